package backend;

import static backend.ShopServer.map;

import backend.Accounts.Member;
import backend.ShopServer.Call;
import backend.ShopServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The backend replacement's recycling: banners, nearby devices, the material types and the pickup
 * bookings. A booking moves 0 booked → 1 quoted (the recycler's estimate, to be confirmed) → 2 in
 * progress (confirmed by the member) → 4 finished (weighed; the points go to the member); the
 * member may cancel a booked one (51). The recycler's steps have no path in the app: they are
 * {@link #quote} and {@link #finish}.
 */
public final class Recycling {
    public static final int BOOKED = 0, QUOTED = 1, IN_PROGRESS = 2, FINISHED = 4, CANCELLED = 51;
    /** Points a finished recycling pays per yuan of its price. */
    static final int POINTS_PER_YUAN = 10;

    /** A device: devType 2 recycling, 1 exchange, 10 eco-house. */
    public static final class Device {
        public final String vname, codeName, addr;
        public final int devType;
        public final double lat, lng;

        Device(int devType, String vname, String codeName, String addr, double lat, double lng) {
            this.devType = devType;
            this.vname = vname;
            this.codeName = codeName;
            this.addr = addr;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** A material picked up at home (dict visit_material_type) and what a kilogram pays. */
    public static final class Material {
        public final String value, label;
        public final double pricePerKg;

        Material(String value, String label, double pricePerKg) {
            this.value = value;
            this.label = label;
            this.pricePerKg = pricePerKg;
        }
    }

    /** One material of a booking with its uploaded pictures and videos. */
    public static final class Row {
        public final Material material;
        public final double estimatedWeight;
        public final List<String> files;
        /** The weighed kilograms, once finished. */
        public Double weight;

        Row(Material material, double estimatedWeight, List<String> files) {
            this.material = material;
            this.estimatedWeight = estimatedWeight;
            this.files = files;
        }
    }

    /** A pickup booking. */
    public static final class Booking {
        public final int id;
        public final String orderNum;
        public final Member member;
        public final Map<String, Object> address;
        public final String callTime, remark;
        public final List<Row> rows;
        public final long created;
        public int status = BOOKED;
        public long updated;

        Booking(int id, Member member, Map<String, Object> address, String callTime, String remark,
                List<Row> rows, long created) {
            this.id = id;
            this.orderNum = "HS" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(created))
                    + String.format("%04d", id);
            this.member = member;
            this.address = address;
            this.callTime = callTime;
            this.remark = remark;
            this.rows = rows;
            this.created = created;
            this.updated = created;
        }

        public BigDecimal estimatedPrice() {
            BigDecimal sum = BigDecimal.ZERO;
            for (Row r : rows) {
                sum = sum.add(worth(r.estimatedWeight, r.material));
            }
            return sum;
        }

        /** The price of the weighed rows (finished bookings). */
        public BigDecimal price() {
            BigDecimal sum = BigDecimal.ZERO;
            for (Row r : rows) {
                sum = sum.add(worth(r.weight, r.material));
            }
            return sum;
        }
    }

    private final ShopServer server;
    public final List<Device> devices = new ArrayList<>();
    public final List<Material> materials = new ArrayList<>();
    private final List<Booking> bookings = new ArrayList<>();
    private int nextId = 1;

    Recycling(ShopServer server) {
        this.server = server;
        devices.add(new Device(2, "智能回收箱(深南大道站)", "HS0001", "福田区深南大道1号东门", 22.5436, 114.0592));
        devices.add(new Device(2, "智能回收箱(福华路站)", "HS0002", "福田区福华一路88号", 22.5388, 114.0560));
        devices.add(new Device(2, "智能回收箱(科技园站)", "HS0003", "南山区科技园路2号", 22.5405, 113.9510));
        devices.add(new Device(1, "积分兑换机(市民中心站)", "DH0001", "福田区福中三路市民中心B区", 22.5445, 114.0575));
        devices.add(new Device(1, "积分兑换机(会展中心站)", "DH0002", "福田区福华三路会展中心", 22.5350, 114.0550));
        devices.add(new Device(1, "积分兑换机(罗湖站)", "DH0003", "罗湖区人民南路3002号", 22.5410, 114.1180));
        devices.add(new Device(10, "环保屋(莲花山店)", "HB0001", "福田区红荔路莲花山公园南门", 22.5500, 114.0570));
        devices.add(new Device(10, "环保屋(宝安店)", "HB0002", "宝安区宝民一路", 22.5550, 113.8830));
        materials.add(new Material("paper", "废纸", 0.8));
        materials.add(new Material("plastic", "塑料", 1.2));
        materials.add(new Material("metal", "金属", 2.5));
        materials.add(new Material("clothes", "旧衣物", 0.6));
        materials.add(new Material("appliance", "家电", 1.5));
        seedBookings(server.accounts.byPhone("13800000001"));
        server.on("GET", "mall/indexImgs", this::banners);
        server.on("POST", "device/app/devList", this::devList);
        server.on("GET", "system/dict/data/type/visit_material_type", this::materialTypes);
        server.on("POST", "service/visitRecyclingOrder", this::book);
        server.on("GET", "service/visitRecyclingOrder/list", this::list);
        server.on("GET", "service/visitRecyclingOrder/orderInfo/{}", this::orderInfo);
        server.on("PUT", "service/visitRecyclingOrder/confirmOrder", this::confirm);
        server.on("PUT", "service/visitRecyclingOrder/cancelOrder", this::cancel);
    }

    /** An earlier cancelled booking, yesterday's (quoted, waiting for the member) and today's. */
    private void seedBookings(Member m) {
        long day = 24L * 3600 * 1000, now = System.currentTimeMillis();
        Map<String, Object> home = map();
        home.putAll(server.addresses.byDefault(m));
        List<Row> clothes = new ArrayList<>();
        clothes.add(new Row(material("clothes"), 5, list("/img/recy/1-1.png")));
        bookings.add(new Booking(nextId++, m, home, callTime(now - 3 * day, "10:00 - 11:00"), "", clothes, now - 4 * day));
        bookings.get(0).status = CANCELLED;
        List<Row> paperAndMetal = new ArrayList<>();
        paperAndMetal.add(new Row(material("paper"), 8, list("/img/recy/2-1.png", "/img/recy/2-2.png")));
        paperAndMetal.add(new Row(material("metal"), 2.5, list("/img/recy/2-3.png")));
        bookings.add(new Booking(nextId++, m, home, callTime(now, "14:00 - 15:00"), "纸箱已压扁", paperAndMetal, now - day));
        bookings.get(1).status = QUOTED;
        List<Row> fridge = new ArrayList<>();
        fridge.add(new Row(material("appliance"), 12, list("/img/recy/3-1.png")));
        bookings.add(new Booking(nextId++, m, home, callTime(now + day, "09:00 - 10:00"), "", fridge, now - 2 * 3600 * 1000));
    }

    private static List<String> list(String... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    private static String callTime(long day, String slot) {
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(day)) + "  " + slot;
    }

    private static String time(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(t));
    }

    private static String kg(double d) {
        return kg(BigDecimal.valueOf(d));
    }

    private static String kg(BigDecimal d) {
        return d.stripTrailingZeros().toPlainString();
    }

    /** What that many kilograms of a material pay, to the fen. */
    static BigDecimal worth(double kg, Material mt) {
        return BigDecimal.valueOf(kg).multiply(BigDecimal.valueOf(mt.pricePerKg)).setScale(2, RoundingMode.HALF_UP);
    }

    private static String yuan(BigDecimal d) {
        return d.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static int points(BigDecimal price) {
        return price.multiply(BigDecimal.valueOf(POINTS_PER_YUAN)).setScale(0, RoundingMode.HALF_UP).intValue();
    }

    /** The material with that dict value, or null. */
    public Material material(String value) {
        for (Material mt : materials) {
            if (mt.value.equals(value)) {
                return mt;
            }
        }
        return null;
    }

    /** mall/indexImgs: the recycling tab's banners. */
    private Object banners(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(map("imgUrl", "/img/banner/1.png", "title", "旧物回收，环保有礼"));
        list.add(map("imgUrl", "/img/banner/2.png", "title", "回收积分兑换好物"));
        list.add(map("imgUrl", "/img/banner/3.png", "title", "预约上门回收"));
        return list;
    }

    /** device/app/devList: the devices of a type (0 all) with their distance in metres, nearest first. */
    private Object devList(Call call) {
        Double lat = call.doubleParam("lat"), lng = call.doubleParam("lng");
        if (lat == null || lng == null) {
            throw new Fail("请先获取定位");
        }
        int devType = call.intParam("devType", 0);
        List<Device> found = new ArrayList<>();
        for (Device d : devices) {
            if (devType == 0 || d.devType == devType) {
                found.add(d);
            }
        }
        found.sort((a, b) -> Double.compare(Mall.distance(lat, lng, a.lat, a.lng), Mall.distance(lat, lng, b.lat, b.lng)));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Device d : found) {
            list.add(map("vname", d.vname, "codeName", d.codeName, "addr", d.addr, "devType", d.devType,
                    "distance", String.valueOf(Math.round(Mall.distance(lat, lng, d.lat, d.lng))),
                    "lat", String.valueOf(d.lat), "lng", String.valueOf(d.lng)));
        }
        return list;
    }

    /** system/dict/data/type/visit_material_type: the materials, as RuoYi dict data. */
    private Object materialTypes(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < materials.size(); i++) {
            Material mt = materials.get(i);
            // RuoYi answers this request from its sys_dict_data table, where codes, order, labels
            // and status are configured data; this stub instead makes dictCode 100 plus the list
            // position and dictSort the position plus one (paper gives 100 and 1, appliance 104
            // and 5). It marks every entry enabled and not default, and leaves out RuoYi's
            // cssClass, listClass and inherited entity fields such as createTime and remark.
            list.add(map("dictCode", 100 + i, "dictSort", i + 1, "dictLabel", mt.label, "dictValue", mt.value,
                    "dictType", "visit_material_type", "isDefault", "N", "status", "0"));
        }
        return list;
    }

    /** service/visitRecyclingOrder (POST): books a pickup at the member's address. */
    private synchronized Object book(Call call) {
        Member m = call.member();
        int addrId = call.intParam("addrId", 0);
        if (addrId == 0) {
            throw new Fail("请选择上门地址");
        }
        Map<String, Object> address = map();
        address.putAll(server.addresses.get(m, addrId));
        String callTime = call.need("callTime", "请选择期望上门时间");
        JsonElement details = call.json().get("orderDetails");
        JsonArray array = details != null && details.isJsonArray() ? details.getAsJsonArray() : new JsonArray();
        if (array.size() == 0) {
            throw new Fail("请添加回收物料");
        }
        List<Row> rows = new ArrayList<>();
        for (JsonElement e : array) {
            JsonObject o = e.getAsJsonObject();
            Material mt = material(text(o, "materialType"));
            if (mt == null) {
                throw new Fail("请选择物料类型");
            }
            double weight;
            try {
                weight = Double.parseDouble(text(o, "estimatedWeight"));
            } catch (RuntimeException ex) {
                weight = 0;
            }
            if (weight <= 0) {
                throw new Fail("请填写物料预估重量");
            }
            List<String> files = new ArrayList<>();
            if (o.has("files") && o.get("files").isJsonArray()) {
                for (JsonElement f : o.getAsJsonArray("files")) {
                    String url = f.isJsonObject() ? text(f.getAsJsonObject(), "url") : null;
                    if (url == null || server.file(url) == null) {
                        throw new Fail("图片视频未上传成功，请重新提交");
                    }
                    files.add(url);
                }
            }
            if (files.isEmpty()) {
                throw new Fail("请上传物料图片视频");
            }
            rows.add(new Row(mt, weight, files));
        }
        String remark = call.param("remark");
        Booking b = new Booking(nextId++, m, address, callTime, remark == null ? "" : remark, rows,
                System.currentTimeMillis());
        bookings.add(b);
        return map("id", b.id, "orderNum", b.orderNum);
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** The member's bookings, newest first. */
    public synchronized List<Booking> of(Member m) {
        List<Booking> list = new ArrayList<>();
        for (int i = bookings.size() - 1; i >= 0; i--) {
            if (bookings.get(i).member == m) {
                list.add(bookings.get(i));
            }
        }
        return list;
    }

    /** The member's booking with that id; refuses an unknown one. */
    public synchronized Booking get(Member m, String id) {
        for (Booking b : bookings) {
            if (b.member == m && String.valueOf(b.id).equals(id)) {
                return b;
            }
        }
        throw new Fail("订单不存在");
    }

    /** service/visitRecyclingOrder/list: a RuoYi page of the member's bookings. */
    private synchronized Object list(Call call) {
        List<Booking> all = of(call.member());
        int size = Math.max(1, call.intParam("pageSize", 10)), from = (Math.max(1, call.intParam("pageNum", 1)) - 1) * size;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = from; i < all.size() && i < from + size; i++) {
            Booking b = all.get(i);
            boolean weighed = b.status == FINISHED;
            StringBuilder info = new StringBuilder();
            BigDecimal estimated = BigDecimal.ZERO, weight = BigDecimal.ZERO;
            for (Row r : b.rows) {
                info.append(info.length() == 0 ? "" : "、").append(r.material.label);
                estimated = estimated.add(BigDecimal.valueOf(r.estimatedWeight));
                weight = weight.add(BigDecimal.valueOf(weighed ? r.weight : r.estimatedWeight));
            }
            rows.add(map("id", b.id, "orderNum", b.orderNum, "createTime", time(b.created), "status", b.status,
                    "estimatedWeight", kg(estimated), "weight", kg(weight),
                    "price", yuan(weighed ? b.price() : b.estimatedPrice()), "orderInfo", info.toString(),
                    "callTime", b.callTime));
        }
        return new ShopServer.Rows(rows, all.size());
    }

    /** service/visitRecyclingOrder/orderInfo/{id}: one booking with its address, materials and pictures. */
    private synchronized Object orderInfo(Call call) {
        Booking b = get(call.member(), call.tail());
        boolean weighed = b.status == FINISHED;
        List<Map<String, Object>> details = new ArrayList<>();
        for (Row r : b.rows) {
            List<Map<String, Object>> media = new ArrayList<>();
            for (String f : r.files) {
                boolean video = f.endsWith(".mp4");
                media.add(map("resouceType", video ? 1 : 0, "photoUrl", video ? null : server.url(f),
                        "videoUrl", video ? server.url(f) : null));
            }
            details.add(map("name", r.material.label, "estimatedWeight", kg(r.estimatedWeight),
                    "weight", weighed ? kg(r.weight) : null,
                    "price", weighed ? yuan(worth(r.weight, r.material)) : null, "videoImageVOS", media));
        }
        Map<String, Object> a = b.address;
        return map("id", b.id, "orderNum", b.orderNum, "name", b.member.nickName, "phone", b.member.phone,
                "callTime", b.callTime, "remark", b.remark, "status", b.status,
                "createTime", time(b.created), "updateTime", time(b.updated),
                "estimatedPriceTotal", yuan(b.estimatedPrice()), "estimatedIntegralTotal", points(b.estimatedPrice()),
                "priceTotal", weighed ? yuan(b.price()) : null, "integralTotal", weighed ? points(b.price()) : null,
                "userAddrDto", map("receiver", a.get("name"), "mobile", a.get("phonenumber"),
                        "addr", "" + a.get("addrName") + a.get("addrDetail"), "addrDetail", "" + a.get("street") + a.get("house")),
                "orderDetails", details);
    }

    /** Moves a booking on, refusing a move its status doesn't allow. */
    private void move(Booking b, int from, int to, String refusal) {
        if (b.status != from) {
            throw new Fail(refusal);
        }
        b.status = to;
        b.updated = System.currentTimeMillis();
    }

    /** service/visitRecyclingOrder/confirmOrder: the member accepts the recycler's estimate. */
    private synchronized Object confirm(Call call) {
        move(get(call.member(), call.need("id", "订单不存在")), QUOTED, IN_PROGRESS, "该订单当前不能确认");
        return null;
    }

    /** service/visitRecyclingOrder/cancelOrder: the member calls off a booking not yet quoted. */
    private synchronized Object cancel(Call call) {
        move(get(call.member(), call.need("id", "订单不存在")), BOOKED, CANCELLED, "该订单当前不能取消");
        return null;
    }

    /** The recycler's estimate of a booked pickup: it waits for the member's confirmation. */
    public synchronized void quote(int id) {
        move(byId(id), BOOKED, QUOTED, "该订单当前不能报价");
    }

    /** The recycler weighs the materials of a confirmed pickup; the points go to the member. */
    public synchronized void finish(int id, double... weights) {
        Booking b = byId(id);
        move(b, IN_PROGRESS, FINISHED, "该订单当前不能完成");
        for (int i = 0; i < b.rows.size(); i++) {
            Row r = b.rows.get(i);
            r.weight = i < weights.length ? weights[i] : r.estimatedWeight;
        }
        server.ledger.record(b.member, points(b.price()), "上门回收", b.orderNum, null);
    }

    private Booking byId(int id) {
        for (Booking b : bookings) {
            if (b.id == id) {
                return b;
            }
        }
        throw new Fail("订单不存在");
    }
}
