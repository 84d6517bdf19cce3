/*
 * Drives the app shell through real activities with the server behind them. It covers the launcher
 * path from SplishActivity through its agreement dialog to MainActivity's home tab, tab choice
 * from the index extra, and the login gate on the my tab. It also covers login success and
 * failure, and WebViewActivity's URL and title. Tab state is read by finding the shown fragment
 * tagged "tab" plus its index and checking that the matching tab view is selected. Replies come
 * from another thread, so outcomes are awaited with waitUntil.
 */
package com.mivano.baibeiyaoshenmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mivano.ServerTestCase;
import com.mivano.baibeiyaoshenmall.home.SplishActivity;
import com.mivano.baibeiyaoshenmall.login.LoginActivity;
import com.mivano.baibeiyaoshenmall.web.WebViewActivity;
import com.mivano.module_baibeibase.http.ApiConstant;
import com.mivano.module_baibeibase.model.UserInfo;
import com.mivano.module_baibeibase.route.AppRouter;
import com.rae.swift.session.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

import standin.StandInServer;

public class ShellTest extends ServerTestCase {

    @Test
    public void startsFromLauncherToMain() {
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        // The launcher intent comes from the manifest, so this pins which activity is the
        // launcher.
        assertEquals(SplishActivity.class.getName(), launch.getComponent().getClassName());
        SplishActivity splish = Robolectric.buildActivity(SplishActivity.class, launch).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Confirming must finish the splash and start MainActivity; that started intent is reused
        // to build MainActivity so its extras are whatever the splash sent.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(splish.isFinishing());
        Intent next = shadowOf(splish).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTab(main, AppRouter.PARAMS_TYPE_MAIN_HOME);
    }

    @Test
    public void indexPicksTabAndCartAndMyNeedLogin() {
        // The index extra picks the first tab shown, and the same value is the position used in
        // assertTab's id array.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("index", AppRouter.PARAMS_TYPE_MAIN_TRADE)).setup();
        MainActivity main = controller.get();
        assertTab(main, AppRouter.PARAMS_TYPE_MAIN_TRADE);

        // With no session, tapping the my tab keeps the trade tab shown and starts LoginActivity
        // instead.
        main.findViewById(R.id.tv_tab_my).performClick();
        assertTab(main, AppRouter.PARAMS_TYPE_MAIN_TRADE);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        login();
        main.findViewById(R.id.tv_tab_shop_cart).performClick();
        assertTab(main, AppRouter.PARAMS_TYPE_MAIN_SHOP_CART);
        // newIntent delivers a fresh index to the running activity, which must switch tabs without
        // being rebuilt.
        controller.newIntent(new Intent().putExtra("index", AppRouter.PARAMS_TYPE_MAIN_CATEGORY));
        assertTab(main, AppRouter.PARAMS_TYPE_MAIN_CATEGORY);
        // Reads the title inside the visible fragment, so the shown content is checked, not only
        // the fragment's tag.
        assertEquals("分类", ((TextView) visible(main).getView().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void loginKeepsTokenAndUser() {
        LoginActivity activity = login(StandInServer.PASSWORD);
        // The activity finishing is the sign the asynchronous login succeeded; session and user
        // are checked only after it.
        waitUntil(activity::isFinishing);
        assertTrue(SessionManager.getDefault().isLogin());
        assertEquals(StandInServer.ACCOUNT, ((UserInfo) SessionManager.getDefault().getUser()).getMobile());
        // Away from the stand-in, the password and token go to the backend over TLS
        assertTrue(HttpUrl.get(ApiConstant.API_BASE_URL).isHttps());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity activity = login("wrong-" + StandInServer.PASSWORD);
        // Waits for any toast, then requires its text to be the exact error message and the screen
        // to stay open with no session.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertFalse(SessionManager.getDefault().isLogin());
    }

    @Test
    public void webViewLoadsUrlWithTitle() {
        Intent intent = new Intent().putExtra("url_webview", "protocol/register.html").putExtra(Intent.EXTRA_TITLE, "用户服务协议");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        // The expected URL is the server base URL with the relative path appended, so the activity
        // must prefix a relative url extra with it.
        assertEquals(sServer.baseUrl() + "protocol/register.html", shadowOf(webView).getLastLoadedUrl());
        // Only shown text views inside the toolbar count, per texts().
        assertTrue(texts(activity.findViewById(R.id.tb)).contains("用户服务协议"));
    }

    private LoginActivity login(String password) {
        // Returns as soon as the click is made; the login reply is still in flight, and callers
        // wait for its outcome.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_account)).setText(StandInServer.ACCOUNT);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
        return activity;
    }

    private static Fragment visible(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // String.valueOf turns a null tag into "null", so untagged fragments are skipped; null
            // is returned when no fragment matches, and assertTab then throws.
            if (!f.isHidden() && String.valueOf(f.getTag()).startsWith("tab")) return f;
        }
        return null;
    }

    private static void assertTab(MainActivity main, int index) {
        assertEquals("tab" + index, visible(main).getTag());
        // The index is the position in this array: 0 home, 1 category, 2 cart, 3 trade, 4 my; an
        // index outside 0..4 throws.
        assertTrue(main.findViewById(new int[]{R.id.tv_tab_home, R.id.tv_tab_category, R.id.tv_tab_shop_cart,
                R.id.tv_tab_trade, R.id.tv_tab_my}[index]).isSelected());
    }
}
