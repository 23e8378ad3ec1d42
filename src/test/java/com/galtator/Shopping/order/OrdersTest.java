/*
 * Checks the order list screen against orders made directly on the backend with placeOrder and
 * pay. The tests cover the status tabs and their ten-a-page paging, the details screen and
 * cancelling, paying an unpaid order and reordering a done one, and what a failing backend leaves
 * on screen. Both the screen and server.orders.of list the newest order first, so index 0 is the
 * order placed last, as the number and status checks below rely on.
 */
package com.galtator.Shopping.order;

import static org.junit.Assert.assertEquals;

import com.galtator.Shopping.ui.activity.ConfirmOrderActivity;
import com.galtator.Shopping.ui.activity.OrderActivity;
import com.galtator.Shopping.ui.activity.OrderDetailsActivity;
import com.galtator.Shopping.ui.activity.OrderPay1Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import backend.Orders;
import backend.ShopServer;

/** The member's orders: the status tabs, the details, cancelling, paying and buying again. */
public class OrdersTest extends OrderCase {

    /**
     * Opens the orders screen from the 我的 tab. Each test calls it only after seeding its orders,
     * so the first load sees them.
     */
    private void openOrders() {
        startLoggedIn("13800000001").tap("我的").waitNet().click("sb_dd_mine").waitNet();
        host.top(OrderActivity.class);
    }

    @Test
    public void statusTabsListTheirOrdersTenAPage() {
        for (int i = 0; i < 13; i++) {
            placeOrder("101", 1);
        }
        List<Orders.Order> orders = server.orders.of(member);
        // Paying the newest of the 13 leaves 12 unpaid and one awaiting shipment.
        call("POST", "mall/order/pay", "{\"orderNumbers\":\"" + orders.get(0).orderNumber + "\",\"payType\":0}");
        openOrders();
        assertEquals(10, rows("recycler_order"));
        // with the member's finished and returned orders from earlier
        host.pull("refresh_order", 0, true).waitNet();
        // The pull loads the second page: the first 10 rows plus 5 more.
        assertEquals(15, rows("recycler_order"));

        host.click("tvb_dfk_order").waitNet();
        // The 12 unpaid orders fill the unpaid tab's first page of 10.
        assertEquals(10, rows("recycler_order"));
        host.click("tvb_jxz_order").waitNet();
        // The in-progress tab holds just the one order paid above.
        assertEquals(1, rows("recycler_order"));
        assertEquals("待发货", rowText("recycler_order", 0, "tv_start_iorder"));
        host.click("tvb_ywc_order").waitNet();
        assertEquals("已完成", rowText("recycler_order", 0, "tv_start_iorder"));
        host.click("tvb_thh_order").waitNet();
        assertEquals("退换货", rowText("recycler_order", 0, "tv_start_iorder"));
    }

    @Test
    public void detailsShowTheOrderAndCancellingReloadsTheList() {
        placeOrder("101", 2);
        String number = placeOrder("201", 1);
        openOrders();
        assertEquals("待付款", rowText("recycler_order", 0, "tv_start_iorder"));
        host.row("recycler_order", 0).waitNet();

        host.top(OrderDetailsActivity.class);
        assertEquals(number, host.text("tv_ddbh_orderdet"));
        assertEquals("等待付款", host.text("tv_top1_orderdet"));
        assertEquals(1, rows("recycler_orderdet"));
        // One SKU 201 costs 179 points, shown with its money price of 16.90.
        assertEquals("1件 179积分(￥16.90)", host.text("tv_hjt_orderdet"));

        host.click("tv_quxiao1_orderdet").waitNet();
        host.top(OrderActivity.class);
        // Cancelling returns to the list and reloads it, so the newest order shows as cancelled,
        // matching the backend.
        assertEquals("已取消", rowText("recycler_order", 0, "tv_start_iorder"));
        assertEquals(Orders.CANCELLED, server.orders.of(member).get(0).status);
    }

    @Test
    public void anUnpaidOrderIsPaidAndADoneOneBoughtAgain() {
        placeOrder("301", 1);   // 249 points
        placeOrder("201", 3);
        // Index 0 is the 201 × 3 order, set done directly on the backend. Row 1 on screen is the
        // unpaid 301 order.
        server.orders.of(member).get(0).status = Orders.DONE;
        openOrders();

        host.row("recycler_order", 1).waitNet().click("tv_pany_orderdet").click("sb_jf_orpay").click("tv_orpay").waitNet();
        host.top(OrderPay1Activity.class);
        // 1280 − 249 = 1031 after paying the 301 order with points.
        assertEquals(1031, member.integral);
        assertEquals(Orders.TO_SHIP, server.orders.of(member).get(1).status);

        // Two backs pass the pay result and the details to reach the list again.
        host.back().back();
        host.top(OrderActivity.class);
        host.row("recycler_order", 0).waitNet();
        host.tap("再来一单").waitNet();
        host.top(ConfirmOrderActivity.class);
        assertEquals("x3", rowText("recycler_confirm", 0, "tv_num_iorder"));
        // Reordering copies the done order's quantity: 3 × 16.90 = 50.70.
        assertEquals("合计:￥50.70", host.text("tv_hj_confirm"));
    }

    @Test
    public void aFailedNextPageKeepsTheOrdersAndIsAskedForAgain() {
        // Nine new orders plus the two seeded ones make 11, so a second page exists beyond the
        // first 10.
        for (int i = 0; i < 9; i++) {
            placeOrder("101", 1);
        }
        openOrders();
        List<Integer> asked = new ArrayList<>();
        server.on("GET", "mall/myOrder/myOrder", call -> {
            asked.add(call.intParam("current", 0));
            throw new ShopServer.Fail("失败");
        });
        // Both pulls ask for page 2: a failed page is not counted as loaded, and the 10 rows
        // already shown stay.
        host.pull("refresh_order", 0, true).waitNet().pull("refresh_order", 0, true).waitNet();
        assertEquals(10, rows("recycler_order"));
        assertEquals(Arrays.asList(2, 2), asked);
    }

    @Test
    public void payWaitsForTheOrderDetails() {
        placeOrder("101", 1);
        openOrders();
        // With the details request failing, tapping pay must not leave the details screen.
        server.on("GET", "mall/myOrder/orderDetail", call -> {
            throw new ShopServer.Fail("失败");
        });
        host.row("recycler_order", 0).waitNet().click("tv_pany_orderdet");
        host.top(OrderDetailsActivity.class);
    }
}
