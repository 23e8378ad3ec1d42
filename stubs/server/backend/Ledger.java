package backend;

import backend.Accounts.Member;
import backend.ShopServer.Fail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The backend replacement's points: every change of a member's balance (sign-ins, recycling,
 * orders paid with points, withdrawals) goes through here and is kept as an entry.
 */
public final class Ledger {
    /** One change of a member's points. */
    public static final class Entry {
        public final String correlationId;
        public final String what;
        public final long time;
        public final int delta;
        public final int balance;
        /** The goods of an order paid with points, as the spendings list shows them (or empty). */
        public final List<Map<String, Object>> goods;

        Entry(String correlationId, String what, long time, int delta, int balance, List<Map<String, Object>> goods) {
            this.correlationId = correlationId;
            this.what = what;
            this.time = time;
            this.delta = delta;
            this.balance = balance;
            this.goods = goods;
        }
    }

    private final Map<Long, List<Entry>> entries = new HashMap<>();

    Ledger(ShopServer server) {
    }

    /**
     * Adds delta (negative spends) to the member's points, refusing a spending beyond the balance.
     */
    public synchronized Entry record(Member m, int delta, String what, String correlationId,
                                     List<Map<String, Object>> goods) {
        if (m.integral + delta < 0) {
            throw new Fail("积分不足");
        }
        m.integral += delta;
        Entry e = new Entry(correlationId, what, System.currentTimeMillis(), delta, m.integral,
                goods == null ? new ArrayList<>() : goods);
        entries.computeIfAbsent(m.memberId, k -> new ArrayList<>()).add(0, e);
        return e;
    }

    /** The member's entries, newest first. */
    public synchronized List<Entry> of(Member m) {
        return new ArrayList<>(entries.getOrDefault(m.memberId, new ArrayList<>()));
    }
}
