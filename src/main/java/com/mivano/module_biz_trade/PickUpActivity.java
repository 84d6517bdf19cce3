/*
 * Shows the pick-up menu, a vertical list of three fixed entries (apply, orders, addresses) built
 * from an id, a label and an icon, and opens a different screen when one is tapped. initView wraps
 * mListData in the adapter and installs a click handler that switches on the item id.
 * initDataInner clears and refills that same list, so calling it again does not duplicate entries.
 */
package com.mivano.module_biz_trade;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.model.PickUpItemModel;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_biz_trade.adapter.PickUpItemAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/trade/pick_up")
public class PickUpActivity extends BaibeiBaseActivity {

    @BindView(R2.id.rv)
    RecyclerView mRecyclerView;

    /**
     * Backing list given to PickUpItemAdapter; initDataInner rewrites its contents in place rather
     * than replacing the reference.
     */
    List<PickUpItemModel> mListData = new ArrayList<>();

    PickUpItemAdapter mAdapter;

    @Override
    protected int getContextView() {
        return R.layout.activity_pick_up;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mAdapter = new PickUpItemAdapter(mListData);
        mAdapter.setItemClickListener(model -> {
            // A click that delivers no model is ignored and nothing is routed.
            if (model == null) {
                return;
            }

            switch (model.id){
                case PickUpItemModel.ID_PICK_UP_APPLY:
                    AppRouter.routeToTradePickUpApply(this);
                    break;
                case PickUpItemModel.ID_PICK_UP_ORDER:
                    AppRouter.routeToTradePickUpOrderList(this);
                    break;
                case PickUpItemModel.ID_PICK_UP_ADDR:
                    // The address list is opened in its normal mode, not one of the selection
                    // modes that post an AddressSelEvent and close the page.
                    AppRouter.routeToTradePickUpAddrList(this, AppRouter.PARAMS_TYPE_ADDR_LIST_NORMAL);
                    break;
                // Any id outside the three constants only shows a short toast with the item's
                // name.
                default:
                    Toast.makeText(this,"未知跳转："+ model.name, Toast.LENGTH_SHORT).show();
            }

        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        mListData.clear();
        mListData.add(new PickUpItemModel(PickUpItemModel.ID_PICK_UP_APPLY,"提货申请", R.mipmap.icon_pick_up_apply));
        mListData.add(new PickUpItemModel(PickUpItemModel.ID_PICK_UP_ORDER,"提货订单", R.mipmap.icon_pick_up_order));
        mListData.add(new PickUpItemModel(PickUpItemModel.ID_PICK_UP_ADDR,"提货地址", R.mipmap.icon_pick_up_addr));
    }

    @Override
    public boolean isDarkForStateBarText() {
        return false;
    }
}
