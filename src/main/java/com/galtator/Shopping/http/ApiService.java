package com.galtator.Shopping.http;

import com.galtator.Shopping.bean.AddressListBean;
import com.galtator.Shopping.bean.CartInfoBean;
import com.galtator.Shopping.bean.ConfirmOrderBean;
import com.galtator.Shopping.bean.HomePageBean;
import com.galtator.Shopping.bean.MessageDetailBean;
import com.galtator.Shopping.bean.MessageInBean;
import com.galtator.Shopping.bean.MoreFoodBean;
import com.galtator.Shopping.bean.OrderBean;
import com.galtator.Shopping.bean.OrderDetailBean;
import com.galtator.Shopping.bean.OrderSubmitBean;
import com.galtator.Shopping.bean.ProdInfoBean;
import com.galtator.Shopping.bean.PromotionBean;
import com.galtator.Shopping.bean.RegisterBean;
import com.galtator.Shopping.bean.SearchBean;
import com.galtator.Shopping.bean.UploadsEntity;
import com.galtator.Shopping.bean.UserInfoBean;
import com.galtator.Shopping.bean.UserSignBean;
import com.galtator.Shopping.bean.UserSignDotBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * OkHttp + Retrofit + Rxjava + Okio
 */
public interface ApiService {

    //获取验证码
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("auth/sms/vCode")
    Observable<myResponse<Object>> getSendSmsParam(@Body RequestBody body);

    //注册
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("auth/register")
    Observable<myResponse<RegisterBean>> getRegister(@Body RequestBody body);

    //登录
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("auth/login")
    Observable<myResponse<RegisterBean>> getLogin(@Body RequestBody body);

    //手势校验
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("user/validateGestures")
    Observable<myResponse<Object>> validateGestures(@Body RequestBody body);

    //修改手机号 验证原手机号是否正确
    @Headers("Content-Type: application/json;charset=utf-8")
    @PUT("membermanager/member/modify/app/phonenumber")
    Observable<myResponse<Object>> validateCode(@Body RequestBody body);

    //修改手机号
    @Headers("Content-Type: application/json;charset=utf-8")
    @PUT("membermanager/member/update/app/phonenumber")
    Observable<myResponse<Object>> resetMobile(@Body RequestBody body);

    //忘记密码->新密码
    @Headers("Content-Type: application/json;charset=utf-8")
    @PUT("membermanager/member/forgot/password")
    Observable<myResponse<Object>> forgetPwd(@Body RequestBody body);

    //修改密码
    @Headers("Content-Type: application/json;charset=utf-8")
    @PUT("membermanager/member/modify/password")
    Observable<myResponse<Object>> updatePwd(@Body RequestBody body);

    //看了又看  商品列表
    @GET("mall/prod/moreBuyProdList")
    Observable<myResponse<MoreFoodBean>> getmoreBuyProdList(@Query("lat") Double lat, @Query("lng") Double lng, @Query("current") Integer current, @Query("size") Integer size);

    //商城首页
    @GET("mall/homepage")
    Observable<myResponse<HomePageBean>> homepage();

    //获取商品详情
    @GET("mall/prod/prodInfo")
    Observable<myResponse<ProdInfoBean>> getprodInfo(@Query("prodId") String prodId);

    //获取分类下商品
    @GET("mall/prod/pageProd")
    Observable<myResponse<MoreFoodBean>> prodListByTagId(@Query("categoryId") String categoryId, @Query("current") Integer current, @Query("size") Integer size, @Query("lat") Double lat, @Query("lng") Double lng);

    //搜索历史记录
    @GET("mall/search/history")
    Observable<myResponse<SearchBean>> history();

    // 清空搜索历史
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("mall/search/clear")
    Observable<myResponse<Object>> searchClear();

    //搜索结果
    @GET("mall/search/searchProdPage")
    Observable<myResponse<MoreFoodBean>> searchProdPage(@Query("prodName") String prodName, @Query("current") Integer current, @Query("size") Integer size, @Query("sort") Integer sort, @Query("orderBy") Integer orderBy, @Query("lat") Double lat, @Query("lng") Double lng);

    //购物车信息
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("mall/shopCart/info")
    Observable<myResponse<List<CartInfoBean>>> ShopCartInfo(@Body RequestBody body);

    //购物车
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("mall/shopCart/changeItem")
    Observable<myResponse<Integer>> changeItem(@Body RequestBody body);

    //购物车删除
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("mall/shopCart/deleteItem")
    Observable<myResponse<Integer>> deleteItem(@Body RequestBody body);


    //收藏/取消收藏
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("mall/user/collection/addOrCancel")
    Observable<myResponse<Object>> addOrCancel(@Body RequestBody body);

    //收藏列表
    @GET("mall/user/collection/page")
    Observable<myResponse<List<MoreFoodBean.recordsFood>>> collectionList(@Query("lat") Double lat,@Query("lng") Double lng);

    //收货地址列表
    @GET("membermanager/address/list")
    Observable<myResponse<List<AddressListBean>>> addressList();

    //添加收货地址
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("membermanager/address")
    Observable<myResponse<Object>> addAddr(@Body RequestBody body);

    //编辑收货地址
    @Headers("Content-Type: application/json;charset=utf-8")
    @PUT("membermanager/address")
    Observable<myResponse<Object>> updateAddr(@Body RequestBody body);

    //删除收货地址
    @DELETE("membermanager/address/{id}")
    Observable<myResponse<Object>> deleteAddr(@Path("id") int id);

    //订单列表
    @GET("mall/myOrder/myOrder")
    Observable<myResponse<OrderBean>> orderList(@Query("status") Integer status, @Query("current") Integer current, @Query("size") Integer size);

    //订单详情
    @GET("mall/myOrder/orderDetail")
    Observable<myResponse<OrderDetailBean>> orderDetai(@Query("orderNumber") String orderNumber);

    //确认订单
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("mall/order/confirm")
    Observable<myResponse<ConfirmOrderBean>> orderConfirm(@Body RequestBody body);

    //提交订单
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("mall/order/submit")
    Observable<myResponse<OrderSubmitBean>> orderSubmit(@Body RequestBody body);

    //支付
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("mall/order/pay")
    Observable<myResponse<Object>> orderPay(@Body RequestBody body);

    //再来一单
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("mall/order/confirmOneMore")
    Observable<myResponse<ConfirmOrderBean>> confirmOneMore(@Body RequestBody body);

    //取消订单
    @GET("mall/myOrder/cancel")
    Observable<myResponse<Object>> OrderCancel(@Query("orderNumber") String orderNumber);

    //消息中心
    @GET("mall/message/index")
    Observable<myResponse<List<MessageInBean>>> MessageIndex();

    //消息详情
    @GET("mall/message")
    Observable<myResponse<MessageDetailBean>> Message(@Query("type") String type, @Query("current") Integer current);

    //消息详情-消息清空
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("mall/message/clear")
    Observable<myResponse<Object>> MessageClear(@Body RequestBody body);

    //上传文件
    @Multipart
    @POST("file/uploads")
    Observable<myResponse<List<UploadsEntity>>> upload(@Part MultipartBody.Part[] file, @Query("pathCode") String pathCode);

    //用户个人信息
    @GET("mall/order/memberInfo")
    Observable<myResponse<UserInfoBean>> userInfo();

    //修改头像
    @Headers("Content-Type: application/json;charset=utf-8")
    @PUT("membermanager/member/modify/avatar")
    Observable<myResponse<Object>> setUserInfo(@Body RequestBody body);

    //用户认证
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("membermanager/member/authentication")
    Observable<myResponse<Object>> authentication(@Body RequestBody body);

    //银行卡绑定
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("membermanager/bank/card/binding")
    Observable<myResponse<Object>> bankBind(@Body RequestBody body);

    //意见反馈
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("mall/feedback/add")
    Observable<myResponse<Object>> feedback(@Body RequestBody body);

    //手势密码
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("membermanager/member/gestures")
    Observable<myResponse<Object>> gestures(@Body RequestBody body);

    //签到
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("membermanager/sign")
    Observable<myResponse<UserSignBean>> userSign(@Body RequestBody body);

    //签到信息
    @GET("membermanager/sign")
    Observable<myResponse<UserSignDotBean>> userSignDot();

    //活动列表
    @GET("p/activity/list")
    Observable<myResponse<List<PromotionBean>>> activityList();

    //提现
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("membermanager/withdraw/apply")
    Observable<myResponse<Object>> withdraw(@Body RequestBody body);
}
