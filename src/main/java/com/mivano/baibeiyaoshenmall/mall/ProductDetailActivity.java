/*
 * Product detail screen filled in piece by piece by a presenter. The presenter reads the product
 * id through getProductId. It calls back separately for the main detail, the banner images, the
 * image-text detail, the parameter list, stock status and the collect flag. Each success callback
 * writes one area of the layout, and each failure shows its message in place or as a toast. The
 * cart and buy buttons open the SKU dialog with different types, but only once the main detail is
 * stored in mModel.
 */
package com.mivano.baibeiyaoshenmall.mall;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.baibeiyaoshenmall.R;
import com.mivano.module_baibeibase.glide.AppGlideModule;
import com.mivano.module_baibeibase.model.CommonKeyValuePairModel;
import com.mivano.module_baibeibase.model.ResCollectFlagModel;
import com.mivano.module_baibeibase.model.ResProductDetialImgModel;
import com.mivano.module_baibeibase.model.ResProductImgItemModel;
import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_baibeibase_biz.presenter.category.ProductDetailContract;
import com.mivano.module_baibeibase_biz.presenter.category.ProductDetailPresenterImpl;
import com.mivano.module_baibeibase_biz.ui.widget.dialog.ProductSKUWithBizDialog;
import com.rae.swift.Rx;

import java.util.List;

/**
 * 商品详情：轮播、价格、参数、图文详情、收藏状态；加入购物车 / 立即购买经规格对话框
 */
@Route(path = "/mall/product_detail")
public class ProductDetailActivity extends BaibeiBaseActivity implements ProductDetailContract.View {
    BGABanner mBanner;
    TextView mTvStockOut, mTvPrice, mTvCollect, mTvFlag, mTvName, mTvDesc, mTvSellCount, mTvParams, mTvDetail;
    View mTvAddCart, mTvBuyNow;

    ProductDetailContract.Presenter mPresenter;
    String mProductId;
    /**
     * Null until onSuccessProductDetail stores it; showSku treats null as details not loaded yet.
     */
    ResProductModel mModel;

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        if (mPresenter == null) {
            mPresenter = new ProductDetailPresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected int getContextView() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mBanner = findViewById(R.id.banner);
        mTvStockOut = findViewById(R.id.tv_stock_out);
        mTvPrice = findViewById(R.id.tv_price);
        mTvCollect = findViewById(R.id.tv_collect);
        mTvFlag = findViewById(R.id.tv_flag);
        mTvName = findViewById(R.id.tv_name);
        mTvDesc = findViewById(R.id.tv_desc);
        mTvSellCount = findViewById(R.id.tv_sell_count);
        mTvParams = findViewById(R.id.tv_params);
        mTvDetail = findViewById(R.id.tv_detail);
        mTvAddCart = findViewById(R.id.tv_add_cart);
        mTvBuyNow = findViewById(R.id.tv_buy_now);
        mTvAddCart.setOnClickListener(v -> showSku(ProductSKUWithBizDialog.TYPE_ADD_SHOP_CART));
        mTvBuyNow.setOnClickListener(v -> showSku(ProductSKUWithBizDialog.TYPE_BUY));
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        // Taken from the "productId" extra; if the extra is missing this stays null, and
        // getProductId hands that null to the presenter.
        mProductId = getIntent().getStringExtra("productId");
    }

    /**
     * 详情加载后才能选规格；未登录时去登录
     */
    private void showSku(String type) {
        // A tap before the detail arrives does nothing, and the user has to tap again after
        // loading.
        if (mModel == null) return;
        ProductSKUWithBizDialog.showSku(this, getSupportFragmentManager(), mModel, type);
    }

    @Override
    public String getProductId() {
        return mProductId;
    }

    @Override
    public void onSuccessProductDetail(ResProductModel data) {
        mModel = data;
        mTvPrice.setText(data.getPriceWithUnit());
        mTvFlag.setVisibility(data.showSendIntegral() ? View.VISIBLE : View.GONE);
        mTvFlag.setText(data.getFlagStr());
        mTvName.setText(data.shelfName);
        mTvDesc.setText(data.productDesc);
        // A null sellCount is shown as "0" so the format string never receives null.
        mTvSellCount.setText(getString(R.string.shop_sell_count, data.sellCount == null ? "0" : data.sellCount));
    }

    @Override
    public void onShowBanner(List<ResProductImgItemModel> data) {
        // A null or empty list hides the banner and skips adapter setup entirely.
        if (Rx.isEmpty(data)) {
            mBanner.setVisibility(View.GONE);
            return;
        }
        mBanner.setAdapter((BGABanner.Adapter<ImageView, ResProductImgItemModel>) (banner, itemView, model, position) ->
                AppGlideModule.displayImg(model.imgUrl, itemView));
        // Auto-play needs two or more images; with size 1, setAutoPlayAble gets false and
        // startAutoPlay is not called.
        mBanner.setAutoPlayAble(data.size() > 1);
        mBanner.setData(data, null);
        if (data.size() > 1) mBanner.startAutoPlay();
    }

    @Override
    public void onFailedProductDetail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 缺货：显示提示，不能加购或购买
     */
    @Override
    public void onProductStockOut(String msg) {
        mTvStockOut.setVisibility(View.VISIBLE);
        mTvStockOut.setText(msg);
        // Nothing in this class enables these buttons again, so the stock-out state lasts for the
        // life of the screen.
        mTvAddCart.setEnabled(false);
        mTvBuyNow.setEnabled(false);
    }

    @Override
    public void onShowDetailImgTxtSuccess(ResProductDetialImgModel data) {
        // Null content shows empty text; otherwise the HTML is rendered in compact mode.
        mTvDetail.setText(data.content == null ? "" : Html.fromHtml(data.content, Html.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public void onShowDetailImgTxtFailed(String msg) {
        mTvDetail.setText(msg);
    }

    @Override
    public void onShowParamsSuccess(List<CommonKeyValuePairModel> params) {
        StringBuilder text = new StringBuilder();
        for (CommonKeyValuePairModel param : params) {
            // The newline goes before every entry except the first. For example, (color, red) and
            // (size, L) give "color：red\nsize：L" with no trailing newline.
            text.append(text.length() > 0 ? "\n" : "").append(param.name).append("：").append(param.value);
        }
        mTvParams.setText(text);
    }

    @Override
    public void onShowParamsFailed(String msg) {
        mTvParams.setText(msg);
    }

    @Override
    public void onGetCollectFlagSuccess(ResCollectFlagModel data) {
        mTvCollect.setVisibility(View.VISIBLE);
        // A null or empty collectId means not collected; any non-empty id means collected.
        mTvCollect.setText(TextUtils.isEmpty(data.collectId) ? R.string.shop_not_collected : R.string.shop_collected);
    }

    @Override
    public void onGetCollectFlagFailed(String msg) {
        // On failure the label is hidden rather than left showing an unknown state.
        mTvCollect.setVisibility(View.GONE);
    }
}
