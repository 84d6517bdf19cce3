// Stand-in backend (see StandInServer): the endpoints of trading: market, quotes, listings, holdings, history.
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static standin.StandInServer.*;

/**
 * 挂牌（买 / 卖）冻结卖方的持仓或买方的资金，出现在对方的列表里；摘牌按挂牌价成交：移动持仓和资金、
 * 记两方的成交记录、更新产品最新价并推给绑定了它的行情连接。第二个账户 OTHER 带着几笔挂牌，好让对方列表有单可摘。
 */
public final class MarketRoutes {
    public static final String OTHER = "13900139000";

    static final class Listing {
        String no, trade, customerNo, name, dir; BigDecimal price; int wait;
        boolean sell() { return "sell".equals(dir); }
    }

    final StandInServer s;
    final List<Listing> listings = new ArrayList<>();
    final Map<String, List<Object>> history = new HashMap<>();

    MarketRoutes(StandInServer s) { this.s = s; }

    static void install(StandInServer s) { (s.market = new MarketRoutes(s)).routes(); }

    void routes() {
        Account b = new Account();
        b.customerNo = "C10002"; b.mobile = OTHER; b.password = PASSWORD;
        b.money = new BigDecimal("5000.00"); b.mall = BigDecimal.ZERO; b.passCard = BigDecimal.ZERO;
        s.accounts.put(b.mobile, b);
        hold(b, 3, "P1", 20, "98.00");
        hold(b, 4, "P2", 10, "48.00");
        place(b, "P1", "sell", "101.00", 5, false);
        place(b, "P1", "sell", "102.50", 3, true);
        place(b, "P1", "buy", "99.50", 4, false);
        place(b, "P2", "buy", "49.00", 6, false);

        // 行情
        s.on("api/trade/tradeProduct/index", r -> {
            List<Object> out = new ArrayList<>();
            for (TradeProduct t : s.trades.values()) {
                out.add(m("productTradeNo", t.no, "productName", t.name, "lastPrice", s(t.price), "openPrice", s(t.open),
                        "updown", s(t.price.subtract(t.open)), "updownRate", rate(t), "dealCount", String.valueOf(t.dealCount), "dealAmount", s(t.dealAmount)));
            }
            return out;
        });
        s.on("api/quotation/productQuote", r -> {
            TradeProduct t = product(r.s("productTradeNo"));
            return m("buyPricePositionList", stalls(t.no, "buy"), "sellPricePositionList", stalls(t.no, "sell"));
        });
        s.on("auth/api/trade/productList", r -> {
            List<Object> out = new ArrayList<>();
            for (TradeProduct t : s.trades.values()) out.add(m("productTradeNo", t.no, "productName", t.name));
            return out;
        });
        s.on("auth/api/trade/listInfo", r -> {
            TradeProduct t = product(r.s("productTradeNo"));
            return m("productTradeNo", t.no, "productName", t.name, "lastPrice", s(t.price), "updown", s(t.price.subtract(t.open)), "updownRate", rate(t));
        });
        // 挂牌
        s.on("auth/api/trade/entrust/current", r -> {
            List<Listing> ls = new ArrayList<>();
            for (Listing l : listings) {
                if (l.wait > 0 && (empty(r.s("direction")) || r.s("direction").equals(l.dir)) && (empty(r.s("productTradeNo")) || r.s("productTradeNo").equals(l.trade))) ls.add(l);
            }
            // 卖单在前、低价优先，买单高价优先
            ls.sort(Comparator.comparing((Listing l) -> !l.sell()).thenComparing(l -> l.sell() ? l.price : l.price.negate()));
            List<Object> out = new ArrayList<>();
            for (Listing l : ls) out.add(json(l));
            return m("list", page(r, out));
        });
        s.on("auth/api/trade/entrust/myEntrustDetails", r -> json(open(r.s("entrustId"), FAIL)));
        s.on("auth/api/trade/list", r -> {
            place(r.a, r.s("productTradeNo"), r.s("direction"), r.s("price"), num(r.s("count")), "1".equals(r.s("anonymousFlag")));
            return null;
        });
        s.on("auth/api/trade/delist", r -> {
            checkTrader(r.a);
            Listing l = open(r.s("entrustNo"), -995);
            if (l.customerNo.equals(r.a.customerNo)) throw new Fail(FAIL, "不能摘自己的挂牌");
            int n = num(r.s("count"));
            if (n < 1) throw new Fail(FAIL, "请输入有效数量");
            if (n > l.wait) throw new Fail(FAIL, "超出可摘数量（剩余" + l.wait + "）");
            TradeProduct t = s.trades.get(l.trade);
            Account maker = null;
            for (Account a : s.accounts.values()) if (a.customerNo.equals(l.customerNo)) maker = a;
            Account buyer = l.sell() ? r.a : maker, seller = l.sell() ? maker : r.a;
            BigDecimal amount = l.price.multiply(new BigDecimal(n));
            if (l.sell()) {
                if (r.a.money.compareTo(amount) < 0) throw new Fail(BALANCE_SHORT, "余额不足");
                r.a.money = r.a.money.subtract(amount);
            } else {
                if (available(r.a, t.no) < n) throw new Fail(FAIL, "可卖数量不足");
                maker.freezing = maker.freezing.subtract(amount);
            }
            seller.money = seller.money.add(amount);
            seller.holds.get(t.no).count -= n;
            Hold h = buyer.holds.get(t.no);
            if (h == null || h.count == 0) {
                hold(buyer, h == null ? s.seq++ : h.id, t.no, n, s(l.price));
            } else {
                h.cost = h.cost.multiply(new BigDecimal(h.count)).add(amount).divide(new BigDecimal(h.count + n), 2, RoundingMode.HALF_UP);
                h.count += n;
            }
            l.wait -= n;
            t.dealCount += n;
            t.dealAmount = t.dealAmount.add(amount);
            record(buyer, t, "buy", l.sell() ? "摘牌买入" : "挂牌买入", l.price, n, amount);
            record(seller, t, "sell", l.sell() ? "挂牌卖出" : "摘牌卖出", l.price, n, amount);
            s.pushQuote(t.no, s(l.price));
            return null;
        });
        // 持仓、成交记录
        s.on("auth/api/trade/holdPosition/getPageList", r -> {
            List<Object> out = new ArrayList<>();
            for (Hold h : r.a.holds.values()) {
                if (h.count < 1) continue;
                TradeProduct t = s.trades.get(h.no);
                int can = available(r.a, h.no);
                BigDecimal count = new BigDecimal(h.count);
                out.add(m("id", String.valueOf(h.id), "customerNo", r.a.customerNo, "productTradeNo", t.no, "productName", t.name, "productImg", "",
                        "costPrice", s(h.cost), "lastPrice", s(t.price), "remaindCount", String.valueOf(h.count), "canSellCount", String.valueOf(can),
                        "marketValue", s(t.price.multiply(count)), "profitAndLoss", s(t.price.subtract(h.cost).multiply(count)),
                        "canBuyFlag", true, "canSellFlag", can > 0, "canDeliveryFlag", can > 0));
            }
            return m("list", page(r, out));
        });
        s.on("auth/api/trade/historyTrade/customerHistoryList", r -> m("list", page(r, history.getOrDefault(r.a.customerNo, new ArrayList<>()))));
    }

    /** 挂一笔单：卖单要有未挂出的持仓，买单冻结价款 */
    void place(Account a, String trade, String dir, String price, int n, boolean anonymous) {
        checkTrader(a);
        TradeProduct t = product(trade);
        if (!"buy".equals(dir) && !"sell".equals(dir)) throw new Fail(FAIL, "买卖方向有误");
        BigDecimal p;
        try {
            p = new BigDecimal(price);
        } catch (RuntimeException e) {
            throw new Fail(FAIL, "请输入有效价格");
        }
        if (p.signum() <= 0 || p.scale() > 2) throw new Fail(FAIL, "请输入有效价格");
        if (n < 1) throw new Fail(FAIL, "请输入有效数量");
        if ("sell".equals(dir) && available(a, t.no) < n) throw new Fail(FAIL, "可卖数量不足");
        if ("buy".equals(dir)) {
            BigDecimal cost = p.multiply(new BigDecimal(n));
            if (a.money.compareTo(cost) < 0) throw new Fail(BALANCE_SHORT, "余额不足");
            a.money = a.money.subtract(cost);
            a.freezing = a.freezing.add(cost);
        }
        Listing l = new Listing();
        l.no = "E" + s.seq++; l.trade = t.no; l.customerNo = a.customerNo; l.dir = dir; l.price = p; l.wait = n;
        l.name = anonymous ? "匿名" : a.mobile.substring(0, 3) + "****" + a.mobile.substring(7);
        listings.add(l);
    }

    static void checkTrader(Account a) {
        if (!"1".equals(a.realname)) throw new Fail(-405, "请先完成实名认证");
        if (!"1".equals(a.signing)) throw new Fail(-406, "请先完成签约");
    }

    TradeProduct product(String no) {
        TradeProduct t = no == null ? null : s.trades.get(no);
        if (t == null) throw new Fail(FAIL, "商品不存在");
        return t;
    }

    /** 还在挂着的单，没有就以 code 失败（摘牌时 -995：已过期） */
    Listing open(String no, int code) {
        for (Listing l : listings) if (l.no.equals(no) && l.wait > 0) return l;
        throw new Fail(code, "挂牌信息已过期");
    }

    /** 持仓减去已挂出的卖单 */
    int available(Account a, String trade) {
        Hold h = a.holds.get(trade);
        int n = h == null ? 0 : h.count;
        for (Listing l : listings) if (l.sell() && l.trade.equals(trade) && l.customerNo.equals(a.customerNo)) n -= l.wait;
        return n;
    }

    /** 五档：同价合并，买档高价在前、卖档低价在前 */
    List<Object> stalls(String trade, String dir) {
        TreeMap<BigDecimal, Integer> byPrice = new TreeMap<>("buy".equals(dir) ? Comparator.<BigDecimal>reverseOrder() : Comparator.<BigDecimal>naturalOrder());
        for (Listing l : listings) if (l.wait > 0 && l.trade.equals(trade) && l.dir.equals(dir)) byPrice.merge(l.price, l.wait, Integer::sum);
        List<Object> out = new ArrayList<>();
        for (Map.Entry<BigDecimal, Integer> e : byPrice.entrySet()) {
            if (out.size() == 5) break;
            out.add(m("price", s(e.getKey()), "amount", String.valueOf(e.getValue())));
        }
        return out;
    }

    Map<String, Object> json(Listing l) {
        return m("entrustNo", l.no, "productTradeNo", l.trade, "productName", s.trades.get(l.trade).name, "customerName", l.name,
                "price", s(l.price), "waitCount", String.valueOf(l.wait), "direction", l.dir);
    }

    void record(Account a, TradeProduct t, String dir, String desc, BigDecimal price, int n, BigDecimal amount) {
        history.computeIfAbsent(a.customerNo, k -> new ArrayList<>()).add(0, m("recordNo", "T" + s.seq++, "createTime", time(System.currentTimeMillis()),
                "productIcon", "", "productName", t.name, "productTradeNo", t.no, "direction", dir, "resourceDesc", desc,
                "price", s(price), "count", String.valueOf(n), "totalPrice", s(amount)));
    }

    static String rate(TradeProduct t) {
        return t.price.subtract(t.open).multiply(new BigDecimal(100)).divide(t.open, 2, RoundingMode.HALF_UP).toPlainString() + "%";
    }
}
