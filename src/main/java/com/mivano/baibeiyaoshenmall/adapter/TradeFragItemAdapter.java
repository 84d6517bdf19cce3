/*
 * Reuses PickUpItemAdapter for the trade tab's entry grid and changes only the item layout passed
 * to its constructor, which becomes R.layout.item_trade_frag.
 */
package com.mivano.baibeiyaoshenmall.adapter;

import com.mivano.baibeiyaoshenmall.R;
import com.mivano.module_baibeibase.model.TradeItemModel;
import com.mivano.module_biz_trade.adapter.PickUpItemAdapter;

import java.util.List;

/**
 * 交易首页入口宫格：同提货入口列表，布局为图标在上、名称在下
 */
public class TradeFragItemAdapter extends PickUpItemAdapter {

    public TradeFragItemAdapter(List<TradeItemModel> datas) {
        super(datas, R.layout.item_trade_frag);
    }
}
