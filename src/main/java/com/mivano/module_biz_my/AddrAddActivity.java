/*
 * Form for adding or editing a delivery address. The single mAddressInfo model is shared by the
 * text fields, the default-address toggle and the area dialog, and it is returned through
 * getAddressInfo when the presenter saves. mType tells the presenter whether to add or update. The
 * area picker exists only after the presenter delivers region data through onLoadAreaDataSuccess.
 * A successful save or delete closes the screen.
 */
package com.mivano.module_biz_my;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mivano.module_baibeibase.model.ResAddrssModel;
import com.mivano.module_baibeibase.presenter.IAppPresenter;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.ui.BaibeiBaseActivity;
import com.mivano.module_baibeibase.ui.widget.dialog.IDialogBtnClickListener;
import com.mivano.module_baibeibase.utils.DialogShowUtils;
import com.mivano.module_baibeibase_biz.presenter.address.AddressAddContract;
import com.mivano.module_baibeibase_biz.presenter.address.AddressAddPresenterImpl;
import com.mivano.module_baibeibase_biz.presenter.address.AddressListContract;
import com.mivano.module_widget.dialog.AddrSelDialog;
import com.mivano.module_widget.titlebar.XTitleBar;
import com.rae.widget.dialog.model.LocationProvinceInfoBean;

import java.util.List;

/**
 * 新增 / 修改收货地址：extra "address" 为空时新增，否则修改并可删除
 */
@Route(path = "/my/addr_add")
public class AddrAddActivity extends BaibeiBaseActivity implements AddressAddContract.View {
    EditText mEtName, mEtMobile, mEtAddrDetail;
    TextView mTvArea;
    ImageView mIvDefaultAddr;
    AddrSelDialog mAddrSelDialog;
    /**
     * Working copy of the address, never null after initDataInner because add mode creates an
     * empty model.
     */
    ResAddrssModel mAddressInfo;
    AddressAddContract.Presenter mPresenter;
    /**
     * Set once in initDataInner to the add or the update type and handed to the presenter through
     * getType.
     */
    String mType;

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        // Created lazily, so later calls reuse the same presenter that the click handlers use
        // through mPresenter.
        if (mPresenter == null) {
            mPresenter = new AddressAddPresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected int getContextView() {
        return R.layout.activity_addr_edit;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mEtName = findViewById(R.id.cet_name);
        mEtMobile = findViewById(R.id.cet_mobile);
        mEtAddrDetail = findViewById(R.id.cet_address_detail);
        mTvArea = findViewById(R.id.tv_area);
        mIvDefaultAddr = findViewById(R.id.iv_default_addr);
        mTvArea.setOnClickListener(v -> onClickArea());
        findViewById(R.id.ll_default_addr).setOnClickListener(v -> {
            // Flips the flag between the strings "1" and "0". The icon reads the state back from
            // the model, so the view and the model stay in step.
            mAddressInfo.setDefaultAddress(mAddressInfo.isDefaultAddr() ? "0" : "1");
            mIvDefaultAddr.setSelected(mAddressInfo.isDefaultAddr());
        });
        // Saving is delegated to the presenter, which pulls the form through getAddressInfo and
        // getType.
        findViewById(R.id.btn_save).setOnClickListener(v -> mPresenter.addAddress());
        // Deletion waits for confirmation; only the dialog's confirm callback asks the presenter
        // to delete.
        findViewById(R.id.tv_delete).setOnClickListener(v -> DialogShowUtils.showDialogTwoBtn(this, "确认删除此地址？",
                new IDialogBtnClickListener<String>() {
                    @Override
                    public void onClickListener(View view) {
                        mPresenter.deleteAddr();
                    }
                }));
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        mAddressInfo = getIntent().getParcelableExtra("address");
        // With no "address" extra the screen is in add mode. It uses a fresh model, the add title
        // and type, and hides the delete button.
        boolean add = mAddressInfo == null;
        if (add) mAddressInfo = new ResAddrssModel();
        mType = add ? AppRouter.PARAMS_TYPE_ADDRESS_ADD : AppRouter.PARAMS_TYPE_ADDRESS_UPDATE;
        ((XTitleBar) findViewById(R.id.tb)).setTextCentent(String.format("%s收货地址", add ? "新增" : "修改"));
        findViewById(R.id.tv_delete).setVisibility(add ? View.GONE : View.VISIBLE);
        mEtName.setText(mAddressInfo.getReceivingName());
        mEtMobile.setText(mAddressInfo.getReceivingMobile());
        mEtAddrDetail.setText(mAddressInfo.getReceivingAddress());
        showArea();
        mIvDefaultAddr.setSelected(mAddressInfo.isDefaultAddr());
    }

    private void showArea() {
        // With no province, the grey placeholder is shown. Otherwise the text is "province city
        // area" separated by spaces, in the darker colour.
        if (TextUtils.isEmpty(mAddressInfo.getProvince())) {
            mTvArea.setText(R.string.shop_area);
            mTvArea.setTextColor(Color.parseColor("#979797"));
        } else {
            mTvArea.setText(String.format("%s %s %s", mAddressInfo.getProvince(), mAddressInfo.getCity(), mAddressInfo.getArea()));
            mTvArea.setTextColor(Color.parseColor("#303030"));
        }
    }

    private void onClickArea() {
        // The dialog stays null until region data has loaded, so a tap before then only shows a
        // toast.
        if (mAddrSelDialog == null) {
            Toast.makeText(this, "省市数据尚未准备好", Toast.LENGTH_SHORT).show();
            return;
        }
        // Preselects the model's current province, city and area before showing the dialog.
        mAddrSelDialog.invalidate(mAddressInfo.getProvince(), mAddressInfo.getCity(), mAddressInfo.getArea());
        mAddrSelDialog.show();
    }

    @Override
    public ResAddrssModel getAddressInfo() {
        // Copies the edited text into the model just before the presenter reads it and returns the
        // activity's own instance, not a new object.
        mAddressInfo.setReceivingName(mEtName.getText().toString());
        mAddressInfo.setReceivingMobile(mEtMobile.getText().toString());
        mAddressInfo.setReceivingAddress(mEtAddrDetail.getText().toString());
        mAddressInfo.defaultAddrBooleanToNum();
        return mAddressInfo;
    }

    @Override
    public String getType() {
        return mType;
    }

    @Override
    public String getBigType() {
        // This form always reports the normal list type.
        return AddressListContract.View.TYPE_NORMAL;
    }

    @Override
    public void onUpdateAddressSuccess() {
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onUpdateAddressFailed(int type, String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeleteAddrSuccess() {
        finish();
    }

    @Override
    public void onDeleteAddrFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadAreaDataSuccess(List<LocationProvinceInfoBean> list) {
        mAddrSelDialog = new AddrSelDialog(this, list);
        // On dismiss, only the selected names are stored and the ids are ignored; the area text is
        // then redrawn.
        mAddrSelDialog.setOnDismissListener((province, city, area, provinceId, cityId, areaId) -> {
            mAddressInfo.setProvince(province);
            mAddressInfo.setCity(city);
            mAddressInfo.setArea(area);
            showArea();
        });
    }

    @Override
    public void onLoadAreaDataFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
