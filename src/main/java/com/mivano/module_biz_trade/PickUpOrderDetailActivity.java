/*
 * Shows one pick-up order: receiver, mobile, address, product, status and trade number at the top,
 * with a list of info rows below. initDataInner reads the order id from the "id" intent extra, and
 * getId gives it to the detail presenter. The presenter's success callback fills the header
 * fields, onGetPickUpOrderDetailListInfo fills the rows, and a failure appears as a short toast.
 */
package com.mivano.module_biz_trade;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.model.OrderDetialInfoItemModel;
import com.mivano.module_baibeibase.model.ResPickUpOrderDetialModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_baibeibase_biz.presenter.trade.PickUpOrderDetailContract;
import com.mivano.module_baibeibase_biz.presenter.trade.PickUpOrderDetailPresenterImpl;
import com.mivano.module_baibeibase_biz.ui.adapter.OrderInfoItemAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/trade/pick_up_order_detail")
public class PickUpOrderDetailActivity extends BaibeiBaseActivity implements PickUpOrderDetailContract.View {
    /**
     * The activity's own list of rows. The adapter starts on it, and it is refilled in place on
     * each row update.
     */
    List<OrderDetialInfoItemModel> mListData = new ArrayList<>();
    OrderInfoItemAdapter mAdapter;
    PickUpOrderDetailContract.Presenter mPresenter;
    /**
     * Order id from the "id" extra; it is null when the extra is missing.
     */
    String mId;
    @BindView(R2.id.tv_name)
    TextView mTvName;
    @BindView(R2.id.tv_mobile)
    TextView mTvMobile;
    @BindView(R2.id.tv_address)
    TextView mTvAddress;
    @BindView(R2.id.tv_name_product)
    TextView mTvNameProduct;
    @BindView(R2.id.tv_status)
    TextView mTvStatus;
    @BindView(R2.id.tv_code)
    TextView mTvCode;
    @BindView(R2.id.rv)
    RecyclerView mRecyclerView;

    @Override
    protected int getContextView() {
        return R.layout.activity_pick_up_order_detail;
    }

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        if (mPresenter == null) {
            mPresenter = new PickUpOrderDetailPresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mAdapter = new OrderInfoItemAdapter(mListData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("id");
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetPickUpOrderDetailFailed(String errMsg) {
        // The presenter's error message is shown directly in a short toast.
        Toast.makeText(this, errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGetPickUpOrderDetailSuccess(ResPickUpOrderDetialModel resPickUpOrderDetialModel) {
        // Fills only the header. The rows arrive separately through
        // onGetPickUpOrderDetailListInfo.
        setAddr(resPickUpOrderDetialModel.receiver, resPickUpOrderDetialModel.receiverMobile, resPickUpOrderDetialModel.address);
        mTvNameProduct.setText(resPickUpOrderDetialModel.productName);
        mTvCode.setText(resPickUpOrderDetialModel.productTradeNo);
        mTvStatus.setText(resPickUpOrderDetialModel.statusDesc);
    }

    @Override
    public void onGetPickUpOrderDetailListInfo(List<OrderDetialInfoItemModel> models) {

        // Clears before refilling so rows from an earlier response do not stay in the list; a null
        // models argument would make addAll throw.
        mListData.clear();
        mListData.addAll(models);

        mAdapter.setDatas(mListData);
    }

    @Override
    public String getId() {
        return mId;
    }

    private void setAddr(String name, String mobile, String addr) {
        mTvName.setText(name);
        mTvMobile.setText(mobile);
        mTvAddress.setText(addr);
    }
}
