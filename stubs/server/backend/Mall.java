package backend;

import static backend.ShopServer.map;

import backend.Accounts.Member;
import backend.ShopServer.Call;
import backend.ShopServer.Fail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    Mall(ShopServer server) {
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
        server.on("GET", "mall/prod/moreBuyProdList", this::moreBuyProdList);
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

    /** mall/prod/moreBuyProdList?current&size: the best sellers first, a page (MoreFoodBean) at a time. */
    private synchronized Object moreBuyProdList(Call call) {
        List<Product> sorted = new ArrayList<>(products);
        sorted.sort((a, b) -> b.sold - a.sold);
        int size = Math.max(1, call.intParam("size", 10));
        int current = Math.max(1, call.intParam("current", 1));
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = (current - 1) * size; i < Math.min(current * size, sorted.size()); i++) {
            records.add(listItem(sorted.get(i)));
        }
        return map("current", current, "size", size, "total", sorted.size(),
                "pages", (sorted.size() + size - 1) / size, "records", records);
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
