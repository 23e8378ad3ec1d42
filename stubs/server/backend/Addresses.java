package backend;

import static backend.ShopServer.map;

import backend.Accounts.Member;
import backend.ShopServer.Call;
import backend.ShopServer.Fail;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The backend replacement's delivery addresses (AddressListBean), one list per member. */
public final class Addresses {
    private static final String[] FIELDS = {"name", "phonenumber", "addrName", "addrCode", "addrDetail", "street", "house"};

    private final Map<Long, List<Map<String, Object>>> lists = new HashMap<>();
    private int nextId = 1;

    Addresses(ShopServer server) {
        Member seeded = server.accounts.byPhone("13800000001");
        add(seeded, map("name", "张三", "phonenumber", "13800000001", "addrName", "广东省深圳市福田区",
                "addrCode", "440304", "addrDetail", "深南大道1号", "street", "福田街道", "house", "1栋101",
                "lat", 22.5431, "lng", 114.0579, "defaultFlag", 1));
        add(seeded, map("name", "李四", "phonenumber", "13900000002", "addrName", "广东省深圳市南山区",
                "addrCode", "440305", "addrDetail", "科技园路2号", "street", "粤海街道", "house", "B座502",
                "lat", 22.5400, "lng", 113.9500, "defaultFlag", 0));
        server.on("GET", "membermanager/address/list", this::list);
        server.on("POST", "membermanager/address", this::create);
        server.on("PUT", "membermanager/address", this::update);
        server.on("DELETE", "membermanager/address/{}", this::delete);
    }

    /** The member's addresses, the default one first. */
    public synchronized List<Map<String, Object>> of(Member m) {
        List<Map<String, Object>> list = new ArrayList<>(lists.computeIfAbsent(m.memberId, k -> new ArrayList<>()));
        list.sort((a, b) -> Integer.compare((Integer) b.get("defaultFlag"), (Integer) a.get("defaultFlag")));
        return list;
    }

    /** The member's address with that id; refuses an unknown one. */
    public synchronized Map<String, Object> get(Member m, int id) {
        for (Map<String, Object> a : of(m)) {
            if ((Integer) a.get("id") == id) {
                return a;
            }
        }
        throw new Fail("收货地址不存在");
    }

    /** The default address, or null when the member has none. */
    public synchronized Map<String, Object> byDefault(Member m) {
        List<Map<String, Object>> list = of(m);
        return list.isEmpty() ? null : list.get(0);
    }

    private synchronized void add(Member m, Map<String, Object> a) {
        List<Map<String, Object>> list = lists.computeIfAbsent(m.memberId, k -> new ArrayList<>());
        a.put("id", nextId++);
        if (list.isEmpty()) {
            a.put("defaultFlag", 1);
        }
        if ((Integer) a.get("defaultFlag") == 1) {
            for (Map<String, Object> other : list) {
                other.put("defaultFlag", 0);
            }
        }
        list.add(a);
    }

    private Object list(Call call) {
        return of(call.member());
    }

    private synchronized Object create(Call call) {
        Member m = call.member();
        Map<String, Object> a = map();
        fill(a, call);
        add(m, a);
        return null;
    }

    private synchronized Object update(Call call) {
        Member m = call.member();
        Map<String, Object> a = get(m, call.intParam("id", -1));
        fill(a, call);
        if ((Integer) a.get("defaultFlag") == 1) {
            for (Map<String, Object> other : lists.get(m.memberId)) {
                if (other != a) {
                    other.put("defaultFlag", 0);
                }
            }
        }
        return null;
    }

    private synchronized Object delete(Call call) {
        Member m = call.member();
        Map<String, Object> a;
        try {
            a = get(m, Integer.parseInt(call.tail()));
        } catch (NumberFormatException e) {
            throw new Fail("收货地址不存在");
        }
        List<Map<String, Object>> list = lists.get(m.memberId);
        list.remove(a);
        if ((Integer) a.get("defaultFlag") == 1 && !list.isEmpty()) {
            list.get(0).put("defaultFlag", 1);
        }
        return null;
    }

    /** Takes the address fields from the body; name, phone and detail are required. */
    private static void fill(Map<String, Object> a, Call call) {
        call.need("name", "请填写收货人");
        call.need("phonenumber", "请填写手机号");
        call.need("addrDetail", "请填写详细地址");
        JsonObject body = call.json();
        for (String f : FIELDS) {
            JsonElement e = body.get(f);
            a.put(f, e == null || e.isJsonNull() ? a.getOrDefault(f, "") : e.getAsString());
        }
        a.put("lat", call.doubleParam("lat"));
        a.put("lng", call.doubleParam("lng"));
        a.put("defaultFlag", call.intParam("defaultFlag", 0));
    }
}
