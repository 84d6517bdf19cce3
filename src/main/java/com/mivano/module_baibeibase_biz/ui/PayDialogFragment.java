/*
 * Shows a slide-up payment dialog for one order, using the amount, order id and entry source taken
 * from its arguments, and asks a pay presenter for the payment channels. The channels fill a
 * RecyclerView whose rows let the user pick one, and the presenter reads that choice back through
 * getPayChannel when pay is pressed. A successful payment posts a PaySuccessEvent and opens the
 * success page. Closing first asks for confirmation, then posts a PayCancelEvent and, unless the
 * dialog was opened from the order list, opens the full order list.
 */
package com.mivano.module_baibeibase_biz.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rae.swift.Rx;
import com.rae.widget.dialog.impl.SlideDialog;
import com.mivano.module_baibeibase.glide.AppGlideModule;
import com.mivano.module_baibeibase.model.PaySuccessInfoModel;
import com.mivano.module_baibeibase.model.ResPayTypeModel;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.AbsBaseAdapter;
import com.mivano.module_baibeibase.ui.AbsBaseViewHolder;
import com.mivano.module_baibeibase.ui.view.BasicDialogFragment;
import com.mivano.module_baibeibase.ui.widget.dialog.CommonDailog1;
import com.mivano.module_baibeibase.ui.widget.dialog.IDialogBtnClickListener;
import com.mivano.module_baibeibase.utils.DialogShowUtils;
import com.mivano.module_baibeibase.utils.FormatUtils;
import com.mivano.module_baibeibase_biz.R;
import com.mivano.module_baibeibase_biz.R2;
import com.mivano.module_baibeibase_biz.event.PayCancelEvent;
import com.mivano.module_baibeibase_biz.event.PaySuccessEvent;
import com.mivano.module_baibeibase_biz.presenter.shopcart.PayContract;
import com.mivano.module_baibeibase_biz.presenter.shopcart.PayPresenterImpl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PayDialogFragment extends BasicDialogFragment implements PayContract.View {

    /**
     * These are the values for the from argument of newInstance; onClickClose uses them to decide
     * whether to open the order list after a cancel.
     */
    public static final String FROM_SHOP_CART = "from_shop_cart";
    public static final String FROM_ORDER_LIST = "from_order_list";
    //订单金额
    String mAmount;
    //订单ID
    String mOrderId;
    //支付类型
    ResPayTypeModel mPayTypeModelSel;
    //数据
    List<ResPayTypeModel> mListData = new ArrayList<>();
    @BindView(R2.id.rv)
    RecyclerView mRv;
    @BindView(R2.id.tv_amount)
    TextView mTvAmount;
    /**
     * Built in initRv over mListData; onGetPayChannelListSuccess later hands the refilled list to
     * it through setDatas.
     */
    Adapter mAdapter;
    PayContract.Presenter mPresenter;

    String mFrom;

    /**
     * The values are stored in a Bundle so they survive the fragment being recreated.
     * setCancelable(false) stops back presses and outside taps from dismissing the dialog, so
     * leaving goes through onClickClose.
     */
    public static PayDialogFragment newInstance(String amount, String orderId, String from) {
        PayDialogFragment tmp = new PayDialogFragment();
        tmp.setCancelable(false);
        Bundle argument = new Bundle();
        argument.putString("amount", amount);
        argument.putString("orderId", orderId);
        argument.putString("from", from);
        tmp.setArguments(argument);
        return tmp;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fm_pay_dialog_fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new SlideDialog(getContext());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mAmount = getArguments().getString("amount");
        mOrderId = getArguments().getString("orderId");
        mFrom = getArguments().getString("from");
        mTvAmount.setText(String.format("￥%s", FormatUtils.formatAmount(mAmount)));
        // initRv must run before initData, because the presenter's channel callback writes to
        // mAdapter, which initRv creates.
        initRv();
        initData();
    }

    private void initRv() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mAdapter = new Adapter(mListData);
        mRv.setLayoutManager(mLayoutManager);
        mRv.setAdapter(mAdapter);
    }

    private void initData() {
        if (mPresenter == null) {
            mPresenter = new PayPresenterImpl(this);
        }
        mPresenter.getPayChannelList();
    }

    @OnClick(R2.id.iv_close)
    public void onClickClose() {
        // Builds a two-button confirmation that warns that an order left unpaid for 30 minutes is
        // cancelled. The listener passed to showDialogTwoBtn carries out the leave: open the order
        // list if needed, post PayCancelEvent, then dismiss.
        CommonDailog1.Common1DialogModel common1DialogModel = new CommonDailog1.Common1DialogModel<>();
        common1DialogModel.txtTitle = "确认离开？";
        common1DialogModel.t = "您的订单在30分钟内未支付将被取消，请尽快完成支付";
        common1DialogModel.txtBottomLeft = "我再想想";
        common1DialogModel.gravity = Gravity.LEFT;
        DialogShowUtils.showDialogTwoBtn(getActivity(), common1DialogModel, new IDialogBtnClickListener() {
            @Override
            public void onClickListener(View fromView) {
                // 除了从订单列表进入的情况，都跳转到订单列表
                switch (mFrom) {
                    case FROM_ORDER_LIST:
                        break;
                    // FROM_SHOP_CART falls into the default branch, so it behaves the same as any
                    // other source except FROM_ORDER_LIST.
                    case FROM_SHOP_CART:
                    default:
                        AppRouter.routeToMyOrderList(getActivity(), AppRouter.PARAMS_TYPE_ORDER_LIST_ALL);
                        break;
                }
                // The cancel event is posted on both branches, before dismiss, so listeners learn
                // of the cancel whether or not the order list opens.
                EventBus.getDefault().post(new PayCancelEvent());
                dismiss();
            }
        });
    }

    @OnClick(R2.id.btn_pay)
    public void onClickPay() {
        // The presenter reads the order id and the chosen channel back through getOrderId and
        // getPayChannel; the channel is still null if no loaded item was selected and the user
        // tapped none.
        mPresenter.payByBlance();
    }

    @Override
    public String getOrderId() {
        return mOrderId;
    }

    @Override
    public ResPayTypeModel getPayChannel() {
        return mPayTypeModelSel;
    }

    @Override
    public void onGetPayChannelListSuccess(List<ResPayTypeModel> infoModels) {
        // The list is cleared first so that a repeated load replaces the old entries instead of
        // adding to them.
        mListData.clear();
        if (!Rx.isEmpty(infoModels)) {
            mListData.addAll(infoModels);
        }
        // The loop does not stop at the first match, so if several channels report isSel the last
        // one becomes the selection; if none does, the previous selection stays.
        for (int i = 0; i < mListData.size(); i++) {
            ResPayTypeModel model = mListData.get(i);
            if (model.isSel()) {
                mPayTypeModelSel = mListData.get(i);
            }
        }

        mAdapter.setDatas(mListData);
    }

    @Override
    public void onGetPayChannelListFailed(String errorInfo) {
        Toast.makeText(getContext(), errorInfo, Toast.LENGTH_SHORT).show();
        dismiss();
    }

    @Override
    public void onPayByBlanceSuccess(PaySuccessInfoModel infoModels) {
        EventBus.getDefault().post(new PaySuccessEvent());
        AppRouter.routeToOrderPaySuccess(getActivity(), infoModels);
        dismiss();
    }

    @Override
    public void onPayByBlanceFailed(String errorInfo) {
        // Unlike a failed channel load, a failed payment keeps the dialog open so the user can try
        // again.
        Toast.makeText(getContext(), errorInfo, Toast.LENGTH_SHORT).show();
    }

    public class Adapter extends AbsBaseAdapter<Holder, ResPayTypeModel> {
        public Adapter(List<ResPayTypeModel> datas) {
            super(datas);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder aHolder, int position, ResPayTypeModel resPayTypeModel) {
            AppGlideModule.displayImgHasRadius(resPayTypeModel.imgUrl, aHolder.mIv, 5);
            aHolder.mTVName.setText(resPayTypeModel.channelName);
            aHolder.mIvSel.setSelected(resPayTypeModel.isSel());

            // A tap stores this model as the chosen channel, writes "0" to asDefault on every item
            // and "1" on the tapped one, then redraws all rows. For example, with three channels
            // and a tap on the third, the first two get "0" and the third gets "1".
            aHolder.itemView.setOnClickListener(view -> {
                mPayTypeModelSel = resPayTypeModel;
                for (int i = 0; i < mDatas.size(); i++) {
                    ResPayTypeModel model = mDatas.get(i);
                    model.asDefault = "0";
                }
                resPayTypeModel.asDefault = "1";
                notifyDataSetChanged();
            });
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new Holder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pay_type, viewGroup, false));
        }
    }

    public class Holder extends AbsBaseViewHolder {
        @BindView(R2.id.iv)
        ImageView mIv;
        @BindView(R2.id.tv_name)
        TextView mTVName;
        @BindView(R2.id.iv_sel)
        ImageView mIvSel;

        public Holder(View convertView) {
            super(convertView);
        }
    }
}
