/*
 * Pairs the shopping cart view with its presenter. The view hands out what the user selected (ids
 * to remove, products to submit, products to collect) and receives a success or failure callback
 * for each request. The presenter loads the cart as two lists, removes products, checks products
 * before ordering and collects them.
 */
package com.mivano.module_baibeibase_biz.presenter.shopcart;

import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

import java.util.List;

public interface ShopCartContract {
    interface View extends IAppPresenterView{

        List<ResProductModel> getSubmitProducts();

        /**
         * The first list holds the "shelf" products and the second the "unshelf" ones, delivered
         * together once both requests have finished.
         */
        void onGetShopCartListSuccess(List<ResProductModel> listDataNormal, List<ResProductModel> listDataInvalid);

        void removeProductSuccess();

        String getIds();

        /**
         * Gets the submitted products with the invalid ones already removed, plus the invalid list
         * the server returned.
         */
        void onCheckSuccessHasInvalidProduct(List<ResProductModel> lvalid, List<ResProductModel> lInvalid);

        void onCheckSuccess(List<ResProductModel> validProducts);

        void onCheckFailed(String msg);

        void onAddCollectSuccess();

        void onGetShopCartListNoData();

        void onGetShopCartListFailed(String msg);

        void onAddCollectFailed(String msg);

        void removeProductFailed(String msg);

        /**
         * The shelfId and id of each selected product are sent to collect them; the list must not
         * be empty.
         */
        List<ResProductModel> getSelList();
    }

    interface Presenter extends IAppPresenter {
        void getShopCartListNormal();

        void getShopCartListOther();


        void removeProduct();

        void submitProductsToCheck();

        void addCollect();
    }
}
