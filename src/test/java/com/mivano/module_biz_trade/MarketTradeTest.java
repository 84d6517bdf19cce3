/*
 * Robolectric tests of the market screens: product list, quote detail with its price grades, sell
 * and buy listings, delisting, holdings, trade history and pushed quotes. Every activity built
 * through start() is recorded in mStarted, and destroyScreens() destroys them after each test, so
 * screens from one test do not stay alive into the next. The listing test switches between the
 * default login and MarketRoutes.OTHER, so one account lists and the other takes the listing.
 * Holdings are read through the trade API before and after, so the checks are relative. rows() and
 * row() lay lists out before reading them and skip the load-more footer.
 */
package com.mivano.module_biz_trade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivano.ServerTestCase;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.model.ResMyHoldTradeItemModel;
import com.mivano.module_baibeibase_biz.ui.helper.MarketTxtColorHelper;
import com.rae.swift.session.SessionManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.MarketRoutes;
import standin.StandInServer;

/** Market list, quote detail, buy / sell, delist, holdings and history against the stand-in server. */
public class MarketTradeTest extends ServerTestCase {
    private final List<ActivityController<?>> mStarted = new ArrayList<>();

    @After
    public void destroyScreens() {
        // Clearing afterwards makes a second call harmless, as when a test has already called it.
        for (ActivityController<?> c : mStarted) c.destroy();
        mStarted.clear();
    }

    @Test
    public void marketListShowsProductsAndOpensQuoteDetailWithItsStalls() {
        login();
        MarketListActivity market = start(MarketListActivity.class, new Intent());
        RecyclerView list = market.findViewById(R.id.rv);
        // Waits until both products are listed before checking their order.
        waitUntil(() -> rows(list).size() == 2);
        assertTrue(texts(list), texts(list).startsWith("红木仓单A\nP1\n"));
        assertTrue(texts(list), texts(list).contains("紫檀仓单B\nP2\n"));
        rows(list).get(0).performClick();
        // The intent started by the first row carries that product's trade number.
        Intent intent = nextStarted(market);
        assertEquals("P1", intent.getStringExtra("productTradeNo"));

        // 五档：同价合并，卖档低价在前、买档高价在前
        TradeProductDetailActivity detail = start(TradeProductDetailActivity.class, intent);
        RecyclerView sell = detail.findViewById(R.id.rv_sell_grade), buy = detail.findViewById(R.id.rv_buy_grade);
        waitUntil(() -> !rows(sell).isEmpty());
        assertEquals("卖1\n101.00\n5\n卖2\n102.50\n3\n", texts(sell));
        assertEquals("买1\n99.50\n4\n", texts(buy));
        // The best buy price is drawn in the up colour.
        assertEquals(MarketTxtColorHelper.COLOR_UP, ((TextView) rows(buy).get(0).findViewById(R.id.tv_price)).getCurrentTextColor());
        // 当前挂牌：点卖单去摘牌买入
        waitUntil(() -> row(detail.mRecyclerView, "102.50") != null);
        // Clicking a sell listing opens the delist screen in buy mode, and the listing's author
        // shows as 匿名.
        row(detail.mRecyclerView, "102.50").performClick();
        Intent delist = nextStarted(detail);
        assertEquals("type_delist_buy", delist.getStringExtra("type"));
        assertEquals("匿名", text(start(DelistDetailActivity.class, delist).mTvListingAuthor));
    }

    @Test
    public void sellListingTakenFromBuySideMovesHoldingsAndShowsInHistory() {
        login();
        // The seller's holding before listing, for the check after the trade.
        int sellerBefore = hold("P2");
        SellActivityV2 sell = start(SellActivityV2.class, trade(1, "P2"));
        // getReqModel() becomes non-null once the screen has loaded, and only then are the fields
        // filled.
        waitUntil(() -> sell.getReqModel() != null);
        sell.mEtPrice.setText("55.50");
        sell.mEtCount.setText("2");
        click(sell.mTvSubmit);
        // The confirm dialog repeats side, price and count before anything is sent.
        assertTrue(text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_context)).contains("买卖：卖出\n价格：55.50\n数量：2"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "挂牌成功".equals(ShadowToast.getTextOfLatestToast()));

        // The other account takes the listing, so the two sides' holdings can be told apart.
        loginAs(MarketRoutes.OTHER);
        int buyerBefore = hold("P2");
        BuyActivityV2 buy = start(BuyActivityV2.class, trade(0, "P2"));
        waitUntil(() -> row(buy.mRecyclerView, "55.50") != null);
        row(buy.mRecyclerView, "55.50").performClick();
        DelistDetailActivity delist = start(DelistDetailActivity.class, nextStarted(buy));
        // The delist screen shows the 2 still waiting.
        assertEquals("2", text(delist.mTvWaitCount));
        // Asking for 3 against a remaining 2 is refused by the server with this toast.
        delist.mEtCount.setText("3");
        click(delist.mTvSubmit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "超出可摘数量（剩余2）".equals(ShadowToast.getTextOfLatestToast()));
        delist.mEtCount.setText("2");
        click(delist.mTvSubmit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(delist::isFinishing);
        assertEquals("交易成功", ShadowToast.getTextOfLatestToast());
        // Fully taken, the listing drops out of the buy screen's list.
        waitUntil(() -> row(buy.mRecyclerView, "55.50") == null);

        HoldListActivity holds = start(HoldListActivity.class, new Intent());
        waitUntil(() -> row(holds.mRecyclerView, "代码：P2") != null);
        // The buyer now holds 2 more.
        assertEquals(String.valueOf(buyerBefore + 2), text(row(holds.mRecyclerView, "代码：P2").findViewById(R.id.tv_hold_count)));

        // Back as the seller, whose holding fell by 2.
        login();
        assertEquals(sellerBefore - 2, hold("P2"));
        TransactionHistoryListActivity history = start(TransactionHistoryListActivity.class, new Intent());
        waitUntil(() -> !rows(history.mRecyclerView).isEmpty());
        // The newest history row shows the sale: 2 at 55.50 gives an amount of 111.00.
        assertTrue(texts(rows(history.mRecyclerView).get(0)),
                texts(rows(history.mRecyclerView).get(0)).contains("紫檀仓单B\n代码：P2\n挂牌卖出\n价格\n55.50\n数量\n2\n金额\n111.00\n"));
    }

    @Test
    public void holdingsLeftBeforeTheirPageArrivesTakeNoReply() {
        login();
        // The server answers only once the screen is gone; the reply then lands as the test ends
        synchronized (sServer) {
            start(HoldListActivity.class, new Intent());
            // destroyScreens() runs inside the block, so mStarted is already empty when @After
            // calls it again.
            destroyScreens();
        }
    }

    @Test
    public void invalidPriceOrCountShowsItsMessage() {
        login();
        BuyActivityV2 buy = start(BuyActivityV2.class, trade(1, "P1"));
        waitUntil(() -> buy.getReqModel() != null);
        // Each case is price, count and expected toast: an empty count, a fractional count of 1.5,
        // a zero price and an empty price.
        String[][] cases = {{"100", "", "请输入有效数量"}, {"100", "1.5", "请输入有效数量"}, {"0", "1", "请输入有效价格"}, {"", "1", "请输入有效价格"}};
        for (String[] c : cases) {
            buy.mEtPrice.setText(c[0]);
            buy.mEtCount.setText(c[1]);
            click(buy.mTvSubmit);
            // Read with no wait, so each refusal happens on the click itself.
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // 服务端：买单冻结价款，余额不够不能挂
        buy.mEtPrice.setText("100");
        // 1000 at 100 goes past the balance, so the server refuses after confirm.
        buy.mEtCount.setText("1000");
        click(buy.mTvSubmit);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pushedQuoteUpdatesListingScreenPrice() {
        login();
        BuyActivityV2 buy = start(BuyActivityV2.class, trade(1, "P1"));
        waitUntil(() -> buy.getReqModel() != null);
        try {
            // Pushes again until pushQuote returns more than zero.
            waitUntil(() -> sServer.pushQuote("P1", "123.45") > 0);
            // Against a base of 100.00, 123.45 is +23.45, and 23.45 / 100.00 gives 23.45%.
            waitUntil(() -> text(buy.mTvPriceNews).startsWith("123.45  +23.45  23.45%"));
            assertEquals(MarketTxtColorHelper.COLOR_UP, buy.mTvPriceNews.getCurrentTextColor());
        } finally {
            // Puts P1 back at 100.00, so later tests see the same base.
            sServer.pushQuote("P1", "100.00");
        }
    }

    /** ButterKnife's click listeners take the next click only after the main looper has run. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent trade(int index, String productTradeNo) {
        return new Intent().putExtra("index", index).putExtra("productTradeNo", productTradeNo);
    }

    private static void loginAs(String account) {
        // Stores the login result from the server as the session token; MarketRoutes.OTHER and the
        // seller share StandInServer.PASSWORD.
        SessionManager.getDefault().setUserToken(BaibeiApi.getInstance().getUserApi().login(account, StandInServer.PASSWORD).blockingFirst());
    }

    private static int hold(String productTradeNo) {
        for (ResMyHoldTradeItemModel h : BaibeiApi.getInstance().getTradeApi().getMyHoldList("20", "1").blockingFirst()) {
            // remaindCount of the first holding with this trade number; 0 when nothing is held.
            if (h.productTradeNo.equals(productTradeNo)) return Integer.parseInt(h.remaindCount);
        }
        return 0;
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // Recorded before returning, so even a test that fails midway has its screen destroyed.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        mStarted.add(c);
        return c.get();
    }

    /** Lays the list out and returns its rows (without the load-more footer). */
    private static List<View> rows(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        List<View> out = new ArrayList<>();
        // A list that is not shown gives no rows. Children that are not ViewGroups are skipped.
        for (int i = 0; rv.isShown() && i < rv.getChildCount(); i++) if (rv.getChildAt(i) instanceof ViewGroup) out.add(rv.getChildAt(i));
        return out;
    }

    private static View row(RecyclerView rv, String text) {
        // The text must end a line: "102.5" does not match a row holding "102.50\n".
        for (View v : rows(rv)) if (texts(v).contains(text + "\n")) return v;
        return null;
    }

    private static String text(View view) {
        // Throws ClassCastException when the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

}
