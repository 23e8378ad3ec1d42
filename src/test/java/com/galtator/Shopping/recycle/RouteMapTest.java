/*
 * Logs in as the first member, opens the route map and checks that the list shows eight devices
 * while the map carries nine markers. It then taps a device's map-app choice twice: first with the
 * app absent, expecting a toast, then after registering its package with Robolectric's package
 * manager, expecting a navigation intent. That intent resolves to no activity here, so the host
 * records it in sentOut(), which is where the test reads it.
 */
package com.galtator.Shopping.recycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.galtator.Shopping.other.OpenMap;
import com.galtator.Shopping.ui.activity.RouteMapAct;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The route map: the devices as markers and in the list, and a device's navigation. */
public class RouteMapTest extends RecycleCase {

    @Test
    public void theMapMarksTheDevicesAndADeviceOpensAnInstalledMapApp() {
        startLoggedIn("13800000001");
        host.tap("查看地图 >").waitNet();
        host.top(RouteMapAct.class);
        List<String> names = shown(host.find("recyclerView"), "tv_sb_name");
        // The second row (index 1) is the device that the navigation below points to.
        assertEquals(8, names.size());
        assertEquals("积分兑换机(市民中心站)", names.get(1));
        List<String> marked = new ArrayList<>();
        for (Marker m : ((MapView) host.find("mapview")).getMap().getMarkers()) {
            // Each marker becomes a "lat,lng" string so that positions compare as text; Java
            // prints the doubles in their shortest form, e.g. 22.5445.
            marked.add(m.getPosition().latitude + "," + m.getPosition().longitude);
        }
        // the devices and the pulsing "you are here"
        assertEquals(9, marked.size());
        // On failure, the message lists every marked position.
        assertTrue(marked.toString(), marked.contains("22.5445,114.0575") && marked.contains("22.5431,114.0579"));

        host.row("recyclerView", 1).tap("腾讯地图");
        assertToast("尚未安装腾讯地图");
        // A PackageInfo with only its package name set is enough for the shadow package manager to
        // report the app as installed.
        PackageInfo tencent = new PackageInfo();
        tencent.packageName = OpenMap.PN_TENCENT_MAP;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(tencent);
        host.row("recyclerView", 1).tap("腾讯地图");
        // The host's push adds each intent that no activity resolves to sentOut, so the newest
        // entry is the navigation request.
        Intent navi = host.sentOut().get(host.sentOut().size() - 1);
        assertEquals(OpenMap.PN_TENCENT_MAP, navi.getPackage());
        assertTrue(navi.getDataString(), navi.getDataString().contains("tocoord=22.5445,114.0575"));
        host.row("recyclerView", 1).tap("取消");
        // Cancel must send nothing further: the last intent sent is still the navigation one.
        assertEquals(navi, host.sentOut().get(host.sentOut().size() - 1));
    }
}
