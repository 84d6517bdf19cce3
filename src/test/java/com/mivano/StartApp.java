/*
 * Launches the app from its launcher intent under Robolectric with native graphics, accepts the
 * agreement dialog on the first screen, then builds the activity that screen starts. It lets the
 * main looper run for about two seconds so home data can arrive, draws the window's decor view
 * into a bitmap and writes it as a PNG. startServer runs once per class and points ApiConstant at
 * the server before any activity is built. launch turns an intent into a set-up activity of its
 * component's class.
 */
package com.mivano;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.mivano.module_baibeibase.R;
import com.mivano.module_baibeibase.http.ApiConstant;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import standin.StandInServer;

/**
 * Starts the app the way a device would, against the stand-in server, and writes a screenshot of
 * the main screen to target/start.png. Run with
 * mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static StandInServer sServer;

    @BeforeClass
    public static void startServer() {
        sServer = StandInServer.start();
        // Set in @BeforeClass so both are in place before start builds the first activity and its
        // screens issue requests.
        ApiConstant.sIsApiUrlLocalDebug = true;
        ApiConstant.API_BASE_URL_LOCAL = sServer.baseUrl();
    }

    @Test
    public void start() throws Exception {
        // 启动器入口（SplishActivity），同意用户协议，跟随它启动的页面
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = launch(intent);
        // getLatestDialog is null when no dialog was shown, so this line throws unless the first
        // screen opened its dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        activity = launch(shadowOf(activity).getNextStartedActivity());
        // 首页数据从 stand-in 服务器异步返回，等它显示出来
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        View decor = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this relies on setup() having laid the
        // window out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/start.png");
        // Creates target/ when it is missing; the path is relative to the test run's working
        // directory.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getName() + " -> " + file.getAbsolutePath());
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Loads the component's class by name and fails with ClassCastException if it is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
