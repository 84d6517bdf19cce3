/*
 * Checks ARouter's generated route groups. Every PATH_ constant on AppRouter must appear in the
 * merged table, and every entry must be an activity route. Navigating to it must start exactly the
 * declared destination, which must be registered in the manifest and survive setup. A second test
 * checks that AppRouter.route with a pay path and no data starts nothing. Extending ServerTestCase
 * gives the opened screens the server and a cleared session.
 */
package com.mivano.baibeiyaoshenmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$base;
import com.alibaba.android.arouter.routes.ARouter$$Group$$home;
import com.alibaba.android.arouter.routes.ARouter$$Group$$login;
import com.alibaba.android.arouter.routes.ARouter$$Group$$mall;
import com.alibaba.android.arouter.routes.ARouter$$Group$$my;
import com.alibaba.android.arouter.routes.ARouter$$Group$$order;
import com.alibaba.android.arouter.routes.ARouter$$Group$$trade;
import com.mivano.ServerTestCase;
import com.mivano.module_baibeibase.model.PaySuccessInfoModel;
import com.mivano.module_baibeibase.model.ResProductModel;
import com.mivano.module_baibeibase.route.AppRouter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

public class RouteTablesTest extends ServerTestCase {

    /** The groups AppRouter.init registers. */
    private static final IRouteGroup[] GROUPS = {new ARouter$$Group$$home(), new ARouter$$Group$$login(),
            new ARouter$$Group$$base(), new ARouter$$Group$$mall(), new ARouter$$Group$$my(),
            new ARouter$$Group$$order(), new ARouter$$Group$$trade()};

    @Test
    public void everyPathNavigatesToADeclaredActivityThatOpens() throws Exception {
        // A TreeMap opens the routes in sorted path order; a path present in two groups keeps
        // whichever meta was loaded last.
        Map<String, RouteMeta> atlas = new TreeMap<>();
        for (IRouteGroup group : GROUPS) group.loadInto(atlas);
        // AppRouter 的每个路径都在表里
        for (Field f : AppRouter.class.getFields()) {
            // getFields returns only public fields; f.get(null) reads the static value, and the
            // field name becomes the failure message.
            if (f.getName().startsWith("PATH_")) assertTrue(f.getName(), atlas.containsKey((String) f.get(null)));
        }
        for (Map.Entry<String, RouteMeta> e : atlas.entrySet()) {
            assertEquals(e.getKey(), RouteType.ACTIVITY, e.getValue().getType());
            // build only makes the postcard; navigation(context()) starts from the Application,
            // which is where getNextStartedActivity looks next.
            Postcard card = ARouter.getInstance().build(e.getKey());
            // 这两个页面只由带着数据的调用方打开
            if (e.getKey().equals(AppRouter.PATH_ORDER_ORDER_SUBMIT)) card.withParcelableArrayList("productList", new ArrayList<>(Arrays.asList(product())));
            // The PaySuccessInfoModel is left empty, so its default fields are enough for the
            // screen to open.
            if (e.getKey().equals(AppRouter.PATH_ORDER_PAY_SUCCESS)) card.withParcelable("payInfo", new PaySuccessInfoModel());
            card.navigation(context());
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(e.getKey(), e.getValue().getDestination().getName(), intent.getComponent().getClassName());
            // getActivityInfo throws NameNotFoundException for a component missing from the
            // manifest, which fails the test.
            context().getPackageManager().getActivityInfo(intent.getComponent(), 0);
            // setup runs create through resume, so a destination that crashes with these extras
            // fails here.
            Robolectric.buildActivity(e.getValue().getDestination().asSubclass(Activity.class), intent).setup();
        }
    }

    @Test
    public void payPathWithoutItsDataStartsNothing() {
        AppRouter.route(context(), "/pay/weixin");
        AppRouter.route(context(), "/pay/weixin?returnUrl=x");
        // Read once after both calls: if either call starts an activity, the result is non-null
        // and the test fails.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static ResProductModel product() {
        // Only count and minShelfPrice are set, the minimum this test gives the order-submit
        // screen.
        ResProductModel product = new ResProductModel();
        product.count = "1";
        product.minShelfPrice = "0";
        return product;
    }
}
