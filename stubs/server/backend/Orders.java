package backend;

import static backend.ShopServer.map;

import backend.Accounts.Member;
import backend.Mall.CartRow;
import backend.ShopServer.Call;
import backend.ShopServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend replacement's orders: the cart's own list and deletions, checkout (confirm, then
 * submit), payment with points, and the member's orders with their details and cancelling.
 * Order status codes as the app reads them: 1 unpaid, 2 to ship, 3 to receive, 5 done,
 * 7 returns, 8 cancelled.
 */
public final class Orders {
    public static final int UNPAID = 1, TO_SHIP = 2, TO_RECEIVE = 3, DONE = 5, RETURNS = 7, CANCELLED = 8;
    /** An order left unpaid this long is cancelled. */
    static final long PAY_WITHIN = 30 * 60 * 1000L;
    private static final String[] PAY_NAMES = {"积分支付", "微信支付", "支付宝支付", "云闪付支付"};

    /** One order: its lines are copies of the SKUs and counts bought, with the delivery address. */
    public static final class Order {
        public final String orderNumber;
        public final Member member;
        public final long createTime;
        public final List<CartRow> lines;
        public final Map<String, Object> address;
        public int status = UNPAID;
        /** What happened to the order, newest first: {createTime, info, status}. */
        final List<Map<String, Object>> logistics = new ArrayList<>();

        Order(String orderNumber, Member member, long createTime, List<CartRow> lines, Map<String, Object> address) {
            this.orderNumber = orderNumber;
            this.member = member;
            this.createTime = createTime;
            this.lines = lines;
            this.address = address;
        }

        public int points() {
            int points = 0;
            for (CartRow r : lines) {
                points += r.sku.integral * r.count;
            }
            return points;
        }

        void log(String status, String info) {
            logistics.add(0, map("createTime", time(System.currentTimeMillis()), "info", info, "status", status));
        }
    }

    /** A confirmed checkout waiting for its submit: the lines and the cart rows they came from. */
    private static final class Checkout {
        final List<CartRow> lines;
        final List<Integer> basketIds;

        Checkout(List<CartRow> lines, List<Integer> basketIds) {
            this.lines = lines;
            this.basketIds = basketIds;
        }
    }

    private final ShopServer server;
    /** All orders, newest first. */
    private final List<Order> orders = new ArrayList<>();
    /** Each member's last confirmed checkout. */
    private final Map<Long, Checkout> pending = new HashMap<>();
    private int serial;

    Orders(ShopServer server) {
        this.server = server;
        server.on("POST", "mall/shopCart/info", this::cartInfo);
        server.on("POST", "mall/shopCart/deleteItem", this::deleteItems);
        server.on("POST", "mall/order/confirm", this::confirm);
        server.on("POST", "mall/order/confirmOneMore", this::confirmOneMore);
        server.on("POST", "mall/order/submit", this::submit);
        server.on("POST", "mall/order/pay", this::pay);
        server.on("GET", "mall/myOrder/myOrder", this::myOrders);
        server.on("GET", "mall/myOrder/orderDetail", this::detail);
        server.on("GET", "mall/myOrder/cancel", this::cancel);
        // no call finishes or returns an order: the seeded member has one of each from earlier
        Member seeded = server.accounts.byPhone("13800000001");
        seedOrder(seeded, 3, DONE, "401", 2, "已签收", "包裹已签收，订单已完成");
        seedOrder(seeded, 10, RETURNS, "1301", 1, "退换货", "退换货申请已提交，等待商家处理");
    }

    /** An earlier order of the member, placed that many days ago and now in that status. */
    private void seedOrder(Member m, int daysAgo, int status, String skuId, int count, String step, String info) {
        long at = System.currentTimeMillis() - daysAgo * 24 * 3600 * 1000L;
        List<CartRow> lines = new ArrayList<>();
        lines.add(new CartRow(0, server.mall.sku(skuId), count));
        Order o = new Order(number(at), m, at, lines, new LinkedHashMap<>(server.addresses.byDefault(m)));
        o.status = status;
        o.log(step, info);
        orders.add(o);
    }

    private String number(long at) {
        return String.format("%1$tY%1$tm%1$td%1$tH%1$tM%1$tS%2$04d", new Date(at), ++serial % 10000);
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** The member's orders, newest first (an unpaid one past its time is cancelled first). */
    public synchronized List<Order> of(Member m) {
        List<Order> mine = new ArrayList<>();
        for (Order o : orders) {
            if (o.member == m) {
                expire(o);
                mine.add(o);
            }
        }
        return mine;
    }

    /** How many of the member's orders have one of these statuses. */
    public synchronized int count(Member m, int... statuses) {
        int n = 0;
        for (Order o : of(m)) {
            for (int s : statuses) {
                n += o.status == s ? 1 : 0;
            }
        }
        return n;
    }

    private void expire(Order o) {
        if (o.status == UNPAID && System.currentTimeMillis() > o.createTime + PAY_WITHIN) {
            o.status = CANCELLED;
            o.log("已取消", "超时未支付，订单已自动取消");
            server.messages.add(o.member, "服务通知", "您的订单" + o.orderNumber + "超时未支付，已自动取消");
        }
    }

    private Order order(Member m, String orderNumber) {
        for (Order o : of(m)) {
            if (o.orderNumber.equals(orderNumber)) {
                return o;
            }
        }
        throw new Fail("订单不存在");
    }

    /** mall/shopCart/info: the member's cart rows (CartInfoBean). */
    private Object cartInfo(Call call) {
        Member m = call.member();
        List<Map<String, Object>> items = new ArrayList<>();
        synchronized (server.mall) {
            for (CartRow r : server.mall.cart(m)) {
                items.add(Mall.cartItem(r));
            }
        }
        return items;
    }

    /** mall/shopCart/deleteItem: takes the rows with these basketIds out; answers the rows left. */
    private Object deleteItems(Call call) {
        Member m = call.member();
        synchronized (server.mall) {
            List<CartRow> cart = server.mall.cart(m);
            List<CartRow> gone = new ArrayList<>();
            for (JsonElement id : call.jsonArray()) {
                gone.add(row(cart, id.getAsInt()));
            }
            if (gone.isEmpty()) {
                throw new Fail("请选择要删除的商品");
            }
            cart.removeAll(gone);
            return cart.size();
        }
    }

    private static CartRow row(List<CartRow> cart, int basketId) {
        for (CartRow r : cart) {
            if (r.basketId == basketId) {
                return r;
            }
        }
        throw new Fail("购物车商品已变更，请刷新后重试");
    }

    /**
     * mall/order/confirm: the checkout of some cart rows (basketIds) or of one product bought at
     * once (orderItem), with its totals and the default address (ConfirmOrderBean).
     */
    private Object confirm(Call call) {
        Member m = call.member();
        JsonObject body = call.json();
        List<CartRow> lines = new ArrayList<>();
        List<Integer> basketIds = new ArrayList<>();
        JsonElement item = body.get("orderItem");
        if (item != null && item.isJsonObject()) {
            JsonObject o = item.getAsJsonObject();
            Mall.Sku sku = server.mall.sku(o.has("skuId") ? o.get("skuId").getAsString() : "");
            int count = o.has("prodCount") && !o.get("prodCount").isJsonNull() ? o.get("prodCount").getAsInt() : 0;
            if (count < 1) {
                throw new Fail("购买数量不能小于1");
            }
            lines.add(new CartRow(0, sku, count));
        } else {
            JsonElement ids = body.get("basketIds");
            synchronized (server.mall) {
                List<CartRow> cart = server.mall.cart(m);
                for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new JsonArray()) {
                    CartRow r = row(cart, id.getAsInt());
                    lines.add(new CartRow(r.basketId, r.sku, r.count));
                    basketIds.add(r.basketId);
                }
            }
            if (lines.isEmpty()) {
                throw new Fail("请选择要结算的商品");
            }
        }
        return checkout(m, new Checkout(lines, basketIds));
    }

    /** mall/order/confirmOneMore: a new checkout of what an earlier order held. */
    private Object confirmOneMore(Call call) {
        Member m = call.member();
        Order old;
        synchronized (this) {
            old = order(m, call.need("orderNumber", "订单号不能为空"));
        }
        List<CartRow> lines = new ArrayList<>();
        for (CartRow r : old.lines) {
            lines.add(new CartRow(0, r.sku, r.count));
        }
        return checkout(m, new Checkout(lines, new ArrayList<>()));
    }

    private Object checkout(Member m, Checkout c) {
        synchronized (this) {
            pending.put(m.memberId, c);
        }
        List<Map<String, Object>> items = new ArrayList<>();
        int count = 0, points = 0;
        double money = 0;
        for (CartRow r : c.lines) {
            items.add(Mall.cartItem(r));
            count += r.count;
            points += r.sku.integral * r.count;
            money += r.sku.memPrice * r.count;
        }
        String scheduled = new SimpleDateFormat("yyyy-MM-dd HH:mm")
                .format(new Date(System.currentTimeMillis() + PAY_WITHIN));
        return map("userAddr", server.addresses.byDefault(m), "scheduledTime", scheduled,
                "totalCount", count, "totalIntegral", String.valueOf(points), "score", String.valueOf(m.integral),
                "actualTotal", Math.round(money * 100) / 100.0,
                "shopCartItemDtos", Collections.singletonList(map("shopCartItems", items)));
    }

    /**
     * mall/order/submit: makes the member's confirmed checkout an unpaid order to that address and
     * takes its rows out of the cart. Answers its number.
     */
    private synchronized Object submit(Call call) {
        Member m = call.member();
        Map<String, Object> address = new LinkedHashMap<>(server.addresses.get(m, call.intParam("addrId", -1)));
        Checkout c = pending.get(m.memberId);
        if (c == null) {
            throw new Fail("订单已提交，请重新结算");
        }
        synchronized (server.mall) {
            List<CartRow> cart = server.mall.cart(m);
            List<CartRow> rows = new ArrayList<>();
            for (int id : c.basketIds) {
                rows.add(row(cart, id));
            }
            cart.removeAll(rows);
        }
        pending.remove(m.memberId);
        long now = System.currentTimeMillis();
        Order o = new Order(number(now), m, now, c.lines, address);
        o.log("已下单", "订单已提交，等待支付");
        orders.add(0, o);
        server.messages.add(m, "服务通知", "您的订单" + o.orderNumber + "已提交，请在30分钟内完成支付");
        return map("orderNumbers", o.orderNumber);
    }

    /**
     * mall/order/pay: payType 0 pays an unpaid order with the member's points. The other ways
     * (WeChat, Alipay, UnionPay) are outside payment services that can't be had here: the payment
     * is not completed and the order stays unpaid.
     */
    private synchronized Object pay(Call call) {
        Member m = call.member();
        Order o = order(m, call.need("orderNumbers", "订单号不能为空"));
        int payType = call.intParam("payType", -1);
        if (payType < 0 || payType >= PAY_NAMES.length) {
            throw new Fail("请选择支付方式");
        }
        if (o.status != UNPAID) {
            throw new Fail(o.status == CANCELLED ? "订单已取消，无法支付" : "订单已支付");
        }
        if (payType != 0) {
            throw new Fail(PAY_NAMES[payType] + "未完成，订单仍待支付");
        }
        int points = o.points();
        server.ledger.record(m, -points, "订单支付", o.orderNumber, goods(o));
        o.status = TO_SHIP;
        o.log("已支付", "已使用" + points + "积分支付，等待商家发货");
        server.messages.add(m, "账户通知", "您的订单" + o.orderNumber + "已使用" + points + "积分支付成功");
        return null;
    }

    /** The goods of an order as the points spendings list shows them. */
    private static List<Map<String, Object>> goods(Order o) {
        List<Map<String, Object>> goods = new ArrayList<>();
        for (CartRow r : o.lines) {
            goods.add(map("image", r.sku.product.pic(), "storeName", r.sku.product.name, "number", r.count));
        }
        return goods;
    }

    /**
     * mall/myOrder/myOrder: a page of the member's orders for a tab: 0 all, 1 unpaid,
     * 2 in progress, 3 done, 4 returns (OrderBean).
     */
    private synchronized Object myOrders(Call call) {
        Member m = call.member();
        int tab = call.intParam("status", 0);
        int[][] tabs = {{}, {UNPAID}, {TO_SHIP, TO_RECEIVE}, {DONE}, {RETURNS}};
        if (tab < 0 || tab >= tabs.length) {
            throw new Fail("订单状态错误");
        }
        int current = Math.max(1, call.intParam("current", 1));
        int size = Math.max(1, call.intParam("size", 10));
        List<Order> shown = new ArrayList<>();
        for (Order o : of(m)) {
            boolean in = tab == 0;
            for (int s : tabs[tab]) {
                in |= o.status == s;
            }
            if (in) {
                shown.add(o);
            }
        }
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = (current - 1) * size; i < shown.size() && i < current * size; i++) {
            Order o = shown.get(i);
            List<Map<String, Object>> items = new ArrayList<>();
            int count = 0;
            for (CartRow r : o.lines) {
                items.add(map("pic", r.sku.product.pic(), "prodName", r.sku.product.name, "prodCount", "x" + r.count));
                count += r.count;
            }
            records.add(map("orderNumber", o.orderNumber, "productNums", count, "createTime", time(o.createTime),
                    "totalIntegral", o.points(), "status", String.valueOf(o.status),
                    "statusName", statusName(o.status), "orderItems", items));
        }
        return map("current", current, "size", size, "total", shown.size(),
                "pages", (shown.size() + size - 1) / size, "records", records);
    }

    private static String statusName(int status) {
        switch (status) {
            case UNPAID: return "待付款";
            case TO_SHIP: return "待发货";
            case TO_RECEIVE: return "待收货";
            case DONE: return "已完成";
            case RETURNS: return "退换货";
            default: return "已取消";
        }
    }

    /** mall/myOrder/orderDetail: one order with its items, totals, history and status (OrderDetailBean). */
    private synchronized Object detail(Call call) {
        Member m = call.member();
        Order o = order(m, call.need("orderNumber", "订单号不能为空"));
        List<Map<String, Object>> items = new ArrayList<>();
        double money = 0;
        for (CartRow r : o.lines) {
            items.add(Mall.cartItem(r));
            money += r.sku.memPrice * r.count;
        }
        String[] texts;
        switch (o.status) {
            case UNPAID: texts = new String[]{"等待付款", "请在30分钟内完成支付，超时订单将自动取消"}; break;
            case TO_SHIP: texts = new String[]{"等待发货", "商家正在备货，请耐心等待"}; break;
            case TO_RECEIVE: texts = new String[]{"等待收货", "商品正在配送中"}; break;
            case DONE: texts = new String[]{"已完成", "订单已完成，感谢您的惠顾"}; break;
            case RETURNS: texts = new String[]{"退换货", "退换货处理中"}; break;
            default: texts = new String[]{"已取消", "订单已取消"};
        }
        long timeout = o.status == UNPAID ? Math.max(0, o.createTime + PAY_WITHIN - System.currentTimeMillis()) : 0;
        return map("orderNo", o.orderNumber, "createTime", time(o.createTime), "tranfee", 0.0,
                "totalPrice", Math.round(money * 100) / 100.0, "totalIntegral", o.points(), "orderItemDtos", items,
                "logisticsRecords", new ArrayList<>(o.logistics), "timeout", timeout,
                "orderStatus", texts[0], "orderStatusInfo", texts[1]);
    }

    /**
     * mall/myOrder/cancel: cancels an order not yet delivered; the points it was paid with go
     * back to the member.
     */
    private synchronized Object cancel(Call call) {
        Member m = call.member();
        Order o = order(m, call.need("orderNumber", "订单号不能为空"));
        if (o.status == CANCELLED) {
            throw new Fail("订单已取消");
        }
        if (o.status != UNPAID && o.status != TO_SHIP && o.status != TO_RECEIVE) {
            throw new Fail("该订单不能取消");
        }
        String info = "订单已取消";
        if (o.status != UNPAID) {
            server.ledger.record(m, o.points(), "订单取消退还", o.orderNumber, goods(o));
            info += "，已退还" + o.points() + "积分";
        }
        o.status = CANCELLED;
        o.log("已取消", info);
        server.messages.add(m, "服务通知", "您的订单" + o.orderNumber + "已取消");
        return null;
    }
}
