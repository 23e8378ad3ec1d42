package com.galtator.Shopping.event;

/**
 * desc   : 全局事件码
 */
public class EventCode {
  // 刷新购物车
  public static final int EventRefreshGWC = 0;
  //刷新地址界面
  public static final int EventRefreshLocation = 1;
}
