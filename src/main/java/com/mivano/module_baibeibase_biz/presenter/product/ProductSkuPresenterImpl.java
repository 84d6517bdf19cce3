/*
 * Loads the SKU data for one product and passes it to the view. start() calls getSkuInfo(), which
 * reads the product id from the view and requests it through the mall API wrapped by
 * createObservable. The response model goes to onGetSkuInfoSuccess, and an error message goes to
 * onGetSkuInfoFailed.
 */
package com.mivano.module_baibeibase_biz.presenter.product;

import androidx.annotation.NonNull;

import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.IMallApi;
import com.mivano.module_baibeibase.model.ResProductSkuAllModel;

public class ProductSkuPresenterImpl extends BasePresenter<ProductSkuContract.View> implements ProductSkuContract.Presenter {
    protected IMallApi mMallApi = BaibeiApi.getInstance().getMallApi();

    public ProductSkuPresenterImpl(ProductSkuContract.View view) {
        super(view);
    }

    @Override
    public void start() {
        getSkuInfo();
    }

    @Override
    public void getSkuInfo() {
        String productId = mView.getProductId();
        createObservable(mMallApi.getSkuInfo(productId)).subscribe(new BaibeiApiDefaultObserver<ResProductSkuAllModel, ProductSkuContract.View>(mView) {

            @Override
            protected void onError(@NonNull ProductSkuContract.View view, String errorMsg) {
                // Both callbacks report through the presenter's mView field rather than the view
                // argument the observer passes in.
                mView.onGetSkuInfoFailed(errorMsg);
            }

            @Override
            protected void accept(@NonNull ProductSkuContract.View view, ResProductSkuAllModel model) {
                mView.onGetSkuInfoSuccess(model);
            }
        });
    }
}
