/*
 * Form for adding or editing one pick-up address. initDataInner starts the presenter and chooses
 * the mode from the "address" intent extra: with no extra it is add mode with a new empty model
 * and the delete button hidden; otherwise it is update mode. setAddrView fills the form only on
 * its second call, so it fills once both initDataInner and onLoadAreaDataSuccess have run. The
 * region is picked in an AddrSelDialog built from the loaded area data. Save and delete go to the
 * presenter, which answers through the AddressAddContract.View callbacks.
 */
package com.mivano.module_biz_trade;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.rae.widget.dialog.impl.ProvinceSelectionDialog;
import com.rae.widget.dialog.model.LocationProvinceInfoBean;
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
import com.mivano.module_widget.et.ClearEditText;
import com.mivano.module_widget.titlebar.XTitleBar;

import java.util.List;

@Route(path = "/trade/pick_up_addr_add")
public class PickUpAddrAddActivity extends BaibeiBaseActivity implements AddressAddContract.View{

    @BindView(R2.id.tb)
    XTitleBar mTitleBar;
    @BindView(R2.id.cet_name)
    ClearEditText mEtName;
    @BindView(R2.id.cet_mobile)
    ClearEditText mEtMobile;
    @BindView(R2.id.tv_area)
    TextView mTvArea;
    @BindView(R2.id.cet_address_detail)
    ClearEditText mEtAddrDetail;
    @BindView(R2.id.iv_default_addr)
    ImageView mIvDefaultAddr;

    @BindView(R2.id.tv_default_addr)
    TextView mTvDefaultAddr;

    @BindView(R2.id.tv_delete)
    TextView mTvDeleteAddr;

    private AddrSelDialog mProvinceSelectionDialog;

    /**
     * The model being edited; the dialog and the default toggle write into it directly, and
     * getAddressInfo copies the text fields into it.
     */
    ResAddrssModel mAddressInfo;
    AddressAddContract.Presenter mPresenter;

    /**
     * Set by the first setAddrView call, so the second call skips the early return and fills the
     * views.
     */
    boolean isLoadCompled;

    /**
     * Either PARAMS_TYPE_ADDRESS_ADD or PARAMS_TYPE_ADDRESS_UPDATE, fixed in initDataInner and
     * returned by getType.
     */
    private String mType;

    @Override
    protected int getContextView() {
        return R.layout.activity_addr_add_dark;
    }

    @Nullable
    @Override
    public IAppPresenter getAppPresenter() {
        // Created lazily. onClickSave and onClickDelete use mPresenter directly, so this must
        // already have run, as it does at the start of initDataInner.
        if (mPresenter == null) {
            mPresenter = new AddressAddPresenterImpl(this);
        }
        return mPresenter;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void initDataInner(@Nullable Bundle savedInstanceState) {
        getAppPresenter().start();
        mAddressInfo = getIntent().getParcelableExtra("address");
        String text = null;
        if (mAddressInfo == null) {
            mType = AppRouter.PARAMS_TYPE_ADDRESS_ADD;
            mAddressInfo = new ResAddrssModel();
            text = String.format("%s收货地址", "添加");
            mTvDeleteAddr.setVisibility(View.GONE);
        }else {
            mType = AppRouter.PARAMS_TYPE_ADDRESS_UPDATE;
            text = String.format("%s收货地址", "修改");
            mTvDeleteAddr.setVisibility(View.VISIBLE);
        }
        mTitleBar.setTextCentent(text);
        setAddrView();
    }

    private void setAddrView() {
        if (!isLoadCompled) {
            isLoadCompled = true;
            return;
        }//第一次进入先加载地址信息，地址信息加载城市，加载完成后在执行setAddrView
        checkAddressInfo();
        // Null or empty model fields become an empty string in the inputs.
        mEtName.setText(TextUtils.isEmpty(mAddressInfo.getReceivingName()) ? "" : mAddressInfo.getReceivingName());
        mEtMobile.setText(TextUtils.isEmpty(mAddressInfo.getReceivingMobile()) ? "" : mAddressInfo.getReceivingMobile());
        mEtAddrDetail.setText(TextUtils.isEmpty(mAddressInfo.getReceivingAddress()) ? "" : mAddressInfo.getReceivingAddress());
        // The clear icons stay hidden after the fields are filled in code.
        mEtName.setClearIconVisible(false);
        mEtMobile.setClearIconVisible(false);
        mEtAddrDetail.setClearIconVisible(false);
        // With no province the placeholder is shown in grey. Otherwise province, city and area are
        // joined with single spaces, the format onClickArea splits again.
        if (TextUtils.isEmpty(mAddressInfo.getProvince())) {
            mTvArea.setText("地区");
            mTvArea.setTextColor(Color.parseColor("#979797"));
        }else {
            String addrText = String.format("%s %s %s", mAddressInfo.getProvince(), mAddressInfo.getCity(), mAddressInfo.getArea());
            mTvArea.setText(addrText);
            mTvArea.setTextColor(Color.parseColor("#303030"));
        }

        mIvDefaultAddr.setSelected(mAddressInfo.isDefaultAddr());
    }

    @OnClick(R2.id.ll_area)
    public void onClickArea() {
        // mAddressInfo is assigned in initDataInner, so this only triggers if the area row is
        // tapped before that has run.
        if (mAddressInfo == null) {
            Toast.makeText(this, "地址信息未加载完成", Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog exists only after onLoadAreaDataSuccess has built it.
        if (mProvinceSelectionDialog != null) {
            String areaText = mTvArea.getText().toString();
            String[] split = areaText.split(" ");
            String province = null, city = null, area = null;
            // Tokens are mapped by position: "A B C" gives province A, city B and area C, and any
            // further token overwrites area.
            for (int i = 0; i < split.length; i++) {
                String text = split[i];
                if (i == 0) {
                    province = text;
                }else if (i == 1) {
                    city = text;
                }else{
                    area = text;
                }
            }
            // Fewer than three tokens, as with the one-word placeholder, clears all three, so the
            // dialog opens with nothing preselected.
            if (split.length < 3) {
                province = null;
                area = null;
                city = null;
            }
            mProvinceSelectionDialog.invalidate(province, city, area);
            mProvinceSelectionDialog.show();
        }else {
            Toast.makeText(this, "省市数据尚未准备好", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R2.id.ll_default_addr)
    public void onClickAddrDefault() {
        // Toggles the flag through its string form: a default address becomes "0" and any other
        // becomes "1", then the icon's selected state mirrors the new value.
        mAddressInfo.setDefaultAddress(mAddressInfo.isDefaultAddr() ? "0" : "1");
        mIvDefaultAddr.setSelected(mAddressInfo.isDefaultAddr());
    }

    @OnClick(R2.id.btn_save)
    public void onClickSave() {
        mPresenter.addAddress();
    }

    @OnClick(R2.id.tv_delete)
    public void onClickDelete() {
        // Deletion happens only after the user confirms in the two-button dialog.
        DialogShowUtils.showDialogTwoBtn(this, "确认删除此地址？", new IDialogBtnClickListener<String>() {
            @Override
            public void onClickListener(View view) {
                mPresenter.deleteAddr();
            }
        });
    }

    @Override
    public String getType() {
        return mType;
    }

    @Override
    public ResAddrssModel getAddressInfo() {
        // The model is created if it is null, then name, mobile and detail are overwritten with
        // the current text. defaultAddrBooleanToNum runs last, so the returned model holds the
        // default flag in numeric form.
        checkAddressInfo();
        mAddressInfo.setReceivingName(mEtName.getText().toString());
        mAddressInfo.setReceivingMobile(mEtMobile.getText().toString());
        mAddressInfo.setReceivingAddress(mEtAddrDetail.getText().toString());
        mAddressInfo.defaultAddrBooleanToNum();
        return mAddressInfo;
    }

    @Override
    public void onUpdateAddressSuccess() {
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onUpdateAddressFailed(int code, String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadAreaDataFailed(String msg) {
        Toast.makeText(this, "地址读取错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadAreaDataSuccess(List<LocationProvinceInfoBean> data) {
        // One of the two calls the isLoadCompled gate waits for; if initDataInner has already run,
        // this call fills the form before the dialog is built.
        setAddrView();
        mProvinceSelectionDialog = new AddrSelDialog(getContext(), data);
        mProvinceSelectionDialog.setOnDismissListener(new ProvinceSelectionDialog.ProvinceSelectionDismissListener() {
            @Override
            public void onDismiss(String provinceName, String cityName, String areaName, String provinceId, String cityId, String areaId) {
                // The picked names go to both the label and the model, so a save uses the new
                // region. The space-joined label keeps the format onClickArea expects.
                String text = String.format("%s %s %s", provinceName, cityName, areaName);
                mTvArea.setText(text);
                checkAddressInfo();
                mAddressInfo.setProvince(provinceName);
                mAddressInfo.setCity(cityName);
                mAddressInfo.setArea(areaName);
                mTvArea.setTextColor(Color.parseColor("#303030"));
            }
        });
    }

    @Override
    public void onDeleteAddrFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeleteAddrSuccess() {
        finish();
    }

    private void checkAddressInfo() {
        if (mAddressInfo == null) {
            mAddressInfo = new ResAddrssModel();
        }
    }

    @Override
    public String getBigType() {
        // Marks the address category as pick-up, the same constant PickUpAddressListActivity
        // returns from getType.
        return AddressListContract.View.TYPE_PICK_UP;
    }
}
