/*
 * Adds two activity routes of the "order" group, for OrderSubmitActivity and PaySuccessActivity,
 * to the router's map, keyed by their paths and built with the same null parameter map, priority
 * -1 and Integer.MIN_VALUE extras used by the other groups.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mivano.module_biz_order.OrderSubmitActivity;
import com.mivano.module_biz_order.PaySuccessActivity;

import java.util.Map;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/order/order_submit", RouteMeta.build(RouteType.ACTIVITY, OrderSubmitActivity.class, "/order/order_submit", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/pay_success", RouteMeta.build(RouteType.ACTIVITY, PaySuccessActivity.class, "/order/pay_success", "order", null, -1, Integer.MIN_VALUE));
  }
}
