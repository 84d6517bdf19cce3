/*
 * Adds the product and specification chosen in the view to the shopping cart as soon as the
 * presenter starts. It reads the product id, sku id and count from the view, stops with a toast
 * when no sku is chosen, and otherwise sends the add request. On success it posts a
 * RefreshShopCartEvent on the default EventBus before telling the view, so subscribers to that
 * event can reload the cart.
 */
package com.mivano.module_baibeibase_biz.presenter.shopcart;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.baibei.sdk.Empty;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.IShopCartApi;
import com.mivano.module_baibeibase_biz.event.RefreshShopCartEvent;

import org.greenrobot.eventbus.EventBus;

public class ShopCartAddPresenterImpl extends BasePresenter<ShopCartAddContract.View> implements ShopCartAddContract.Presenter {
    protected IShopCartApi mShopCartApi;
    private boolean isInited;

    public ShopCartAddPresenterImpl(ShopCartAddContract.View view) {
        super(view);
        mShopCartApi = BaibeiApi.getInstance().getShopCartApi();
    }


    @Override
    public void start() {
        addShopCart();
    }

    @Override
    public void addShopCart() {
        // All three values are read from the view at call time; only the sku id is checked before
        // sending.
        String productId = mView.getProductId();
        String skuId = mView.getSkuId();
        String count = mView.getCount();
        // A null or empty sku id means no specification was picked, so a short toast asks for one
        // and no request is made.
        if(TextUtils.isEmpty(skuId)){
            Toast.makeText(mContext, "请选择规格",Toast.LENGTH_SHORT).show();
            return;
        }
        createObservable(mShopCartApi.addShopCart(productId, skuId, count)).subscribe(new BaibeiApiDefaultObserver<Empty, ShopCartAddContract.View>(mView) {
            @Override
            protected void onError(@NonNull ShopCartAddContract.View view, String msg) {
                mView.addShopCartFailed(msg);
            }

            @Override
            protected void accept(@NonNull ShopCartAddContract.View view, Empty empty) {
                // The event is posted before addShopCartSuccess, so cart listeners are told even
                // if the view closes itself in that callback.
                EventBus.getDefault().post(new RefreshShopCartEvent());
                mView.addShopCartSuccess();
            }
        });
    }
}
