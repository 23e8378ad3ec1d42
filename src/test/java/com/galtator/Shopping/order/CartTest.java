package com.galtator.Shopping.order;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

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

        host.click("gobuy_four");
        assertToast("未勾选商品");

        host.row("recy_good_cart", 0);
        assertEquals("合计:￥9.90", host.text("tv_hj_details"));
        host.click("tv_add_icart", 0).waitNet();
        assertEquals("2", rowText("recy_good_cart", 0, "tv_num_icart"));
        assertEquals("合计:￥19.80", host.text("tv_hj_details"));
        assertEquals("218积分可兑", host.text("tv_jf_cart"));
        assertEquals(2, server.mall.cart(member).get(0).count);
        host.click("tv_minus_icart", 0).waitNet();
        assertEquals(1, server.mall.cart(member).get(0).count);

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

        host.row("recy_good_cart", 0).row("recy_good_cart", 2).click("plsc_four").waitNet();
        assertEquals(1, rows("recy_good_cart"));
        assertEquals("绿茶", rowText("recy_good_cart", 0, "tv_content_icart"));
        assertEquals(1, server.mall.cart(member).size());
        assertEquals("201", server.mall.cart(member).get(0).sku.skuId);
        assertEquals(1, cartBadge());

        host.tap("完成");
        assertEquals(View.VISIBLE, host.find("rlv_js_cart").getVisibility());
    }
}
