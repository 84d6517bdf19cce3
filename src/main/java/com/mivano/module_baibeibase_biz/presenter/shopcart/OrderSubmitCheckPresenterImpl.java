/*
 * Asks the server which of the view's selected products can no longer be ordered, then splits the
 * selection. submitProductsToCheck serializes the products with OrderHelper and sends them through
 * submitOrderOne, treating the response as the list of invalid products. When that list is not
 * empty, invalid entries are removed from the selection, using isInvalidProduct to match on both
 * skuId and shelfId.
 */
package com.mivano.module_baibeibase_biz.presenter.shopcart;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.rae.swift.Rx;
import com.mivano.module_baibeibase.biz.OrderHelper;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.IShopCartApi;
import com.mivano.module_baibeibase.model.ResProductModel;

import java.util.Iterator;
import java.util.List;

public class OrderSubmitCheckPresenterImpl extends BasePresenter<OrderSubmitCheckContract.View> implements OrderSubmitCheckContract.Presenter {
    protected IShopCartApi mShopCartApi = BaibeiApi.getInstance().getShopCartApi();

    public OrderSubmitCheckPresenterImpl(OrderSubmitCheckContract.View view) {
        super(view);
    }

    @Override
    public void submitProductsToCheck() {
        final List<ResProductModel> productList = mView.getSubmitProducts();
        String reqProductsForSubmitOrder = OrderHelper.getReqProductsForSubmitOrder(productList);
        // An empty serialized request shows a toast and returns before any network call.
        if (TextUtils.isEmpty(reqProductsForSubmitOrder)) {
            Toast.makeText(mContext, "请选择商品！", Toast.LENGTH_SHORT).show();
            return;
        }
        createObservable(mShopCartApi.submitOrderOne(reqProductsForSubmitOrder)).subscribe(new BaibeiApiDefaultObserver<List<ResProductModel>, OrderSubmitCheckContract.View>(mView) {
            @Override
            protected void onError(@NonNull OrderSubmitCheckContract.View view, String errorMsg) {
                mView.onCheckFailed(errorMsg);
            }

            @Override
            protected void accept(@NonNull OrderSubmitCheckContract.View view, List<ResProductModel> invalidProductList) {
                // A null or empty response means every product passed, so the view gets the list
                // exactly as it was read.
                if (Rx.isEmpty(invalidProductList)) {
                    //商品全部有效、可正常提交订单
                    mView.onCheckSuccess(productList);
                } else {
                    //提取有效商品
                    Iterator<ResProductModel> productIterator = productList.iterator();
                    // Removal goes through the iterator, so entries are dropped in place from the
                    // list returned by getSubmitProducts without a
                    // ConcurrentModificationException.
                    while (productIterator.hasNext()) {
                        ResProductModel product = productIterator.next();
                        if (isInvalidProduct(product, invalidProductList)) {
                            productIterator.remove();
                        }
                    }
                    //商品有效部分、可提交订单
                    mView.onCheckSuccessHasInvalidProduct(productList, invalidProductList);
                }
            }
        });
    }

    private boolean isInvalidProduct(ResProductModel product, List<ResProductModel> invalidProductList) {
        for (int i = 0; i < invalidProductList.size(); i++) {
            ResProductModel invalidProduct = invalidProductList.get(i);
            // A product counts as invalid only when both skuId and shelfId are non-empty and equal
            // those of some invalid entry. The same skuId on a different shelfId stays valid, and
            // a product missing either field is never removed.
            if (!TextUtils.isEmpty(product.skuId) && product.skuId.equals(invalidProduct.skuId)
                    && !TextUtils.isEmpty(product.shelfId) && product.shelfId.equals(invalidProduct.shelfId))
                return true;
        }

        return false;
    }

}
