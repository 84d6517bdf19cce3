/*
 * Validates an address form taken from the view, then saves or deletes it through the user API.
 * The view's big type decides between pick-up and normal endpoints. A successful save or delete
 * posts an AddressSaveSuccessEvent on the default EventBus before the view is told. On start it
 * reads a district JSON asset and parses it with Gson into province beans. It then hands that list
 * to the view for area picking.
 */
package com.mivano.module_baibeibase_biz.presenter.address;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.baibei.basic.module.validator.PhoneValidator;
import com.baibei.sdk.Empty;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rae.widget.dialog.model.LocationProvinceInfoBean;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.BaibeiApiDefaultObserver;
import com.mivano.module_baibeibase.http.BasePresenter;
import com.mivano.module_baibeibase.http.api.IUserApi;
import com.mivano.module_baibeibase.model.ResAddrssModel;
import com.mivano.module_baibeibase_biz.event.AddressSaveSuccessEvent;

import io.reactivex.Observable;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressAddPresenterImpl extends BasePresenter<AddressAddContract.View> implements AddressAddContract.Presenter {
    private PhoneValidator mPhoneValidator = new PhoneValidator();

    /**
     * Shared client taken from the BaibeiApi singleton when the presenter is constructed.
     */
    IUserApi mUserApi = BaibeiApi.getInstance().getUserApi();

    public AddressAddPresenterImpl(AddressAddContract.View v) {
        super(v);
    }

    @Override
    public void addAddress() {
        ResAddrssModel entity = mView.getAddressInfo();
        // Stops before any request when validation fails; the check has already told the view
        // which field is wrong.
        if (checkAddressIsFailed(entity)) {
            return;
        }
        Observable<Empty> observable = createApiByType(entity, mView.getBigType(), mView.getType());
        createObservable(observable)
                .subscribe(new BaibeiApiDefaultObserver<Empty, AddressAddContract.View>(mView) {
                    @Override
                    protected void onError(@NonNull AddressAddContract.View view, String msg) {
                        // -1 marks a request error, distinct from the 1 to 3 field codes used by
                        // validation.
                        mView.onUpdateAddressFailed(-1, msg);
                    }

                    @Override
                    protected void accept(@NonNull AddressAddContract.View view, Empty empty) {
                        // The address is read from the view again at success time, so the event
                        // carries whatever the view returns then, tagged with the view's type.
                        EventBus.getDefault().post(new AddressSaveSuccessEvent(mView.getAddressInfo(), mView.getType()));

                        mView.onUpdateAddressSuccess();
                    }
                });
    }

    @Override
    public void deleteAddr() {
        ResAddrssModel entity = mView.getAddressInfo();

        // A null entity or an empty id stops here with a toast, and no request is sent.
        if (entity == null || TextUtils.isEmpty(entity.getId())) {
            Toast.makeText(mContext, "地址不存在！", Toast.LENGTH_SHORT).show();
            return;
        }

        Observable<Empty> observable = createDeleteAddrApiByType(entity, mView.getBigType());
        createObservable(observable)
                .subscribe(new BaibeiApiDefaultObserver<Empty, AddressAddContract.View>(mView) {
                    @Override
                    protected void onError(@NonNull AddressAddContract.View view, String msg) {
                        mView.onDeleteAddrFailed(msg);
                    }

                    @Override
                    protected void accept(@NonNull AddressAddContract.View view, Empty empty) {
                        // Deletion posts the same AddressSaveSuccessEvent type as a save, so
                        // subscribers cannot tell the two apart by event type.
                        EventBus.getDefault().post(new AddressSaveSuccessEvent(mView.getAddressInfo(), mView.getType()));

                        mView.onDeleteAddrSuccess();
                    }
                });
    }

    private Observable<Empty> createDeleteAddrApiByType(ResAddrssModel entity, String addrType) {
        // Any big type other than TYPE_PICK_UP, including null, falls to the normal endpoint;
        // equals is called on the constant, so null does not throw.
        if (AddressListContract.View.TYPE_PICK_UP.equals(addrType)) {
            return mUserApi.deleteAddressPickUp(entity.getId());
        } else {
            return mUserApi.deleteAddress(entity.getId());
        }
    }

    private Observable<Empty> createApiByType(ResAddrssModel entity, String addrType, String type) {
        if (AddressListContract.View.TYPE_PICK_UP.equals(addrType)) {
            return mUserApi.updateAddressPickUp(entity.getId(), entity.getReceivingName(), entity.getReceivingMobile(), entity.getProvince(), entity.getCity(),
                    entity.getArea(), entity.getReceivingAddress(), entity.getDefaultAddress());
        } else {
            return mUserApi.updateAddress(entity.getId(), entity.getReceivingName(), entity.getReceivingMobile(), entity.getProvince(), entity.getCity(),
                    entity.getArea(), entity.getReceivingAddress(), entity.getDefaultAddress());
        }
    }

    /**
     * Expects a non-null entity. Checks run in order and only the first failure is reported: name
     * (code 1), mobile present (2), mobile format (2), then address and area (3). For example, a
     * form with a name but an empty mobile returns true with code 2 and never reaches the address
     * check.
     */
    private boolean checkAddressIsFailed(ResAddrssModel entity) {
        if (TextUtils.isEmpty(entity.getReceivingName())) {
            mView.onUpdateAddressFailed(1, "请填写收货人");
            return true;
        }
        if (TextUtils.isEmpty(entity.getReceivingMobile())) {
            mView.onUpdateAddressFailed(2, "请填写手机号码");
            return true;
        }
        if (!mPhoneValidator.isMobile(entity.getReceivingMobile())) {
            mView.onUpdateAddressFailed(2, "请填写正确的手机号码");
            return true;
        }
        // Province and city are not checked here; an empty detailed address or an empty area
        // fails.
        if (TextUtils.isEmpty(entity.getReceivingAddress()) || TextUtils.isEmpty(entity.getArea())) {
            mView.onUpdateAddressFailed(3, "请填写收货地址");
            return true;
        }
        return false;
    }
    @Override
    public void start() {
        loadLocationData();
    }

    private void loadLocationData() {
        // Null means the asset could not be opened or read; readAssets has already printed the
        // stack trace.
        String jsonData = readAssets("sph_district.json");
        if (jsonData == null) {
            mView.onLoadAreaDataFailed("读取地区数据出错");
            return;
        }

        Gson gson = new Gson();
        // The TypeToken keeps the generic element type so Gson builds LocationProvinceInfoBean
        // objects rather than untyped maps.
        List<LocationProvinceInfoBean> areaBeans = gson.fromJson(jsonData, new TypeToken<List<LocationProvinceInfoBean>>(){}.getType());
        mView.onLoadAreaDataSuccess(areaBeans);

    }
    /**
     * Reads the whole asset into memory in 512-byte chunks. It decodes with the platform default
     * charset through ByteArrayOutputStream.toString(). Any exception yields null.
     */
    protected String readAssets(String fileName) {
        try {
            InputStream is = mContext.getResources().getAssets().open(fileName);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[512];
            int numReadBytes = 0;
            ByteArrayOutputStream output = new ByteArrayOutputStream();

            // read returns -1 at end of stream; each write copies only the bytes actually read
            // into the buffer.
            while ((numReadBytes = bis.read(buffer)) != -1) {
                output.write(buffer, 0, numReadBytes);
            }
            String jsonString = output.toString();
            bis.close();
            is.close();
            output.close();
            return jsonString;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

    }
}
