/*
 * Drives the recycling home tab against seeded banners, devices and stores, and opens each of its
 * entry points to other screens. The first test reads the device tabs' lists, which come sorted by
 * distance. It also tries the map-app choice before and after that app is installed through
 * Robolectric's package manager shadow. The second test opens each entry and goes back, then signs
 * in twice on the same day.
 */
package com.galtator.Shopping.recycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import com.galtator.Shopping.other.OpenMap;
import com.galtator.Shopping.ui.activity.IntegralActivity;
import com.galtator.Shopping.ui.activity.LocationActivity;
import com.galtator.Shopping.ui.activity.MainActivity;
import com.galtator.Shopping.ui.activity.RecyGodsListAct;
import com.galtator.Shopping.ui.activity.RouteMapAct;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The recycling tab: banners, location, the device tabs, a device's navigation, entries and sign-in. */
public class RecycleTabTest extends RecycleCase {

    @Test
    public void theTabsListTheirDevicesNearestFirstAndADeviceOpensAMapApp() {
        startLoggedIn("13800000001");
        host.top(MainActivity.class);
        assertEquals("深南大道1号", host.text("tv_location_home"));
        assertEquals(3, ((Banner) host.find("banner")).getRealCount());
        // Before any tab is chosen, the list shows eight items.
        assertEquals(8, shown(host.find("recyclerView"), "tv_sb_name").size());

        host.tap("回收设备").waitNet();
        assertEquals(Arrays.asList("智能回收箱(深南大道站)", "智能回收箱(福华路站)", "智能回收箱(科技园站)"),
                shown(host.find("recyclerView"), "tv_sb_name"));
        // Distances rise down the list: 145, 516, then 10982 metres.
        assertEquals(Arrays.asList("距你145m", "距你516m", "距你10982m"),
                shown(host.find("recyclerView"), "tv_address1_itemmap_hint"));
        // another main tab shown meanwhile leaves the device tabs as they were
        host.row("rv_home_navigation", 4).waitNet().row("rv_home_navigation", 0).waitNet();
        host.tap("环保屋").waitNet();
        assertEquals(Arrays.asList("环保屋(莲花山店)", "环保屋(宝安店)"), shown(host.find("recyclerView"), "tv_sb_name"));

        // Without the map app installed, choosing it only shows a toast and sends nothing.
        host.row("recyclerView", 0).tap("高德地图");
        assertToast("尚未安装高德地图");
        // Installing a PackageInfo with the map app's package name is enough for the app to find
        // it.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = OpenMap.PN_GAODE_MAP;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        host.row("recyclerView", 0).tap("高德地图");
        // The last intent sent out is the navigation. Its package targets the map app, and its
        // data carries the first store's coordinates as dlat and dlon.
        Intent navi = host.sentOut().get(host.sentOut().size() - 1);
        assertEquals(OpenMap.PN_GAODE_MAP, navi.getPackage());
        assertTrue(navi.getDataString(), navi.getDataString().contains("dlat=22.55&dlon=114.057"));
    }

    @Test
    public void theEntriesOpenTheirScreensAndSignInAddsPointsOnceADay() {
        startLoggedIn("13800000001");
        host.tap("积分中心").waitNet();
        host.top(IntegralActivity.class);
        host.back().tap("回收订单").waitNet();
        host.top(RecyGodsListAct.class);
        host.back().tap("查看地图 >").waitNet();
        host.top(RouteMapAct.class);
        host.back().click("tv_location_home").waitNet();
        host.top(LocationActivity.class);
        host.back();

        host.click("img_jf_one").waitNet();
        assertEquals("积分+20", host.text("tv_jf_dsign"));
        // 1280 + 20 = 1300 after the first sign-in.
        assertEquals(1300, server.accounts.byPhone("13800000001").integral);
        // again, through the title bar's sign-in icon
        host.click("img_close_dsign");
        ((ViewGroup) host.find("titleBar")).getChildAt(2).performClick();
        host.waitNet();
        assertToast("今天已经签到过了");
        // A second sign-in on the same day adds nothing, so the points stay at 1300.
        assertEquals(1300, server.accounts.byPhone("13800000001").integral);
    }
}
