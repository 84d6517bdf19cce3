/*
 * Shows the buy and sell stall lists of a traded product as two vertical lists. initView builds
 * both lists, each with its own KLineDealDetailAdapter and backing list. setData later swaps in
 * the product info's buy and sell lists once handleStallList has labeled each row by side and
 * rank. Nothing here loads data; a caller must pass in a ResKlineTradeProductInfoModel.
 */
package com.mivano.module_baibeibase_biz.ui.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivano.module_baibeibase.model.ResKLineStallModel;
import com.mivano.module_baibeibase.model.ResKlineTradeProductInfoModel;
import com.mivano.module_baibeibase.ui.BaibeiBaseFragment;
import com.mivano.module_baibeibase_biz.R;
import com.mivano.module_baibeibase_biz.R2;
import com.mivano.module_baibeibase_biz.ui.adapter.KLineDealDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class KLineDealDetailFragment extends BaibeiBaseFragment {

    @BindView(R2.id.rv_sell_grade)
    RecyclerView mRvSellGrade;
    @BindView(R2.id.rv_buy_grade)
    RecyclerView mRvBuyGrade;

    /**
     * Both lists start empty, so neither shows rows until setData runs.
     */
    List<ResKLineStallModel> mListDataSellGrade = new ArrayList<>();
    List<ResKLineStallModel> mListDataBuyGrade = new ArrayList<>();
    KLineDealDetailAdapter mAdapterBuyGrade;
    KLineDealDetailAdapter mAdapterSellGrade;

    public static KLineDealDetailFragment newInstance() {
        KLineDealDetailFragment fragment = new KLineDealDetailFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initSellGradeRecyclerView();
        initBuyGradeRecyclerView();
    }

    private void initBuyGradeRecyclerView() {
        mAdapterBuyGrade = new KLineDealDetailAdapter(mListDataBuyGrade);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRvBuyGrade.setLayoutManager(linearLayoutManager);
        mRvBuyGrade.setAdapter(mAdapterBuyGrade);
    }

    private void initSellGradeRecyclerView() {
        mAdapterSellGrade = new KLineDealDetailAdapter(mListDataSellGrade);
        // Only the sell adapter sets its type; the buy adapter keeps the default TYPE_5_GRADE_BUY.
        // Both inflate the same row layout.
        mAdapterSellGrade.setType(KLineDealDetailAdapter.TYPE_5_GRADE_SELL);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRvSellGrade.setLayoutManager(linearLayoutManager);
        mRvSellGrade.setAdapter(mAdapterSellGrade);
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected int getContextView() {
        return R.layout.fm_kline_deal_grade;
    }

    @Override
    public boolean onHandleBack(String requestCode) {
        return false;
    }

    // ----------- mvp impl --------------
    @Override
    public void setData(Object data) {
        // Updates that arrive while isInLifecycle is false are dropped, not queued, so the lists
        // keep their previous rows.
        if (!isInLifecycle()) {
            return;
        }
        // Data of any other type is ignored.
        if (data instanceof ResKlineTradeProductInfoModel) {
            ResKlineTradeProductInfoModel kLineTradeProductInfoModel = (ResKlineTradeProductInfoModel) data;
            // Buy passes false and sell passes true. For example, three sell stalls become 卖1, 卖2
            // and 卖3 in list order.
            mAdapterBuyGrade.setDatas(handleStallList(kLineTradeProductInfoModel.buyPricePositionList, false));
            mAdapterSellGrade.setDatas(handleStallList(kLineTradeProductInfoModel.sellPricePositionList, true));
        }
    }

    private List<ResKLineStallModel> handleStallList(List<ResKLineStallModel> list, boolean isSell) {
        // A null side list passes null on to setDatas rather than an empty list.
        if (list == null) {
            return null;
        }
        // Names each stall with the side prefix and its 1-based position
        String prefix = isSell ? "卖" : "买";
        int count = 0;
        for (ResKLineStallModel item : list) {
            count++;
            // Labels are written onto the model objects themselves, and the same list instance is
            // returned rather than a copy.
            item.name = prefix + count;
        }
        return list;
    }
}
