/*
 * Fills the caller's route map with four activity routes of group "login": forgot password, login,
 * shortcut login and register. Each key equals the path passed to RouteMeta.build, and the group
 * string matches the path's first segment, so a lookup by path finds metadata that names the same
 * path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mivano.baibeiyaoshenmall.login.ForgetPwdActivity;
import com.mivano.baibeiyaoshenmall.login.LoginActivity;
import com.mivano.baibeiyaoshenmall.login.LoginShortcutActivity;
import com.mivano.baibeiyaoshenmall.login.RegisterActivity;

import java.util.Map;

/**
 * Route table for group "login".
 */
public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login/forget_pwd", RouteMeta.build(RouteType.ACTIVITY, ForgetPwdActivity.class, "/login/forget_pwd", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/login", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/login_shortcut", RouteMeta.build(RouteType.ACTIVITY, LoginShortcutActivity.class, "/login/login_shortcut", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/login/register", "login", null, -1, Integer.MIN_VALUE));
  }
}
