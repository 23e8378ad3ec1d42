/*
 * Drives the location screens from the home header and checks where each choice ends up: in
 * Globle.addrbean and in the header text. The first test picks a saved address from the location
 * list and another from the address manager. The second jumps the city list by touching the letter
 * sidebar, picks a city, searches in it and takes a result. The sidebar and list only have sizes
 * once laid out, so lay runs before heights are read and again after the touch.
 */
package com.galtator.Shopping.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.ui.activity.AddressActivity;
import com.galtator.Shopping.ui.activity.CityActivity;
import com.galtator.Shopping.ui.activity.LocationActivity;
import com.galtator.Shopping.ui.activity.MainActivity;
import com.galtator.Shopping.ui.activity.MapLocationActivity;
import com.galtator.Shopping.ui.adapter.CityRecyclerAdapter;

import org.junit.Test;

/** Choosing where the member is: the located place, a saved address, a city and a searched place. */
public class LocationTest extends OrderCase {

    @Test
    public void theLocatedPlaceAndASavedAddressBecomeCurrent() {
        startLoggedIn("13800000001").click("tv_location_home").waitNet();
        host.top(LocationActivity.class);
        assertEquals("深南大道1号", host.text("tv_location_loc"));
        // The two rows are the member's two saved addresses, with 李四's at row 1.
        assertEquals(2, rows("rl_loc"));

        host.row("rl_loc", 1);
        host.top(MainActivity.class);
        assertEquals("李四", Globle.addrbean.getName());
        assertEquals("科技园路2号", host.text("tv_location_home"));

        // tv_gl_loc leads to the address manager. Choosing there also returns straight to the main
        // screen and replaces the current address.
        host.click("tv_location_home").waitNet().click("tv_gl_loc").waitNet();
        host.top(AddressActivity.class);
        host.row("recycler_address", 0);
        host.top(MainActivity.class);
        assertEquals("张三", Globle.addrbean.getName());
        assertEquals("深南大道1号", host.text("tv_location_home"));
    }

    /**
     * Measures and lays out the whole window at an exact 720 × 1280, so heights and visible
     * positions read afterwards are those of that screen size.
     */
    private static void lay(View screen) {
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
    }

    @Test
    public void aCityByLetterThenAPlaceSearchedThere() {
        startLoggedIn("13800000001").click("tv_location_home").waitNet().click("tv_city_loc");
        CityActivity city = host.top(CityActivity.class);
        View screen = city.getWindow().getDecorView();
        lay(screen);
        View bar = host.find("contact_sidebar");
        // Adding 0.5 aims at the middle of the slot. Each letter gets height / 26, and slot 18
        // (counting from 0) spans 18/26 to 19/26 of the bar.
        float atS = bar.getHeight() * (18 + 0.5f) / 26;   // the 19th of the 26 letters
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, atS, 0));
        RecyclerView list = (RecyclerView) host.find("recy_city");
        // The window is laid out again so the scroll the touch asked for is applied before the
        // first visible row is read.
        lay(screen);
        int letterRow = ((CityRecyclerAdapter) list.getAdapter()).getPositionForSection("S");
        // S must lie past row 0, or a list that never scrolled would also pass the next check.
        assertTrue(letterRow > 0);
        assertEquals(letterRow, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("S", host.text("contact_dialog"));
        // The matching up event closes the gesture that the down event opened on the sidebar.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, atS, 0));

        host.tap("深圳").waitNet();
        host.top(MapLocationActivity.class);
        assertEquals("深圳", host.text("tv_city_map"));
        host.type("et_search_map", "公园");
        host.enter("et_search_map").waitNet();
        // Three places in that city match the search. Taking the first makes it current, with its
        // coordinates as well as its name.
        assertEquals(3, rows("ry_map"));
        assertEquals("购物公园", rowText("ry_map", 0, "tv_address1_itemmap"));

        host.row("ry_map", 0);
        host.top(MainActivity.class);
        assertEquals("购物公园", Globle.addrbean.getAddrDetail());
        assertEquals(22.5341, Globle.addrbean.getLat(), 1e-6);
        assertEquals("购物公园", host.text("tv_location_home"));
    }
}
