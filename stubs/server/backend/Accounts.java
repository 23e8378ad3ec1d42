package backend;

import static backend.ShopServer.map;

import backend.ShopServer.Call;
import backend.ShopServer.Fail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/** The backend replacement's members: SMS codes, registration, login tokens and member info. */
public final class Accounts {
    /** A member as the backend keeps it. */
    public static final class Member {
        public final long memberId;
        public String phone;
        public String password;
        public String nickName;
        public String avatar = "";
        public String idCard = "";
        public String realName = "";
        public String gesturePassword = "";
        public int integral;

        Member(long memberId, String phone, String password, String nickName, int integral) {
            this.memberId = memberId;
            this.phone = phone;
            this.password = password;
            this.nickName = nickName;
            this.integral = integral;
        }
    }

    static final int SMS_REGISTER = 0, SMS_LOGIN = 1, SMS_FORGOT = 2, SMS_PHONE = 3;

    private final ShopServer server;
    private final List<Member> members = new ArrayList<>();
    private final Map<String, Member> tokens = new HashMap<>();
    /** The code last sent to each phone, per sms type ("phone/type" -> code). */
    private final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();

    Accounts(ShopServer server) {
        this.server = server;
        members.add(new Member(1, "13800000001", "123456", "小绿", 1280));
        Member withGesture = new Member(2, "13800000002", "123456", "小蓝", 300);
        withGesture.gesturePassword = "01258";
        members.add(withGesture);
        server.on("POST", "auth/sms/vCode", this::sendCode);
        server.on("POST", "auth/register", this::register);
        server.on("POST", "auth/login", this::login);
        server.on("GET", "mall/order/memberInfo", this::memberInfo);
    }

    String seedList() {
        StringBuilder sb = new StringBuilder();
        for (Member m : members) {
            sb.append(m.phone).append(" / ").append(m.password)
                    .append(m.gesturePassword.isEmpty() ? "" : " (gesture " + m.gesturePassword + ")").append("; ");
        }
        return sb.toString();
    }

    synchronized Member byToken(String token) {
        return tokens.get(token);
    }

    public synchronized Member byPhone(String phone) {
        for (Member m : members) {
            if (m.phone.equals(phone)) {
                return m;
            }
        }
        return null;
    }

    /** The code last "sent" to that phone for that sms type, or null. */
    public synchronized String lastCode(String phone, int smsType) {
        return codes.get(phone + "/" + smsType);
    }

    /** Checks and uses up a code: a wrong or used code refuses the call. */
    synchronized void useCode(String phone, int smsType, String code) {
        String key = phone + "/" + smsType;
        if (code == null || !code.equals(codes.get(key))) {
            throw new Fail("验证码错误");
        }
        codes.remove(key);
    }

    /** Logs the member in: a new token. */
    public synchronized String tokenFor(Member m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, m);
        return token;
    }

    private synchronized Object sendCode(Call call) {
        String phone = call.need("phonenumber", "请输入手机号");
        int type = call.intParam("smsType", -1);
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        if (type < SMS_REGISTER || type > SMS_PHONE) {
            throw new Fail("短信类型错误");
        }
        boolean known = byPhone(phone) != null;
        if (type == SMS_REGISTER && known) {
            throw new Fail("该手机号已注册");
        }
        if ((type == SMS_LOGIN || type == SMS_FORGOT) && !known) {
            throw new Fail("该手机号未注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone + "/" + type, code);
        System.out.println("[sms] to " + phone + " (type " + type + "): " + code);
        return null;
    }

    private synchronized Object register(Call call) {
        String phone = call.need("username", "请输入手机号");
        String password = call.need("password", "请输入密码");
        if (!password.equals(call.param("confirmPassword"))) {
            throw new Fail("两次输入的密码不一致");
        }
        if (byPhone(phone) != null) {
            throw new Fail("该手机号已注册");
        }
        useCode(phone, SMS_REGISTER, call.param("code"));
        String nick = call.param("nickName");
        Member m = new Member(members.size() + 1, phone, password,
                nick == null || nick.isEmpty() ? "用户" + phone.substring(7) : nick, 0);
        members.add(m);
        return map("access_token", tokenFor(m), "expires_in", 720);
    }

    private synchronized Object login(Call call) {
        String phone = call.need("username", "请输入手机号");
        Member m = byPhone(phone);
        if ("2".equals(call.param("methodType"))) {
            if (m == null) {
                throw new Fail("该手机号未注册");
            }
            useCode(phone, SMS_LOGIN, call.param("code"));
        } else if (m == null || !m.password.equals(call.param("password"))) {
            throw new Fail("用户不存在/密码错误");
        }
        return map("access_token", tokenFor(m), "expires_in", 720);
    }

    private Object memberInfo(Call call) {
        Member m = call.member();
        Map<String, Object> info;
        synchronized (this) {
            info = map("memberId", m.memberId, "nickName", m.nickName, "avatar", m.avatar,
                    "phonenumber", m.phone, "idCard", m.idCard, "realName", m.realName,
                    "gesturePassword", m.gesturePassword, "integral", m.integral);
        }
        return map("memberInfo", info, "orderCountDto", orderCounts(m));
    }

    /** The member's order counts by status and cart count, as the Mine tab shows them. */
    Map<String, Object> orderCounts(Member m) {
        return map("cartCount", server.mall.cart(m).size(),
                "unpayCount", server.orders.count(m, Orders.UNPAID),
                "inProgressCount", server.orders.count(m, Orders.TO_SHIP, Orders.TO_RECEIVE),
                "refundCount", server.orders.count(m, Orders.RETURNS));
    }
}
