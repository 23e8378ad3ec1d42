package backend;

import static backend.ShopServer.map;

import backend.Accounts.Member;
import backend.ShopServer.Call;
import backend.ShopServer.Fail;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The backend replacement's mall: shops, categories, products with their SKUs, and the carts. */
public final class Mall {
    public static final class Shop {
        public final String shopId;
        public final String name;
        public final double lat, lng;

        Shop(String shopId, String name, double lat, double lng) {
            this.shopId = shopId;
            this.name = name;
            this.lat = lat;
            this.lng = lng;
        }
    }

    public static final class Category {
        public final int categoryId;
        public final String name;

        Category(int categoryId, String name) {
            this.categoryId = categoryId;
            this.name = name;
        }
    }

    public static final class Sku {
        public final String skuId;
        public final Product product;
        public final String properties;
        public final double price, memPrice;
        public final int integral;

        Sku(String skuId, Product product, String properties, double price, double memPrice, int integral) {
            this.skuId = skuId;
            this.product = product;
            this.properties = properties;
            this.price = price;
            this.memPrice = memPrice;
            this.integral = integral;
        }
    }

    public static final class Product {
        public final int prodId;
        public final Category category;
        public final Shop shop;
        public final String name;
        public final String brand;
        public final List<Sku> skus = new ArrayList<>();
        /** Sold so far: "more buy" lists the best sellers first. */
        public int sold;

        Product(int prodId, Category category, Shop shop, String name, String brand, int sold) {
            this.prodId = prodId;
            this.category = category;
            this.shop = shop;
            this.name = name;
            this.brand = brand;
            this.sold = sold;
        }

        public String pic() {
            return "/img/prod/" + prodId + ".png";
        }
    }

    /** One row of a member's cart. */
    public static final class CartRow {
        public final int basketId;
        public final Sku sku;
        public int count;

        CartRow(int basketId, Sku sku, int count) {
            this.basketId = basketId;
            this.sku = sku;
            this.count = count;
        }
    }

    public final List<Shop> shops = new ArrayList<>();
    public final List<Category> categories = new ArrayList<>();
    public final List<Product> products = new ArrayList<>();
    private final Map<Long, List<CartRow>> carts = new HashMap<>();
    private int nextBasketId = 1;
    /** Each member's favourites, the latest first. */
    private final Map<Long, List<Product>> favourites = new HashMap<>();
    /** Each member's search terms, the latest first. */
    private final Map<Long, List<String>> histories = new HashMap<>();
    /** How often each term was searched, by all members (the hot searches). */
    private final Map<String, Integer> searched = new HashMap<>();
    private final ShopServer server;

    Mall(ShopServer server) {
        this.server = server;
        shops.add(new Shop("1", "绿色生活福田店", 22.5440, 114.0590));
        shops.add(new Shop("2", "绿色生活南山店", 22.5330, 113.9300));
        shops.add(new Shop("3", "绿色生活罗湖店", 22.5480, 114.1310));
        String[][] seed = {
            {"饮料", "矿泉水", "绿茶", "橙汁", "苏打水", "椰汁", "酸梅汤", "柠檬茶", "乌龙茶", "豆奶", "咖啡", "可乐", "雪碧"},
            {"零食", "薯片", "饼干", "坚果", "牛肉干", "海苔", "果冻", "巧克力", "糖果", "瓜子", "蛋卷", "话梅", "米饼"},
            {"日用品", "牙膏", "洗发水", "沐浴露", "洗衣液", "纸巾", "牙刷", "香皂", "洗洁精", "毛巾", "垃圾袋", "保鲜膜", "抹布"},
            {"粮油", "大米", "面粉", "花生油", "挂面", "小米", "绿豆", "红豆", "燕麦", "玉米油", "酱油", "米醋", "食盐"},
        };
        int prodId = 1;
        for (int c = 0; c < seed.length; c++) {
            Category category = new Category(c + 1, seed[c][0]);
            categories.add(category);
            for (int i = 1; i < seed[c].length; i++, prodId++) {
                Product p = new Product(prodId, category, shops.get(prodId % shops.size()),
                        seed[c][i], "绿色优选", (prodId * 37) % 100);
                double price = 3 + (prodId * 7) % 40 + 0.9;
                p.skus.add(new Sku(prodId + "01", p, "规格:标准装", price, price - 1, (int) Math.round(price * 10)));
                if (prodId % 3 == 0) {
                    p.skus.add(new Sku(prodId + "02", p, "规格:家庭装", price * 2, price * 2 - 2,
                            (int) Math.round(price * 20)));
                }
                products.add(p);
            }
        }
        server.on("POST", "mall/shopCart/changeItem", this::changeItem);
        server.on("GET", "mall/homepage", this::homepage);
        server.on("GET", "mall/prod/pageProd", this::pageProd);
        server.on("GET", "mall/prod/moreBuyProdList", this::moreBuyProdList);
        server.on("GET", "mall/prod/prodInfo", this::prodInfo);
        server.on("GET", "mall/search/history", this::searchHistory);
        server.on("POST", "mall/search/clear", this::searchClear);
        server.on("GET", "mall/search/searchProdPage", this::searchProdPage);
        server.on("POST", "mall/user/collection/addOrCancel", this::addOrCancel);
        server.on("GET", "mall/user/collection/page", this::collectionPage);
    }

    public Product product(int prodId) {
        for (Product p : products) {
            if (p.prodId == prodId) {
                return p;
            }
        }
        throw new Fail("商品不存在");
    }

    public Sku sku(String skuId) {
        for (Product p : products) {
            for (Sku s : p.skus) {
                if (s.skuId.equals(skuId)) {
                    return s;
                }
            }
        }
        throw new Fail("商品规格不存在");
    }

    /** The member's cart rows (the live list). */
    public synchronized List<CartRow> cart(Member m) {
        return carts.computeIfAbsent(m.memberId, k -> new ArrayList<>());
    }

    /**
     * mall/shopCart/changeItem: adds count (negative takes away) of a SKU to the cart; a row that
     * reaches 0 leaves it. Answers the number of rows in the cart.
     */
    private synchronized Object changeItem(Call call) {
        Member m = call.member();
        Sku sku = sku(call.need("skuId", "请选择商品规格"));
        if (sku.product.prodId != call.intParam("prodId", sku.product.prodId)) {
            throw new Fail("商品规格不存在");
        }
        int count = call.intParam("count", 0);
        if (count == 0) {
            throw new Fail("数量不能为0");
        }
        List<CartRow> rows = cart(m);
        CartRow row = null;
        for (CartRow r : rows) {
            if (r.sku == sku) {
                row = r;
            }
        }
        if (row == null) {
            if (count < 0) {
                throw new Fail("购物车中没有该商品");
            }
            rows.add(new CartRow(nextBasketId++, sku, count));
        } else {
            row.count += count;
            if (row.count <= 0) {
                rows.remove(row);
            }
        }
        return rows.size();
    }

    /** mall/homepage: the banners and the categories (HomePageBean). */
    private Object homepage(Call call) {
        List<Map<String, Object>> imgs = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            imgs.add(map("imgUrl", "/img/banner/" + i + ".png"));
        }
        List<Map<String, Object>> cats = new ArrayList<>();
        for (Category c : categories) {
            cats.add(map("categoryId", c.categoryId, "pic", "/img/category/" + c.categoryId + ".png",
                    "categroyName", c.name));
        }
        return map("indexImgDto", imgs, "categoryDto", cats);
    }

    /** mall/prod/pageProd: one category's products, the nearest shops' first when lat/lng come. */
    private Object pageProd(Call call) {
        String id = call.need("categoryId", "请选择分类");
        List<Product> found = new ArrayList<>();
        for (Product p : products) {
            if (String.valueOf(p.category.categoryId).equals(id)) {
                found.add(p);
            }
        }
        if (found.isEmpty()) {
            throw new Fail("分类不存在");
        }
        return page(call, nearestFirst(call, found));
    }

    /** mall/prod/moreBuyProdList: all products, the best sellers first. */
    private Object moreBuyProdList(Call call) {
        List<Product> found = new ArrayList<>(products);
        found.sort(Comparator.comparingInt((Product p) -> -p.sold));
        return page(call, found);
    }

    /** mall/prod/prodInfo: one product with its SKUs, pictures and whether it is a favourite. */
    private Object prodInfo(Call call) {
        Member m = call.member();
        Product p = product(call.intParam("prodId", 0));
        List<Map<String, Object>> skus = new ArrayList<>();
        for (Sku s : p.skus) {
            skus.add(skuItem(s));
        }
        // the banner shows these as they come: whole addresses
        String imgs = server.baseUrl() + p.pic() + "," + server.baseUrl() + p.pic().replace(".png", "_2.png");
        boolean favourite;
        synchronized (this) {
            favourite = favourites(m).contains(p);
        }
        return map("prodId", p.prodId, "shopId", Integer.valueOf(p.shop.shopId), "prodName", p.name,
                "brandName", p.brand, "pic", p.pic(), "imgs", imgs, "collection", favourite, "skuList", skus);
    }

    /** mall/search/history: the hot searches and this member's own (SearchBean). */
    private synchronized Object searchHistory(Call call) {
        Member m = call.member();
        // the most searched terms first, then the best sellers' names
        List<String> terms = new ArrayList<>(searched.keySet());
        terms.sort(Comparator.comparingInt((String t) -> -searched.get(t)));
        List<Product> best = new ArrayList<>(products);
        best.sort(Comparator.comparingInt((Product p) -> -p.sold));
        Set<String> hot = new LinkedHashSet<>(terms);
        for (Product p : best) {
            hot.add(p.name);
        }
        List<Map<String, Object>> hotList = new ArrayList<>();
        for (String t : hot) {
            if (hotList.size() < 8) {
                hotList.add(map("title", t));
            }
        }
        List<Map<String, Object>> own = new ArrayList<>();
        for (String t : history(m)) {
            own.add(map("title", t));
        }
        return map("hotSearchList", hotList, "searchHistoryList", own);
    }

    /** mall/search/clear: empties this member's search history. */
    private synchronized Object searchClear(Call call) {
        history(call.member()).clear();
        return null;
    }

    /**
     * mall/search/searchProdPage: the products whose name, or whose category's name, holds the
     * term (a blank term holds everywhere), the nearest shops' first; the term joins the history
     * (sort and orderBy, always 1 from the app, leave the order as it is).
     */
    private Object searchProdPage(Call call) {
        Member m = call.member();
        String term = call.param("prodName") == null ? "" : call.param("prodName").trim();
        // a new search (its first page) counts; the further pages of it don't
        if (!term.isEmpty() && call.intParam("current", 1) == 1) {
            synchronized (this) {
                List<String> own = history(m);
                own.remove(term);
                own.add(0, term);
                searched.merge(term, 1, Integer::sum);
            }
        }
        List<Product> found = new ArrayList<>();
        for (Product p : products) {
            if (p.name.contains(term) || p.category.name.contains(term)) {
                found.add(p);
            }
        }
        return page(call, nearestFirst(call, found));
    }

    /** mall/user/collection/addOrCancel: a list of prodIds; each one's favourite flag flips. */
    private synchronized Object addOrCancel(Call call) {
        Member m = call.member();
        List<Product> chosen = new ArrayList<>();
        for (JsonElement e : call.jsonArray()) {
            chosen.add(product(e.getAsInt()));
        }
        if (chosen.isEmpty()) {
            throw new Fail("请选择商品");
        }
        List<Product> own = favourites(m);
        for (Product p : chosen) {
            if (!own.remove(p)) {
                own.add(0, p);
            }
        }
        return null;
    }

    /** mall/user/collection/page: the member's favourites as the lists show them, the latest first. */
    private synchronized Object collectionPage(Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Product p : favourites(call.member())) {
            list.add(listItem(p));
        }
        return list;
    }

    /** The member's favourites (the live list). */
    public synchronized List<Product> favourites(Member m) {
        return favourites.computeIfAbsent(m.memberId, k -> new ArrayList<>());
    }

    /** The member's search terms, the latest first (the live list). */
    public synchronized List<String> history(Member m) {
        return histories.computeIfAbsent(m.memberId, k -> new ArrayList<>());
    }

    /** Sorts by the distance to the point the call gives (lat, lng), if it gives one. */
    private static List<Product> nearestFirst(Call call, List<Product> list) {
        Double lat = call.doubleParam("lat"), lng = call.doubleParam("lng");
        if (lat != null && lng != null) {
            list.sort(Comparator.comparingDouble((Product p) -> distance(lat, lng, p.shop.lat, p.shop.lng)));
        }
        return list;
    }

    /** One page (current, size from the call, from 1) as MyBatis-Plus pages go (MoreFoodBean). */
    private Map<String, Object> page(Call call, List<Product> found) {
        int size = Math.max(1, call.intParam("size", 10));
        int current = Math.max(1, call.intParam("current", 1));
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = (current - 1) * size; i < Math.min(found.size(), current * size); i++) {
            records.add(listItem(found.get(i)));
        }
        return map("records", records, "total", found.size(), "size", size, "current", current,
                "pages", (found.size() + size - 1) / size);
    }

    /** The distance in metres between two points (what "nearest first" sorts by). */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** A product as the lists show it (MoreFoodBean.recordsFood). */
    public Map<String, Object> listItem(Product p) {
        Sku first = p.skus.get(0);
        List<Map<String, Object>> skus = new ArrayList<>();
        for (Sku s : p.skus) {
            skus.add(skuItem(s));
        }
        return map("prodId", p.prodId, "shopId", p.shop.shopId, "prodName", p.name, "pic", p.pic(),
                "price", first.price, "memPrice", first.memPrice, "integral", first.integral, "skuList", skus);
    }

    public static Map<String, Object> skuItem(Sku s) {
        return map("skuId", s.skuId, "price", s.price, "memPrice", s.memPrice, "integral", s.integral,
                "properties", s.properties);
    }

    /** A cart row as the cart and the order screens show it (CartInfoBean). */
    public static Map<String, Object> cartItem(CartRow r) {
        Sku s = r.sku;
        return map("basketId", r.basketId, "prodId", s.product.prodId, "shopId", s.product.shop.shopId,
                "skuId", s.skuId, "prodName", s.product.name, "pic", s.product.pic(), "price", s.price,
                "memPrice", s.memPrice, "integral", s.integral, "prodCount", r.count, "status", 1);
    }
}
