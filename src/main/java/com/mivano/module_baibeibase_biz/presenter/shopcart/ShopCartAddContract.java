/*
 * Contract for adding a product to the cart: the view supplies the product id, SKU id and count,
 * all as strings, and addShopCart answers through either the failure or the success callback.
 */
package com.mivano.module_baibeibase_biz.presenter.shopcart;

import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

/**
 * 加入购物车
 */
public interface ShopCartAddContract {
    interface View extends IAppPresenterView {
        String getProductId();

        String getSkuId();

        String getCount();

        void addShopCartFailed(String errMsg);

        void addShopCartSuccess();
    }

    interface Presenter extends IAppPresenter {
        void addShopCart();
    }
}
