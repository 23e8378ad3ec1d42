/*
 * Holds the base addresses and full endpoint strings used by the app's HTTP code, plus a timeout
 * value and a debug flag. Both base addresses come from JVM system properties and fall back to a
 * built-in default when a property is unset. Each base then gets a trailing slash before the
 * endpoint paths are appended to it.
 */
package com.galtator.Shopping.http;

public class BotConstants {
    /**
     * Read once when the class initializes. Setting the property later, or reassigning this field
     * after the constants below have been built, does not change those constants.
     */
    public static String PIC_BASE_URL = System.getProperty("shop.api.url", "https://api.shop.example/gateway-api");
    public static String PIC_BASE_URL_Robate = System.getProperty("shop.robot.url", "https://api.shop.example/gateway-api");
    /**
     * Endpoint paths below start without a slash, so this separator is what joins them to the
     * base.
     */
    public static String HTTP_BASE_URL = PIC_BASE_URL + "/";
    public static String BASE_URL_Robate = PIC_BASE_URL_Robate + "/";
    public static final String BankcardList_URI = HTTP_BASE_URL + "membermanager/bank/card/list";//银行卡列表
    public static final String IndexImgs_URI = HTTP_BASE_URL + "mall/indexImgs";//启动页
    public static final String HomeDevList_URI = HTTP_BASE_URL + "device/app/devList";//设备列表
    public static final String MemberSign_URI = HTTP_BASE_URL + "membermanager/sign";//签到
    public static final String ValidateGestures_URI = HTTP_BASE_URL + "membermanager/member/validateGestures";//验证手势密码
    public static final String pointGetRecord_URI = HTTP_BASE_URL + "membermanager/integral/log/pointGetRecord";//积分明细获取
    public static final String pointConsumeRecord_URI = HTTP_BASE_URL + "membermanager/integral/log/pointConsumeRecord";//积分明细消耗
    public static final String RecoveryOrder_URI = HTTP_BASE_URL + "service/visitRecyclingOrder/list";//回收订单列表
    public static final String RecoveryOrderInfo_URI = HTTP_BASE_URL + "service/visitRecyclingOrder/orderInfo";//上门回收订单详情
    public static final String ConfirmOrder_URI = HTTP_BASE_URL + "service/visitRecyclingOrder/confirmOrder";//确认订单
    public static final String CancelOrder_URI = HTTP_BASE_URL + "service/visitRecyclingOrder/cancelOrder";//取消订单
    public static final String MaterialType_URI = HTTP_BASE_URL + "system/dict/data/type/visit_material_type";//回收材料种类
    public static final String AddRecoveryOrder_URI = HTTP_BASE_URL + "service/visitRecyclingOrder";//添加上门回收订单
    public static final String Upload_URI = HTTP_BASE_URL + "file/uploads";//上传图片
    public static final String logOff_URI = HTTP_BASE_URL + "membermanager/member/logOff";//账户注销
    /**
     * The customer-service endpoints use the robot base, which can be pointed elsewhere through
     * its own property. ChatMessageUpload_URI still uses the main base.
     */
    public static final String HistoryMessage_URI = BASE_URL_Robate + "cusService/app/message/list";//智能客服历史记录
    public static final String RobotTalk_URI = BASE_URL_Robate + "cusService/app/robot/talk";//智能客服发送消息
    public static final String RobotSatisfaction_URI = BASE_URL_Robate + "cusService/app/robot/satisfaction";//智能客服满意度
    public static final String ChatMessageUpload_URI = HTTP_BASE_URL + "file/uploads";//智能客服图片


    public static int HTTP_TIMEOUT = 10;

    //是否在调试阶段
    public static boolean IS_DEBUG = true;
}
