/*
 * Loads everything a product detail screen shows through four independent requests to the mall
 * API, each keyed by the view's product id. start issues the detail, image-text and parameter
 * requests, and asks for the collected flag only when the user is logged in. Responses arrive
 * independently, and each one is routed to its own success or failure callback on the view.
 */
package com.mivano.module_baibeibase_biz.presenter.category;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.baibei.sdk.ApiException;
import com.mivano.module_baibeibase.http.ApiStateCode;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.IMallApi;
import com.mivano.module_baibeibase.model.CommonKeyValuePairModel;
import com.mivano.module_baibeibase.model.ResCollectFlagModel;
import com.mivano.module_baibeibase.model.ResProductDetialImgModel;
import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.route.AppRouter;

import io.reactivex.Observable;

import java.util.List;

public class ProductDetailPresenterImpl extends BasePresenter<ProductDetailContract.View> implements ProductDetailContract.Presenter{

    /**
     * A single API instance, taken from the shared singleton, is used by all four requests.
     */
    protected IMallApi mMallApi = BaibeiApi.getInstance().getMallApi();
    public ProductDetailPresenterImpl(@NonNull ProductDetailContract.View view) {
        super(view);
    }

    /**
     * The first three requests go out on every start; the login check gates only the
     * collected-flag request.
     */
    @Override
    public void start() {
        getProductDetail();
        getProductDetailImg();
        getProductDetialParams();

        if(AppRouter.checkLogin(false, mView.getContext())){
            getCollectFlag();
        }
    }

    @Override
    public void getProductDetail() {
        // This is the only fetch that shows a toast for an empty id; the other three return
        // silently.
        String productId = mView.getProductId();
        if(TextUtils.isEmpty(productId)){
            Toast.makeText(mContext, "产品ID为空", Toast.LENGTH_SHORT).show();
            return;
        }
        Observable<ResProductModel> observable = mMallApi.getProductDetail(productId);
        createObservable(observable).subscribe(new BaibeiApiDefaultObserver<ResProductModel, ProductDetailContract.View>(mView) {
            @Override
            protected void onError(@NonNull ProductDetailContract.View view, String msg) {
                view.onFailedProductDetail(msg);
            }

            // A stock-out error gets the extra onProductStockOut callback, but it still falls
            // through to the default handling, so both paths run. mView is checked for null here
            // because it is read directly rather than passed in as a parameter.
            @Override
            public void onError(ApiException e) {
                if(ApiStateCode.STATE_CODE_PRODUCT_STOCK_OUT.equals(e.getCode())){
                    if(mView!=null){
                        mView.onProductStockOut(e.getMessage());
                    }
                }
                super.onError(e);
            }

            @Override
            protected void accept(@NonNull ProductDetailContract.View view, ResProductModel data) {
                // The banner is fed from the same model before the full detail is handed over.
                view.onShowBanner(data.imageList);
                view.onSuccessProductDetail(data);
            }
        });
    }



    @Override
    public void getProductDetailImg() {
        String productId = mView.getProductId();
        if(TextUtils.isEmpty(productId)){
            return;
        }
        Observable<ResProductDetialImgModel> observable = mMallApi.getProductDetailImg(productId);
        createObservable(observable).subscribe(new BaibeiApiDefaultObserver<ResProductDetialImgModel, ProductDetailContract.View>(mView) {
            @Override
            protected void onError(@NonNull ProductDetailContract.View view, String msg) {
                view.onShowDetailImgTxtFailed(msg);
            }

            @Override
            protected void accept(@NonNull ProductDetailContract.View view, ResProductDetialImgModel data) {
                view.onShowDetailImgTxtSuccess(data);
            }
        });
    }

    @Override
    public void getProductDetialParams() {
        String productId = mView.getProductId();
        if(TextUtils.isEmpty(productId)){
            return;
        }
        Observable<List<CommonKeyValuePairModel>> observable = mMallApi.getProductDetailParams(productId);
        createObservable(observable).subscribe(new BaibeiApiDefaultObserver<List<CommonKeyValuePairModel>, ProductDetailContract.View>(mView) {
            @Override
            protected void onError(@NonNull ProductDetailContract.View view, String msg) {
                view.onShowParamsFailed(msg);
            }

            @Override
            protected void accept(@NonNull ProductDetailContract.View view, List<CommonKeyValuePairModel> data) {

                // A null or empty list produces no callback at all, neither success nor failure,
                // so the view keeps whatever it showed before.
                if(data == null || data.size() <= 0) {
                    return;
                }

                view.onShowParamsSuccess(data);
            }
        });
    }



    @Override
    public void getCollectFlag() {
        String productId = mView.getProductId();
        if(TextUtils.isEmpty(productId)){
            return;
        }
        Observable<ResCollectFlagModel> observable = mMallApi.getCollectFlag(productId);
        createObservable(observable).subscribe(new BaibeiApiDefaultObserver<ResCollectFlagModel, ProductDetailContract.View>(mView) {
            @Override
            protected void onError(@NonNull ProductDetailContract.View view, String msg) {
                view.onGetCollectFlagFailed(msg);
            }

            @Override
            protected void accept(@NonNull ProductDetailContract.View view, ResCollectFlagModel data) {
                view.onGetCollectFlagSuccess(data);
            }
        });
    }
}
