/*
 * Registers sixteen activity routes of the "trade" group in the router's map. loadInto only adds
 * path keys and holds no state. As in the other groups, the map key and the path argument are the
 * same string, the group is the path's first segment, and every entry uses a null parameter-type
 * map, priority -1 and extra flags Integer.MIN_VALUE. Several short paths point to classes whose
 * names carry extra words, so callers must use the paths exactly as listed here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.mivano.module_biz_trade.BuyActivityV2;
import com.mivano.module_biz_trade.DelistDetailActivity;
import com.mivano.module_biz_trade.HoldListActivity;
import com.mivano.module_biz_trade.MarketListActivity;
import com.mivano.module_biz_trade.MarketTradeRecodeListActivity;
import com.mivano.module_biz_trade.PickUpActivity;
import com.mivano.module_biz_trade.PickUpAddrAddActivity;
import com.mivano.module_biz_trade.PickUpAddressListActivity;
import com.mivano.module_biz_trade.PickUpApplyActivity;
import com.mivano.module_biz_trade.PickUpOrderDetailActivity;
import com.mivano.module_biz_trade.PickUpOrderListActivity;
import com.mivano.module_biz_trade.SellActivityV2;
import com.mivano.module_biz_trade.SellRemedyActivity;
import com.mivano.module_biz_trade.TicketListActivity;
import com.mivano.module_biz_trade.TradeProductDetailActivity;
import com.mivano.module_biz_trade.TransactionHistoryListActivity;

import java.util.Map;

/**
 * The group name "trade" must match the class suffix and the first path segment for the routes
 * below to share one group.
 */
public class ARouter$$Group$$trade implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "/trade/buy" opens BuyActivityV2 and "/trade/sell" opens SellActivityV2; the paths carry no
    // version, so callers of these paths reach the V2 classes without any change on their side.
    atlas.put("/trade/buy", RouteMeta.build(RouteType.ACTIVITY, BuyActivityV2.class, "/trade/buy", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/delist_detail", RouteMeta.build(RouteType.ACTIVITY, DelistDetailActivity.class, "/trade/delist_detail", "trade", null, -1, Integer.MIN_VALUE));
    // "/trade/hold" and, further down, "/trade/ticket" leave out the "List" found in
    // HoldListActivity and TicketListActivity.
    atlas.put("/trade/hold", RouteMeta.build(RouteType.ACTIVITY, HoldListActivity.class, "/trade/hold", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/market_list", RouteMeta.build(RouteType.ACTIVITY, MarketListActivity.class, "/trade/market_list", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/market_trade_recode_list", RouteMeta.build(RouteType.ACTIVITY, MarketTradeRecodeListActivity.class, "/trade/market_trade_recode_list", "trade", null, -1, Integer.MIN_VALUE));
    // Six pick_up paths follow, each its own key. For example, "/trade/pick_up_order_apply" leads
    // to PickUpApplyActivity and "/trade/pick_up_addr_list" to PickUpAddressListActivity, so the
    // paths do not follow the class names word for word.
    atlas.put("/trade/pick_up", RouteMeta.build(RouteType.ACTIVITY, PickUpActivity.class, "/trade/pick_up", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/pick_up_addr_add", RouteMeta.build(RouteType.ACTIVITY, PickUpAddrAddActivity.class, "/trade/pick_up_addr_add", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/pick_up_addr_list", RouteMeta.build(RouteType.ACTIVITY, PickUpAddressListActivity.class, "/trade/pick_up_addr_list", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/pick_up_order_apply", RouteMeta.build(RouteType.ACTIVITY, PickUpApplyActivity.class, "/trade/pick_up_order_apply", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/pick_up_order_detail", RouteMeta.build(RouteType.ACTIVITY, PickUpOrderDetailActivity.class, "/trade/pick_up_order_detail", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/pick_up_order_list", RouteMeta.build(RouteType.ACTIVITY, PickUpOrderListActivity.class, "/trade/pick_up_order_list", "trade", null, -1, Integer.MIN_VALUE));
    // "/trade/product_detail" opens TradeProductDetailActivity; the group segment in the path
    // stands in for the class's "Trade" prefix.
    atlas.put("/trade/product_detail", RouteMeta.build(RouteType.ACTIVITY, TradeProductDetailActivity.class, "/trade/product_detail", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/sell", RouteMeta.build(RouteType.ACTIVITY, SellActivityV2.class, "/trade/sell", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/sell_remedy", RouteMeta.build(RouteType.ACTIVITY, SellRemedyActivity.class, "/trade/sell_remedy", "trade", null, -1, Integer.MIN_VALUE));
    atlas.put("/trade/ticket", RouteMeta.build(RouteType.ACTIVITY, TicketListActivity.class, "/trade/ticket", "trade", null, -1, Integer.MIN_VALUE));
    // The key keeps the spelling "transaction_histroy" while the class is
    // TransactionHistoryListActivity, so a request spelled with "history" finds no entry.
    atlas.put("/trade/transaction_histroy", RouteMeta.build(RouteType.ACTIVITY, TransactionHistoryListActivity.class, "/trade/transaction_histroy", "trade", null, -1, Integer.MIN_VALUE));
  }
}
