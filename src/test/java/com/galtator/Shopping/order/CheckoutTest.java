/*
 * Drives the checkout screens while the seeded member's cart is filled directly on the backend,
 * then reads the backend's state after the screens act. The first test carries two of three cart
 * rows through confirmation, an address change and submission, then checks the order, the cart it
 * leaves and the message it sends. The second tries each way to pay one order. Each step's waitNet
 * has to come before its asserts, since the backend is only read after the screens have finished.
 */
package com.galtator.Shopping.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galtator.Shopping.ui.activity.AddressActivity;
import com.galtator.Shopping.ui.activity.ConfirmOrderActivity;
import com.galtator.Shopping.ui.activity.OrderActivity;
import com.galtator.Shopping.ui.activity.OrderPay1Activity;
import com.galtator.Shopping.ui.activity.OrderPayActivity;

import org.junit.Test;

import backend.Orders;

/** From the cart to an order: confirming, choosing the address, submitting and paying. */
public class CheckoutTest extends OrderCase {

    @Test
    public void checkoutShowsTheCheckedRowsTotalsAndAddressAndSubmits() {
        addToCart("101", 1);
        addToCart("201", 2);
        addToCart("301", 1);
        startLoggedIn("13800000001").tap("购物车").waitNet();
        // Only rows 0 and 1 (SKUs 101 and 201) are checked, so the 301 row stays behind in the
        // cart.
        host.row("recy_good_cart", 0).row("recy_good_cart", 1).click("gobuy_four").waitNet();

        host.top(ConfirmOrderActivity.class);
        assertEquals(2, rows("recycler_confirm"));
        assertEquals("张三", host.text("tv_name_confirm"));
        assertEquals("配送至：深南大道1号1栋101", host.text("tv_xq_confirm"));
        // 43.70 is 9.90 for one SKU 101 plus 2 × 16.90 for SKU 201. The 467 points are likewise
        // 109 + 2 × 179.
        assertEquals("合计:￥43.70", host.text("tv_hj_confirm"));
        // The pattern accepts any spacing around the item count, and on a mismatch the message
        // shows the actual text.
        assertTrue(host.text("tv_hjt_confirm"), host.text("tv_hjt_confirm").matches("\\s*3件\\s+需支付 467积分\\(￥43.70\\)"));

        host.click("rlv_address_confirm").waitNet();
        host.top(AddressActivity.class);
        // Picking row 1 returns to the confirm screen, which now shows the second saved address.
        host.row("recycler_address", 1);
        assertEquals("李四", host.text("tv_name_confirm"));
        assertEquals("配送至：科技园路2号B座502", host.text("tv_xq_confirm"));

        host.click("tv_submit_confirm").waitNet();
        host.top(OrderPayActivity.class);
        Orders.Order order = server.orders.of(member).get(0);
        assertEquals(Orders.UNPAID, order.status);
        assertEquals("李四", order.address.get("name"));
        assertEquals(2, order.lines.size());
        // Submitting removes just the bought rows, so the unchecked 301 row is the one left.
        assertEquals(1, server.mall.cart(member).size());
        assertEquals("服务通知", server.messages.of(member).get(0).type);

        // Going back from the pay screen reloads the cart, so the list and its badge both show the
        // single remaining row.
        host.back().waitNet();
        assertEquals(1, rows("recy_good_cart"));
        assertEquals(1, cartBadge());
    }

    @Test
    public void pointsPayTheOrderOtherWaysLeaveItUnpaid() {
        addToCart("101", 2);   // 218 points
        startLoggedIn("13800000001").tap("购物车").waitNet();
        host.row("recy_good_cart", 0).click("gobuy_four").waitNet().click("tv_submit_confirm").waitNet();
        host.top(OrderPayActivity.class);
        host.click("tv_orpay");
        assertToast("请选择支付方式");

        // WeChat pay comes back unfinished, so the order stays unpaid and no points are taken.
        host.click("sb_vx_orpay").click("tv_orpay").waitNet();
        assertToast("微信支付未完成，订单仍待支付");
        host.top(OrderPayActivity.class);
        Orders.Order order = server.orders.of(member).get(0);
        assertEquals(Orders.UNPAID, order.status);
        assertEquals(1280, member.integral);

        host.click("sb_jf_orpay").click("tv_orpay").waitNet();
        host.top(OrderPay1Activity.class);
        assertEquals(Orders.TO_SHIP, order.status);
        // 1280 − 218 = 1062: paying with points deducts the order's price, and the ledger entry
        // points back to the order number.
        assertEquals(1062, member.integral);
        assertEquals(order.orderNumber, server.ledger.of(member).get(0).correlationId);
        assertEquals("账户通知", server.messages.of(member).get(0).type);

        // The paid order then appears in the order list as awaiting shipment.
        host.click("tv_cdd_orpay1").waitNet();
        host.top(OrderActivity.class);
        assertEquals("待发货", rowText("recycler_order", 0, "tv_start_iorder"));
    }
}
