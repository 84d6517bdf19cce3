/*
 * Robolectric tests of the shopping flows: home tab, product detail, cart, order submit and
 * payment, order list and detail, and delivery addresses. Each test logs in first, then chains
 * screens the way the app does: a click starts an intent, nextStarted() takes it, and start()
 * checks the intent names the expected class before building that activity. show() hosts fragments
 * in their own bare FragmentActivity, and row() lays a RecyclerView out at a fixed size so its
 * rows exist before they are searched by text. The cart, orders and addresses persist on sServer
 * across tests, so counts are read before acting instead of assuming an empty cart. Orders for the
 * cancel and delete tests are made through the API (submitOrder) rather than the UI.
 */
package com.mivano.module_biz_order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mivano.ServerTestCase;
import com.mivano.baibeiyaoshenmall.R;
import com.mivano.baibeiyaoshenmall.fragment.HomeFragment;
import com.mivano.baibeiyaoshenmall.fragment.ShopCartFragment;
import com.mivano.baibeiyaoshenmall.mall.ProductDetailActivity;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.api.IShopCartApi;
import com.mivano.module_baibeibase.model.PaySuccessInfoModel;
import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_biz_my.AddrAddActivity;
import com.mivano.module_biz_my.AddressListActivity;
import com.mivano.module_biz_my.OrderDetailActivity;
import com.mivano.module_biz_my.OrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.ShopRoutes;

/** Shopping: home tab, product detail, cart, order submit, pay, orders and addresses, against the stand-in server. */
public class ShopTest extends ServerTestCase {

    @Before
    public void logIn() {
        // Runs before every test, so each one starts logged in.
        login();
    }

    @Test
    public void addToCartFromProductDetailAndSeeItInTheCart() {
        HomeFragment home = show(new HomeFragment());
        // The home groups arrive asynchronously; once there are three, their titles must come in
        // this order.
        waitUntil(() -> ((ViewGroup) home.getView().findViewById(R.id.ll_groups)).getChildCount() == 3);
        assertTrue(texts(home.getView()).startsWith("精选推荐\n镇店之宝\n新品上架\n"));
        // Takes the first RecyclerView found under the home view as the product grid.
        RecyclerView grid = find(home.getView(), RecyclerView.class).get(0);
        waitUntil(() -> row(grid, "红木茶盘") != null);
        // The cart may hold K12 from earlier tests, so the count is read first and the later check
        // uses before + 2.
        int before = cartCount("K12");
        row(grid, "红木茶盘").performClick();

        // start() asserts that the grid click started ProductDetailActivity before building it
        // from that intent.
        ProductDetailActivity detail = start(ProductDetailActivity.class, nextStarted(null));
        // The detail and its parameters come by two requests
        waitUntil(() -> texts(detail.findViewById(R.id.tv_params)).contains("规格：小号/大号") && "￥199.00".equals(text(detail, R.id.tv_price)));
        detail.findViewById(R.id.tv_add_cart).performClick();
        // Idling the main looper lets the SKU dialog fragment shown by add-to-cart attach, so the
        // lookup by tag finds it.
        shadowOf(Looper.getMainLooper()).idle();
        View sku = ((Fragment) detail.getSupportFragmentManager().findFragmentByTag("ProductSKUWithBizDialog")).getView();
        RecyclerView groups = sku.findViewById(R.id.rv_sku);
        waitUntil(() -> row(groups, "大号") != null);
        // Clicks the TextView whose text is exactly 大号 rather than a row, since row() matches any
        // row that merely contains the text. Picking that size shows its stock of 5.
        find(groups, TextView.class).stream().filter(v -> v.getText().toString().equals("大号")).findFirst().get().performClick();
        assertEquals("剩余量：5", text(sku, R.id.tv_count));
        // One press of plus makes the quantity 2, hence before + 2 below.
        sku.findViewById(R.id.tv_plus).performClick();
        sku.findViewById(R.id.btn_confirm).performClick();
        waitUntil(() -> "加入购物车成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 2, cartCount("K12"));

        ShopCartFragment cart = show(new ShopCartFragment());
        RecyclerView rv = cart.getView().findViewById(R.id.rv);
        waitUntil(() -> row(rv, "大号") != null);
        // The row shows product, size, unit price and the new total count, one line each.
        assertTrue(texts(row(rv, "大号")).contains("红木茶盘\n大号\n￥299.00\nx" + (before + 2) + "\n"));
        // 下架商品排在后面，标为失效
        assertTrue(texts(rv).endsWith("失效\n鸡翅木摆件\n标准\n￥66.00\nx1\n"));
    }

    @Test
    public void soldOutProductShowsTheNotice() {
        // Opens the sold-out product directly by id, with no click from another screen.
        ProductDetailActivity detail = start(ProductDetailActivity.class, new Intent().putExtra("productId", ShopRoutes.SOLD_OUT_SHELF));
        waitUntil(() -> detail.findViewById(R.id.tv_stock_out).getVisibility() == View.VISIBLE);
        assertEquals("商品已售罄：酸枝茶几", text(detail, R.id.tv_stock_out));
        assertFalse(detail.findViewById(R.id.tv_add_cart).isEnabled());
    }

    @Test
    public void buyFromTheCartThroughOrderSubmitAndPay() {
        // Puts the item in the cart through the API, so the cart screen lists it without going
        // through the detail screen.
        api().addShopCart("S2", "K21", "1").blockingFirst();
        ShopCartFragment cart = show(new ShopCartFragment());
        RecyclerView rv = cart.getView().findViewById(R.id.rv);
        waitUntil(() -> row(rv, "紫檀手串") != null);
        // Selecting one row makes the settlement button count 1.
        row(rv, "紫檀手串").findViewById(R.id.iv_sel).performClick();
        assertEquals("结算(1)", text(cart.getView(), R.id.tv_settlement));
        cart.getView().findViewById(R.id.tv_settlement).performClick();

        OrderSubmitActivity submit = start(OrderSubmitActivity.class, nextStarted(null));
        // Submit is clicked only after the address block is shown.
        waitUntil(() -> submit.findViewById(R.id.cl_addr_has).isShown());
        submit.findViewById(R.id.btn_submit).performClick();
        // The confirmation dialog appears once the server has taken the order. Its confirm opens
        // PayDialogFragment, which is looked up after the looper is idled.
        waitUntil(() -> dialogText().contains("订单已接收，确认支付？"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View pay = ((Fragment) submit.getSupportFragmentManager().findFragmentByTag("PayDialogFragment")).getView();
        assertEquals("￥98.00", text(pay, R.id.tv_amount));
        RecyclerView channels = pay.findViewById(R.id.rv);
        // The pay button is used only after the balance channel has been listed.
        waitUntil(() -> row(channels, "余额支付") != null);
        pay.findViewById(R.id.btn_pay).performClick();

        // The intent is kept because its payInfo extra carries the order number used below.
        Intent successIntent = nextStarted(null);
        PaySuccessActivity success = start(PaySuccessActivity.class, successIntent);
        assertEquals("支付金额：￥98.00", text(success, R.id.tv_pay_amount));
        // A successful payment also finishes the order submit screen.
        assertTrue(submit.isFinishing());
        String orderNo = ((PaySuccessInfoModel) successIntent.getParcelableExtra("payInfo")).orderNo;
        success.findViewById(R.id.tv_left).performClick();

        OrderListActivity list = start(OrderListActivity.class, nextStarted(null));
        RecyclerView orders = list.findViewById(R.id.rv);
        // The list may hold older orders, so the row is found by this order's number.
        waitUntil(() -> row(orders, orderNo) != null);
        assertTrue(texts(row(orders, orderNo)).contains("待发货\n紫檀手串\n共1件商品 实付：￥98.00\n"));
        row(orders, orderNo).performClick();
        OrderDetailActivity detail = start(OrderDetailActivity.class, nextStarted(null));
        waitUntil(() -> "待发货".equals(text(detail, R.id.tv_status)));
        assertTrue(texts(detail.findViewById(R.id.rv_order_info)).contains("支付方式\n余额支付\n"));
    }

    @Test
    public void cancelAnUnpaidOrder() {
        // An unpaid order offers cancel on the left button; once cancelled, the right button
        // becomes delete.
        OrderDetailActivity detail = cancelOnDetail(submitOrder(), R.id.tv_btn_left);
        assertEquals("删除订单", text(detail, R.id.tv_btn_right));
    }

    @Test
    public void cancelAPaidOrderBeforeItShips() {
        String orderNo = submitOrder();
        // Paying by balance through the API moves the order on, so cancel is offered on the right
        // button instead.
        api().payByBalance(orderNo, "").blockingFirst();
        cancelOnDetail(orderNo, R.id.tv_btn_right);
    }

    /** Opens the order, cancels it with the button that offers it and waits for 已取消. */
    private OrderDetailActivity cancelOnDetail(String orderNo, int button) {
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("orderId", orderNo));
        // Checks both text and visibility, since the button text alone does not show that the
        // button is on screen.
        waitUntil(() -> "取消订单".equals(text(detail, button)) && detail.findViewById(button).isShown());
        detail.findViewById(button).performClick();
        waitUntil(() -> dialogText().contains("不想买了"));
        Dialog reasons = ShadowDialog.getLatestDialog();
        // The reason is picked by its row before confirm, so the cancel goes out with that reason.
        row(reasons.findViewById(R.id.rv), "不想买了").performClick();
        reasons.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "已取消".equals(text(detail, R.id.tv_status)));
        return detail;
    }

    @Test
    public void confirmReceiptThenDeleteTheOrder() {
        String orderNo = submitOrder();
        api().payByBalance(orderNo, "").blockingFirst();
        OrderDetailActivity detail = start(OrderDetailActivity.class, new Intent().putExtra("orderId", orderNo));
        waitUntil(() -> "待发货".equals(text(detail, R.id.tv_status)));
        assertEquals("取消订单", text(detail, R.id.tv_btn_right));

        // ShopRoutes.ship moves the order to shipped on the server. start() on the presenter makes
        // the open screen reload and see it.
        ShopRoutes.ship(sServer, orderNo);
        detail.getAppPresenter().start();
        waitUntil(() -> "确认收货".equals(text(detail, R.id.tv_btn_right)));
        detail.findViewById(R.id.tv_btn_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "已完成".equals(text(detail, R.id.tv_status)));
        assertEquals("删除订单", text(detail, R.id.tv_btn_right));
        detail.findViewById(R.id.tv_btn_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(detail::isFinishing);
        // Once deleted, the order is gone from the completed list.
        assertFalse(orderNos("completed").contains(orderNo));
    }

    @Test
    public void addDeliveryAddressAndPickItOnOrderSubmit() {
        // Opens order submit directly with a one-item list built by products().
        OrderSubmitActivity submit = start(OrderSubmitActivity.class, new Intent().putParcelableArrayListExtra("productList", products("S2", "K21", "1")));
        waitUntil(() -> submit.findViewById(R.id.cl_addr_has).isShown());
        submit.findViewById(R.id.fl_addr).performClick();
        AddressListActivity list = start(AddressListActivity.class, nextStarted(null));
        list.findViewById(R.id.tv_add).performClick();
        AddrAddActivity add = start(AddrAddActivity.class, nextStarted(null));
        ((TextView) add.findViewById(R.id.cet_name)).setText("王五");
        ((TextView) add.findViewById(R.id.cet_mobile)).setText("13700001234");
        ((TextView) add.findViewById(R.id.cet_address_detail)).setText("解放路9号");
        add.findViewById(R.id.btn_save).performClick();
        // Saving without an area is refused with a toast, and the screen stays open.
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.tv_area).performClick();
        // The area picker has one ListView per level. The expected text is built from item 0 of
        // each level before that item is clicked, and levels are joined with spaces.
        List<ListView> lists = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        StringBuilder area = new StringBuilder();
        for (int level = 0; level < 3; level++) {
            area.append(level > 0 ? " " : "").append(lists.get(level).getAdapter().getItem(0));
            lists.get(level).performItemClick(null, 0, 0);
        }
        assertEquals(area.toString(), text(add, R.id.tv_area));
        add.findViewById(R.id.btn_save).performClick();
        waitUntil(add::isFinishing);

        RecyclerView rv = list.findViewById(R.id.rv);
        waitUntil(() -> row(rv, "王五") != null);
        row(rv, "王五").performClick();
        // Picking an address finishes the list and fills the order submit screen with it.
        assertTrue(list.isFinishing());
        assertEquals("王五", text(submit, R.id.tv_addr_name));
        // The submit screen shows the area without spaces, followed by the street detail.
        assertEquals(area.toString().replace(" ", "") + "解放路9号", text(submit, R.id.tv_addr_addr_detail));
    }

    @Test
    public void shortBalanceShowsItsMessage() {
        OrderSubmitActivity submit = start(OrderSubmitActivity.class,
                new Intent().putParcelableArrayListExtra("productList", products(ShopRoutes.RICH_SHELF, "K51", "1")));
        waitUntil(() -> submit.findViewById(R.id.cl_addr_has).isShown());
        submit.findViewById(R.id.btn_submit).performClick();
        // The RICH_SHELF item ends in a dialog containing 余额不足 rather than the payment
        // confirmation.
        waitUntil(() -> dialogText().contains("余额不足"));
    }

    // ---------- helpers ----------

    private static IShopCartApi api() {
        return BaibeiApi.getInstance().getShopCartApi();
    }

    /** An unpaid order for one 紫檀手串 to the first address. */
    private String submitOrder() {
        // Needs at least one saved address, because get(0) throws on an empty page. The page holds
        // 20 entries and this is page 1.
        String addressId = BaibeiApi.getInstance().getUserApi().getAddressList("20", "1").blockingFirst().get(0).getId();
        // Submits one K21 as a JSON item list and returns the new order number without paying.
        return api().submitOrderTwo(addressId, "", "[{\"shelfId\":\"S2\",\"skuId\":\"K21\",\"quantity\":\"1\"}]", "", "money").blockingFirst().orderNo;
    }

    private List<String> orderNos(String status) {
        List<String> out = new ArrayList<>();
        // Reads a single page of up to 100 orders with the given status.
        BaibeiApi.getInstance().getUserApi().getOrderList("100", "1", status).blockingFirst().forEach(o -> out.add(o.orderNo));
        return out;
    }

    private int cartCount(String skuId) {
        // Returns the count of the first cart entry with this skuId, or 0 when none matches; a
        // count that is not an integer throws.
        for (ResProductModel p : api().getProductList(null).blockingFirst()) if (skuId.equals(p.skuId)) return Integer.parseInt(p.count);
        return 0;
    }

    /**
     * Builds the minimal product entry that order submit reads from its productList extra.
     */
    private static ArrayList<ResProductModel> products(String shelfId, String skuId, String count) {
        ResProductModel p = new ResProductModel();
        p.shelfId = shelfId;
        p.skuId = skuId;
        p.count = count;
        p.minShelfPrice = "0";
        ArrayList<ResProductModel> list = new ArrayList<>();
        list.add(p);
        return list;
    }

    private static <T extends Fragment> T show(T fragment) {
        // Each call builds a new host activity, so fragments never share one.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // An intent built by the test has no component and passes. One started by a screen must
        // name type, so a wrong screen fails here before it is built.
        assertEquals(type.getName(), intent.getComponent() == null ? type.getName() : intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives "" while no dialog is showing, so waits on contains() hold until a dialog with
        // that text is up.
        return d == null || !d.isShowing() ? "" : texts(d.getWindow().getDecorView());
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Lays the list out and returns the first row showing this text, or null. */
    private static View row(RecyclerView rv, String text) {
        // RecyclerView creates child views only during layout, so each lookup measures and lays
        // out at exactly 1080x1920 first. Only rows laid out within that area can be found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Match by contains: "大号" also matches any other row that includes those characters.
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        return null;
    }

}
