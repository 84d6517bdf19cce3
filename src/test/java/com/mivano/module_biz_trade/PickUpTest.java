/*
 * Drives the trade tab and the pick-up screens through Robolectric, checking what each tap opens
 * and what the screens show as replies arrive. Every screen goes through start(), which records
 * its controller in mStarted so destroyScreens() can pause, stop and destroy it after the test.
 * Taps go through click(), which idles the main looper so work posted by the tap runs before the
 * next assertion. List rows are read after rows() forces a measure and layout, and row() picks one
 * by a line of its text. A screen that another screen opens is read from nextStarted() and then
 * started from that same Intent, so its extras are both checked and used.
 */
package com.mivano.module_biz_trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mivano.FakeView;
import com.mivano.ServerTestCase;
import com.mivano.baibeiyaoshenmall.fragment.TradeFragment;
import com.mivano.module_baibeibase.model.ResPickUpItemModel;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase_biz.presenter.trade.ExchangeProductOptionContract;
import com.mivano.module_baibeibase_biz.presenter.trade.ExchangeProductOptionPresenterImpl;
import com.mivano.module_baibeibase_biz.ui.widget.dialog.ExchangeProductDialogFrag;
import com.mivano.module_biz_my.SuccessCommonActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The trade tab and the pick-up screens against the stand-in server. */
public class PickUpTest extends ServerTestCase {
    /**
     * Controllers of the activities built by start(), in start order; destroyScreens() tears them
     * down and then empties the list.
     */
    private final List<ActivityController<?>> mStarted = new ArrayList<>();

    @Test
    public void tradeTabShowsEntriesAndBannerThatRoutes() {
        // A bare FragmentActivity hosts TradeFragment; commitNow() adds it synchronously, so its
        // view exists for the findViewById calls that follow.
        FragmentActivity host = start(FragmentActivity.class, new Intent());
        TradeFragment fragment = TradeFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewGroup banner = fragment.getView().findViewById(R.id.banner);
        // Waits until the fragment shows the banner before counting its children and tapping the
        // first one.
        waitUntil(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals(1, banner.getChildCount());
        click(banner.getChildAt(0));
        // The tap is checked only through the Intent it starts: the product number extra and the
        // target class.
        Intent detail = nextStarted(host);
        assertEquals("P1", detail.getStringExtra("productTradeNo"));
        assertEquals(TradeProductDetailActivity.class.getName(), detail.getComponent().getClassName());

        RecyclerView rv = fragment.getView().findViewById(R.id.rv);
        // The six entries are expected in this order, each label ending in a newline; the sixth,
        // at index 5, is then tapped and must open PickUpActivity.
        assertEquals("买入\n卖出\n当前委托\n持有\n购销记录\n提货\n", texts(rv));
        click(rows(rv).get(5));
        assertEquals(PickUpActivity.class.getName(), nextStarted(host).getComponent().getClassName());
    }

    @Test
    public void appliedPickUpShowsInOrderListAndLowersWhatCanBePicked() {
        login();
        PickUpActivity menu = start(PickUpActivity.class, new Intent());
        assertEquals("提货申请\n提货订单\n提货地址\n", texts(menu.mRecyclerView));
        click(row(menu.mRecyclerView, "提货申请"));
        // The apply screen is started from the Intent the menu row produced rather than a new one,
        // so whatever extras the menu sets are carried over.
        PickUpApplyActivity apply = start(PickUpApplyActivity.class, nextStarted(menu));
        // row() gives null until a row containing 提货 is laid out, so both conditions are polled
        // together.
        waitUntil(() -> apply.mClAddrHas.isShown() && row(apply.mRecyclerView, "提货") != null);
        View item = row(apply.mRecyclerView, "提货");
        // The code is kept to find the same product again later, both in this list and in the
        // order list.
        String name = text(item, R.id.tv_name), code = text(item, R.id.tv_code);
        // before must be at least 2 because 2 units are applied for below and the remaining count
        // is later expected to be before - 2; for example, 5 must become 3.
        int before = Integer.parseInt(text(item, R.id.tv_pick_up_enable));
        assertTrue(before >= 2);

        click(item.findViewById(R.id.tv_operation));
        // The dialog is found by the tag it was shown under; et_count is set to 2 before
        // confirming.
        ExchangeProductDialogFrag dialog = (ExchangeProductDialogFrag) apply.getSupportFragmentManager().findFragmentByTag("ExchangeProductDialogFrag");
        ((TextView) dialog.getView().findViewById(R.id.et_count)).setText("2");
        click(dialog.getView().findViewById(R.id.tv_confirm));
        Intent success = nextStarted(apply);
        // -1 is the default, so a success Intent without a type extra fails this check.
        assertEquals(AppRouter.PARAMS_TYPE_SUCCESS_PICK_UP, success.getIntExtra("type", -1));
        SuccessCommonActivity done = start(SuccessCommonActivity.class, success);
        assertEquals("提货申请成功，可在提货订单中查看进度", ((TextView) done.findViewById(R.id.tv_msg)).getText().toString());
        // text() returns null while no row matches the code, so the comparison just keeps failing
        // until the list is redrawn with the lowered count.
        waitUntil(() -> String.valueOf(before - 2).equals(text(row(apply.mRecyclerView, code), R.id.tv_pick_up_enable)));

        PickUpOrderListActivity list = start(PickUpOrderListActivity.class, new Intent());
        waitUntil(() -> row(list.mRecyclerView, code) != null);
        // The newest order is expected first: its text must begin with the product name, the
        // status 待审核, the code and a quantity of 2. The assertion message is the row's whole text,
        // so a failure shows what was on screen.
        View order = rows(list.mRecyclerView).get(0);
        assertTrue(texts(order), texts(order).startsWith(name + "\n待审核\n代码：\n" + code + "\n数量：\n2\n"));
        click(order);
        PickUpOrderDetailActivity detail = start(PickUpOrderDetailActivity.class, nextStarted(list));
        // The detail screen fills mListData from its own reply, so the test waits for it before
        // comparing the status, the name against the apply screen's address name, and the quantity
        // line.
        waitUntil(() -> detail.mListData.size() > 0);
        assertEquals("待审核", detail.mTvStatus.getText().toString());
        assertEquals(apply.mTvAddrName.getText().toString(), detail.mTvName.getText().toString());
        assertTrue(texts(detail.mRecyclerView).contains("提货数量：\n2\n"));
    }

    @Test
    public void pickUpAddressIsAddedPickedEditedAndDeleted() {
        login();
        // The from extra picks the list's mode; in type_normal a tap on a row opens the edit
        // screen, which the edit and delete steps below rely on.
        PickUpAddressListActivity list = start(PickUpAddressListActivity.class, new Intent().putExtra("from", "type_normal"));
        // The list must already hold at least one address before the new one is added.
        waitUntil(() -> !rows(list.mRecyclerView).isEmpty());
        click(list.findViewById(R.id.btn_add));
        PickUpAddrAddActivity add = start(PickUpAddrAddActivity.class, nextStarted(list));
        fill(add, "王五", "13911112222", "文三路9号");
        click(add.findViewById(R.id.ll_area));
        // Tapping the area field opens a dialog whose three ListViews, in view-tree order, are the
        // province, city and district levels.
        List<ListView> levels = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        levels.get(0).performItemClick(null, 3, 0); // sph_district.json 的第 4 个省：浙江省
        levels.get(1).performItemClick(null, 0, 0);
        levels.get(2).performItemClick(null, 0, 0);
        // The area field joins the three levels with spaces, while the saved address shown later
        // runs them together and appends the detail, as in 浙江省杭州市西湖区文三路9号.
        assertEquals("浙江省 杭州市 西湖区", add.mTvArea.getText().toString());
        click(add.findViewById(R.id.btn_save));
        // The list stays open while the add screen saves and finishes, so the new name appearing
        // shows the open list picks up the change.
        waitUntil(add::isFinishing);
        waitUntil(() -> row(list.mRecyclerView, "王五") != null);

        // 选择模式：点一行回传地址并关闭
        PickUpApplyActivity apply = start(PickUpApplyActivity.class, new Intent());
        // The picked address is checked on apply's mTvAddrDetail, so apply must be up and showing
        // its address block before the picker opens.
        waitUntil(() -> apply.mClAddrHas.isShown());
        PickUpAddressListActivity pick = start(PickUpAddressListActivity.class, new Intent().putExtra("from", "type_pick_up"));
        waitUntil(() -> row(pick.mRecyclerView, "王五") != null);
        click(row(pick.mRecyclerView, "王五"));
        // Both effects are already visible right after the tap: the picker is finishing and apply
        // shows the chosen address.
        assertTrue(pick.isFinishing());
        assertEquals("浙江省杭州市西湖区文三路9号", apply.mTvAddrDetail.getText().toString());

        // The managing list from the start of the test is reused; tapping the row opens the add
        // screen filled with the stored values.
        click(row(list.mRecyclerView, "王五"));
        PickUpAddrAddActivity edit = start(PickUpAddrAddActivity.class, nextStarted(list));
        assertEquals("王五", edit.mEtName.getText().toString());
        assertEquals("浙江省 杭州市 西湖区", edit.mTvArea.getText().toString());
        edit.mEtAddrDetail.setText("文三路10号");
        click(edit.findViewById(R.id.btn_save));
        waitUntil(edit::isFinishing);
        // The edited row is found by its full joined address, which proves the list shows the new
        // detail rather than the old one.
        waitUntil(() -> row(list.mRecyclerView, "浙江省杭州市西湖区文三路10号") != null);

        // Deleting goes through the edit screen's delete button and then the confirm button of the
        // latest dialog; the row is gone once row() returns null.
        click(row(list.mRecyclerView, "王五"));
        PickUpAddrAddActivity delete = start(PickUpAddrAddActivity.class, nextStarted(list));
        click(delete.findViewById(R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitUntil(delete::isFinishing);
        waitUntil(() -> row(list.mRecyclerView, "王五") == null);
    }

    @Test
    public void addressListLeftBeforeItsPageArrivesTakesNoReply() {
        login();
        // The server answers only once the screen is gone; the reply then lands as the test ends
        synchronized (sServer) {
            // destroyScreens() runs inside the block, so mStarted is already empty when the @After
            // call runs. The test has no assertion; it fails only if something throws.
            start(PickUpAddressListActivity.class, new Intent().putExtra("from", "type_normal"));
            destroyScreens();
        }
    }

    @Test
    public void invalidAddressInputShowsItsMessage() {
        login();
        PickUpAddrAddActivity add = start(PickUpAddrAddActivity.class, new Intent());
        // Started with an empty Intent, the screen must hide its delete action.
        assertEquals(View.GONE, add.mTvDeleteAddr.getVisibility());
        // Each case fills name, mobile and detail, saves and expects that toast; 1391111 has 7
        // digits, so it gets a different message than an empty mobile. The area is never chosen in
        // any case.
        String[][] cases = {{"", "13911112222", "路1号", "请填写收货人"}, {"赵六", "", "路1号", "请填写手机号码"},
                {"赵六", "1391111", "路1号", "请填写正确的手机号码"}, {"赵六", "13911112222", "路1号", "请填写收货地址"}};
        for (String[] c : cases) {
            fill(add, c[0], c[1], c[2]);
            click(add.findViewById(R.id.btn_save));
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // No failed validation may close the screen.
        assertFalse(add.isFinishing());
    }

    @Test
    public void pickUpCountMustFitWhatCanBePickedAndNeedsAnAddress() {
        login();
        // The presenter reads its input from the view through getPickUpItemModel, so each case
        // below edits addrId and count on this one model before calling exchange(); mention is the
        // count the model allows, 500.
        ResPickUpItemModel model = new ResPickUpItemModel();
        model.productTradeNo = StandInServer.TRADE_PRODUCT;
        model.mention = 500;
        FakeView<ExchangeProductOptionContract.View> v = FakeView.of(ExchangeProductOptionContract.View.class).answer("getPickUpItemModel", model);
        ExchangeProductOptionPresenterImpl presenter = new ExchangeProductOptionPresenterImpl(v.view);
        // Each case must fail with a toast: no address, count x not a number, 501 one above
        // mention 500, and 0 below the minimum.
        String[][] cases = {{null, "1", "请选择提货地址"}, {StandInServer.PICK_UP_ADDRESS_ID, "x", "兑换数量有误"},
                {StandInServer.PICK_UP_ADDRESS_ID, "501", "兑换数量不能超过可兑数量"}, {StandInServer.PICK_UP_ADDRESS_ID, "0", "兑换数量不能低于最小数量"}};
        for (String[] c : cases) {
            model.addrId = c[0];
            model.count = c[1];
            presenter.exchange();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // 可兑数量已过时：服务器按持仓拒绝
        model.count = "500";
        // 500 passes every local check because it equals mention, so the request goes out and the
        // refusal arrives through the view's onExchangeFailed. The test compares the argument
        // recorded for that call.
        presenter.exchange();
        waitUntil(() -> v.called("onExchangeFailed"));
        assertEquals("可提数量不足", v.arg("onExchangeFailed"));
    }

    /**
     * All three fields are overwritten, so nothing from the previous case remains on the screen.
     */
    private static void fill(PickUpAddrAddActivity a, String name, String mobile, String detail) {
        a.mEtName.setText(name);
        a.mEtMobile.setText(mobile);
        a.mEtAddrDetail.setText(detail);
    }

    /** Lays the list out and returns its rows. */
    private static List<View> rows(RecyclerView rv) {
        // After this layout only the rows that fit in 1080×1920 are children, so a row further
        // down is not returned and row() would give null for it.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) out.add(rv.getChildAt(i));
        return out;
    }

    /** The first row showing this text, or null. */
    private static View row(RecyclerView rv, String text) {
        // The text must end a line: 提货 matches a line 提货 or one ending in it, but not 提货申请.
        for (View v : rows(rv)) if (texts(v).contains(text + "\n")) return v;
        return null;
    }

    private static String text(View view, int id) {
        // A null row gives null rather than throwing, so this can be used inside a waitUntil
        // condition before the row appears.
        return view == null ? null : ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Clicks and runs what the click posted (ButterKnife re-enables its clicks that way). */
    private static void click(View view) {
        view.performClick();
        // idle() runs what is already due on the main looper; posts delayed into the future stay
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, so it
        // is on screen when returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        mStarted.add(controller);
        return controller.get();
    }

    /** Destroys the screens, so that none stays subscribed to EventBus for the next tests. */
    @After
    public void destroyScreens() {
        // A test may call this itself, as addressListLeftBeforeItsPageArrivesTakesNoReply does;
        // because the list is then cleared, the @After run afterwards does nothing.
        for (ActivityController<?> c : mStarted) c.pause().stop().destroy();
        mStarted.clear();
    }

}
