/*
 * Extends the product SKU picker so that its confirm button does one of three things, chosen by
 * the "type" argument: add the chosen SKU to the cart, check the product and go to order
 * submission, or pass the SKU to the listener. The dialog is the view for two presenters, each
 * created on first use. They read the SKU id, count and product list back through the getters here
 * and report through the success and failure callbacks. Only a logged-in user can open it through
 * showSku.
 */
package com.mivano.module_baibeibase_biz.ui.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import butterknife.OnClick;

import com.rae.swift.Rx;
import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.BaibeiBaseApplication;
import com.mivano.module_baibeibase.ui.sku.ResSkuItemModel;
import com.mivano.module_baibeibase.ui.widget.dialog.CommonListDailog2;
import com.mivano.module_baibeibase.ui.widget.dialog.IDialogBtnClickListener;
import com.mivano.module_baibeibase_biz.R;
import com.mivano.module_baibeibase_biz.R2;
import com.mivano.module_baibeibase_biz.presenter.shopcart.OrderSubmitCheckContract;
import com.mivano.module_baibeibase_biz.presenter.shopcart.OrderSubmitCheckPresenterImpl;
import com.mivano.module_baibeibase_biz.presenter.shopcart.ShopCartAddContract;
import com.mivano.module_baibeibase_biz.presenter.shopcart.ShopCartAddPresenterImpl;
import com.mivano.module_baibeibase_biz.ui.ProductSKUDialog;

import java.util.ArrayList;
import java.util.List;

public class ProductSKUWithBizDialog extends ProductSKUDialog implements ShopCartAddContract.View, OrderSubmitCheckContract.View {

    /**
     * Values for the "type" argument; with any other value, confirm does nothing after the SKU is
     * chosen.
     */
    public static final String TYPE_BUY = "buy";
    public static final String TYPE_CHANGE = "change";
    public static final String TYPE_ADD_SHOP_CART = "add_shop_cart";
    ShopCartAddPresenterImpl mPresenter;
    /**
     * Set on each confirm before a presenter runs, and read by getSkuId.
     */
    ResSkuItemModel mSelSkuItem;
    String mType;

    OrderSubmitCheckContract.Presenter mPresenterOrderSubmit;

    /**
     * Returns null without showing anything when the login check fails, so callers must handle
     * null.
     */
    public static ProductSKUWithBizDialog showSku(Context context, FragmentManager fragmentManager, ResProductModel model, String type) {
        if (!AppRouter.checkLogin(context)) return null;
        ProductSKUWithBizDialog dialog = new ProductSKUWithBizDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("productModel", model);
        bundle.putString("type", type);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "ProductSKUWithBizDialog");
        return dialog;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fm_product_sku_dialog;
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        // Read after the base reads its own arguments; onClickConfirm compares it with the three
        // TYPE_ constants.
        this.mType = getArguments().getString("type");
    }

    @Override
    @OnClick(R2.id.tv_confirm)
    public void onClickConfirm() {
        // Nothing happens when there are no SKUs and no groups. When groups are empty, this check
        // ensures mListDataSku is not empty, so the get(0) below has an element.
        if (Rx.isEmpty(mListDataSku) && Rx.isEmpty(mListDatasGroup)) return;
        mEtHelper.check();
        mSelSkuItem = mAdapter.getSelSkuItem();
        // Without groups there is nothing to choose, so the first SKU is used and the adapter's
        // selection is ignored. With groups, a missing selection stops confirm and shows a prompt.
        if (Rx.isEmpty(mListDatasGroup)) {
            mSelSkuItem = mListDataSku.get(0);
        } else {
            if (mSelSkuItem == null) {
                Toast.makeText(BaibeiBaseApplication.sInstance.getApplicationContext(), "请选择商品规格", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The typed count is stored on the SKU so the change path hands the listener both the SKU
        // and the quantity.
        mSelSkuItem.count = mEtCount.getText().toString();

        if (TYPE_ADD_SHOP_CART.equals(mType)) {
            if (mPresenter == null) mPresenter = new ShopCartAddPresenterImpl(this);
            mPresenter.addShopCart();
        } else if (TYPE_BUY.equals(mType)) {
            if (mPresenterOrderSubmit == null) mPresenterOrderSubmit = new OrderSubmitCheckPresenterImpl(this);
            // The SKU id and count are copied onto mProductModel first, because getSubmitProducts
            // returns that object for the check.
            mProductModel.skuId = mSelSkuItem.skuId;
            mProductModel.count = mEtCount.getText().toString();
            mPresenterOrderSubmit.submitProductsToCheck();
        } else if (TYPE_CHANGE.equals(mType)) {
            // This path neither dismisses the dialog nor calls a presenter.
            if (mClickListener != null) {
                mClickListener.onClickConfirm(mSelSkuItem);
            }
        }
    }

    @Override
    public String getSkuId() {
        // Returns an empty string until a confirm has set a SKU.
        return mSelSkuItem != null ? mSelSkuItem.skuId : "";
    }

    @Override
    public String getCount() {
        return mEtCount.getText().toString();
    }

    @Override
    public void addShopCartSuccess() {
        Toast.makeText(BaibeiBaseApplication.sInstance.getApplicationContext(), "加入购物车成功！", Toast.LENGTH_SHORT).show();
        dismiss();
    }

    @Override
    public void addShopCartFailed(String errMsg) {
        // Unlike success, failure leaves the dialog open.
        Toast.makeText(BaibeiBaseApplication.sInstance.getApplicationContext(), errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public List<ResProductModel> getSubmitProducts() {
        // A new one-item list is built on each call, holding the same mProductModel instance that
        // confirm updated.
        List<ResProductModel> list = new ArrayList<>();
        list.add(mProductModel);
        return list;
    }

    @Override
    public void onCheckSuccessHasInvalidProduct(List<ResProductModel> listChecked, List<ResProductModel> listNoChecked) {
        // Shows the products that failed the check, and its bottom button goes on to order
        // submission with only the products that passed. The cast needs listChecked to be an
        // ArrayList. This dialog stays open on this path.
        CommonListDailog2.CommonListDailogModel<List<ResProductModel>> model =
                new CommonListDailog2.CommonListDailogModel<>();
        model.t = listNoChecked;
        model.txtTitle = "以下商品不支持购买";
        model.txtBottom = "继续购买";
        ProductListDialog productListDialog = new ProductListDialog(getActivity());
        productListDialog.setDialogBtnClickListener(new IDialogBtnClickListener<List<ResProductModel>>() {
            @Override
            public void onClickListener(View bottomBtn) {
                AppRouter.routeToOrderOrderSubmit(getActivity(), (ArrayList<ResProductModel>) listChecked);
            }
        });
        productListDialog.showOnUI(model);
    }

    @Override
    public void onCheckSuccess(List<ResProductModel> listChecked) {
        // listChecked must be an ArrayList here too, or the cast throws ClassCastException before
        // the dialog is dismissed.
        AppRouter.routeToOrderOrderSubmit(getActivity(), (ArrayList<ResProductModel>) listChecked);
        dismiss();
    }

    @Override
    public void onCheckFailed(String errMsg) {
        Toast.makeText(BaibeiBaseApplication.sInstance.getApplicationContext(), errMsg, Toast.LENGTH_SHORT).show();
    }

    public interface IClickListener {
        void onClickLisntener(ResSkuItemModel model);
    }
}
