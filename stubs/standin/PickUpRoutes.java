// Stand-in backend (see StandInServer): the endpoints of the trade tab and pick-up.
package standin;

import static standin.StandInServer.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PickUpRoutes {
    /** 提货单：申请时记下收货人，之后不随地址变化 */
    static final class PickOrder {
        String id, no, productTradeNo, productName, receiver, mobile, address, createTime; int count;
    }

    static void install(StandInServer s) {
        Map<Account, List<PickOrder>> orders = new HashMap<>();
        // 交易首页轮播：成交额最高的产品（同额取先上市的），点击进入其行情
        s.on("api/trade/globalConfig", r -> {
            TradeProduct top = null;
            for (TradeProduct t : s.trades.values()) if (top == null || t.dealAmount.compareTo(top.dealAmount) > 0) top = t;
            if (top == null) throw new Fail(FAIL, "暂无交易产品");
            return m("url", "", "tradeUrl", "/trade/product_detail?productTradeNo=" + top.no);
        });
        s.on("auth/api/trade/deliveryOrder/getDefaultAddress", r -> {
            Addr ad = defaultAddr(r.a.pickAddrs);
            if (ad == null) throw new Fail(NO_ADDRESS, "请添加提货地址");
            return ad.pickUp();
        });
        // 提货申请：从持仓中扣除提货数量（不超过未挂出卖单的部分），生成待审核的提货单
        s.on("auth/api/trade/deliveryOrder/application", r -> {
            Addr ad = find(r.a.pickAddrs, r.s("addressId"));
            if (ad == null) throw new Fail(NO_ADDRESS, "请选择提货地址");
            Hold h = r.a.holds.get(r.s("productTradeNo"));
            int n = num(r.s("count"));
            if (h == null || n < 1) throw new Fail(FAIL, "提货数量有误");
            if (n > s.market.available(r.a, h.no)) throw new Fail(FAIL, "可提数量不足");
            h.count -= n;
            PickOrder o = new PickOrder();
            long now = System.currentTimeMillis();
            o.id = String.valueOf(s.seq++); o.no = "D" + now + o.id; o.productTradeNo = h.no; o.productName = s.trades.get(h.no).name;
            o.count = n; o.receiver = ad.name; o.mobile = ad.mobile; o.address = ad.full(); o.createTime = time(now);
            orders.computeIfAbsent(r.a, k -> new ArrayList<>()).add(0, o);
            return null;
        });
        // 提货订单：新的在前，startTime / endTime（yyyy-MM-dd）给出时按申请日期筛选
        s.on("auth/api/trade/deliveryOrder/listPage", r -> {
            List<Object> all = new ArrayList<>();
            String from = r.s("startTime"), to = r.s("endTime");
            for (PickOrder o : orders.getOrDefault(r.a, new ArrayList<>())) {
                String date = o.createTime.substring(0, 10);
                if (!empty(from) && date.compareTo(from) < 0 || !empty(to) && date.compareTo(to) > 0) continue;
                all.add(m("id", o.id, "customerNo", r.a.customerNo, "productTradeNo", o.productTradeNo, "productName", o.productName,
                        "status", "audit", "statusDesc", "待审核", "deliveryQuantity", String.valueOf(o.count), "createDate", date,
                        "createTime", o.createTime.substring(11)));
            }
            return m("list", page(r, all));
        });
        s.on("auth/api/trade/deliveryOrder/details", r -> {
            for (PickOrder o : orders.getOrDefault(r.a, new ArrayList<>())) {
                if (!o.id.equals(r.s("id"))) continue;
                return m("productTradeNo", o.productTradeNo, "productName", o.productName, "deliveryCount", String.valueOf(o.count),
                        "deliveryNo", o.no, "status", "audit", "statusDesc", "待审核", "createTime", o.createTime,
                        "receiver", o.receiver, "receiverMobile", o.mobile, "address", o.address);
            }
            throw new Fail(FAIL, "提货订单不存在");
        });
    }
}
