/*
 * Tests the mall tab and the category list screen: banners, category names, ten-row pages loaded
 * by pulling up, and the "+" button filling the cart and its badge. Checks read rows and texts
 * from the top screen and compare them with the fake server's cart. The last test makes every page
 * request fail, to show the list keeps its rows and the same page is asked for again.
 */
package com.galtator.Shopping.mall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.ui.activity.ClassifyActivity;
import com.galtator.Shopping.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Mall;
import backend.ShopServer;

/** The mall tab and a category's list: banners, categories, pages, and "+" to the cart. */
public class MallTabTest extends MallCase {

    @Test
    public void theMallTabPagesACategoryAndPlusFillsTheCartBadge() {
        openMall();
        assertEquals(3, pages("banner_two"));
        assertEquals(Arrays.asList("饮料", "零食", "日用品", "粮油"), texts("tv_view_textview_with_line"));
        // 12 drinks, 10 a page, the shop nearest to the member (福田) first
        assertEquals(10, rows("recy_good_two"));
        assertEquals("橙汁", texts("tv_content_itemgood").get(0));

        host.tap("零食").waitNet();
        assertEquals(10, rows("recy_good_two"));
        assertEquals("坚果", texts("tv_content_itemgood").get(0));
        // Adds the first visible product once and expects a toast.
        host.click("img_add_itemgood", 0).waitNet();
        assertToast("添加成功");
        // the next row, scrolled into view, then the first again
        RecyclerView list = (RecyclerView) host.find("recy_good_two");
        // Scrolls so a different product takes the first "+" slot, then scrolls back. This gives
        // two cart rows, the first being 坚果 with a count of 2.
        list.scrollToPosition(1);
        host.waitNet().click("img_add_itemgood", 0).waitNet();
        list.scrollToPosition(0);
        host.waitNet().click("img_add_itemgood", 0).waitNet();
        assertEquals(2, cartBadge());
        assertEquals(2, server.mall.cart(member()).size());
        assertEquals(2, server.mall.cart(member()).get(0).count);
        assertEquals(product("坚果"), server.mall.cart(member()).get(0).sku.product);

        // pulled up at the end: the second page, then nothing more
        host.pull("refresh_goodtwo", 0, true).waitNet();
        // The category has 12 products: the second page adds two, and another pull finds nothing
        // more and keeps 12.
        assertEquals(12, rows("recy_good_two"));
        host.pull("refresh_goodtwo", 0, true).waitNet();
        assertEquals(12, rows("recy_good_two"));
    }

    @Test
    public void aCategoryPagesItsProductsAndPlusAddsToTheCart() {
        openMall();
        // what a category tile opens (HomeOneFragment's tiles; that page is not in the tab pager)
        Mall.Category daily = server.mall.categories.get(2);
        // The category id is passed as a string under tagId.
        host.start(new Intent(RuntimeEnvironment.getApplication(), ClassifyActivity.class)
                .putExtra("tagId", String.valueOf(daily.categoryId))).waitNet();
        assertEquals(10, rows("recy_classify"));
        assertEquals("沐浴露", texts("tv_content_itemgood").get(0));
        host.pull("refresh_classify", 0, true).waitNet();
        assertEquals(12, rows("recy_classify"));

        // Adds the first product of the category; its cart row belongs to that category.
        host.click("img_add_itemgood", 0).waitNet();
        assertToast("添加成功");
        assertEquals(1, server.mall.cart(member()).size());
        assertEquals(daily, server.mall.cart(member()).get(0).sku.product.category);
        host.click("img_back_classify");
        host.top(MainActivity.class);
        // Back on the main screen, the badge shows the one cart row.
        assertEquals(1, cartBadge());
    }

    @Test
    public void aFailedNextPageKeepsTheListAndIsAskedForAgain() {
        openMall();
        host.start(new Intent(RuntimeEnvironment.getApplication(), ClassifyActivity.class)
                .putExtra("tagId", String.valueOf(server.mall.categories.get(2).categoryId))).waitNet();
        List<Integer> asked = new ArrayList<>();
        // Records the page asked for on each next-page request, then fails it.
        server.on("GET", "mall/prod/pageProd", call -> {
            asked.add(call.intParam("current", 0));
            throw new ShopServer.Fail("失败");
        });
        host.pull("refresh_classify", 0, true).waitNet().pull("refresh_classify", 0, true).waitNet();
        // Two failed pulls leave only the first ten rows in place.
        assertEquals(10, rows("recy_classify"));
        host.click("img_back_classify");
        host.top(MainActivity.class);
        host.pull("refresh_goodtwo", 0, true).waitNet().pull("refresh_goodtwo", 0, true).waitNet();
        assertEquals(10, rows("recy_good_two"));
        // All four failed pulls asked for page 2, so a failure does not move the page forward.
        assertEquals(Arrays.asList(2, 2, 2, 2), asked);
    }
}
