/*
 * Drives presenters against the server through FakeView proxies of their view contracts and
 * asserts on the view calls each presenter makes. answer gives a fixed value for a getter; calls
 * holds each other call as text such as "onLoginExpired()", and args, arg and called look calls up
 * by name. Most tests log in first, since without a session a paged list only reports login
 * expired. Replies arrive on another thread, so tests wait for the expected callback. The last
 * test swaps the presenter's shop-cart API for a proxy to control which list fails first.
 */
package com.mivano.module_baibeibase_biz.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mivano.FakeView;
import com.mivano.ServerTestCase;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.api.IShopCartApi;
import com.mivano.module_baibeibase.model.OrderDetialInfoItemModel;
import com.mivano.module_baibeibase.model.ResAddrssModel;
import com.mivano.module_baibeibase.model.ResOrderDetailModel;
import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase_biz.presenter.address.AddressAddContract;
import com.mivano.module_baibeibase_biz.presenter.address.AddressAddPresenterImpl;
import com.mivano.module_baibeibase_biz.presenter.address.AddressListContract;
import com.mivano.module_baibeibase_biz.presenter.address.AddressListPresenterImpl;
import com.mivano.module_baibeibase_biz.presenter.my.WrExchangeContract;
import com.mivano.module_baibeibase_biz.presenter.my.WrExchangePresenterImpl;
import com.mivano.module_baibeibase_biz.presenter.shopcart.OrderDetailContract;
import com.mivano.module_baibeibase_biz.presenter.shopcart.OrderDetailPresenterImpl;
import com.mivano.module_baibeibase_biz.presenter.shopcart.OrderSubmitCheckContract;
import com.mivano.module_baibeibase_biz.presenter.shopcart.OrderSubmitCheckPresenterImpl;
import com.mivano.module_baibeibase_biz.presenter.shopcart.ShopCartContract;
import com.mivano.module_baibeibase_biz.presenter.shopcart.ShopCartPresenterImpl;

import org.junit.Test;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import io.reactivex.Observable;

/** The presenters, driven the way their screens drive them, against the stand-in server. */
public class PresenterLayerTest extends ServerTestCase {

    @Test
    public void addressIsCheckedFieldByFieldThenSavedAndListed() {
        login();
        ResAddrssModel addr = new ResAddrssModel();
        FakeView<AddressAddContract.View> v = FakeView.of(AddressAddContract.View.class)
                .answer("getAddressInfo", addr).answer("getBigType", AddressListContract.View.TYPE_NORMAL);
        AddressAddPresenterImpl presenter = new AddressAddPresenterImpl(v.view);
        // Each addAddress call with a missing or bad field must report one numbered failure and
        // send nothing; the four calls step through name, empty mobile, malformed mobile, then
        // address.
        presenter.addAddress();
        addr.setReceivingName("李四");
        presenter.addAddress();
        addr.setReceivingMobile("12345");
        presenter.addAddress();
        addr.setReceivingMobile("13900001111");
        addr.setReceivingAddress("中山路8号");
        // Street text alone still fails with code 3, because province, city and area are part of
        // the address check.
        presenter.addAddress();
        assertEquals(Arrays.asList("onUpdateAddressFailed(1, 请填写收货人)", "onUpdateAddressFailed(2, 请填写手机号码)",
                "onUpdateAddressFailed(2, 请填写正确的手机号码)", "onUpdateAddressFailed(3, 请填写收货地址)"), v.calls);

        addr.setProvince("浙江省");
        addr.setCity("杭州市");
        addr.setArea("西湖区");
        // With the region filled, the request goes out and success arrives asynchronously.
        presenter.addAddress();
        waitUntil(() -> v.called("onUpdateAddressSuccess"));

        FakeView<AddressListContract.View> list = FakeView.of(AddressListContract.View.class)
                .answer("getType", AddressListContract.View.TYPE_NORMAL);
        new AddressListPresenterImpl(list.view).start();
        waitUntil(() -> list.called("onLoadData"));
        List<ResAddrssModel> listed = list.arg("onLoadData");
        // The saved address is expected as the last entry of the listed data.
        assertEquals("李四", listed.get(listed.size() - 1).getReceivingName());
    }

    @Test
    public void pagedListWithoutLoginReportsLoginExpired() {
        // No login() here, and getType answers null; the only call recorded must be
        // onLoginExpired, with no data or error callback.
        FakeView<AddressListContract.View> list = FakeView.of(AddressListContract.View.class).answer("getType", null);
        new AddressListPresenterImpl(list.view).start();
        waitUntil(() -> !list.calls.isEmpty());
        assertEquals(Arrays.asList("onLoginExpired()"), list.calls);
    }

    @Test
    public void orderDetailRowsFollowTheStatus() {
        // getOrderInfoList and getPaymentInfoList only map the model, so this test makes no
        // request and needs no login.
        OrderDetailPresenterImpl presenter = new OrderDetailPresenterImpl(FakeView.of(OrderDetailContract.View.class).view);
        ResOrderDetailModel model = new ResOrderDetailModel();
        model.orderNo = "O1";
        model.status = "deliveryed";
        model.deliveryNo = "SF1";
        // Worked case: status deliveryed gives six rows ending with the delivery number, and unset
        // values such as the order time show "--".
        assertEquals(Arrays.asList("订单编号", "下单时间", "支付时间", "支付方式", "配送方式", "快递单号"), keys(presenter.getOrderInfoList(model)));
        assertEquals("SF1", presenter.getOrderInfoList(model).get(5).value);
        assertEquals("--", presenter.getOrderInfoList(model).get(1).value);
        model.status = "cancel";
        // cancel with no payTime drops the payment rows and adds the cancel time; with payTime and
        // remark set, payment time and method return and the remark comes last, but delivery rows
        // do not.
        assertEquals(Arrays.asList("订单编号", "下单时间", "取消时间"), keys(presenter.getOrderInfoList(model)));
        model.payTime = "2026-01-01";
        model.remark = "尽快发货";
        assertEquals(Arrays.asList("订单编号", "下单时间", "支付时间", "支付方式", "取消时间", "订单备注"), keys(presenter.getOrderInfoList(model)));
        model.freightAmount = "8";
        // Freight "8" is shown with a currency sign and two decimals.
        assertEquals("￥8.00", presenter.getPaymentInfoList(model).get(0).value);
        // A null model yields null, not an empty list.
        assertNull(presenter.getOrderInfoList(null));
    }

    private static List<String> keys(List<OrderDetialInfoItemModel> rows) {
        List<String> keys = new ArrayList<>();
        for (OrderDetialInfoItemModel row : rows) keys.add(row.key);
        return keys;
    }

    @Test
    public void exchangeTipsAddTheFeeNeverBelowTheMinimum() {
        login();
        FakeView<WrExchangeContract.View> v = FakeView.of(WrExchangeContract.View.class);
        WrExchangePresenterImpl presenter = new WrExchangePresenterImpl(v.view);
        presenter.calcIntegral("10");
        // Before start has loaded the fee info, the tips are just "--".
        assertEquals("--", v.arg("onShowTips"));
        presenter.start();
        waitUntil(() -> v.called("onGetWrExchangeFeeInfoSuccess"));
        presenter.calcIntegral("10");
        // Count 10 gives a 10.00 fee in a 1010.00 total; count 0.005 gives a total of 1.50 with
        // the fee at its floor, shown as 1 without decimals.
        assertEquals("总消耗：1010.00红木券(含手续费10.00红木券)", v.arg("onShowTips"));
        presenter.calcIntegral("0.005");
        assertEquals("总消耗：1.50红木券(含手续费1红木券)", v.arg("onShowTips"));
        // The view answers no count, so preSubmit fails locally with the enter-count message.
        presenter.preSubmit();
        assertEquals("请输入提取仓单的数量", v.arg("onSubmitFailed"));
    }

    @Test
    public void failureCodeReachesTheViewWithItsMessage() {
        login();
        // The count of 100 is rejected by the server; its message reaches onSubmitFailed, and no
        // success call follows.
        FakeView<WrExchangeContract.View> v = FakeView.of(WrExchangeContract.View.class).answer("getCount", "100");
        new WrExchangePresenterImpl(v.view).submit();
        waitUntil(() -> v.called("onSubmitFailed"));
        assertEquals("余额不足", v.arg("onSubmitFailed"));
        assertFalse(v.called("onSubmitSuccess"));
    }

    @Test
    public void orderCheckDropsTheProductsTheServerRejects() {
        login();
        // S1/K11 should pass the server's check and S4/K41 should be rejected.
        ResProductModel onShelf = product("S1", "K11"), offShelf = product("S4", "K41");
        List<ResProductModel> chosen = new ArrayList<>(Arrays.asList(onShelf, offShelf));
        FakeView<OrderSubmitCheckContract.View> v = FakeView.of(OrderSubmitCheckContract.View.class).answer("getSubmitProducts", chosen);
        new OrderSubmitCheckPresenterImpl(v.view).submitProductsToCheck();
        waitUntil(() -> v.called("onCheckSuccessHasInvalidProduct"));
        Object[] args = v.args.get("onCheckSuccessHasInvalidProduct");
        // The same list instance comes back with rejected items removed in place, and the rejected
        // ones arrive as the second argument.
        assertSame(chosen, args[0]);
        assertEquals(Arrays.asList(onShelf), chosen);
        assertEquals("S4", ((List<ResProductModel>) args[1]).get(0).shelfId);
    }

    private static ResProductModel product(String shelfId, String skuId) {
        ResProductModel p = new ResProductModel();
        p.shelfId = shelfId;
        p.skuId = skuId;
        p.count = "1";
        return p;
    }

    @Test
    public void shopCartReportsBothListsInOneCallback() {
        login();
        FakeView<ShopCartContract.View> v = FakeView.of(ShopCartContract.View.class);
        new ShopCartPresenterImpl(v.view).start();
        // Both lists arrive in one onGetShopCartListSuccess call, the valid list first and the
        // invalid list second; a size of 1 rules out separate or repeated callbacks.
        waitUntil(() -> v.called("onGetShopCartListSuccess"));
        Object[] args = v.args.get("onGetShopCartListSuccess");
        assertEquals("S1", ((List<ResProductModel>) args[0]).get(0).shelfId);
        assertEquals("S4", ((List<ResProductModel>) args[1]).get(0).shelfId);
        assertEquals(1, v.calls.size());
    }

    @Test
    public void shopCartReportsAListThatFailedBeforeTheOtherArrived() throws Exception {
        login();
        FakeView<ShopCartContract.View> v = FakeView.of(ShopCartContract.View.class);
        IShopCartApi api = BaibeiApi.getInstance().getShopCartApi();
        CountDownLatch failed = new CountDownLatch(1);
        // The instance initializer runs after ShopCartPresenterImpl's constructor, so mShopCartApi
        // is replaced before start uses it.
        ShopCartPresenterImpl presenter = new ShopCartPresenterImpl(v.view) {{
            // 失效商品的请求断网失败
            mShopCartApi = (IShopCartApi) Proxy.newProxyInstance(IShopCartApi.class.getClassLoader(), new Class[]{IShopCartApi.class},
                    (proxy, method, a) -> "unshelf".equals(a[0]) ? Observable.error(new IOException()).doFinally(failed::countDown) : method.invoke(api, a));
        }};
        // The server answers the other list only after the failure has reached the presenter
        synchronized (sServer) {
            // Inside the block, await waits for the failed stream to end and idle runs what it
            // posted to the main looper, both before the monitor is released.
            presenter.start();
            failed.await();
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitUntil(() -> !v.calls.isEmpty());
        // The IOException reaches the view as the network error message, through a single failed
        // callback.
        assertEquals(Arrays.asList("onGetShopCartListFailed(网络异常，请稍后重试)"), v.calls);
    }
}
