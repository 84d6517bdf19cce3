/*
 * View supplies the product id and receives all SKU data, or an error message, from getSkuInfo.
 */
package com.mivano.module_baibeibase_biz.presenter.product;

import com.mivano.module_baibeibase.model.ResProductSkuAllModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

/**
 * 商品规格
 */
public interface ProductSkuContract {
    interface View extends IAppPresenterView {
        String getProductId();

        void onGetSkuInfoFailed(String errorMsg);

        void onGetSkuInfoSuccess(ResProductSkuAllModel model);
    }

    interface Presenter extends IAppPresenter {
        void getSkuInfo();
    }
}
