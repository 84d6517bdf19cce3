// Stand-in backend (see StandInServer): the endpoints of shopping: products, cart, orders, pay.
// ship() is the merchant's back office sending a paid order out (the app has no endpoint for it).
package standin;

import static standin.StandInServer.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShopRoutes {
    /** 首页商品分组：名称、显示个数、样式（big / two / three）和其中的货架 */
    static final class Group {
        final String id, name, displayCount, style; final List<String> shelfIds;
        Group(String id, String name, String displayCount, String style, String... shelfIds) {
            this.id = id; this.name = name; this.displayCount = displayCount; this.style = style; this.shelfIds = Arrays.asList(shelfIds);
        }
    }

    public static final String RICH_SHELF = "S5", SOLD_OUT_SHELF = "S6";

    static void install(StandInServer s) {
        s.shelf(RICH_SHELF, "G5", "紫檀罗汉床", "100", new Sku("K51", "标准", "12800.00", 3));
        s.shelf(SOLD_OUT_SHELF, "G6", "酸枝茶几", "8", new Sku("K61", "标准", "980.00", 0));
        Map<String, Group> groups = new LinkedHashMap<>();
        for (Group g : Arrays.asList(new Group("1", "精选推荐", "6", "two", "S1", "S2", "S3"),
                new Group("2", "镇店之宝", "1", "big", RICH_SHELF, "S1"), new Group("3", "新品上架", "9", "three", SOLD_OUT_SHELF, "S2", "S4"))) {
            groups.put(g.id, g);
        }
        List<String> reasons = Arrays.asList("不想买了", "信息填写错误，重新下单", "商品选错了", "其他原因");

        s.on("api/content/index", r -> {
            List<Object> out = new ArrayList<>();
            for (Group g : groups.values()) out.add(m("groupId", g.id, "groupName", g.name, "displayCount", g.displayCount, "style", g.style));
            return m("groupList", out);
        });
        // 分组商品：在架的货架，最多 viewCount 个，再分页
        s.on("api/product/groupProduct/pageList", r -> {
            Group g = groups.get(r.s("groupId"));
            if (g == null) throw new Fail(FAIL, "分组不存在");
            int max = num(r.s("viewCount"));
            List<Object> all = new ArrayList<>();
            for (String id : g.shelfIds) {
                Shelf sh = s.shelves.get(id);
                if (sh.onShelf && (max < 1 || all.size() < max)) all.add(product(s, sh));
            }
            return m("list", page(r, all));
        });
        s.on("api/product/productShelf/indexProductInfo", r -> {
            Shelf sh = s.onShelf(r.s("shelfId"));
            if (stock(sh) < 1) throw new Fail(STOCK_OUT, "商品已售罄：" + sh.name);
            Map<String, Object> p = product(s, sh);
            p.put("imageList", Arrays.asList(m("imgUrl", "")));
            p.put("productDesc", sh.name + "，规格：" + props(sh));
            return p;
        });
        s.on("api/product/productShelf/content", r -> {
            Shelf sh = shelf(s, r.s("shelfId"));
            return m("content", "<p>" + sh.name + "</p><p>规格：" + props(sh) + "</p><p>每件赠送" + sh.sendIntegral + "积分</p>");
        });
        s.on("api/product/productShelf/parameter", r -> {
            Shelf sh = shelf(s, r.s("shelfId"));
            return Arrays.asList(m("name", "商品编号", "value", sh.productId), m("name", "规格", "value", props(sh)),
                    m("name", "库存", "value", String.valueOf(stock(sh))), m("name", "赠送积分", "value", sh.sendIntegral));
        });
        // 规格：一个分组（规格），每个 sku 的 condition 即其规格值
        s.on("api/product/productShelf/buyProducts", r -> {
            Shelf sh = s.onShelf(r.s("shelfId"));
            List<Object> values = new ArrayList<>(), skus = new ArrayList<>();
            for (Sku k : sh.skus) {
                values.add(k.property);
                skus.add(m("shelfId", sh.id, "productId", sh.productId, "skuId", k.id, "condition", k.property, "skuProperty", k.property,
                        "shelfName", sh.name, "minShelfPrice", s(k.price), "stock", String.valueOf(k.stock), "shelfType", "send_integral",
                        "sendIntegral", sh.sendIntegral, "productImg", ""));
            }
            return m("multiSkuList", Arrays.asList(m("name", "规格", "values", values)), "baseShelfVoList", skus);
        });
        s.on("auth/api/product/collect/checkCollect", r -> {
            Shelf sh = shelf(s, r.s("shelfId"));
            return m("collectId", r.a.collects.contains(sh.id) ? sh.id : null);
        });
        // 我的订单：status 为 wait / undelivery / deliveryed / completed / cancel，空或 all 为全部
        s.on("auth/api/order/my/pageList", r -> {
            expire(s, r.a);
            String st = r.s("status");
            List<Object> all = new ArrayList<>();
            for (Order o : r.a.orders) {
                if (!empty(st) && !"all".equals(st) && !st.equals(o.status)) continue;
                int count = 0;
                for (Map<String, Object> it : o.items) count += num((String) it.get("quantity"));
                all.add(m("orderNo", o.no, "status", o.status, "statusText", statusText(o.status), "createTime", o.createTime,
                        "actualAmount", s(o.actual), "productCount", String.valueOf(count), "productList", o.items));
            }
            return m("list", page(r, all));
        });
        s.on("api/order/cancelReason", r -> reasons);
        // 取消：待支付直接取消，待发货退回支付的余额；库存退回
        s.on("auth/api/order/cancel", r -> {
            expire(s, r.a);
            Order o = order(r.a, r.s("orderNo"));
            if (!reasons.contains(r.s("reason"))) throw new Fail(FAIL, "请选择取消原因");
            if (!"wait".equals(o.status) && !"undelivery".equals(o.status)) throw new Fail(FAIL, "订单不能取消");
            cancel(s, r.a, o);
            return null;
        });
        s.on("auth/api/order/confirmDelivery", r -> {
            Order o = order(r.a, r.s("orderNo"));
            if (!"deliveryed".equals(o.status)) throw new Fail(FAIL, "订单不是待收货状态");
            o.status = "completed";
            return null;
        });
        s.on("auth/api/order/delete", r -> {
            Order o = order(r.a, r.s("orderNo"));
            if (!"completed".equals(o.status) && !"cancel".equals(o.status)) throw new Fail(FAIL, "只能删除已完成或已取消的订单");
            r.a.orders.remove(o);
            return null;
        });
    }

    /** 商家发货：待发货 -> 待收货 */
    public static void ship(StandInServer s, String orderNo) {
        synchronized (s) {
            for (Account a : s.accounts.values()) {
                for (Order o : a.orders) {
                    if (!o.no.equals(orderNo)) continue;
                    if (!"undelivery".equals(o.status)) throw new IllegalStateException("order " + orderNo + " is " + o.status);
                    o.status = "deliveryed";
                    return;
                }
            }
        }
        throw new IllegalArgumentException("no order " + orderNo);
    }

    static Shelf shelf(StandInServer s, String id) {
        Shelf sh = s.shelves.get(id);
        if (sh == null) throw new Fail(FAIL, "商品不存在");
        return sh;
    }

    static int stock(Shelf sh) {
        int n = 0;
        for (Sku k : sh.skus) n += k.stock;
        return n;
    }

    static String props(Shelf sh) {
        StringBuilder b = new StringBuilder();
        for (Sku k : sh.skus) b.append(b.length() > 0 ? "/" : "").append(k.property);
        return b.toString();
    }

    /** 列表里的商品：最低价，已售为各账户未取消订单里的数量 */
    static Map<String, Object> product(StandInServer s, Shelf sh) {
        BigDecimal min = null;
        for (Sku k : sh.skus) if (min == null || k.price.compareTo(min) < 0) min = k.price;
        int sold = 0;
        for (Account a : s.accounts.values()) {
            for (Order o : a.orders) {
                if ("cancel".equals(o.status)) continue;
                for (Map<String, Object> it : o.items) if (sh.id.equals(it.get("shelfId"))) sold += num((String) it.get("quantity"));
            }
        }
        return m("shelfId", sh.id, "productId", sh.productId, "shelfName", sh.name, "minShelfPrice", s(min), "productImg", "",
                "shelfType", "send_integral", "sendIntegral", sh.sendIntegral, "sellCount", String.valueOf(sold), "stock", String.valueOf(stock(sh)));
    }

    /** 超过自动取消时间仍未支付的订单取消 */
    static void expire(StandInServer s, Account a) {
        long now = System.currentTimeMillis();
        for (Order o : a.orders) if ("wait".equals(o.status) && now > o.autoCancelTime) cancel(s, a, o);
    }

    static void cancel(StandInServer s, Account a, Order o) {
        if ("undelivery".equals(o.status)) {
            if ("mallAccount".equals(o.payWay)) a.mall = a.mall.add(o.actual); else a.money = a.money.add(o.actual);
        }
        for (Map<String, Object> it : o.items) {
            Sku k = s.shelves.get((String) it.get("shelfId")).sku((String) it.get("skuId"));
            k.stock += num((String) it.get("quantity"));
        }
        o.status = "cancel";
    }
}
