/*
 * Adds the three activity routes of group "mall" (product detail, product list and search) to the
 * map it receives. Every key repeats the path stored in its RouteMeta, and every entry uses the
 * group string "mall".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mivano.baibeiyaoshenmall.mall.ProductDetailActivity;
import com.mivano.baibeiyaoshenmall.mall.ProductListActivity;
import com.mivano.baibeiyaoshenmall.mall.SearchActivity;

import java.util.Map;

/**
 * Route table for group "mall".
 */
public class ARouter$$Group$$mall implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mall/product_detail", RouteMeta.build(RouteType.ACTIVITY, ProductDetailActivity.class, "/mall/product_detail", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/product_list", RouteMeta.build(RouteType.ACTIVITY, ProductListActivity.class, "/mall/product_list", "mall", null, -1, Integer.MIN_VALUE));
    atlas.put("/mall/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/mall/search", "mall", null, -1, Integer.MIN_VALUE));
  }
}
