/*
 * Registers one activity route in group "base": the path "/base/webview" maps to WebViewActivity,
 * keyed in the atlas by the same path string that its RouteMeta carries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mivano.baibeiyaoshenmall.web.WebViewActivity;

import java.util.Map;

/**
 * Route table for group "base".
 */
public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base/webview", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/base/webview", "base", null, -1, Integer.MIN_VALUE));
  }
}
