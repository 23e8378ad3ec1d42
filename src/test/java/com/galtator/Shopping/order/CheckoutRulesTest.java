/*
 * Checks what stops an order or its payment, and that nothing is charged or placed when it does.
 * The cases are paying in points beyond the balance, paying an order cancelled by a direct server
 * call, checking out with no address, and an expired token at checkout.
 */
package com.galtator.Shopping.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galtator.Shopping.other.SpUtils;
import com.galtator.Shopping.ui.activity.ConfirmOrderActivity;
import com.galtator.Shopping.ui.activity.LoginActivity;
import com.galtator.Shopping.ui.activity.OrderPayActivity;

import org.junit.Test;

import backend.Orders;

/** What stops a checkout or a payment, and what the screen then shows. */
public class CheckoutRulesTest extends OrderCase {

    /**
     * Logs in, checks the first cart row and proceeds to the confirm screen.
     */
    private void checkoutFirstRow() {
        startLoggedIn("13800000001").tap("购物车").waitNet();
        host.row("recy_good_cart", 0).click("gobuy_four").waitNet();
        host.top(ConfirmOrderActivity.class);
    }

    @Test
    public void paymentsBeyondThePointsOrOfACancelledOrderAreRefused() {
        addToCart("302", 3);   // 家庭装 ×3: 1494 points, more than the member's 1280
        checkoutFirstRow();
        // Submitting places the order; paying it in points is then refused.
        host.click("tv_submit_confirm").waitNet().click("sb_jf_orpay").click("tv_orpay").waitNet();
        assertToast("积分不足");
        host.top(OrderPayActivity.class);
        // The refused payment leaves the order unpaid, the balance at 1280 and the ledger empty.
        Orders.Order order = server.orders.of(member).get(0);
        assertEquals(Orders.UNPAID, order.status);
        assertEquals(1280, member.integral);
        assertTrue(server.ledger.of(member).isEmpty());

        // cancelled on another device meanwhile
        call("GET", "mall/myOrder/cancel?orderNumber=" + order.orderNumber, null);
        // Paying the order cancelled on the server is refused, and the order stays cancelled.
        host.click("tv_orpay").waitNet();
        assertToast("订单已取消，无法支付");
        assertEquals(Orders.CANCELLED, order.status);
    }

    @Test
    public void withoutAnAddressOrWithAnExpiredTokenTheOrderIsNotPlaced() {
        // Deleting both seeded addresses leaves the member none, so the confirm screen shows its
        // prompt and submitting is refused.
        call("DELETE", "membermanager/address/1", null);
        call("DELETE", "membermanager/address/2", null);
        addToCart("101", 1);
        checkoutFirstRow();
        assertEquals(View.VISIBLE, host.find("tv_xzsgg_confirm").getVisibility());
        host.click("tv_submit_confirm").waitNet();
        assertToast("请填写收货地址");

        host.back().waitNet();
        // The token is replaced once back in the cart, so the checkout request sends the app to
        // login, empties the token, places no order and keeps the cart.
        SpUtils.encode("token", "expired-meanwhile");
        host.row("recy_good_cart", 0).click("gobuy_four").waitNet();
        host.top(LoginActivity.class);
        assertEquals("", SpUtils.decodeString("token"));
        assertEquals(0, server.orders.count(member, Orders.UNPAID));
        assertEquals(1, server.mall.cart(member).size());
    }
}
