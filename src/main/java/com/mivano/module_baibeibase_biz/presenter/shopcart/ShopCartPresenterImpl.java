/*
 * Loads the cart with two list requests, "shelf" and "unshelf", started back to back, and merges
 * their outcomes into a single view callback using two completion flags and a stored failure
 * message. It also removes products by id, has the server check selected products before an order,
 * and collects selected products. The check treats every product the server returns as invalid and
 * strips the submitted entries that match it on both sku id and shelf id. Each action checks the
 * view's selection first and shows a toast instead of calling the server when it is empty.
 */
package com.mivano.module_baibeibase_biz.presenter.shopcart;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.baibei.sdk.Empty;
import com.rae.swift.Rx;
import com.mivano.module_baibeibase.biz.OrderHelper;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.IShopCartApi;
import com.mivano.module_baibeibase.model.ResProductModel;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public class ShopCartPresenterImpl extends BasePresenter<ShopCartContract.View> implements ShopCartContract.Presenter {
    protected IShopCartApi mShopCartApi;
    /**
     * Set when the "shelf" request ends either way, and cleared only when the pair is reported to
     * the view.
     */
    private boolean flagNormalCompleted;
    /**
     * Holds the latest successful result; a failed request leaves the previous list in place.
     */
    private List<ResProductModel> mListDataNormal;
    private List<ResProductModel> mListDataInvalid;
    private boolean flagOtherCompleted;
    /**
     * The message of a list request that failed since the last combined callback, or null.
     */
    private String mFailedMsg;

    public ShopCartPresenterImpl(ShopCartContract.View view){
        super(view);
        mShopCartApi = BaibeiApi.getInstance().getShopCartApi();
    }

    @Override
    public void start() {
        // Both requests must run, because the view hears nothing until both flags are set.
        getShopCartListNormal();
        getShopCartListOther();
    }

    @Override
    public void getShopCartListNormal() {
        createObservable(mShopCartApi.getProductList("shelf")).subscribe(new BaibeiApiDefaultObserver<List<ResProductModel>, ShopCartContract.View>(mView) {
            @Override
            protected void onError(@NonNull ShopCartContract.View view, String msg) {
                // The flag is set on failure too, so the pair still completes. If either request
                // failed, the view gets the failure callback, whichever finishes last.
                flagNormalCompleted = true;
                onGetShopCartListFailed(msg, view);
            }

            @Override
            protected void accept(@NonNull ShopCartContract.View view, List<ResProductModel> resProductModelList) {
                flagNormalCompleted = true;
                mListDataNormal = resProductModelList;
                onGetShopCartListSuccess(view);
            }
        });
    }

    @Override
    public void getShopCartListOther() {
        createObservable(mShopCartApi.getProductList("unshelf")).subscribe(new BaibeiApiDefaultObserver<List<ResProductModel>, ShopCartContract.View>(mView) {
            @Override
            protected void onError(@NonNull ShopCartContract.View view, String msg) {
                // As with the "shelf" request, a failure still marks this request as finished.
                flagOtherCompleted = true;
                onGetShopCartListFailed(msg, view);
            }

            @Override
            protected void accept(@NonNull ShopCartContract.View view, List<ResProductModel> resProductModelList) {
                flagOtherCompleted = true;
                mListDataInvalid = resProductModelList;
                onGetShopCartListSuccess(view);
            }
        });
    }


    @Override
    public void removeProduct() {
        // The id string is passed to the API as given; a null or empty value stops here with a
        // toast.
        String ids = mView.getIds();
        if(TextUtils.isEmpty(ids)){
            Toast.makeText(mContext, "商品不能为空！",Toast.LENGTH_SHORT).show();
            return;
        }
        createObservable(mShopCartApi.removeProduct(ids)).subscribe(new BaibeiApiDefaultObserver<Empty, ShopCartContract.View>(mView) {
            @Override
            protected void onError(@NonNull ShopCartContract.View view, String msg) {
                mView.removeProductFailed(msg);
            }

            @Override
            protected void accept(@NonNull ShopCartContract.View view, Empty empty) {
                mView.removeProductSuccess();
            }
        });
    }

    @Override
    public void submitProductsToCheck() {
        List<ResProductModel> submitProducts = mView.getSubmitProducts();
        String reqProductsJson = OrderHelper.getReqProductsForSubmitOrder(submitProducts);
        // An empty JSON string from OrderHelper means nothing usable was selected, so no check
        // request is sent.
        if(TextUtils.isEmpty(reqProductsJson)){
            Toast.makeText(mContext, "请选择商品！",Toast.LENGTH_SHORT).show();
            return;
        }
        createObservable(mShopCartApi.submitOrderOne(reqProductsJson)).subscribe(new BaibeiApiDefaultObserver<List<ResProductModel>, ShopCartContract.View>(mView) {
            @Override
            protected void onError(@NonNull ShopCartContract.View view, String msg) {
                mView.onCheckFailed(msg);
            }

            @Override
            protected void accept(@NonNull ShopCartContract.View view, List<ResProductModel> resProductModelList) {
                // No products returned means every submitted product passed, and the list goes
                // back to the view unchanged.
                if(Rx.isEmpty(resProductModelList)){
                    mView.onCheckSuccess(submitProducts);
                } else {
                    //列表里面如果resProductModelList有我们也有，则剔除
                    Iterator<ResProductModel> iterator = submitProducts.iterator();
                    while (iterator.hasNext()){
                        ResProductModel productTemp = iterator.next();
                        if(isInvalidProduct(productTemp,resProductModelList)){
                            // Removing through the iterator edits the list from getSubmitProducts
                            // in place without a ConcurrentModificationException. Example:
                            // submitted A(sku1, shelf1) and B(sku2, shelf1), server returns
                            // sku2/shelf1, so only A is passed as valid.
                            iterator.remove();
                        }
                    }
                    //有失效商品返回
                    mView.onCheckSuccessHasInvalidProduct(submitProducts,resProductModelList);
                }
            }
        });
    }

    @Override
    public void addCollect() {
        List<ResProductModel> selList = mView.getSelList();
        // This check also protects getDeleteShelfIds, whose substring trimming needs at least one
        // product.
        if(Rx.isEmpty(selList)){
            Toast.makeText(mContext, "商品不能为空！",Toast.LENGTH_SHORT).show();
            return;
        }
        // strs[0] is a JSON array of shelf ids and strs[1] the product ids joined by commas.
        String[] strs = getDeleteShelfIds(selList);
        createObservable(mShopCartApi.collectProduct(strs[0],strs[1])).subscribe(new BaibeiApiDefaultObserver<Empty, ShopCartContract.View>(mView) {
            @Override
            protected void onError(@NonNull ShopCartContract.View view, String msg) {
                mView.onAddCollectFailed(msg);
            }

            @Override
            protected void accept(@NonNull ShopCartContract.View view, Empty empty) {
                mView.onAddCollectSuccess();
            }
        });
    }

    //productTemp在resProductModelList中吗？（skuId与shelfId都相同）
    private boolean isInvalidProduct(ResProductModel productTemp, List<ResProductModel> resProductModelList) {
        boolean isInvalid=false;
        for (int index=0;index<resProductModelList.size();index++){
            ResProductModel product=resProductModelList.get(index);
            // A product with an empty sku id or shelf id never matches, so it is always kept as
            // valid.
            if(!TextUtils.isEmpty(productTemp.skuId)&&productTemp.skuId.equals(product.skuId)){
                if(!TextUtils.isEmpty(productTemp.shelfId)&&productTemp.shelfId.equals(product.shelfId)){
                    isInvalid=true;
                    break;//避免不必要的循环
                }
            }
        }
        return isInvalid;
    }

    private void onGetShopCartListSuccess(ShopCartContract.View view) {
        // Only the second completion reaches the view, as a failure if the other one failed.
        // Clearing the flags lets a later reload start a new pair.
        if (mFailedMsg != null) {
            // A failure stored by the other request wins even though this one succeeded. Example:
            // "shelf" fails with "x" and only its flag is set; "unshelf" then succeeds, sets its
            // flag and reaches here, and the view gets onGetShopCartListFailed("x").
            onGetShopCartListFailed(mFailedMsg, view);
            return;
        }
        // Example: "shelf" succeeds first, leaving only its flag set and sending nothing; when
        // "unshelf" succeeds both flags are set, so they are reset and both lists go to the view.
        if(flagNormalCompleted&&flagOtherCompleted){
            flagNormalCompleted = false;
            flagOtherCompleted = false;
            view.onGetShopCartListSuccess(mListDataNormal, mListDataInvalid);
        }
    }

    //失败处理 两个请求都结束后才回调
    private void onGetShopCartListFailed(String msg, ShopCartContract.View view) {
        // If both requests fail, the later message overwrites the earlier one and is the one the
        // view sees.
        mFailedMsg = msg;
        if(flagNormalCompleted&&flagOtherCompleted){
            flagNormalCompleted = false;
            flagOtherCompleted = false;
            // Clearing the message keeps an old failure from turning the next successful load into
            // an error.
            mFailedMsg = null;
            view.onGetShopCartListFailed(msg);
        }
    }

    private String[] getDeleteShelfIds(List<ResProductModel> selList) {
        String[] strs = new String[2];
        JSONArray deleteShelfIds = new JSONArray();
        StringBuffer deleteProductIds = new StringBuffer();
        for(int i =0; i< selList.size(); i++){
            String shelfId = selList.get(i).shelfId;
            deleteShelfIds.put(shelfId);
            String id = selList.get(i).id;
            deleteProductIds.append(id);
            deleteProductIds.append(",");
        }
        strs[0] = deleteShelfIds.toString();
        // Drops the trailing comma. Example: ids 7 and 9 with shelf ids s1 and s2 give "7,9" and
        // ["s1","s2"].
        strs[1]= deleteProductIds.substring(0,deleteProductIds.length() - 1);
        return strs;
    }
}
