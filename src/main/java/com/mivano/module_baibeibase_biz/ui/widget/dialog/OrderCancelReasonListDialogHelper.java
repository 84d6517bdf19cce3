/*
 * Both network calls go through request, which subscribes on the io scheduler, delivers on the
 * main thread and adds every subscription to one CompositeDisposable. show builds the reason list
 * and dialog inside the first call's success callback. The dialog button starts the second call,
 * so the cancel request can only follow a loaded list. Errors from either call surface only as a
 * toast.
 */
package com.mivano.module_baibeibase_biz.ui.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.api.IShopCartApi;
import com.mivano.module_baibeibase.model.ResCancelReasonModel;
import com.mivano.module_baibeibase.ui.widget.dialog.CommonListDailog2;
import com.mivano.module_baibeibase.ui.widget.dialog.IDialogBtnClickListener;
import com.mivano.module_baibeibase_biz.event.OrderCancelSuccessEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 取消订单：取回取消原因 -> 单选对话框 -> 按所选原因取消，成功后发 OrderCancelSuccessEvent；
 * 页面销毁时取消进行中的请求
 */
public class OrderCancelReasonListDialogHelper {
    private final Context mContext;
    private final IShopCartApi mShopCartApi = BaibeiApi.getInstance().getShopCartApi();
    /**
     * Holds the subscriptions of both calls; finished ones stay in it until the next clear.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public OrderCancelReasonListDialogHelper(Context context, FragmentManager fragmentManager) {
        mContext = context;
        // Disposal is automatic only when the context is a LifecycleOwner; with any other context,
        // requests run until they finish.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                // clear disposes the tracked requests but keeps the container usable, unlike
                // dispose, so a later show on the same helper can still subscribe.
                if (event == Lifecycle.Event.ON_DESTROY) mDisposables.clear();
            });
        }
    }

    public void show(String orderNo) {
        request(mShopCartApi.getOrderCancelList(), reasons -> {
            List<ResCancelReasonModel> list = new ArrayList<>();
            // A null reason list opens the dialog with no rows instead of reporting an error.
            if (reasons != null) for (String reason : reasons) list.add(new ResCancelReasonModel(reason));
            CommonListDailog2.CommonListDailogModel<List<ResCancelReasonModel>> model = new CommonListDailog2.CommonListDailogModel<>();
            model.t = list;
            model.txtTitle = "请选择取消订单的原因";
            model.txtBottom = "确定";
            OrderCancelReasonListDialog dialog = new OrderCancelReasonListDialog(mContext);
            dialog.setDialogBtnClickListener(new IDialogBtnClickListener<List<ResCancelReasonModel>>() {
                @Override
                public void onClickListener(View v) {
                    String reason = null;
                    // Scans every item and keeps the last selected one; if none is selected,
                    // reason stays null.
                    for (ResCancelReasonModel item : list) if (item.isSel) reason = item.reason;
                    // Without a selected reason, no cancel request is sent and only a toast is
                    // shown.
                    if (reason == null) {
                        Toast.makeText(mContext, "请选择取消原因", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The response value is not read; a successful cancel call is enough to show
                    // the toast and post the event.
                    request(mShopCartApi.cancelOrder(orderNo, reason), empty -> {
                        Toast.makeText(mContext, "订单已取消", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new OrderCancelSuccessEvent());
                    });
                }
            });
            // Runs inside the success callback, which is already on the main thread.
            dialog.showOnUI(model);
        });
    }

    private interface OnSuccess<T> {
        void accept(T data);
    }

    /**
     * Shared path for both calls: errors become a toast of the observer's message, and a success
     * value goes to the given callback.
     */
    private <T> void request(Observable<T> observable, OnSuccess<T> onSuccess) {
        // doOnSubscribe registers the Disposable before any result arrives, so if the page is
        // destroyed mid-request, neither the toast nor the callback fires.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(mDisposables::add)
                .subscribe(new BaibeiApiDefaultObserver<T, Context>(mContext) {
                    @Override
                    protected void onError(@NonNull Context context, String msg) {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void accept(@NonNull Context context, T data) {
                        onSuccess.accept(data);
                    }
                });
    }
}
