/*
 * Checks the favourites list opened from the Mine tab, seeding the fake server's store directly
 * before the app loads it. The tests cover cancelling the checked items in edit mode and keeping
 * another member's favourites and search history out of view. They also check that a list
 * refreshed while editing can still be checked, and that a failed refresh ends the refreshing
 * state.
 */
package com.galtator.Shopping.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import com.galtator.Shopping.R;
import com.galtator.Shopping.ui.activity.CollectActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.Accounts;
import backend.Mall;
import backend.ShopServer;

/** The favourites (from the Mine tab): the list, and cancelling the checked ones in edit mode. */
public class FavouritesTest extends MallCase {

    private void openFavourites() {
        host.tap("我的").waitNet();
        host.click("sb_collect_agreement").waitNet();
        host.top(CollectActivity.class);
    }

    @Test
    public void editingTheFavouritesCancelsTheCheckedOnesAndKeepsTheRest() {
        // The server hands back the member's list itself: adding to it seeds the favourites before
        // the app starts, and later reads see the changes.
        List<Mall.Product> saved = server.mall.favourites(member());
        saved.addAll(Arrays.asList(product("橙汁"), product("坚果"), product("沐浴露")));
        startLoggedIn(PHONE);
        openFavourites();
        assertEquals(Arrays.asList("橙汁", "坚果", "沐浴露"), texts("tv_content_icollect"));

        // Edit mode is on, and the button now offers to finish.
        host.click("tv_gl_collect");
        assertEquals("完成", host.text("tv_gl_collect"));
        // nothing checked yet: the server refuses and all stay
        host.click("gobuy_collect").waitNet();
        assertToast("请选择商品");
        assertEquals(3, rows("recycler_collect"));

        // Checking rows 0 and 2 cancels the first and third items, leaving 坚果 both on screen and
        // on the server.
        host.row("recycler_collect", 0).row("recycler_collect", 2).click("gobuy_collect").waitNet();
        assertEquals(Collections.singletonList("坚果"), texts("tv_content_icollect"));
        assertEquals(Collections.singletonList(product("坚果")), server.mall.favourites(member()));
    }

    @Test
    public void favouritesAndSearchHistoryAreEachMembersOwn() {
        Accounts.Member other = server.accounts.byPhone("13800000002");
        // Seeds only the other member, so the test member has no favourites or history of their
        // own.
        server.mall.favourites(other).add(product("可乐"));
        server.mall.history(other).add("可乐");
        openMall();
        host.click("rlv_seach_two").waitNet();
        // The history block stays hidden because the only stored history belongs to the other
        // member.
        assertNotEquals(View.VISIBLE, host.top().findViewById(R.id.rlt_his_seach).getVisibility());
        host.back();
        openFavourites();
        assertEquals(Collections.singletonList("暂无"), texts("tv_foodempty"));
    }

    @Test
    public void aListRefreshedWhileEditingIsCheckedAndAFailedRefreshEnds() {
        server.mall.favourites(member()).addAll(Arrays.asList(product("橙汁"), product("坚果")));
        startLoggedIn(PHONE);
        openFavourites();
        // Refreshing while in edit mode; the reloaded rows must still accept checks.
        host.click("tv_gl_collect").pull("refresh_collect").waitNet();
        host.row("recycler_collect", 0).click("gobuy_collect").waitNet();
        assertEquals(Collections.singletonList("坚果"), texts("tv_content_icollect"));

        // From here on every favourites request fails, with its message shown as a toast.
        server.on("GET", "mall/user/collection/page", call -> {
            throw new ShopServer.Fail("失败");
        });
        host.pull("refresh_collect").waitNet();
        assertToast("失败");
        // Even after the failure, the refresh layout must return to its idle state.
        assertEquals(RefreshState.None, ((SmartRefreshLayout) host.find("refresh_collect")).getState());
    }
}
