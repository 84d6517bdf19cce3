/*
 * Adds four activity routes of the "home" group to the map the router passes in, each keyed by the
 * same path string that is given to RouteMeta.build.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mivano.baibeiyaoshenmall.MainActivity;
import com.mivano.baibeiyaoshenmall.debug.DebugActivity;
import com.mivano.baibeiyaoshenmall.home.GuideActivity;
import com.mivano.baibeiyaoshenmall.home.SplishActivity;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // After the group name come a null parameter-type map (no typed parameters are recorded),
    // priority -1 and extra flags Integer.MIN_VALUE; all four entries use these same values.
    atlas.put("/home/debug", RouteMeta.build(RouteType.ACTIVITY, DebugActivity.class, "/home/debug", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/home/guide", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home/main", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/splish", RouteMeta.build(RouteType.ACTIVITY, SplishActivity.class, "/home/splish", "home", null, -1, Integer.MIN_VALUE));
  }
}
