/*
 * Checks the recycling order list and a booking's details against the backend's seeded bookings.
 * Each booking's status is moved either from the app (cancel, confirm) or from the backend (quote,
 * finish, a raw status). Returning from the details reloads the list, and the tests use that
 * reload to see each change. The last tests replace the list endpoint so that refreshes fail, come
 * back empty or spread 25 orders over two pages, then check that the adapter's data stays whole.
 */
package com.galtator.Shopping.recycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtator.Shopping.bean.RecyGodsListEntity;
import com.galtator.Shopping.other.SpUtils;
import com.galtator.Shopping.ui.activity.LoginActivity;
import com.galtator.Shopping.ui.activity.RecyGodsDtaAct;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.Accounts;
import backend.Recycling;
import backend.ShopServer;

/** The recycling orders: the list, a booking's details and pictures, cancel and confirm. */
public class RecycleOrdersTest extends RecycleCase {

    @Test
    public void theDetailsShowABookingWhoseStatusCancelAndConfirmMove() {
        Accounts.Member m = server.accounts.byPhone("13800000001");
        startLoggedIn("13800000001");
        host.tap("回收订单").waitNet();
        // Top down, the list shows bookings 3 and 2 and one already cancelled.
        assertEquals(Arrays.asList("已预约", "待确认", "已取消"), shown(host.find("recyclerView"), "tv_recy_state"));

        host.click("sb_detas", 0).waitNet();
        host.top(RecyGodsDtaAct.class);
        assertEquals("家电", shown(host.find("recyclerView"), "tv_recy_name").get(0));
        // Cancelling booking 3 marks it cancelled on the backend and hides the details screen's
        // btn_sure.
        host.tap("取消订单").waitNet();
        assertToast("取消成功");
        assertEquals(Recycling.CANCELLED, server.recycling.get(m, "3").status);
        assertEquals(View.GONE, host.top().findViewById(com.galtator.Shopping.R.id.btn_sure).getVisibility());

        host.back().waitNet().click("sb_detas", 1).waitNet();
        assertEquals(Arrays.asList("废纸", "金属"), shown(host.find("recyclerView"), "tv_recy_name"));
        assertEquals(Arrays.asList("8kg", "2.5kg"), shown(host.find("recyclerView"), "tv_weight"));
        assertEquals("预估总价格 12.65元", bar(host.find("sb_all_zl")));
        assertEquals("纸箱已压扁", host.text("tv_remark"));
        // The second list on this screen holds the booking's two pictures. Tapping picture 1 sends
        // out an intent whose data is that picture's URL.
        assertEquals(2, ((RecyclerView) host.find("recyclerView", 1)).getAdapter().getItemCount());
        host.row("recyclerView", 1, 1);
        assertEquals(server.url("/img/recy/2-2.png"), host.sentOut().get(host.sentOut().size() - 1).getDataString());

        host.tap("确认").waitNet();
        assertToast("确定成功");
        // Confirming moves booking 2 on the backend to in progress.
        assertEquals(Recycling.IN_PROGRESS, server.recycling.get(m, "2").status);
        // The backend finishes booking 2 with final weights of 8.5 and 2.5. That changes the shown
        // total from the estimate's 12.65 to 13.05 and pays 131 points.
        server.recycling.finish(2, 8.5, 2.5);
        host.back().waitNet();
        assertEquals(Arrays.asList("已取消", "已完成", "已取消"), shown(host.find("recyclerView"), "tv_recy_state"));
        host.click("sb_detas", 1).waitNet();
        assertEquals("回收总价格 13.05元", bar(host.find("sb_all_zl")));
        assertEquals("总收益 131积分", bar(host.find("sb_all_sy")));
        // 1280 + 131 = 1411: the booking's income is added to the member's points.
        assertEquals(1280 + 131, m.integral);
        // a status the list has no label for shows none, not the label its row showed before
        server.recycling.get(m, "3").status = 3;
        host.back().waitNet();
        // The rows keep their order, and only row 0's label is empty.
        assertEquals(Arrays.asList("", "已完成", "已取消"), shown(host.find("recyclerView"), "tv_recy_state"));
    }

    @Test
    public void aMoveTheStatusNoLongerAllowsIsRefusedAndAnExpiredLoginGoesBackToLogin() {
        Accounts.Member m = server.accounts.byPhone("13800000001");
        startLoggedIn("13800000001");
        host.tap("回收订单").waitNet();
        assertEquals("已预约", shown(host.find("recyclerView"), "tv_recy_state").get(0));
        host.click("sb_detas", 0).waitNet();
        // the recycler quotes the booking while the member looks at it
        server.recycling.quote(3);
        host.tap("取消订单").waitNet();
        // The backend refuses the cancel once the booking is quoted, and its status stays QUOTED.
        assertToast("该订单当前不能取消");
        assertEquals(Recycling.QUOTED, server.recycling.get(m, "3").status);

        // the login has expired meanwhile: back on the list, its reload goes back to the login
        SpUtils.encode("token", "expired");
        host.back().waitNet();
        host.top(LoginActivity.class);
        // The stored token is cleared when the member is sent back to log in.
        assertEquals("", SpUtils.decodeString("token"));
    }

    @Test
    public void aRefreshThatFailsOrBringsNoRowsKeepsTheShownOrders() {
        startLoggedIn("13800000001");
        host.tap("回收订单").waitNet();
        // a refresh that fails, then one that brings no rows: the shown rows still open their details
        server.on("GET", "service/visitRecyclingOrder/list", call -> {
            throw new ShopServer.Fail("失败");
        });
        // The failed refresh keeps the loaded rows, so row 0 still opens booking 3.
        host.pull("recyclerView").waitNet().click("sb_detas", 0).waitNet();
        assertEquals("家电", shown(host.find("recyclerView"), "tv_recy_name").get(0));
        // A null answer brings no rows. Row 1 still opens booking 2 with both its materials.
        server.on("GET", "service/visitRecyclingOrder/list", call -> null);
        host.back().waitNet().pull("recyclerView").waitNet().click("sb_detas", 1).waitNet();
        assertEquals(Arrays.asList("废纸", "金属"), shown(host.find("recyclerView"), "tv_recy_name"));
    }

    @Test
    public void moreThanAPageOfOrdersLoadsTheNextPageAtTheEndOfTheList() {
        int[] failures = {1};
        server.on("GET", "service/visitRecyclingOrder/list", call -> {
            // Only the first request for page 2 fails: failures starts at 1, and the && means it
            // is decremented only for page 2.
            if (call.intParam("pageNum", 1) == 2 && failures[0]-- > 0) {
                throw new ShopServer.Fail("失败");
            }
            List<Object> rows = new ArrayList<>();
            // Page p holds ids from (p − 1) × 20 + 1, capped at 20 rows and at id 25, so page 1 is
            // 1 to 20 and page 2 is 21 to 25.
            for (int i = (call.intParam("pageNum", 1) - 1) * 20 + 1; i <= 25 && rows.size() < 20; i++) {
                rows.add(ShopServer.map("id", i, "status", 0, "orderInfo", "废纸" + i));
            }
            return new ShopServer.Rows(rows, 25);
        });
        startLoggedIn("13800000001");
        host.tap("回收订单").waitNet().pull("recyclerView", 0, true).waitNet();
        // a failed next page is asked for again from the list's footer
        host.tap("加载失败，请点我重试").waitNet();
        // 25 is the 20 rows from page 1 plus the 5 that the retry brought.
        assertEquals(25, orders().size());
        // back from an order's details, the list starts again from the first page: no order twice
        host.click("sb_detas", 0).waitNet().back().waitNet();
        // Set.add returns false on a repeat, so any order listed twice fails the test. Finding id
        // 1 shows the reload began at page 1.
        Set<Integer> ids = new HashSet<>();
        for (Object row : orders()) {
            assertTrue(ids.add(((RecyGodsListEntity) row).getId()));
        }
        assertTrue(ids.contains(1));
    }

    /**
     * Returns the rows the adapter holds rather than those laid out on screen, so all 25 are
     * counted.
     */
    private List<?> orders() {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) host.find("recyclerView")).getAdapter()).getData();
    }
}
