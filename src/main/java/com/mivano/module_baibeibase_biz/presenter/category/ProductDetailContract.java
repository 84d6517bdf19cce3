/*
 * Declares the presenter and view pair for a product detail screen. The presenter exposes four
 * separate fetches: the detail, its rich-text images, a parameter list and a collected flag. The
 * view supplies the product id that every fetch reads, and it receives a success or failure
 * callback for each fetch.
 */
package com.mivano.module_baibeibase_biz.presenter.category;

import com.mivano.module_baibeibase.model.CommonKeyValuePairModel;
import com.mivano.module_baibeibase.model.ResCollectFlagModel;
import com.mivano.module_baibeibase.model.ResProductDetialImgModel;
import com.mivano.module_baibeibase.model.ResProductImgItemModel;
import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.presenter.IAppPresenterView;

import java.util.List;

public interface ProductDetailContract{
    interface Presenter extends IAppPresenter {
        void getCollectFlag();

        void getProductDetail();

        void getProductDetailImg();

        void getProductDetialParams();
    }

    interface View extends IAppPresenterView{

        /**
         * Each presenter fetch reads this first and sends no request when it is empty.
         */
        String getProductId();

        void onSuccessProductDetail(ResProductModel data);

        /**
         * Receives the image list of the loaded detail, and is called just before
         * onSuccessProductDetail.
         */
        void onShowBanner(List<ResProductImgItemModel> data);

        public void onFailedProductDetail(String msg);

        /**
         * Called when the detail request fails with the stock-out state code, before the default
         * error handling runs.
         */
        void onProductStockOut(String msg);

        void onShowDetailImgTxtSuccess(ResProductDetialImgModel data);
        void onShowDetailImgTxtFailed(String msg);

        void onShowParamsSuccess(List<CommonKeyValuePairModel> params);
        void onShowParamsFailed(String msg);

        void onGetCollectFlagSuccess(ResCollectFlagModel data);
        void onGetCollectFlagFailed(String msg);
    }
}
