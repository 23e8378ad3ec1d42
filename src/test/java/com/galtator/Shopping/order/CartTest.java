/*
 * Tests the cart tab against the server, filling the seeded member's cart through addToCart before
 * login. It covers the rows and badge, the checkout and delete guards when nothing is checked, and
 * quantity changes with the yuan and points totals of checked rows. It also covers select-all,
 * deleting in edit mode, and a row greyed out as invalid becoming valid again; server.mall.cart is
 * checked alongside the screen.
 */
package com.galtator.Shopping.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import backend.Mall;

/** The cart tab: its rows, counts, totals, select-all, and deleting in edit mode. */
public class CartTest extends OrderCase {

    @Test
    public void rowsCountsTotalsAndSelectAll() {
        addToCart("101", 1);   // 矿泉水: ￥9.90 for members, 109 points
        addToCart("201", 2);   // 绿茶: ￥16.90, 179 points
        startLoggedIn("13800000001").tap("购物车").waitNet();
        assertEquals(2, rows("recy_good_cart"));
        assertEquals("绿茶", rowText("recy_good_cart", 1, "tv_content_icart"));
        assertEquals(2, cartBadge());

        // Checking out with nothing checked is refused with a toast.
        host.click("gobuy_four");
        assertToast("未勾选商品");

        // Tapping a row checks it, so the total is that one row.
        host.row("recy_good_cart", 0);
        assertEquals("合计:￥9.90", host.text("tv_hj_details"));
        // Raising it to 2 gives 2 × 9.90 = 19.80 and 2 × 109 = 218 points, and the server count
        // follows; minus brings it back to 1.
        host.click("tv_add_icart", 0).waitNet();
        assertEquals("2", rowText("recy_good_cart", 0, "tv_num_icart"));
        assertEquals("合计:￥19.80", host.text("tv_hj_details"));
        assertEquals("218积分可兑", host.text("tv_jf_cart"));
        assertEquals(2, server.mall.cart(member).get(0).count);
        host.click("tv_minus_icart", 0).waitNet();
        assertEquals(1, server.mall.cart(member).get(0).count);

        // Select-all gives 9.90 + 2 × 16.90 = 43.70 and 109 + 2 × 179 = 467 points; a second tap
        // unchecks every row.
        host.click("lly_all_cart");
        assertEquals("合计:￥43.70", host.text("tv_hj_details"));
        assertEquals("467积分可兑", host.text("tv_jf_cart"));
        host.click("lly_all_cart");
        assertEquals("合计:￥0.00", host.text("tv_hj_details"));
    }

    @Test
    public void editModeDeletesTheCheckedRows() {
        addToCart("101", 1);
        addToCart("201", 1);
        addToCart("301", 1);
        startLoggedIn("13800000001").tap("购物车").waitNet();
        host.tap("编辑");
        assertEquals(View.VISIBLE, host.find("rlv_bjbot_cart").getVisibility());
        host.click("plsc_four");
        assertToast("未勾选商品");

        // Rows 0 and 2 are checked and deleted, leaving only sku 201 on screen, on the server and
        // in the badge.
        host.row("recy_good_cart", 0).row("recy_good_cart", 2).click("plsc_four").waitNet();
        assertEquals(1, rows("recy_good_cart"));
        assertEquals("绿茶", rowText("recy_good_cart", 0, "tv_content_icart"));
        assertEquals(1, server.mall.cart(member).size());
        assertEquals("201", server.mall.cart(member).get(0).sku.skuId);
        assertEquals(1, cartBadge());

        host.tap("完成");
        assertEquals(View.VISIBLE, host.find("rlv_js_cart").getVisibility());
    }

    @Test
    public void aRowValidAgainLosesItsGrey() {
        addToCart("101", 1);
        addToCart("201", 1);
        // The route serves the real cart rows but marks the first one invalid (status 0) while the
        // flag is set and valid (status 1) after; the array lets the lambda see the change.
        boolean[] invalid = {true};
        server.on("POST", "mall/shopCart/info", call -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Mall.CartRow r : server.mall.cart(member)) {
                rows.add(Mall.cartItem(r));
            }
            rows.get(0).put("status", invalid[0] ? 0 : 1);
            return rows;
        });
        startLoggedIn("13800000001").tap("购物车").waitNet();
        assertEquals("矿泉水", rowText("recy_good_cart", 0, "tv_content_icart"));
        invalid[0] = false;
        // Leaving the tab and coming back reloads the cart, now with every row valid.
        host.tap("我的").waitNet().tap("购物车").waitNet();
        rowText("recy_good_cart", 0, "tv_content_icart");
        RecyclerView list = (RecyclerView) host.find("recy_good_cart");
        // Every bound row's name must be font_black, the once invalid one included.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_content_icart);
            assertEquals(host.top().getColor(R.color.font_black), name.getCurrentTextColor());
        }
    }
}
