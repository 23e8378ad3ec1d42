package com.galtator.Shopping.other;

import com.galtator.Shopping.bean.AddressListBean;
import com.galtator.Shopping.bean.UserInfoBean;

/**
 * 全局数据：登录令牌、当前会员、当前收货位置、选中的城市
 */
public class Globle {

    /** 登录令牌，登录后或启动时从 SpUtils("token") 取得 */
    public static String Token = "";

    /** 当前登录的会员信息，登录或启动加载后赋值 */
    public static UserInfoBean userInfo;

    /** 当前位置（定位或选择的地址），各页面按它的经纬度请求数据 */
    public static AddressListBean addrbean = new AddressListBean();

    /** CityActivity 选中的城市，MapLocationActivity 用后清空 */
    public static String City = "";
}
