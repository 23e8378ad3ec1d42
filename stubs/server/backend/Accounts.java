package backend;

import static backend.ShopServer.map;

import backend.ShopServer.Call;
import backend.ShopServer.Fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * The backend replacement's members: SMS codes, registration, login tokens and member info, and
 * the account settings (passwords, phone, gesture, real name, profile, closing the account and
 * feedback).
 */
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

    /** One feedback as the backend keeps it. */
    public static final class Feedback {
        public final long memberId;
        public final String text;
        public final List<String> pics;

        Feedback(long memberId, String text, List<String> pics) {
            this.memberId = memberId;
            this.text = text;
            this.pics = pics;
        }
    }

    static final int SMS_REGISTER = 0, SMS_LOGIN = 1, SMS_FORGOT = 2, SMS_PHONE = 3;

    private final ShopServer server;
    private final List<Member> members = new ArrayList<>();
    private final Map<String, Member> tokens = new HashMap<>();
    /** The code last sent to each phone, per sms type ("phone/type" -> code). */
    private final Map<String, String> codes = new HashMap<>();
    private String lastCode;
    private final Random random = new Random();
    /** Members who proved, by password or by a code to the old phone, that they may change it. */
    private final Set<Member> phoneVerified = new HashSet<>();
    private final List<Feedback> feedbacks = new ArrayList<>();
    /** The id of the next registered member (ids stay unique after an account is closed). */
    private long nextId;

    Accounts(ShopServer server) {
        this.server = server;
        members.add(new Member(1, "13800000001", "123456", "小绿", 1280));
        Member withGesture = new Member(2, "13800000002", "123456", "小蓝", 300);
        withGesture.gesturePassword = "01258";
        members.add(withGesture);
        nextId = members.size() + 1;
        server.on("POST", "auth/sms/vCode", this::sendCode);
        server.on("POST", "auth/register", this::register);
        server.on("POST", "auth/login", this::login);
        server.on("GET", "mall/order/memberInfo", this::memberInfo);
        server.on("PUT", "membermanager/member/forgot/password", this::forgotPassword);
        server.on("PUT", "membermanager/member/modify/password", this::modifyPassword);
        server.on("PUT", "membermanager/member/modify/app/phonenumber", this::verifyForPhone);
        server.on("PUT", "membermanager/member/update/app/phonenumber", this::updatePhone);
        server.on("POST", "membermanager/member/gestures", this::gestures);
        server.on("POST", "membermanager/member/validateGestures", this::validateGestures);
        server.on("POST", "membermanager/member/authentication", this::authentication);
        server.on("PUT", "membermanager/member/modify/avatar", this::modifyProfile);
        server.on("PUT", "membermanager/member/logOff", this::logOff);
        server.on("POST", "mall/feedback/add", this::feedback);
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

    /** The code "sent" last, to any phone, or null. */
    public synchronized String lastCode() {
        return lastCode;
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

    /** The member's logins run out (as they do after expires_in): its tokens are refused from now on. */
    public synchronized void expireTokens(Member m) {
        tokens.values().removeIf(t -> t == m);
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
        lastCode = code;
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
        Member m = new Member(nextId++, phone, password,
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

    /** The feedback sent so far, oldest first. */
    public synchronized List<Feedback> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    private static void samePasswords(String password, String confirm) {
        if (!password.equals(confirm)) {
            throw new Fail("两次输入的密码不一致");
        }
    }

    /** membermanager/member/forgot/password: a new password with a forgot-password code. */
    private synchronized Object forgotPassword(Call call) {
        String phone = call.need("memberName", "请输入手机号");
        String password = call.need("newPassword", "请输入新密码");
        samePasswords(password, call.param("confirmPassword"));
        Member m = byPhone(phone);
        if (m == null) {
            throw new Fail("该手机号未注册");
        }
        useCode(phone, SMS_FORGOT, call.param("code"));
        m.password = password;
        return null;
    }

    /** membermanager/member/modify/password: the old password, then the new one twice. */
    private synchronized Object modifyPassword(Call call) {
        Member m = call.member();
        if (!m.password.equals(call.param("password"))) {
            throw new Fail("原密码错误");
        }
        String password = call.need("newPassword", "请输入新密码");
        samePasswords(password, call.param("confirmPassword"));
        if (password.equals(m.password)) {
            throw new Fail("新密码不能与原密码相同");
        }
        m.password = password;
        return null;
    }

    /**
     * membermanager/member/modify/app/phonenumber: the member proves the old phone, by the
     * password (type 2) or by a code sent to it (type 0); then the phone may be changed.
     */
    private synchronized Object verifyForPhone(Call call) {
        Member m = call.member();
        if (!m.phone.equals(call.param("oldPhonenumber"))) {
            throw new Fail("原手机号不正确");
        }
        if (call.intParam("type", 0) == 2) {
            if (!m.password.equals(call.param("password"))) {
                throw new Fail("密码错误");
            }
        } else {
            useCode(m.phone, SMS_PHONE, call.param("code"));
        }
        phoneVerified.add(m);
        return null;
    }

    /** membermanager/member/update/app/phonenumber: the new phone with a code sent to it. */
    private synchronized Object updatePhone(Call call) {
        Member m = call.member();
        if (!phoneVerified.contains(m)) {
            throw new Fail("请先验证原手机号");
        }
        String phone = call.need("newPhonenumber", "请输入新手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        if (byPhone(phone) != null) {
            throw new Fail("该手机号已注册");
        }
        useCode(phone, SMS_PHONE, call.param("code"));
        m.phone = phone;
        phoneVerified.remove(m);
        return null;
    }

    /** membermanager/member/gestures: sets the gesture (cell indexes 0-8, each once), "" clears it. */
    private synchronized Object gestures(Call call) {
        Member m = call.member();
        String gesture = call.param("gesturePassword");
        if (gesture == null || !gesture.matches("[0-8]*") || gesture.chars().distinct().count() != gesture.length()) {
            throw new Fail("手势密码格式错误");
        }
        m.gesturePassword = gesture;
        return null;
    }

    /** membermanager/member/validateGestures: the drawn gesture must be the member's. */
    private synchronized Object validateGestures(Call call) {
        Member m = call.member();
        if (m.gesturePassword.isEmpty()) {
            throw new Fail("未设置手势密码");
        }
        if (!m.gesturePassword.equals(call.param("gesturePassword"))) {
            throw new Fail("手势密码错误");
        }
        return null;
    }

    /** membermanager/member/authentication: the real name and an 18-character ID card number. */
    private synchronized Object authentication(Call call) {
        Member m = call.member();
        String name = call.need("realName", "请输入真实姓名");
        String idCard = call.need("idCard", "请输入身份证号");
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            throw new Fail("身份证号格式不正确");
        }
        if (!m.idCard.isEmpty()) {
            throw new Fail("已完成实名认证");
        }
        m.realName = name;
        m.idCard = idCard.toUpperCase();
        return null;
    }

    /** membermanager/member/modify/avatar: a new nickname, or the url of an uploaded picture. */
    private synchronized Object modifyProfile(Call call) {
        Member m = call.member();
        String nick = call.param("nickName");
        String avatar = call.param("avatarUrl");
        if (nick == null && avatar == null) {
            throw new Fail("没有要修改的内容");
        }
        if (avatar != null && (avatar.isEmpty() || server.file(avatar) == null)) {
            throw new Fail("头像图片不存在");
        }
        if (nick != null) {
            if (nick.trim().isEmpty()) {
                throw new Fail("请输入昵称");
            }
            m.nickName = nick.trim();
        }
        if (avatar != null) {
            m.avatar = avatar;
        }
        return null;
    }

    /** membermanager/member/logOff: the member and all its logins are gone. */
    private synchronized Object logOff(Call call) {
        Member m = call.member();
        members.remove(m);
        expireTokens(m);
        phoneVerified.remove(m);
        return null;
    }

    /** mall/feedback/add: the text and the comma-joined urls of its uploaded pictures. */
    private synchronized Object feedback(Call call) {
        Member m = call.member();
        String text = call.need("feedbackInfo", "请输入反馈内容");
        String pic = call.param("pic");
        List<String> pics = pic == null || pic.isEmpty() ? new ArrayList<>() : Arrays.asList(pic.split(","));
        for (String url : pics) {
            if (url.isEmpty() || server.file(url) == null) {
                throw new Fail("图片不存在");
            }
        }
        feedbacks.add(new Feedback(m.memberId, text, pics));
        return null;
    }
}
