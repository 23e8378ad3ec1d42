/*
 * Wraps the ApiService endpoints in calls that build each request, get the service from
 * BotHttp.createApi, and pass the resulting Observable with the caller's subscriber to
 * toSubscribe. Methods that take a String params send it unchanged as a UTF-8 JSON request body,
 * so callers must serialize their fields to JSON first. The other methods pass their arguments as
 * query or path values. Paged lists fix the page size at 10 here rather than taking it from the
 * caller. toSubscribe is the one place that sets threading: the call runs on RxJava's io
 * scheduler, and results arrive on the Android main thread.
 */
package com.galtator.Shopping.http;

import android.content.Context;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * ApiService方法的辅助类 = RxJava + OkHttp + Retrofit + Okio
 */
public class ApiDataHelper {


    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    private Context mContext;

    public ApiDataHelper() {
    }

    public ApiDataHelper(Context context) {
        this.mContext = context;
    }


    /**
     * 获取验证码
     *
     * @param params
     * @param Subscriber 处理实体类
     */
    public void getSendSmsParam(String params, mySubscriber Subscriber) {
        // params must already be the complete JSON text of the request; it goes out as is, encoded
        // as UTF-8, with a media type that matches the Content-Type header ApiService declares for
        // this endpoint.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The Observable is raw-typed, but for this endpoint ApiService declares
        // myResponse<Object>. The subscriber passed in must therefore expect the element type that
        // ApiService gives for the endpoint it is used with.
        Observable observable = BotHttp.createApi(ApiService.class).getSendSmsParam(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 注册
     *
     * @param params
     * @param Subscriber 处理实体类
     */
    public void getRegister(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // Registration and login both emit myResponse<RegisterBean>, so one subscriber type can
        // handle either result.
        Observable observable = BotHttp.createApi(ApiService.class).getRegister(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 登录
     *
     * @param params
     * @param Subscriber 处理实体类
     */
    public void getLogin(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Observable observable = BotHttp.createApi(ApiService.class).getLogin(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 手势校验
     *
     * @param params
     * @param Subscriber 处理实体类
     */
    public void validateGestures(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Observable observable = BotHttp.createApi(ApiService.class).validateGestures(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 修改手机号 验证原手机号是否正确
     *
     * @param params
     * @param Subscriber 处理实体类
     */
    public void validateCode(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // Both this check and resetMobile are PUT requests with JSON bodies. Nothing here enforces
        // calling this one before resetMobile; that order is up to the caller.
        Observable observable = BotHttp.createApi(ApiService.class).validateCode(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 修改手机号
     *
     * @param params
     * @param Subscriber 处理实体类
     */
    public void resetMobile(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Observable observable = BotHttp.createApi(ApiService.class).resetMobile(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 忘记密码->新密码
     *
     * @param params
     * @param Subscriber 处理实体类
     */
    public void forgetPwd(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Observable observable = BotHttp.createApi(ApiService.class).forgetPwd(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 修改密码
     *
     * @param params
     * @param Subscriber 处理实体类
     */
    public void updatePwd(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Observable observable = BotHttp.createApi(ApiService.class).updatePwd(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 看了又看  商品列表
     *
     * @param Subscriber 处理实体类
     */
    public void getmoreBuyProdList(Double lat, Double lng, Integer current, mySubscriber Subscriber) {
        // The helper takes lat, lng, current, and ApiService takes the same order plus size. The
        // literal 10 fills size, so for example current = 3 requests page 3 with size=10. Retrofit
        // leaves a null lat or lng out of the query string instead of sending it empty.
        Observable observable = BotHttp.createApi(ApiService.class).getmoreBuyProdList(lat, lng, current, 10);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 商城首页
     *
     * @param Subscriber 处理实体类
     */
    public void homepage(mySubscriber Subscriber) {
        Observable observable = BotHttp.createApi(ApiService.class).homepage();
        toSubscribe(observable, Subscriber);
    }

    /**
     * 获取商品详情
     *
     * @param Subscriber 处理实体类
     */
    public void getprodInfo(String prodId, mySubscriber Subscriber) {
        // prodId travels as a URL-encoded query parameter, not in a body.
        Observable observable = BotHttp.createApi(ApiService.class).getprodInfo(prodId);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 获取分类下商品
     *
     * @param Subscriber 处理实体类
     */
    public void prodListByTagId(String categoryId, Integer current, Double lat, Double lng, mySubscriber Subscriber) {
        // The helper's argument order (categoryId, current, lat, lng) differs from ApiService's
        // (categoryId, current, size, lat, lng). The literal 10 must stay in the third position,
        // where it fills size.
        Observable observable = BotHttp.createApi(ApiService.class).prodListByTagId(categoryId, current, 10, lat, lng);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 搜索历史记录
     *
     * @param Subscriber 处理实体类
     */
    public void history(mySubscriber Subscriber) {
        Observable observable = BotHttp.createApi(ApiService.class).history();
        toSubscribe(observable, Subscriber);
    }

    /**
     * 清空搜索历史
     *
     * @param Subscriber 处理实体类
     */
    public void searchClear(mySubscriber Subscriber) {
        // This POST declares no body parameter, so no JSON string is built here, unlike the other
        // POST wrappers.
        Observable observable = BotHttp.createApi(ApiService.class).searchClear();
        toSubscribe(observable, Subscriber);
    }

    /**
     * 搜索结果
     *
     * @param Subscriber 处理实体类
     */
    public void searchProdPage(String prodName, Integer current, Double lat, Double lng, mySubscriber Subscriber) {
        // The literals fill size=10, sort=1 and orderBy=1 in that order, so every search uses the
        // same page size and ordering. Only prodName, current and the coordinates vary per call.
        Observable observable = BotHttp.createApi(ApiService.class).searchProdPage(prodName, current, 10,
                1, 1,lat,lng);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 购物车信息
     *
     * @param Subscriber 处理实体类
     */
    public void ShopCartInfo(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // The call only reads the cart, yet the endpoint is a POST that takes a JSON body, so
        // params is required. The result is myResponse<List<CartInfoBean>>.
        Observable observable = BotHttp.createApi(ApiService.class).ShopCartInfo(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 购物车
     *
     * @param params
     * @param Subscriber 处理实体类
     */
    public void changeItem(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // changeItem and deleteItem both emit myResponse<Integer>, an integer payload rather than
        // a bean.
        Observable observable = BotHttp.createApi(ApiService.class).changeItem(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 购物车删除
     *
     * @param params
     * @param Subscriber 处理实体类
     */
    public void deleteItem(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Observable observable = BotHttp.createApi(ApiService.class).deleteItem(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 收藏添加/取消
     *
     * @param params
     * @param Subscriber 处理实体类
     */
    public void addOrCancel(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // One endpoint both adds and removes a favourite; the JSON in params is all that tells the
        // two cases apart.
        Observable observable = BotHttp.createApi(ApiService.class).addOrCancel(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 收藏列表
     *
     * @param Subscriber 处理实体类
     */
    public void collectionList(Double lat,Double lng, mySubscriber Subscriber) {
        // Unlike the other list calls, this sends no page number or size, only the coordinates.
        // The result is a plain List of MoreFoodBean.recordsFood, not a paged bean.
        Observable observable = BotHttp.createApi(ApiService.class).collectionList(lat,lng);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 收货地址列表
     *
     * @param Subscriber 处理实体类
     */
    public void addressList(mySubscriber Subscriber) {
        Observable observable = BotHttp.createApi(ApiService.class).addressList();
        toSubscribe(observable, Subscriber);
    }

    /**
     * 添加地址
     *
     * @param Subscriber 处理实体类
     */
    public void addAddr(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // addAddr (POST) and updateAddr (PUT) hit the same path, so the HTTP method alone
        // separates creating an address from editing one.
        Observable observable = BotHttp.createApi(ApiService.class).addAddr(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 编辑地址
     *
     * @param Subscriber 处理实体类
     */
    public void updateAddr(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Observable observable = BotHttp.createApi(ApiService.class).updateAddr(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 删除地址
     *
     * @param Subscriber 处理实体类
     */
    public void deleteAddr(Integer id, mySubscriber Subscriber) {
        // ApiService takes a primitive int, so a null id is auto-unboxed and throws
        // NullPointerException here, before any request is built.
        Observable observable = BotHttp.createApi(ApiService.class).deleteAddr(id);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 订单列表
     *
     * @param Subscriber 处理实体类
     */
    public void orderList(Integer status, Integer current, mySubscriber Subscriber) {
        // status and current go in the query with size fixed at 10. A null status is left out of
        // the query by Retrofit.
        Observable observable = BotHttp.createApi(ApiService.class).orderList(status, current, 10);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 订单详情
     *
     * @param Subscriber 处理实体类
     */
    public void orderDetai(String orderNumber, mySubscriber Subscriber) {
        Observable observable = BotHttp.createApi(ApiService.class).orderDetai(orderNumber);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 确认订单
     *
     * @param Subscriber 处理实体类
     */
    public void orderConfirm(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        // Confirming emits ConfirmOrderBean, and confirmOneMore emits the same type. Submitting
        // emits OrderSubmitBean, and paying emits only myResponse<Object>.
        Observable observable = BotHttp.createApi(ApiService.class).orderConfirm(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 提交订单
     *
     * @param Subscriber 处理实体类
     */
    public void orderSubmit(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Observable observable = BotHttp.createApi(ApiService.class).orderSubmit(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 支付
     *
     * @param Subscriber 处理实体类
     */
    public void orderPay(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Observable observable = BotHttp.createApi(ApiService.class).orderPay(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 再来一单
     *
     * @param Subscriber 处理实体类
     */
    public void confirmOneMore(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Observable observable = BotHttp.createApi(ApiService.class).confirmOneMore(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 取消订单
     *
     * @param Subscriber 处理实体类
     */
    public void OrderCancel(String orderNumber, mySubscriber Subscriber) {
        // Cancelling is a GET with orderNumber in the query and no body.
        Observable observable = BotHttp.createApi(ApiService.class).OrderCancel(orderNumber);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 消息中心
     *
     * @param Subscriber 处理实体类
     */
    public void MessageIndex(mySubscriber Subscriber) {
        Observable observable = BotHttp.createApi(ApiService.class).MessageIndex();
        toSubscribe(observable, Subscriber);
    }

    /**
     * 消息详情
     *
     * @param Subscriber 处理实体类
     */
    public void Message(String messageType, Integer current, mySubscriber Subscriber) {
        // messageType is sent under the query name "type". No size is sent, unlike the other paged
        // calls.
        Observable observable = BotHttp.createApi(ApiService.class).Message(messageType, current);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 消息详情- 消息清空
     *
     * @param Subscriber 处理实体类
     */
    public void MessageClear(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Observable observable = BotHttp.createApi(ApiService.class).MessageClear(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 上传
     *
     * @param Subscriber 处理实体类
     */
    public void upload(List<File> files, String pathCode, mySubscriber Subscriber) {
        // The array is sized to the list up front, and the counter i follows the iteration order.
        // For example, [a.jpg, b.png] becomes parts 0 and 1, both under the form field "files"
        // with their own file names. A null list throws at files.size().
        MultipartBody.Part[] partArray = new MultipartBody.Part[files.size()];
        int i = 0;
        for (File file : files) {
            // Each file's contents are streamed as the part body. The part's media type is the
            // generic multipart one rather than the file's own type.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            partArray[i] =
                    //此处的filekey要注意和服务器的一致
                    MultipartBody.Part.createFormData("files", file.getName(), requestFile);
            i++;
        }

        // pathCode goes in the query string alongside the multipart parts, not as a form field.
        Observable observable = BotHttp.createApi(ApiService.class).upload(
                partArray, pathCode);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 用户个人信息
     *
     * @param Subscriber 处理实体类
     */
    public void userInfo(mySubscriber Subscriber) {
        Observable observable = BotHttp.createApi(ApiService.class).userInfo();
        toSubscribe(observable, Subscriber);
    }

    /**
     * 修改头像
     *
     * @param params
     * @param Subscriber 处理实体类
     */
    public void setUserInfo(String params, mySubscriber Subscriber) {
        // Despite the method name, the endpoint is a PUT to the avatar path, taking the JSON in
        // params.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Observable observable = BotHttp.createApi(ApiService.class).setUserInfo(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 用户认证
     *
     * @param params
     * @param Subscriber 处理实体类
     */
    public void authentication(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Observable observable = BotHttp.createApi(ApiService.class).authentication(body);
        toSubscribe(observable, Subscriber);
    }


    /**
     * 银行卡绑定
     *
     * @param params
     * @param Subscriber 处理实体类
     */
    public void bankBind(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Observable observable = BotHttp.createApi(ApiService.class).bankBind(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 提现
     *
     * @param params
     * @param Subscriber 处理实体类
     */
    public void withdraw(String params, mySubscriber Subscriber) {
        // Withdrawal is a POST with a JSON body and returns only myResponse<Object>.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Observable observable = BotHttp.createApi(ApiService.class).withdraw(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 意见反馈
     *
     * @param params
     * @param Subscriber 处理实体类
     */
    public void feedback(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Observable observable = BotHttp.createApi(ApiService.class).feedback(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 手势密码
     *
     * @param params
     * @param Subscriber 处理实体类
     */
    public void gestures(String params, mySubscriber Subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        Observable observable = BotHttp.createApi(ApiService.class).gestures(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 签到
     *
     * @param Subscriber 处理实体类
     */
    public void userSign(mySubscriber Subscriber) {
        // The sign-in POST requires a body, so an empty JSON object "{}" is always sent and the
        // caller supplies nothing.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{}");
        Observable observable = BotHttp.createApi(ApiService.class).userSign(body);
        toSubscribe(observable, Subscriber);
    }

    /**
     * 签到信息
     *
     * @param Subscriber 处理实体类
     */
    public void userSignDot(mySubscriber Subscriber) {
        // This reads from the same path that userSign posts to, using GET, and emits
        // UserSignDotBean.
        Observable observable = BotHttp.createApi(ApiService.class).userSignDot();
        toSubscribe(observable, Subscriber);
    }

    /**
     * 活动列表
     *
     * @param Subscriber 处理实体类
     */
    public void activityList(mySubscriber Subscriber) {
        Observable observable = BotHttp.createApi(ApiService.class).activityList();
        toSubscribe(observable, Subscriber);
    }


    /**
     * 统一处理RX订阅
     */
    private void toSubscribe(Observable o, Observer s) {
        // subscribeOn(io) keeps the network call off the Android main thread, where it would be
        // refused. observeOn(mainThread) delivers onNext, onError and onCompleted on the UI
        // thread, so subscribers can update views directly. The Observable is cold, so the request
        // is made when subscribe(s) runs here.
        o.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }
}
