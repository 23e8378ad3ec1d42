/*
 * Drives the search flow against the server: from the mall into SeachAcitvity, then through a hot
 * term or a typed category into FoodActivity's paged results, and back to the history. The history
 * is checked both on screen and in server.mall.history for the member, newest first. The second
 * test swaps the search route for one that records the requested page and always throws
 * ShopServer.Fail, so a failed page can be seen not to advance the page counter.
 */
package com.galtator.Shopping.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galtator.Shopping.R;
import com.galtator.Shopping.ui.activity.FoodActivity;
import com.galtator.Shopping.ui.activity.SeachAcitvity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.ShopServer;

/** Search: hot terms and the member's history, the results in pages, and clearing the history. */
public class SearchTest extends MallCase {

    /**
     * Reads the history block's visibility on whatever activity is on top, so it only means
     * something while SeachAcitvity is there; it is false before any search and after clearing.
     */
    private boolean historyShown() {
        return host.top().findViewById(R.id.rlt_his_seach).getVisibility() == View.VISIBLE;
    }

    @Test
    public void searchesShowTheirResultsJoinTheHistoryAndClearEmptiesIt() {
        openMall();
        host.click("rlv_seach_two").waitNet();
        host.top(SeachAcitvity.class);
        assertFalse(historyShown());
        // Eight hot terms; the first title is kept to compare with the results screen and the
        // history.
        assertEquals(8, rows("hotrecycler_search"));
        String hot = texts("tv_title_ise").get(0);

        host.row("hotrecycler_search", 0).waitNet();
        host.top(FoodActivity.class);
        assertEquals(hot, host.text("et_foodsearch"));
        // The hot term finds exactly one product, whose title is the term itself.
        assertEquals(Collections.singletonList(hot), texts("tv_content_itemgood"));
        host.back().waitNet();
        assertTrue(historyShown());
        assertEquals(1, rows("hisrecycler_search"));

        // the search bar opens an empty search; the keyboard's search key does nothing while empty
        host.click("rlv_search").waitNet();
        assertEquals(1, rows("recycler_food_search"));
        host.enter("et_foodsearch");
        host.waitNet();
        assertEquals(Collections.singletonList(hot), server.mall.history(member()));
        // a category's name finds its 12 products: two pages
        host.type("et_foodsearch", "饮料").click("tv_foodsearch").waitNet();
        // Ten results per page: 10 of the 12 come first, the pull up adds the last 2, and a third
        // pull finds nothing more and changes nothing.
        assertEquals(10, rows("recycler_food_search"));
        host.pull("refresh_foodsearch", 0, true).waitNet();
        assertEquals(12, rows("recycler_food_search"));
        host.pull("refresh_foodsearch", 0, true).waitNet();
        assertEquals(12, rows("recycler_food_search"));

        // the latest first, a term searched again only once
        host.back().waitNet();
        assertEquals(Arrays.asList("饮料", hot), server.mall.history(member()));
        // Re-running the hot term from the second history row moves it to the front instead of
        // adding it again, so the history stays at 2.
        host.row("hisrecycler_search", 1).waitNet().back().waitNet();
        assertEquals(Arrays.asList(hot, "饮料"), texts("tv_title_ise").subList(0, 2));
        assertEquals(2, rows("hisrecycler_search"));

        // Clearing empties the server's history and hides the block again.
        host.click("rlt_delete_search").waitNet();
        assertFalse(historyShown());
        assertTrue(server.mall.history(member()).isEmpty());
    }

    @Test
    public void aFailedNextPageKeepsTheResultsAndIsAskedForAgain() {
        openMall();
        host.click("rlv_seach_two").waitNet().click("rlv_search").waitNet();
        host.type("et_foodsearch", "饮料").click("tv_foodsearch").waitNet();
        List<Integer> asked = new ArrayList<>();
        server.on("GET", "mall/search/searchProdPage", call -> {
            asked.add(call.intParam("current", 0));
            throw new ShopServer.Fail("失败");
        });
        // Both pulls ask for page 2 and the 10 rows stay: a failed load neither advances the page
        // nor drops what is shown.
        host.pull("refresh_foodsearch", 0, true).waitNet().pull("refresh_foodsearch", 0, true).waitNet();
        assertEquals(10, rows("recycler_food_search"));
        assertEquals(Arrays.asList(2, 2), asked);
    }
}
