/*
 * Bottom dialog fragment that lets the user pick a product spec and a quantity. showSku passes the
 * product in through the arguments. onCreateView reads it and fills the header and quantity box,
 * and onActivityCreated asks the presenter for spec data, which comes back through
 * onGetSkuInfoSuccess or onGetSkuInfoFailed. The adapter's selection callback keeps the price,
 * flag, stock text and quantity limit in step with the chosen spec. Confirming copies the typed
 * count into the chosen item, hands it to the listener given to setClickListener, and closes the
 * dialog.
 */
package com.mivano.module_baibeibase_biz.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rae.swift.Rx;
import com.rae.widget.dialog.impl.SlideDialog;
import com.mivano.module_baibeibase_biz.R;
import com.mivano.module_baibeibase_biz.R2;
import com.mivano.module_baibeibase.glide.AppGlideModule;
import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.model.ResProductSkuAllModel;
import com.mivano.module_baibeibase.ui.BaibeiBaseApplication;
import com.mivano.module_baibeibase.ui.sku.ResGroupSize;
import com.mivano.module_baibeibase.ui.sku.ResSkuItemModel;
import com.mivano.module_baibeibase.ui.sku.SkuGroupAdapter;
import com.mivano.module_baibeibase.ui.view.BasicDialogFragment;
import com.mivano.module_baibeibase_biz.presenter.product.ProductSkuContract;
import com.mivano.module_baibeibase_biz.presenter.product.ProductSkuPresenterImpl;
import com.mivano.module_base.helper.EtNumberHelperV2;
import com.mivano.module_base.utils.Logger;
import com.mivano.module_base.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of the SKU contract: the presenter's results arrive through the
 * onGetSkuInfo callbacks below, and getProductId supplies the id it works with.
 */
public class ProductSKUDialog extends BasicDialogFragment implements ProductSkuContract.View {
    @BindView(R2.id.iv)
    public ImageView mIv;
    @BindView(R2.id.tv_price)
    public TextView mTvPrice;
    @BindView(R2.id.tv_count)
    public TextView mTvCount;
    @BindView(R2.id.tv_content)
    public TextView mTvContent;
    @BindView(R2.id.rv_sku)
    public RecyclerView mRvSku;
    @BindView(R2.id.tv_sub)
    public TextView mTvSub;
    @BindView(R2.id.tv_plus)
    public TextView mTvPlus;
    @BindView(R2.id.et_count)
    public EditText mEtCount;
    @BindView(R2.id.tv_flag)
    public TextView mTvFlag;

    protected ProductSkuContract.Presenter mPresenterSku;
    protected SkuGroupAdapter mAdapter;

    protected ResProductModel mProductModel;
    protected List<ResGroupSize> mListDatasGroup = new ArrayList<>();
    protected List<ResSkuItemModel> mListDataSku = new ArrayList<>();
    protected EtNumberHelperV2 mEtHelper;

    /**
     * The product travels as a Parcelable under the "productModel" key, which initIntentData reads
     * back. The returned instance is where a caller attaches setClickListener.
     */
    public static ProductSKUDialog showSku(FragmentManager manager, ResProductModel model) {
        ProductSKUDialog sku = new ProductSKUDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("productModel", model);
        sku.setArguments(bundle);
        sku.show(manager, "ProductSKUDialog");
        return sku;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fm_product_sku_dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout named by getLayoutId. The arguments must be read
        // before initView, which returns early, leaving the views unfilled, when no product was
        // passed.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        initIntentData();
        initView();
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Requesting here, after onCreateView has built the views and the adapter, lets the
        // success callback fill the adapter made in initRv.
        requestData();
    }

    private void requestData() {
        // The presenter is created once and reused if requestData runs again.
        if (mPresenterSku == null) {
            mPresenterSku = new ProductSkuPresenterImpl(this);
        }
        mPresenterSku.getSkuInfo();
    }

    private void initView() {
        if (mProductModel == null) { return; }

        AppGlideModule.displayImgHasRadius(mProductModel.productImg, mIv, 5);
        mTvPrice.setText(mProductModel.getPriceWithUnit());
        mTvFlag.setVisibility(mProductModel.showSendIntegral() ? View.VISIBLE : View.GONE);
        mTvFlag.setText(mProductModel.getFlagStr());
        mTvCount.setVisibility(View.GONE);
        mTvContent.setText(mProductModel.shelfName);

        mEtHelper = new EtNumberHelperV2();
        mEtHelper.withView(mEtCount, mTvPlus, mTvSub);
        mEtHelper.setLimit(1L, 1L, 1f);
        String count;
        // An empty or "0" count falls back to "1". For example, "3" is kept, and the cursor is
        // placed after its single character.
        if (TextUtils.isEmpty(mProductModel.count) || "0".equals(mProductModel.count)) {
            count = "1";
        } else {
            count = mProductModel.count;
        }

        mEtCount.setText(count);
        mEtCount.setSelection(count.length());

        this.initRv();

    }

    private void initRv() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mAdapter = new SkuGroupAdapter();
        // Runs when a spec is chosen, either by the user or by the preselection in
        // onGetSkuInfoSuccess. The stock line stays hidden until this first runs.
        mAdapter.setSelSkuListener(item -> {
            mTvPrice.setText(item.getPriceWithUnit());
            mTvFlag.setVisibility(item.showSendIntegral() ? View.VISIBLE : View.GONE);
            mTvFlag.setText(item.getFlagStr());
            mTvCount.setText(String.format("剩余量：%s", item.stock));
            mTvCount.setVisibility(View.VISIBLE);
            // Replaces the starting limit with one built from the chosen item's stock. check()
            // then re-evaluates the count already typed against it.
            mEtHelper.setLimit(item.stock, "1", 1f);
            mEtHelper.check();
        });
        mAdapter.updateDatas(mListDatasGroup, mListDataSku);

        mRvSku.setLayoutManager(layoutManager);
        mRvSku.setAdapter(mAdapter);
    }


    protected void initIntentData() {
        mProductModel = getArguments().getParcelable("productModel");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new SlideDialog(getContext());
    }

    @Override
    protected void onCreateWindowAttr(Dialog dialog, @NonNull Window window) {
        final WindowManager.LayoutParams attr = window.getAttributes();
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fills the screen width and fixes the height at 475dp, converted to pixels for the device
        // density.
        attr.height = ViewUtils.dip2px(getContext(), 475.0F);
        window.setAttributes(attr);
    }

    @OnClick(R2.id.iv_close)
    public void onClickClose() {
        dismiss();
    }

    @OnClick(R2.id.btn_confirm)
    public void onClickConfirm() {
        // With no spec data at all, the click does nothing and the dialog stays open.
        if (Rx.isEmpty(mListDataSku) && Rx.isEmpty(mListDatasGroup)) {
            return;
        }
        mEtHelper.check();
        ResSkuItemModel resSkuItemModel = mAdapter.getSelSkuItem();
        // With no spec groups, the first plain SKU is used whatever the adapter holds; the check
        // above guarantees that list is non-empty here. With groups but no selection, a toast asks
        // the user to choose a spec and the dialog stays open.
        if (Rx.isEmpty(mListDatasGroup)) {
            resSkuItemModel = mListDataSku.get(0);
        } else if (null == resSkuItemModel) {
            Toast.makeText(BaibeiBaseApplication.sInstance.getApplicationContext(), "请选择商品规格", Toast.LENGTH_SHORT).show();
            return;
        }

        // The typed text is stored as is. Any exception from the listener is logged, and the
        // dialog still closes.
        try {
            resSkuItemModel.count = mEtCount.getText().toString();

            if (mClickListener != null) {
                mClickListener.onClickConfirm(resSkuItemModel);
            }
        } catch (Exception e) {
            Logger.e("sku", "sku有误:" + e.getMessage());
        }

        dismiss();
    }

    @Override
    public String getProductId() {
        // Returns an empty string when no product was passed.
        return mProductModel != null ? mProductModel.shelfId : "";
    }

    @Override
    public void onGetSkuInfoSuccess(ResProductSkuAllModel model) {
        // Both lists are cleared first, so a repeated response replaces the data instead of
        // appending to it.
        this.mListDatasGroup.clear();
        this.mListDataSku.clear();
        if (!Rx.isEmpty(model.multiSkuList)) {
            this.mListDatasGroup.addAll(model.multiSkuList);
        }
        if (!Rx.isEmpty(model.baseShelfVoList)) {
            this.mListDataSku.addAll(model.baseShelfVoList);
        }
        this.mAdapter.updateDatas(mListDatasGroup, mListDataSku);

        // Preselection order: the product's own skuProperty string first, otherwise the first SKU.
        // A first SKU with no condition goes straight to the selection callback; one with a
        // condition is selected through the adapter.
        if (mProductModel != null && !TextUtils.isEmpty(mProductModel.skuProperty)) {
            this.mAdapter.setSel(mProductModel.skuProperty);
        } else if (!Rx.isEmpty(mListDataSku)) {
            if (null != mAdapter.getSelSkuListener()) {
                if (TextUtils.isEmpty(mListDataSku.get(0).getCondition())) {
                    mAdapter.getSelSkuListener().isSelCompleted(mListDataSku.get(0));
                } else {
                    mAdapter.setSel(mListDataSku.get(0).getCondition());
                }
            }
        }
    }

    @Override
    public void onGetSkuInfoFailed(String msg) {
        // A failed load shows the message and then closes the dialog.
        Toast.makeText(BaibeiBaseApplication.sInstance.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        dismiss();
    }

    /**
     * Receives the chosen item with its count already set from the quantity box.
     */
    public interface IClickListener {
        void onClickConfirm(ResSkuItemModel resSkuItemModel);
    }

    protected IClickListener mClickListener;

    public IClickListener getClickListener() {
        return mClickListener;
    }

    public void setClickListener(IClickListener listener) {
        mClickListener = listener;
    }


}
