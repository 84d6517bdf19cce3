/*
 * Stand-in for the mall and trade backend that ApiConstant.API_BASE_URL names, which cannot be had.
 * An OkHttp MockWebServer on 127.0.0.1 whose Dispatcher serves the app's endpoints (a map path ->
 * handler) from in-memory state that the requests change, in the envelope {"code","msg","data"} the
 * converter reads, and the quote web socket at /quotation. No canned answers: every reply is computed
 * from the request and the state. On any auth/ path a missing or unknown "token" header gives -994.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class StandInServer {
    // 种子数据
    public static final String ACCOUNT = "13800138000", PASSWORD = "123456", CUSTOMER_NO = "C10001";
    public static final String ADDRESS_ID = "A1", PICK_UP_ADDRESS_ID = "PA1", TRADE_PRODUCT = "P1";

    // 状态码（同 ApiStateCode）
    public static final int OK = 200, FAIL = -1, NO_ADDRESS = -406, BALANCE_SHORT = -902, STOCK_OUT = -903, TOKEN_EXPIRED = -994;

    interface H { Object on(Req r); }

    static final class Req {
        Account a; Map<String, String> f;
        String s(String k) { return f.get(k); }
    }

    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    static final class Sku {
        final String id, property; final BigDecimal price; int stock;
        Sku(String id, String property, String price, int stock) { this.id = id; this.property = property; this.price = new BigDecimal(price); this.stock = stock; }
    }

    static final class Shelf {
        final String id, productId, name, sendIntegral; boolean onShelf = true; final List<Sku> skus = new ArrayList<>();
        Shelf(String id, String productId, String name, String sendIntegral) { this.id = id; this.productId = productId; this.name = name; this.sendIntegral = sendIntegral; }
        Sku sku(String skuId) { for (Sku k : skus) if (k.id.equals(skuId)) return k; return null; }
    }

    static final class Addr {
        String id, name, mobile, province, city, area, street; boolean def;
        String full() { return province + city + area + street; }
        Map<String, Object> normal() { return m("id", id, "receivingName", name, "receivingMobile", mobile, "province", province, "city", city, "area", area, "receivingAddress", street, "defaultAddress", def ? "1" : "0"); }
        Map<String, Object> pickUp() { return m("id", id, "receiveName", name, "phone", mobile, "province", province, "city", city, "area", area, "detailsAddress", street, "defaultAddress", def ? "1" : "0"); }
    }

    static final class CartItem { String id, shelfId, skuId; int quantity; }

    static final class Order {
        String no, status = "wait", payWay, createTime, payTime, remark, name, mobile, address, sendIntegral;
        long autoCancelTime; BigDecimal goods, freight, actual; List<Map<String, Object>> items = new ArrayList<>();
        String payWayText() { return "mallAccount".equals(payWay) ? "商城余额支付" : "余额支付"; }
    }

    static final class TradeProduct {
        final String no, name; final BigDecimal open; BigDecimal price; long dealCount; BigDecimal dealAmount = BigDecimal.ZERO;
        TradeProduct(String no, String name, String open) { this.no = no; this.name = name; this.open = new BigDecimal(open); this.price = this.open; }
    }

    static final class Hold { long id; String no; int count; BigDecimal cost; }

    static final class Account {
        String customerNo, mobile, password, realname = "1", signing = "1", fundPwd = "1", isSign = "0";
        BigDecimal money, mall, passCard, freezing = BigDecimal.ZERO, consumption = BigDecimal.ZERO, exchange = BigDecimal.ZERO;
        final List<Addr> addrs = new ArrayList<>(), pickAddrs = new ArrayList<>();
        final List<CartItem> cart = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        final Set<String> collects = new LinkedHashSet<>();
        final Map<String, Hold> holds = new LinkedHashMap<>();
    }

    static final class Line { String shelfId, skuId; Shelf sh; Sku k; int q; }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final MockWebServer server = new MockWebServer();
    final Map<String, H> routes = new HashMap<>();
    final Map<String, Account> accounts = new HashMap<>(), tokens = new HashMap<>();
    final Map<String, Shelf> shelves = new LinkedHashMap<>();
    final Map<String, TradeProduct> trades = new LinkedHashMap<>();
    final List<String[]> payChannels = new ArrayList<>();
    final Map<WebSocket, Set<String>> binds = new ConcurrentHashMap<>();
    BigDecimal wrRate = new BigDecimal("100"), wrCharge = new BigDecimal("0.01"), wrMin = BigDecimal.ONE;
    final Map<String, String> smsCodes = new HashMap<>();
    int seq = 100;
    MarketRoutes market;

    public static StandInServer start() {
        StandInServer s = new StandInServer();
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        s.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest rq) { return s.handle(rq); }
        });
        try {
            s.server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return s;
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getPort() + "/"; }

    /** 测试用：最近发到该手机号、尚未用掉的短信验证码（不在任何回复里） */
    public synchronized String lastSmsCode(String mobile) { return smsCodes.get(mobile); }

    /**
     * 改变该产品的行情并推给绑定了它的每个连接；返回推送到的连接数（0 = 还没有连接绑定它）。
     */
    public int pushQuote(String productTradeNo, String price) {
        Map<String, Object> d;
        synchronized (this) {
            TradeProduct t = trades.get(productTradeNo);
            if (t == null) throw new IllegalArgumentException("no trade product " + productTradeNo);
            t.price = new BigDecimal(price);
            BigDecimal up = t.price.subtract(t.open);
            d = m("productTradeNo", t.no, "price", s(t.price), "updown", s(up), "updownRate",
                    up.multiply(new BigDecimal(100)).divide(t.open, 2, RoundingMode.HALF_UP).toPlainString() + "%",
                    "dealCount", String.valueOf(t.dealCount), "dealAmount", s(t.dealAmount), "timestamp", System.currentTimeMillis());
        }
        String msg = GSON.toJson(m("type", "REAL_MARKET", "data", d));
        int n = 0;
        for (Map.Entry<WebSocket, Set<String>> e : binds.entrySet()) {
            if (e.getValue().contains(productTradeNo) && e.getKey().send(msg)) n++;
        }
        return n;
    }

    /** 测试用：丢掉请求改过的一切，回到种子数据（各组接口连同它们的状态重新装上） */
    public synchronized void reset() {
        accounts.clear(); tokens.clear(); shelves.clear(); trades.clear(); payChannels.clear(); smsCodes.clear();
        seq = 100;
        seed();
        PickUpRoutes.install(this);
        ShopRoutes.install(this);
        MyRoutes.install(this);
        MarketRoutes.install(this);
    }

    private StandInServer() {
        reset();
        // 账户
        on("api/customer/login", r -> {
            Account a = accounts.get(r.s("username"));
            if (a == null || !a.password.equals(r.s("password"))) throw new Fail(FAIL, "账号或密码错误");
            String t = UUID.randomUUID().toString().replace("-", "");
            tokens.put(t, a);
            return m("token", t);
        });
        on("auth/api/customer/getCustomer", r -> {
            Account a = r.a;
            return m("customerNo", a.customerNo, "customerStatus", "1", "customerType", "1", "mobile", a.mobile,
                    "moneyBalance", s(a.money), "withdraw", s(a.money), "freezingAmount", s(a.freezing), "totalBalance", s(a.money.add(a.freezing)),
                    "mallAccountBalance", s(a.mall), "passCardBalance", s(a.passCard), "consumptionBalance", s(a.consumption),
                    "exchangeBalance", s(a.exchange), "exchangeEmpowermentBalance", s(a.exchange), "shiyiBalance", s(a.consumption),
                    "signing", a.signing, "fundPassword", a.fundPwd, "isSign", a.isSign, "realnameVerification", a.realname, "userPicture", "");
        });
        // 收货地址（普通 / 提货）
        on("auth/api/customer/customerAddress/getAllAddress", r -> page(r, addrs(r.a.addrs, false)));
        on("auth/api/customer/customerAddress/updateAddress", r -> saveAddr(r, r.a.addrs, "A", "receivingName", "receivingMobile", "receivingAddress"));
        on("auth/api/customer/customerAddress/deleteAddress", r -> delAddr(r.a.addrs, r.s("id")));
        on("auth/api/trade/deliveryOrder/addressManagement", r -> page(r, addrs(r.a.pickAddrs, true)));
        on("auth/api/trade/deliveryOrder/addAddress", r -> saveAddr(r, r.a.pickAddrs, "PA", "receiveName", "phone", "detailsAddress"));
        on("auth/api/trade/deliveryOrder/deleAddress", r -> delAddr(r.a.pickAddrs, r.s("id")));
        // 购物车
        on("auth/api/order/cart/list", r -> {
            List<Object> out = new ArrayList<>();
            for (CartItem c : r.a.cart) {
                if (r.s("status") == null || r.s("status").equals(shelves.get(c.shelfId).onShelf ? "shelf" : "unshelf")) out.add(cartJson(r.a, c));
            }
            return out;
        });
        on("auth/api/order/cart/add", r -> {
            Shelf sh = onShelf(r.s("shelfId"));
            Sku k = sku(sh, r.s("skuId"));
            CartItem c = null;
            for (CartItem x : r.a.cart) if (x.shelfId.equals(sh.id) && x.skuId.equals(k.id)) c = x;
            int q = (c == null ? 0 : c.quantity) + qty(r.s("quantity"));
            if (q > k.stock) throw new Fail(STOCK_OUT, "商品库存不足");
            if (c == null) {
                c = new CartItem();
                c.id = "C" + seq++; c.shelfId = sh.id; c.skuId = k.id;
                r.a.cart.add(c);
            }
            c.quantity = q;
            return null;
        });
        on("auth/api/order/cart/delete", r -> {
            List<String> ids = ids(r.s("ids"));
            if (!r.a.cart.removeIf(c -> ids.contains(c.id))) throw new Fail(FAIL, "购物车商品不存在");
            return null;
        });
        on("auth/api/product/collect/save", r -> {
            List<String> ss = ids(r.s("shelfIds"));
            if (ss.isEmpty()) throw new Fail(FAIL, "商品不能为空");
            for (String id : ss) if (!shelves.containsKey(id)) throw new Fail(FAIL, "商品不存在");
            r.a.collects.addAll(ss);
            // 移入收藏：这些购物车条目随之移出购物车
            List<String> cartIds = ids(r.s("orderCartIds"));
            r.a.cart.removeIf(c -> cartIds.contains(c.id));
            return null;
        });
        on("auth/api/order/cart/cartValidate", r -> {
            List<Object> invalid = new ArrayList<>();
            for (Line l : lines(r.s("productList"))) {
                if (problem(l) != null) invalid.add(m("shelfId", l.shelfId, "skuId", l.skuId, "shelfName", l.sh == null ? null : l.sh.name,
                        "status", l.sh != null && l.sh.onShelf ? "shelf" : "unshelf", "stock", l.k == null ? "0" : String.valueOf(l.k.stock), "quantity", String.valueOf(l.q)));
            }
            return invalid;
        });
        // 下单、支付、订单
        on("auth/api/order/payInfo", r -> {
            List<Line> ls = valid(r.s("productList"));
            BigDecimal goods = goods(ls), freight = freight(goods);
            Addr ad = defaultAddr(r.a.addrs);
            return m("addressId", ad == null ? null : ad.id, "receivingName", ad == null ? null : ad.name, "receivingMobile", ad == null ? null : ad.mobile,
                    "detailsAddress", ad == null ? null : ad.full(), "freightAmount", s(freight), "mallBalance", s(r.a.mall),
                    "showMallBalance", r.a.mall.signum() > 0 ? "show" : "hide",
                    "payList", Arrays.asList(m("name", "商品金额", "value", "￥" + s(goods)), m("name", "应付金额", "value", "￥" + s(goods.add(freight)))));
        });
        on("auth/api/order/submit", r -> {
            Addr ad = find(r.a.addrs, r.s("addressId"));
            if (ad == null) throw new Fail(NO_ADDRESS, "请选择收货地址");
            List<Line> ls = valid(r.s("productList"));
            Order o = new Order();
            o.goods = goods(ls); o.freight = freight(o.goods); o.actual = o.goods.add(o.freight);
            o.payWay = "mallAccount".equals(r.s("payWay")) ? "mallAccount" : "money";
            if (("mallAccount".equals(o.payWay) ? r.a.mall : r.a.money).compareTo(o.actual) < 0) throw new Fail(BALANCE_SHORT, "余额不足");
            long now = System.currentTimeMillis();
            o.no = "O" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + seq++;
            o.createTime = time(now); o.autoCancelTime = now + 30 * 60 * 1000L;
            o.remark = r.s("remark"); o.name = ad.name; o.mobile = ad.mobile; o.address = ad.full();
            BigDecimal integral = BigDecimal.ZERO;
            for (Line l : ls) {
                l.k.stock -= l.q;
                integral = integral.add(new BigDecimal(l.sh.sendIntegral).multiply(new BigDecimal(l.q)));
                o.items.add(m("id", o.no + "-" + (o.items.size() + 1), "shelfId", l.sh.id, "productId", l.sh.productId, "skuId", l.k.id,
                        "shelfName", l.sh.name, "skuProperty", l.k.property, "minShelfPrice", s(l.k.price), "quantity", String.valueOf(l.q),
                        "shelfType", "send_integral", "sendIntegral", l.sh.sendIntegral, "productImg", ""));
            }
            o.sendIntegral = integral.signum() > 0 ? integral.toPlainString() : null;
            List<String> cartIds = ids(r.s("cardIds"));
            r.a.cart.removeIf(c -> cartIds.contains(c.id));
            r.a.orders.add(0, o);
            return m("orderNo", o.no, "actualAmount", o.actual.floatValue());
        });
        on("api/order/payChannel", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] c : payChannels) out.add(m("channelCode", c[0], "channelName", c[1], "imgUrl", "", "asDefault", out.isEmpty() ? "1" : "0"));
            return out;
        });
        on("auth/api/order/pay", r -> {
            Order o = order(r.a, r.s("orderNo"));
            String ch = r.s("channelCode");
            if (!empty(ch) && payChannels.stream().noneMatch(c -> c[0].equals(ch))) throw new Fail(FAIL, "支付方式不存在");
            if (!"wait".equals(o.status)) throw new Fail(FAIL, "订单不是待支付状态");
            boolean mall = "mallAccount".equals(o.payWay);
            if ((mall ? r.a.mall : r.a.money).compareTo(o.actual) < 0) throw new Fail(BALANCE_SHORT, "余额不足");
            if (mall) r.a.mall = r.a.mall.subtract(o.actual); else r.a.money = r.a.money.subtract(o.actual);
            o.status = "undelivery"; o.payTime = time(System.currentTimeMillis());
            return m("payWay", o.payWayText(), "payChannelCode", ch, "actualAmount", s(o.actual), "orderNo", o.no);
        });
        on("auth/api/order/my/orderDetails", r -> {
            Order o = order(r.a, r.s("orderNo"));
            boolean paid = o.payTime != null;
            return m("orderNo", o.no, "status", o.status, "statusText", statusText(o.status), "createTime", o.createTime,
                    "payWay", o.payWay, "payWayText", paid ? o.payWayText() : null, "payTime", o.payTime, "remark", o.remark,
                    "receiverName", o.name, "receiverPhone", o.mobile, "detailsAddress", o.address, "customerNo", r.a.customerNo,
                    "sendIntegral", o.sendIntegral, "autoCancelTime", Math.max(0, o.autoCancelTime - System.currentTimeMillis()), "totalAmount", s(o.goods),
                    "freightAmount", s(o.freight), "actualAmount", s(o.actual), "productList", o.items,
                    "payList", Arrays.asList(m("name", "商品金额", "value", "￥" + s(o.goods)),
                            m("name", paid ? o.payWayText() : "应付金额", "value", "￥" + s(o.actual))));
        });
        // 红木券提取仓单
        on("api/content/configuration/extractProduct", r -> m("exchangeRate", wrRate.toPlainString(), "serviceCharge", wrCharge.toPlainString(),
                "min", wrMin.toPlainString(), "exchangeRateMessage", String.format("1张仓单=%s红木券，手续费%s%%（最低%s红木券）",
                        wrRate.toPlainString(), wrCharge.multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString(), wrMin.toPlainString())));
        on("auth/api/account/passCard/extractProduct", r -> {
            int n = num(r.s("number"));
            if (n < 1) throw new Fail(FAIL, "请输入正确的提取数量");
            BigDecimal base = wrRate.multiply(new BigDecimal(n)), fee = base.multiply(wrCharge);
            BigDecimal cost = base.add(fee.compareTo(wrMin) <= 0 ? wrMin : fee);
            if (r.a.passCard.compareTo(cost) < 0) throw new Fail(BALANCE_SHORT, "余额不足");
            r.a.passCard = r.a.passCard.subtract(cost);
            return null;
        });
        // 提货：可提货的持仓
        on("auth/api/trade/deliveryOrder/applicationList", r -> {
            Addr pa = defaultAddr(r.a.pickAddrs);
            List<Object> all = new ArrayList<>();
            for (Hold h : r.a.holds.values()) {
                int free = market.available(r.a, h.no);
                if (free < 1) continue;
                TradeProduct t = trades.get(h.no);
                all.add(m("id", h.id, "productTradeNo", t.no, "productName", t.name, "remaind", String.valueOf(h.count), "costPrice", s(h.cost),
                        "newPrice", s(t.price), "mention", free, "addrId", pa == null ? null : pa.id, "name", pa == null ? null : pa.name,
                        "address", pa == null ? null : pa.full()));
            }
            return m("list", page(r, all));
        });
    }

    void seed() {
        Account a = new Account();
        a.customerNo = CUSTOMER_NO; a.mobile = ACCOUNT; a.password = PASSWORD;
        a.money = new BigDecimal("1000.00"); a.mall = new BigDecimal("200.00"); a.passCard = new BigDecimal("500.00");
        accounts.put(a.mobile, a);
        a.addrs.add(addr(ADDRESS_ID, "张三", ACCOUNT, "广东省", "深圳市", "南山区", "科技园路1号"));
        a.pickAddrs.add(addr(PICK_UP_ADDRESS_ID, "张三", ACCOUNT, "广东省", "广州市", "天河区", "体育西路2号"));
        shelf("S1", "G1", "红木茶盘", "10", new Sku("K11", "小号", "199.00", 20), new Sku("K12", "大号", "299.00", 5));
        shelf("S2", "G2", "紫檀手串", "5", new Sku("K21", "12mm", "88.00", 50));
        shelf("S3", "G3", "黄花梨笔筒", "20", new Sku("K31", "标准", "520.00", 2));
        shelf("S4", "G4", "鸡翅木摆件", "0", new Sku("K41", "标准", "66.00", 10)).onShelf = false;
        cart(a, "C1", "S1", "K11", 1);
        cart(a, "C2", "S4", "K41", 1);
        trades.put("P1", new TradeProduct("P1", "红木仓单A", "100.00"));
        trades.put("P2", new TradeProduct("P2", "紫檀仓单B", "50.00"));
        hold(a, 1, "P1", 10, "95.00");
        hold(a, 2, "P2", 3, "52.00");
        payChannels.add(new String[]{"balance", "余额支付"});
    }

    static Addr addr(String id, String name, String mobile, String province, String city, String area, String street) {
        Addr ad = new Addr();
        ad.id = id; ad.name = name; ad.mobile = mobile; ad.province = province; ad.city = city; ad.area = area; ad.street = street; ad.def = true;
        return ad;
    }

    Shelf shelf(String id, String productId, String name, String sendIntegral, Sku... skus) {
        Shelf sh = new Shelf(id, productId, name, sendIntegral);
        sh.skus.addAll(Arrays.asList(skus));
        shelves.put(id, sh);
        return sh;
    }

    static void cart(Account a, String id, String shelfId, String skuId, int q) {
        CartItem c = new CartItem();
        c.id = id; c.shelfId = shelfId; c.skuId = skuId; c.quantity = q;
        a.cart.add(c);
    }

    static void hold(Account a, long id, String no, int count, String cost) {
        Hold h = new Hold();
        h.id = id; h.no = no; h.count = count; h.cost = new BigDecimal(cost);
        a.holds.put(no, h);
    }

    void on(String path, H h) { routes.put(path, h); }

    MockResponse handle(RecordedRequest rq) {
        String path = rq.getPath().replaceFirst("^/", "").replaceFirst("\\?.*$", "");
        if (path.equals("quotation")) return new MockResponse().withWebSocketUpgrade(new Quotes());
        H h = routes.get(path);
        if (h == null) return json(404, m("code", 404, "msg", "无此接口：" + path));
        Req r = new Req();
        String token = rq.getHeader("token");
        r.f = form(rq.getBody().readUtf8());
        Map<String, Object> out;
        synchronized (this) {
            r.a = token == null ? null : tokens.get(token);
            if (path.startsWith("auth/") && r.a == null) return json(200, m("code", TOKEN_EXPIRED, "msg", "登录已过期，请重新登录"));
            try {
                out = m("code", OK, "msg", "success", "data", h.on(r));
            } catch (Fail e) {
                out = m("code", e.code, "msg", e.getMessage());
            }
        }
        return json(200, out);
    }

    static MockResponse json(int http, Object body) {
        return new MockResponse().setResponseCode(http).setHeader("Content-Type", "application/json; charset=utf-8").setBody(GSON.toJson(body));
    }

    static Map<String, String> form(String body) {
        Map<String, String> f = new HashMap<>();
        for (String kv : body.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            f.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return f;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String s(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static boolean empty(String v) { return v == null || v.isEmpty(); }

    static int num(String v) {
        try {
            return Integer.parseInt(v.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    static String time(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t)); }

    /** "a,b"、"[\"a\",\"b\"]" 都拆成 [a, b] */
    static List<String> ids(String v) {
        List<String> out = new ArrayList<>();
        if (v != null) for (String id : v.split("[^\\w-]+")) if (!id.isEmpty()) out.add(id);
        return out;
    }

    /** 1 起的页码；page/pageSize 缺省为 1/20 */
    static List<Object> page(Req r, List<Object> all) {
        int size = num(r.s("pageSize")) > 0 ? num(r.s("pageSize")) : 20, from = (Math.max(num(r.s("page")), 1) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static List<Object> addrs(List<Addr> list, boolean pickUp) {
        List<Object> out = new ArrayList<>();
        for (Addr ad : list) out.add(pickUp ? ad.pickUp() : ad.normal());
        return out;
    }

    static Addr find(List<Addr> list, String id) {
        for (Addr ad : list) if (ad.id.equals(id)) return ad;
        return null;
    }

    static Addr defaultAddr(List<Addr> list) {
        for (Addr ad : list) if (ad.def) return ad;
        return list.isEmpty() ? null : list.get(0);
    }

    Object saveAddr(Req r, List<Addr> list, String prefix, String nameKey, String mobileKey, String streetKey) {
        String name = r.s(nameKey), mobile = r.s(mobileKey), street = r.s(streetKey), d = r.s("defaultAddress");
        if (empty(name) || empty(mobile) || empty(street) || empty(r.s("area"))) throw new Fail(FAIL, "请填写完整的收货信息");
        if (!mobile.matches("1\\d{10}")) throw new Fail(FAIL, "请填写正确的手机号码");
        Addr ad = empty(r.s("id")) ? null : find(list, r.s("id"));
        if (ad == null) {
            if (!empty(r.s("id"))) throw new Fail(FAIL, "地址不存在");
            ad = new Addr();
            ad.id = prefix + seq++;
            list.add(ad);
        }
        ad.name = name; ad.mobile = mobile; ad.province = r.s("province"); ad.city = r.s("city"); ad.area = r.s("area"); ad.street = street;
        if ("1".equals(d) || "true".equals(d) || list.size() == 1) {
            for (Addr x : list) x.def = x == ad;
        } else {
            ad.def = false;
        }
        return null;
    }

    static Object delAddr(List<Addr> list, String id) {
        Addr ad = find(list, id);
        if (ad == null) throw new Fail(FAIL, "地址不存在");
        list.remove(ad);
        if (ad.def && !list.isEmpty()) list.get(0).def = true;
        return null;
    }

    Shelf onShelf(String shelfId) {
        Shelf sh = shelves.get(shelfId);
        if (sh == null) throw new Fail(FAIL, "商品不存在");
        if (!sh.onShelf) throw new Fail(FAIL, "商品已下架");
        return sh;
    }

    static Sku sku(Shelf sh, String skuId) {
        Sku k = sh.sku(skuId);
        if (k == null) throw new Fail(FAIL, "请选择规格");
        return k;
    }

    static int qty(String v) {
        int q = num(v);
        if (q < 1) throw new Fail(FAIL, "商品数量有误");
        return q;
    }

    Map<String, Object> cartJson(Account a, CartItem c) {
        Shelf sh = shelves.get(c.shelfId);
        Sku k = sh.sku(c.skuId);
        return m("id", c.id, "shelfId", sh.id, "productId", sh.productId, "skuId", k.id, "shelfName", sh.name, "skuProperty", k.property,
                "minShelfPrice", s(k.price), "quantity", String.valueOf(c.quantity), "stock", String.valueOf(k.stock),
                "status", sh.onShelf ? "shelf" : "unshelf", "shelfType", "send_integral", "sendIntegral", sh.sendIntegral,
                "collectId", a.collects.contains(sh.id) ? sh.id : null, "productImg", "");
    }

    /** productList：JSON 数组，每项 {shelfId, skuId, quantity（或 count）} */
    List<Line> lines(String json) {
        List<Line> out = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(json).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                Line l = new Line();
                l.shelfId = str(o, "shelfId"); l.skuId = str(o, "skuId");
                l.q = num(o.has("quantity") ? str(o, "quantity") : str(o, "count"));
                l.sh = shelves.get(l.shelfId); l.k = l.sh == null ? null : l.sh.sku(l.skuId);
                out.add(l);
            }
        } catch (RuntimeException e) {
            throw new Fail(FAIL, "商品参数有误");
        }
        if (out.isEmpty()) throw new Fail(FAIL, "请选择商品");
        return out;
    }

    static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }

    static Fail problem(Line l) {
        if (l.sh == null || l.k == null) return new Fail(FAIL, "商品不存在");
        if (!l.sh.onShelf) return new Fail(FAIL, "商品已下架：" + l.sh.name);
        if (l.q < 1) return new Fail(FAIL, "商品数量有误");
        if (l.q > l.k.stock) return new Fail(STOCK_OUT, "商品库存不足：" + l.sh.name);
        return null;
    }

    List<Line> valid(String json) {
        List<Line> ls = lines(json);
        for (Line l : ls) {
            Fail p = problem(l);
            if (p != null) throw p;
        }
        return ls;
    }

    static BigDecimal goods(List<Line> ls) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Line l : ls) sum = sum.add(l.k.price.multiply(new BigDecimal(l.q)));
        return sum;
    }

    /** 满 99 包邮，否则运费 10 */
    static BigDecimal freight(BigDecimal goods) { return goods.compareTo(new BigDecimal(99)) >= 0 ? BigDecimal.ZERO : BigDecimal.TEN; }

    static Order order(Account a, String no) {
        for (Order o : a.orders) if (o.no.equals(no)) return o;
        throw new Fail(FAIL, "订单不存在");
    }

    static String statusText(String status) {
        switch (status) {
            case "wait": return "待支付";
            case "undelivery": return "待发货";
            case "deliveryed": return "待收货";
            case "completed": return "已完成";
            default: return "已取消";
        }
    }

    /** 行情连接：记下每个连接绑定的产品 */
    final class Quotes extends WebSocketListener {
        @Override
        public void onOpen(WebSocket ws, Response response) { binds.put(ws, ConcurrentHashMap.newKeySet()); }

        @Override
        public void onMessage(WebSocket ws, String text) {
            JsonObject o = JsonParser.parseString(text).getAsJsonObject();
            String no = str(o, "productTradeNo"), action = str(o, "action");
            if (no == null) return;
            Set<String> set = binds.computeIfAbsent(ws, k -> ConcurrentHashMap.newKeySet());
            if ("bind".equals(action)) set.add(no);
            else if ("unbind".equals(action)) set.remove(no);
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            binds.remove(ws);
            ws.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) { binds.remove(ws); }
    }
}
