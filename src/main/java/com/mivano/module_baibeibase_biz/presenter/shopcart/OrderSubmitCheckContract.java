/*
 * Pairs a view and a presenter that check the selected products before an order is placed. The
 * view supplies the products and receives one of three results: the full list, a failure message,
 * or the remaining valid products together with the ones the server reported invalid.
 */
package com.mivano.module_baibeibase_biz.presenter.shopcart;

import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

import java.util.List;

public interface OrderSubmitCheckContract {
    interface View extends IAppPresenterView {

        List<ResProductModel> getSubmitProducts();

        void onCheckSuccess(List<ResProductModel> productList);

        void onCheckFailed(String errorMsg);

        void onCheckSuccessHasInvalidProduct(List<ResProductModel> productList, List<ResProductModel> invalidPorductList);
    }

    interface Presenter extends IAppPresenter {
        //提交商品后 判断商品是否有效（是否已下架）
        void submitProductsToCheck();
    }
}
