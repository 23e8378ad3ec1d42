package backend;

import static backend.ShopServer.map;

import backend.Accounts.Member;
import backend.ShopServer.Call;
import backend.ShopServer.Fail;
import backend.ShopServer.Rows;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The backend replacement's member services: the daily sign-in, the points records, withdrawal,
 * bank cards, the messages and the promotions.
 */
public final class Mine {
    /** Points for one sign-in: the sign calendar (ClockAdapter) shows "20积分" a day. */
    static final int SIGN_POINTS = 20;
    /** The message types the app knows (MessageInAdapter), in the order the messages tab lists them. */
    static final String[] MESSAGE_TYPES = {"服务通知", "账户通知", "配送通知"};
    static final String[] WITHDRAW_WAYS = {"银行卡", "微信", "支付宝"};
    private static final long DAY = 24L * 3600 * 1000;

    /** A bound bank card. */
    static final class Card {
        final String holder, bank, number;

        Card(String holder, String bank, String number) {
            this.holder = holder;
            this.bank = bank;
            this.number = number;
        }
    }

    private final ShopServer server;
    /** The days each member signed in on. */
    private final Map<Long, Set<LocalDate>> signs = new HashMap<>();
    private final Map<Long, List<Card>> cards = new HashMap<>();
    private final List<Map<String, Object>> promotions = new ArrayList<>();
    private int nextWithdraw = 1;

    Mine(ShopServer server) {
        this.server = server;
        server.on("GET", "membermanager/sign", this::signInfo);
        server.on("POST", "membermanager/sign", this::sign);
        server.on("GET", "membermanager/integral/log/pointGetRecord", call -> pointRecords(call, true));
        server.on("GET", "membermanager/integral/log/pointConsumeRecord", call -> pointRecords(call, false));
        server.on("POST", "membermanager/withdraw/apply", this::withdraw);
        server.on("GET", "membermanager/bank/card/list", this::cardList);
        server.on("POST", "membermanager/bank/card/binding", this::bindCard);
        server.on("GET", "mall/message/index", this::messageIndex);
        server.on("GET", "mall/message", this::messagePage);
        server.on("POST", "mall/message/clear", this::clearMessages);
        server.on("GET", "p/activity/list", this::promotionList);
        seed();
    }

    private void seed() {
        long now = System.currentTimeMillis();
        for (String phone : new String[] {"13800000001", "13800000002"}) {
            Member m = server.accounts.byPhone(phone);
            String masked = phone.substring(0, 3) + "****" + phone.substring(7);
            List<Messages.Message> box = server.messages.of(m);
            // newest first, as Messages keeps them
            box.add(new Messages.Message("账户通知", "您的账号" + masked + "已完成注册，欢迎加入绿色生活", now - 1 * DAY));
            box.add(new Messages.Message("服务通知", "积分商城上新啦：饮料零食粮油日用品均可用积分兑换", now - 2 * DAY));
            box.add(new Messages.Message("配送通知", "绿色生活福田店已开通送货上门，下单后最快30分钟送达", now - 3 * DAY));
            box.add(new Messages.Message("服务通知", "欢迎使用绿色生活：投放可回收物得积分，每日签到也有积分", now - 4 * DAY));
        }
        cards.computeIfAbsent(server.accounts.byPhone("13800000001").memberId, k -> new ArrayList<>())
                .add(new Card("小绿", "招商银行深圳分行", "6225880112345678"));
        LocalDate today = today();
        LocalDate first = today.withDayOfMonth(1), last = today.withDayOfMonth(today.lengthOfMonth());
        promotions.add(map("title", "每日签到领积分", "time", period(first, last),
                "content", "活动期间每天签到可得" + SIGN_POINTS + "积分，积分可在积分商城兑换商品或提现"));
        promotions.add(map("title", "旧衣物回收送双倍积分", "time", period(today.minusDays(7), today.plusDays(14)),
                "content", "在回收设备投放旧衣物，所得积分翻倍"));
        promotions.add(map("title", "积分商城新品兑换", "time", period(today, today.plusDays(30)),
                "content", "饮料、零食、日用品、粮油上新，积分即可兑换，送货上门"));
    }

    private static String period(LocalDate from, LocalDate to) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        return from.format(f) + "-" + to.format(f);
    }

    private static LocalDate today() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** membermanager/sign (GET): this month's days (signDay 0 = signed, 1 = not), the totals and today. */
    private synchronized Object signInfo(Call call) {
        Member m = call.member();
        LocalDate today = today();
        Set<LocalDate> signed = signs.getOrDefault(m.memberId, new TreeSet<>());
        List<Map<String, Object>> days = new ArrayList<>();
        for (int d = 1; d <= today.lengthOfMonth(); d++) {
            days.add(map("signDay", signed.contains(today.withDayOfMonth(d)) ? 0 : 1, "points", SIGN_POINTS));
        }
        return map("totalSign", String.valueOf(signed.size()), "totalPoints", signed.size() * SIGN_POINTS,
                "memberSigns", days, "todaySign", signed.contains(today));
    }

    /** membermanager/sign (POST): signs today once and adds the points. */
    private synchronized Object sign(Call call) {
        Member m = call.member();
        LocalDate today = today();
        Set<LocalDate> days = signs.computeIfAbsent(m.memberId, k -> new TreeSet<>());
        if (days.contains(today)) {
            throw new Fail("今天已经签到过了");
        }
        days.add(today);
        server.ledger.record(m, SIGN_POINTS, "每日签到", "QD" + today.toString().replace("-", ""), null);
        return map("signDay", 0, "points", SIGN_POINTS);
    }

    /** A RuoYi page (pageNum/pageSize in the query) of the list. */
    private static Rows page(Call call, List<?> all) {
        int size = Math.max(1, call.intParam("pageSize", 10));
        int from = (Math.max(1, call.intParam("pageNum", 1)) - 1) * size;
        return new Rows(new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))),
                all.size());
    }

    /** pointGetRecord / pointConsumeRecord: the member's gains or spendings from the ledger, newest first. */
    private Object pointRecords(Call call, boolean gains) {
        Member m = call.member();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Ledger.Entry e : server.ledger.of(m)) {
            if (gains ? e.delta > 0 : e.delta < 0) {
                Map<String, Object> row = map("correlationId", e.correlationId, "devName", e.what,
                        "createTime", time(e.time), "integral", Math.abs(e.delta), "nowIntegral", e.balance);
                if (!gains) {
                    row.put("goodsVOS", e.goods);
                }
                rows.add(row);
            }
        }
        return page(call, rows);
    }

    /** membermanager/withdraw/apply: takes the points (withdrawType 0 bank card, 1 WeChat, 2 Alipay). */
    private synchronized Object withdraw(Call call) {
        Member m = call.member();
        int points = call.intParam("points", 0);
        if (points <= 0) {
            throw new Fail("请输入提现积分");
        }
        int way = call.intParam("withdrawType", -1);
        if (way < 0 || way >= WITHDRAW_WAYS.length) {
            throw new Fail("请选择提现方式");
        }
        String id = "TX" + today().toString().replace("-", "") + String.format("%04d", nextWithdraw++);
        server.ledger.record(m, -points, "积分提现(" + WITHDRAW_WAYS[way] + ")", id, null);
        return null;
    }

    private synchronized Object cardList(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Card c : cards.getOrDefault(call.member().memberId, new ArrayList<>())) {
            list.add(map("name", c.holder, "bankName", c.bank, "bankCard", c.number));
        }
        return list;
    }

    /** membermanager/bank/card/binding: {name, bank, bankCard}; a card is bound once. */
    private synchronized Object bindCard(Call call) {
        Member m = call.member();
        String holder = call.need("name", "请输入持卡人姓名");
        String bank = call.need("bank", "请输入开户行");
        String number = call.need("bankCard", "请输入银行卡号");
        List<Card> list = cards.computeIfAbsent(m.memberId, k -> new ArrayList<>());
        for (Card c : list) {
            if (c.number.equals(number)) {
                throw new Fail("该银行卡已绑定");
            }
        }
        list.add(new Card(holder, bank, number));
        return null;
    }

    /** mall/message/index: per type that has messages, its unread count and the newest one. */
    private Object messageIndex(Call call) {
        Member m = call.member();
        List<Map<String, Object>> index = new ArrayList<>();
        synchronized (server.messages) {
            for (String type : MESSAGE_TYPES) {
                Messages.Message newest = null;
                int unread = 0;
                for (Messages.Message msg : server.messages.of(m)) {
                    if (msg.type.equals(type)) {
                        newest = newest == null ? msg : newest;
                        unread += msg.read ? 0 : 1;
                    }
                }
                if (newest != null) {
                    index.add(map("type", type, "unreadCount", unread,
                            "messages", map("content", newest.content, "createTime", time(newest.time))));
                }
            }
        }
        return index;
    }

    /** mall/message?type&current[&size]: one type's messages, newest first; the page read is marked read. */
    private Object messagePage(Call call) {
        Member m = call.member();
        String type = call.need("type", "请选择消息类型");
        int current = Math.max(1, call.intParam("current", 1));
        int size = Math.max(1, call.intParam("size", 10));
        List<Map<String, Object>> records = new ArrayList<>();
        int total = 0;
        synchronized (server.messages) {
            for (Messages.Message msg : server.messages.of(m)) {
                if (msg.type.equals(type)) {
                    if (total >= (current - 1) * size && total < current * size) {
                        msg.read = true;
                        records.add(map("content", msg.content, "createTime", time(msg.time)));
                    }
                    total++;
                }
            }
        }
        return map("current", current, "size", size, "total", total, "pages", (total + size - 1) / size,
                "records", records);
    }

    /** mall/message/clear {type}: removes that type's messages. */
    private Object clearMessages(Call call) {
        Member m = call.member();
        String type = call.need("type", "请选择消息类型");
        synchronized (server.messages) {
            server.messages.of(m).removeIf(msg -> msg.type.equals(type));
        }
        return null;
    }

    private Object promotionList(Call call) {
        call.member();
        return promotions;
    }
}
