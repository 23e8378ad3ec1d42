package backend;

import static backend.ShopServer.map;

import backend.Accounts.Member;
import backend.ShopServer.Call;
import backend.ShopServer.Fail;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/** The backend replacement's member services: the daily sign-in. */
public final class Mine {
    static final int SIGN_POINTS = 10;

    private final ShopServer server;
    /** The days each member signed in on. */
    private final Map<Long, Set<LocalDate>> signs = new HashMap<>();

    Mine(ShopServer server) {
        this.server = server;
        server.on("GET", "membermanager/sign", this::signInfo);
        server.on("POST", "membermanager/sign", this::sign);
    }

    private static LocalDate today() {
        return LocalDate.now(ZoneId.systemDefault());
    }

    /** membermanager/sign (GET): this month's sign days, the totals and whether today is signed. */
    private synchronized Object signInfo(Call call) {
        Member m = call.member();
        LocalDate today = today();
        List<Map<String, Object>> days = new ArrayList<>();
        int total = 0;
        for (LocalDate d : signs.getOrDefault(m.memberId, new TreeSet<>())) {
            total++;
            if (d.getYear() == today.getYear() && d.getMonth() == today.getMonth()) {
                days.add(map("signDay", d.getDayOfMonth(), "points", SIGN_POINTS));
            }
        }
        return map("totalSign", String.valueOf(total), "totalPoints", total * SIGN_POINTS,
                "memberSigns", days, "todaySign", signs.getOrDefault(m.memberId, new TreeSet<>()).contains(today));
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
        return map("signDay", today.getDayOfMonth(), "points", SIGN_POINTS);
    }
}
