/*
 * Robolectric tests for the account screens: the logged-in "my" fragment, the forget-password
 * reset, real-name verification, receipt exchange, invitations, customer service and the settings
 * routes. Each test builds a screen, drives it through its views and then checks both what the
 * screen shows and the server's state, read back through the same IUserApi the app uses (api()).
 * The account on sServer persists across tests, so a test that changes the password puts the
 * original back in a finally block. forgetPwd() must run before fill(), since it requests the code
 * that fill() types in.
 */
package com.mivano.module_biz_my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mivano.ServerTestCase;
import com.mivano.baibeiyaoshenmall.fragment.MyLoginedFragment;
import com.mivano.baibeiyaoshenmall.login.ForgetPwdActivity;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.http.api.IUserApi;
import com.mivano.module_baibeibase.model.UserInfo;
import com.mivano.module_baibeibase.route.AppRouter;
import com.mivano.module_baibeibase.utils.FormatUtils;
import com.mivano.module_baibeibase_biz.event.UpdateUserInfoIntefaceEvent;
import com.mivano.module_biz_my.sign.AutonymActivity;
import com.mivano.module_biz_my.sign.TransferInAmountActivity;
import com.rae.swift.session.SessionManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import standin.StandInServer;

/** The my tab and the account screens against the stand-in server. */
public class MyScreensTest extends ServerTestCase {

    @Test
    public void myTabShowsTheUsersFiguresAndRoutesItsEntries() {
        // Logs in before the fragment is attached, because the figures it shows belong to the
        // logged-in user.
        login();
        // A bare FragmentActivity hosts the fragment, and setup() takes it to resumed. commitNow()
        // then attaches the fragment synchronously, so findViewById on the next line already sees
        // its views.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyLoginedFragment()).commitNow();
        TextView id = host.findViewById(R.id.tv_id);
        // The ID text is filled only when the user-info reply arrives, so waiting on it makes
        // every read below see loaded values.
        waitUntil(() -> id.getText().length() > 0);

        // Expected amounts pass through FormatUtils.formatAmount, the same as on screen, so the
        // test follows whatever balances the server holds.
        UserInfo user = api().getUserInfo().blockingFirst();
        assertEquals("ID:" + StandInServer.CUSTOMER_NO, id.getText().toString());
        assertEquals("138****8000", text(host, R.id.tv_mobile));
        assertEquals("￥" + FormatUtils.formatAmount(user.getTotalBalance()), text(host, R.id.tv_balance_two));
        assertEquals(FormatUtils.formatAmount(user.getPassCardBalance()), text(host, R.id.tv_two_line_three));
        // 已签约：签约入口隐藏；会话中的用户随之更新
        assertEquals(View.GONE, host.findViewById(R.id.tv_sign).getVisibility());
        // The fragment's load also stored the user in the default SessionManager.
        assertEquals(StandInServer.CUSTOMER_NO, ((UserInfo) SessionManager.getDefault().getUser()).getCustomerNo());

        // 账户变化的事件让页面重新加载
        api().wrExchangeSubmit("1").blockingFirst();
        // wrExchangeSubmit lowers the pass-card balance on the server. The new figure is read
        // before the event is posted, so the wait below compares against the balance after the
        // change.
        String passCard = FormatUtils.formatAmount(api().getUserInfo().blockingFirst().getPassCardBalance());
        // Without this post the fragment keeps the old balance and the wait below is never met.
        EventBus.getDefault().post(new UpdateUserInfoIntefaceEvent());
        waitUntil(() -> passCard.equals(text(host, R.id.tv_two_line_three)));

        // getNextStartedActivity pops started intents in order, so the two asserts see the
        // transfer-in start and then the settings start. The settings entry is clicked through the
        // parent of the label that find() returns.
        host.findViewById(R.id.tv_transfer_in).performClick();
        assertEquals(TransferInAmountActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        ((View) find(host.getWindow().getDecorView(), "设置").getParent()).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        controller.destroy();
    }

    @Test
    public void resetLoginPasswordBySmsCodeThenLogInWithIt() {
        // forgetPwd() has already requested a code, so lastSmsCode returns the one sent for this
        // reset.
        ForgetPwdActivity activity = forgetPwd();
        String code = sServer.lastSmsCode(StandInServer.ACCOUNT);
        // The send button stays disabled after a successful send.
        assertFalse(activity.findViewById(R.id.tv_send_code).isEnabled());
        try {
            fill(activity, code, "654321", "654321");
            waitUntil(activity::isFinishing);
            // The new password now logs in, and the old one gets the server's error message.
            assertNotNull(api().login(StandInServer.ACCOUNT, "654321").blockingFirst().token);
            assertEquals("账号或密码错误", loginError(StandInServer.PASSWORD));
            // 验证码用过即作废
            assertEquals("验证码错误", resetError(code, "654321"));
        } finally {
            // Runs even if an assertion failed: a fresh code is requested and used to set
            // StandInServer.PASSWORD back, which the later tests log in with.
            BaibeiApi.getInstance().getSMSApi().sendSMS(StandInServer.ACCOUNT, "2").blockingFirst();
            api().forgetPwdLogin(StandInServer.ACCOUNT, StandInServer.PASSWORD, StandInServer.PASSWORD,
                    sServer.lastSmsCode(StandInServer.ACCOUNT)).blockingFirst();
        }
    }

    @Test
    public void wrongCodeOrMismatchedPasswordsShowTheirMessage() {
        ForgetPwdActivity activity = forgetPwd();
        // Picks a code that cannot equal the one just sent: "000000", or "111111" when the real
        // code happens to be "000000".
        String wrong = "000000".equals(sServer.lastSmsCode(StandInServer.ACCOUNT)) ? "111111" : "000000";
        fill(activity, wrong, "654321", "654320");
        // The toast is read right after the click with no wait, so the mismatch is caught on the
        // click itself.
        assertEquals("两次密码不一致！", ShadowToast.getTextOfLatestToast());
        fill(activity, wrong, "654321", "654321");
        // With matching passwords the wrong code reaches the server, and its error comes back as
        // the latest toast.
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A failed reset leaves the screen open and the password unchanged, so "654321" still
        // fails to log in.
        assertFalse(activity.isFinishing());
        assertEquals("账号或密码错误", loginError("654321"));
    }

    @Test
    public void autonymChecksTheFieldsThenSavesAndShowsTheInfo() {
        login();
        AutonymActivity activity = Robolectric.buildActivity(AutonymActivity.class).setup().get();
        EditText idcard = activity.findViewById(R.id.et_idcard), card = activity.findViewById(R.id.et_bank_card);
        ((EditText) activity.findViewById(R.id.et_name)).setText("张三");
        idcard.setText("110105194912310021");
        card.setText("4222020200112233");
        ((EditText) activity.findViewById(R.id.et_bank_mobile)).setText("13912345678");
        activity.findViewById(R.id.tv_submit).performClick();
        // The first ID number is rejected with a field error.
        assertEquals("身份证号码无效", idcard.getError().toString());

        // The lowercase x ending passes the ID check. The card error that follows has to be waited
        // for, so it is set only after a step that does not finish within the click.
        idcard.setText("11010519491231002x");
        activity.findViewById(R.id.tv_submit).performClick();
        waitUntil(() -> card.getError() != null);
        assertEquals("请输入储蓄卡的卡号", card.getError().toString());

        // With this card number accepted, the activity finishes and shows its success toast.
        card.setText("6222020200112233");
        activity.findViewById(R.id.tv_submit).performClick();
        waitUntil(activity::isFinishing);
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());

        // A fresh AutonymActivity loads the saved info; the ID comes back with its x in upper
        // case.
        AutonymActivity again = Robolectric.buildActivity(AutonymActivity.class).setup().get();
        EditText shown = again.findViewById(R.id.et_idcard);
        waitUntil(() -> shown.getText().length() > 0);
        assertEquals("11010519491231002X", shown.getText().toString());
        assertEquals("张三", text(again, R.id.et_name));
    }

    @Test
    public void wrExchangeShowsTheFeeTipAndSpendsTheBalance() {
        login();
        // BigDecimal is used so the final check is exact: compareTo ignores scale, and a
        // difference of "202.00" compares equal to "202".
        BigDecimal before = new BigDecimal(api().getUserInfo().blockingFirst().getPassCardBalance());
        WRExchangeActivity activity = Robolectric.buildActivity(WRExchangeActivity.class).setup().get();
        TextView tips = activity.findViewById(R.id.tv_tips);
        // The rate tip comes from the server, so it is waited for before typing a count.
        waitUntil(() -> tips.getText().toString().startsWith("1张仓单=100红木券"));
        ((EditText) activity.findViewById(R.id.et_count)).setText("2");
        // With 1 receipt at 100 and a count of 2, the total is 200 plus a fee of 2, which gives
        // 202.00. The assertion message is the tip itself.
        assertTrue(tips.getText().toString(), tips.getText().toString().startsWith("总消耗：202.00红木券(含手续费2"));

        activity.findViewById(R.id.tv_submit).performClick();
        // Submit opens a confirmation dialog, and only its tv_confirm sends the exchange.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil(activity::isFinishing);
        BigDecimal after = new BigDecimal(api().getUserInfo().blockingFirst().getPassCardBalance());
        // The balance fell by exactly 202: the difference compares equal to 202 whatever its
        // scale.
        assertEquals(0, before.subtract(after).compareTo(new BigDecimal("202")));
    }

    @Test
    public void invitationsAndCustomerServiceRows() {
        login();
        Activity invites = Robolectric.buildActivity(MyInvateActivity.class).setup().get();
        // Waits for one invited mobile and then checks the other, so the list has loaded before
        // the second lookup.
        waitUntil(() -> find(invites.getWindow().getDecorView(), "139****0002") != null);
        assertNotNull(find(invites.getWindow().getDecorView(), "139****0001"));

        Activity service = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        waitUntil(() -> find(service.getWindow().getDecorView(), "客服热线") != null);
        ((View) find(service.getWindow().getDecorView(), "客服热线").getParent()).performClick();
        // The hotline entry starts an ACTION_DIAL intent with a tel: URI, so the number is only
        // put in the dialer.
        Intent dial = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008008000", dial.getDataString());
    }

    @Test
    public void settingRowsRouteById() {
        // No login: the settings routes do not wait on any request.
        Activity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((View) find(setting.getWindow().getDecorView(), "账户安全").getParent()).performClick();
        assertEquals(AccountSafetyActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        Activity safety = Robolectric.buildActivity(AccountSafetyActivity.class).setup().get();
        // Here the label itself is clicked, not its parent.
        find(safety.getWindow().getDecorView(), "忘记密码").performClick();
        Intent forget = shadowOf(safety).getNextStartedActivity();
        assertEquals(ForgetPwdActivity.class.getName(), forget.getComponent().getClassName());
        // Opened from account safety, the reset screen gets PARAMS_TYPE_FORGETPWD_PROPERTY, while
        // forgetPwd() passes the login type. The default of -1 makes a missing extra fail the
        // check.
        assertEquals(AppRouter.PARAMS_TYPE_FORGETPWD_PROPERTY, forget.getIntExtra("type", -1));
    }

    /** Made after the test has pointed the app at the server. */
    private static IUserApi api() {
        return BaibeiApi.getInstance().getUserApi();
    }

    private ForgetPwdActivity forgetPwd() {
        // Opens the reset screen in login mode, types StandInServer.ACCOUNT and requests a code.
        // It returns only after the success toast, so sServer already holds a code for the caller
        // to read.
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class,
                new Intent().putExtra("type", AppRouter.PARAMS_TYPE_FORGETPWD_LOGIN)).setup().get();
        ((EditText) activity.findViewById(R.id.et_mobile)).setText(StandInServer.ACCOUNT);
        activity.findViewById(R.id.tv_send_code).performClick();
        waitUntil(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        return activity;
    }

    /**
     * Sets code, password and repeat, then submits. Callers check the outcome by a toast or by the
     * activity finishing.
     */
    private static void fill(Activity activity, String code, String pwd, String pwdSecond) {
        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(pwd);
        ((EditText) activity.findViewById(R.id.et_pwd_second)).setText(pwdSecond);
        activity.findViewById(R.id.tv_submit).performClick();
    }

    private static String loginError(String pwd) {
        // Success maps to "" and an error to its message, so one blockingFirst returns either. For
        // example, the right password gives "" and a wrong one gives "账号或密码错误".
        return api().login(StandInServer.ACCOUNT, pwd).map(t -> "").onErrorReturn(Throwable::getMessage).blockingFirst();
    }

    private static String resetError(String code, String pwd) {
        // Same shape as loginError, for a reset attempt with the given code.
        return api().forgetPwdLogin(StandInServer.ACCOUNT, pwd, pwd, code).map(e -> "").onErrorReturn(Throwable::getMessage).blockingFirst();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The TextView showing exactly this text, or null. */
    private static TextView find(View view, String text) {
        // Depth-first: a TextView, EditTexts included, matches only on its whole text. A view that
        // is neither a TextView nor a ViewGroup gives null, because the loop condition fails at
        // once.
        if (view instanceof TextView) return text.equals(((TextView) view).getText().toString()) ? (TextView) view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
