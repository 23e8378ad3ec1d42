/*
 * Checks whether each of three map apps is installed by package name, and for each builds a
 * driving-route URI in that app's own scheme and opens it with a VIEW intent bound to that
 * package. The three builders share the same argument order and the same rule that a zero start
 * latitude leaves the start out. start does not handle a missing app, so callers check the
 * matching install method first; with no matching activity, startActivity throws
 * ActivityNotFoundException.
 */
package com.galtator.Shopping.other;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.galtator.Shopping.app.MyApplication;

/**
 * Hands a route to an installed map app (Gaode, Baidu or Tencent). Coordinates are GCJ-02, as
 * AMap gives them. A start of 0,0 means "from where I am": the map app uses its own location.
 */
public class OpenMap {

    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    /** 是否安装高德地图 */
    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    /** 是否安装百度地图 */
    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    /** 是否安装腾讯地图 */
    public static boolean isTencentMapInstalled() {
        return isInstalled(PN_TENCENT_MAP);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that is
     * turned into false; flag 0 asks for no extra package details.
     */
    private static boolean isInstalled(String packageName) {
        try {
            MyApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 打开高德地图驾车导航 */
    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan?sourceApplication=")
                .append(context.getPackageName());
        // Only the latitude is tested: a start whose latitude is 0 is left out whatever its
        // longitude, and the app routes from its own location.
        if (slat != 0) {
            uri.append("&sname=").append(encode(sname))
                    .append("&slat=").append(slat)
                    .append("&slon=").append(slon);
        }
        // The destination is always sent, and its name is encoded so that spaces or an & inside it
        // cannot break the query.
        uri.append("&dlat=").append(dlat)
                .append("&dlon=").append(dlon)
                .append("&dname=").append(encode(dname))
                .append("&dev=0")
                .append("&t=0");
        start(context, PN_GAODE_MAP, uri.toString());
    }

    /** 打开百度地图驾车导航 */
    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        if (slat != 0) {
            uri.append("origin=latlng:").append(slat).append(",").append(slon)
                    .append("|name:").append(encode(sname)).append("&");
        }
        // coord_type names the coordinate system of both points, so the app reads them as GCJ-02.
        uri.append("destination=latlng:").append(dlat).append(",").append(dlon)
                .append("|name:").append(encode(dname))
                .append("&coord_type=gcj02")
                .append("&mode=driving")
                .append("&src=").append(context.getPackageName());
        start(context, PN_BAIDU_MAP, uri.toString());
    }

    /** 打开腾讯地图驾车路线 */
    public static void openTencentMap(Context context, double slat, double slon, String sname,
                                      double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        if (slat != 0) {
            uri.append("&from=").append(encode(sname))
                    .append("&fromcoord=").append(slat).append(",").append(slon);
        } else {
            // Unlike the other two, this scheme takes an explicit CurrentLocation marker when no
            // start is given.
            uri.append("&fromcoord=CurrentLocation");
        }
        uri.append("&to=").append(encode(dname))
                .append("&tocoord=").append(dlat).append(",").append(dlon)
                .append("&referer=").append(context.getPackageName());
        start(context, PN_TENCENT_MAP, uri.toString());
    }

    /**
     * setPackage limits the intent to the chosen app, so no chooser appears and another app
     * handling the same scheme cannot pick it up.
     */
    private static void start(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        context.startActivity(intent);
    }

    private static String encode(String text) {
        // A null name becomes an empty value instead of the text "null"; Uri.encode
        // percent-encodes everything except letters, digits and a few unreserved marks.
        return text == null ? "" : Uri.encode(text);
    }
}
