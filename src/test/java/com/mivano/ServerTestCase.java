package com.mivano;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jingbei.guess.sdk.AbsRetofitFactory;
import com.jingbei.guess.sdk.ApiProviderFactory;
import com.mivano.module_baibeibase.http.ApiConstant;
import com.mivano.module_baibeibase.http.BaibeiApi;
import com.mivano.module_baibeibase.model.TokenInfo;
import com.mivano.module_baibeibase.model.UserInfo;
import com.rae.swift.session.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import standin.StandInServer;

/**
 * Runs the app's code under Robolectric against the stand-in server, the way the start command
 * points it there.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {
    protected static StandInServer sServer;
    private final List<Throwable> mMainThreadErrors = new ArrayList<>();

    @Before
    public void pointAppAtServer() {
        if (sServer == null) sServer = StandInServer.start();
        // Every test starts from the seeded state, whatever ran before it
        sServer.reset();
        ApiConstant.sIsApiUrlLocalDebug = true;
        ApiConstant.API_BASE_URL_LOCAL = sServer.baseUrl();
        BaibeiApi.getInstance();
        // Each test has a new Application: the session keeps its data there
        SessionManager.initWithConfig(new SessionManager.ConfigBuilder().context(context())
                .tokenClass(TokenInfo.class).userClass(UserInfo.class).build());
        SessionManager.getDefault().clear();
        // Statics that outlive a test: ARouter keeps the first test's Application, and ButterKnife
        // stays disabled when a test ends before its click debounce is re-armed
        setStatic("com.alibaba.android.arouter.launcher._ARouter", "mContext", context());
        setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        // An error thrown on the main looper (RxJava hands one there to the thread's handler) fails the test
        Looper.getMainLooper().getThread().setUncaughtExceptionHandler((thread, e) -> mMainThreadErrors.add(e));
    }

    /**
     * Lets the replies this test's screens still wait for land in this test. One that landed after
     * the next test's reset would carry a token the server no longer knows, and its "login
     * expired" reply would log the next test out.
     */
    @After
    public void letRepliesLand() throws ReflectiveOperationException {
        Field factory = ApiProviderFactory.class.getDeclaredField("mFactory");
        factory.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) ((AbsRetofitFactory) factory.get(BaibeiApi.getInstance())).getRetrofit().callFactory()).dispatcher();
        waitUntil(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
        if (!mMainThreadErrors.isEmpty()) throw new AssertionError("thrown on the main looper", mMainThreadErrors.get(0));
    }

    private static void setStatic(String className, String field, Object value) {
        try {
            Field f = Class.forName(className).getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected void login() {
        TokenInfo[] token = new TokenInfo[1];
        BaibeiApi.getInstance().getUserApi().login(StandInServer.ACCOUNT, StandInServer.PASSWORD)
                .subscribe(t -> token[0] = t);
        SessionManager.getDefault().setUserToken(token[0]);
    }

    /** Runs the main looper until the condition holds: replies arrive on an io thread. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        boolean met;
        while (!(met = condition.getAsBoolean()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", met);
    }

    /** The next activity started from this one (when given) or from the application. */
    protected static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (from != null && (next[0] = shadowOf(from).getNextStartedActivity()) != null)
                || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The views of this type inside the view, itself included. */
    protected static <T extends View> List<T> find(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) out.add(type.cast(view));
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.addAll(find(((ViewGroup) view).getChildAt(i), type));
        }
        return out;
    }

    /** Every text shown inside the view, one a line. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        for (TextView tv : find(view, TextView.class)) if (tv.isShown()) sb.append(tv.getText()).append('\n');
        return sb.toString();
    }
}
