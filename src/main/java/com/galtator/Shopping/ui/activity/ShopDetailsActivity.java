/*
 * Shows one product's details, loaded by the "prodId" extra of the starting intent. From this
 * screen the user can toggle the product as a favourite, add it to the cart or buy it at once.
 * getprodInfo fills the views and stores the response in infoBean, and the favourite, buy and cart
 * actions return early until infoBean is set. Buying and carting both open a FoodDialog for the
 * first SKU. Its result becomes either an order-confirm request that opens ConfirmOrderActivity,
 * or a cart change whose returned count is written into Globle.userInfo. Banner auto-play follows
 * onStart and onStop.
 */
package com.galtator.Shopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseActivity;
import com.galtator.Shopping.bean.ConfirmOrderBean;
import com.galtator.Shopping.bean.ProdInfoBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.model.CartChangeModel;
import com.galtator.Shopping.model.OrderConfirmModel;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.GsonUtil;
import com.galtator.Shopping.other.TextUtil;
import com.galtator.Shopping.ui.adapter.CustomViewHolder;
import com.galtator.Shopping.ui.dialog.FoodDialog;
import com.ms.banner.Banner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopDetailsActivity extends BaseActivity {
    boolean flasd;
    @BindView(R.id.banner_details)
    Banner banner;
    @BindView(R.id.tv_content_details)
    TextView prodName;
    @BindView(R.id.tv_jf_details)
    TextView tvIntegral;
    @BindView(R.id.tv_money_details)
    TextView mMoney;
    @BindView(R.id.tv_VipMoney_details)
    TextView mVipMoney;
    @BindView(R.id.tv_pp_details)
    TextView tvpp;
    @BindView(R.id.tv_gg_details)
    TextView tvgg;
    @BindView(R.id.tv_kc_details)
    TextView tvKc;
    @BindView(R.id.img_cs_details)
    ImageView imgCs;
    @BindView(R.id.img_cart_details)
    ImageView imgCart;
    @BindView(R.id.gobuy_details)
    TextView mgobuy;
    @BindView(R.id.gocard_details)
    TextView mgocard;

    String prodId;
    /**
     * Null until the product request succeeds. addOrCancel and both dialog listeners read it
     * without checks, so each click path guards on it first.
     */
    ProdInfoBean infoBean;

    @Override
    protected void initData() {
        // The product id must arrive in the intent extras under "prodId". It is read before the
        // request that depends on it.
        prodId = getIntent().getExtras().getString("prodId");
        getprodInfo();
    }

    @OnClick({R.id.img_back_details, R.id.img_cs_details, R.id.img_cart_details, R.id.gobuy_details, R.id.gocard_details})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back_details:
                finish();
                break;

            case R.id.img_cs_details:
                // The favourite toggle is ignored until the details have loaded, since addOrCancel
                // reads infoBean's id and collection flag.
                if (infoBean == null) return;
                addOrCancel();
                break;

            case R.id.img_cart_details:
                if (ButtonUtils.isFastClick(R.id.img_cart_details)) return;
                // Closes this screen and broadcasts "com.galtator.Shopping.backCart". Any receiver
                // registered for that action decides how the cart is shown.
                finish();
                Intent intent = new Intent();
                intent.setAction("com.galtator.Shopping.backCart");
                sendBroadcast(intent);
                break;

            case R.id.gobuy_details:
                if (ButtonUtils.isFastClick(R.id.gobuy_details)) return;
                if (infoBean == null) return;
                // The dialog always shows the first SKU. The image URL is
                // BotConstants.PIC_BASE_URL concatenated with the product's pic value.
                new FoodDialog.Builder(this, infoBean.getSkuList().get(0), BotConstants.PIC_BASE_URL + infoBean.getPic())
                        .setListener(new FoodDialog.OnListener() {
                            @Override
                            public void onSuccess(CartChangeModel cartChangeModel) {
                                // The order location comes from the shared Globle.addrbean, not
                                // from this screen, so that object must already be set when the
                                // user confirms.
                                OrderConfirmModel orderConfirmModel = new OrderConfirmModel();
                                orderConfirmModel.setLat(Globle.addrbean.getLat());
                                orderConfirmModel.setLng(Globle.addrbean.getLng());
                                // The item combines the quantity and SKU chosen in the dialog with
                                // the product and shop ids taken from infoBean.
                                orderConfirmModel.setOrderItem(new OrderConfirmModel.OrderItemModel("", cartChangeModel.getCount(), infoBean.getProdId(), infoBean.getShopId(), cartChangeModel.getSkuId()));
                                orderConfirm(orderConfirmModel);
                            }
                        })
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(R.style.BottomAnimStyle)
                        .show();
                break;

            case R.id.gocard_details:
                if (ButtonUtils.isFastClick(R.id.gocard_details)) return;
                if (infoBean == null) return;
                new FoodDialog.Builder(this, infoBean.getSkuList().get(0), BotConstants.PIC_BASE_URL + infoBean.getPic())
                        .setListener(new FoodDialog.OnListener() {
                            @Override
                            public void onSuccess(CartChangeModel cartChangeModel) {
                                // The ids are turned into strings by appending "". For example, a
                                // prodId of 42 becomes "42" before the model is serialised.
                                cartChangeModel.setProdId(infoBean.getProdId() + "");
                                cartChangeModel.setShopId(infoBean.getShopId() + "");
                                changeItem(cartChangeModel);
                            }
                        })
                        .setGravity(Gravity.BOTTOM)
                        .setAnimStyle(R.style.BottomAnimStyle)
                        .show();
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The banner scrolls only while the activity is visible and stops in onStop, so no page
        // changes run in the background.
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    private void getprodInfo() {
        ApiDataHelper helper = new ApiDataHelper();
        helper.getprodInfo(prodId, new mySubscriber<ProdInfoBean>(this, false) {
            @Override
            public void onSuccess(ProdInfoBean prodInfoBean) {
                infoBean = prodInfoBean;
                prodName.setText(prodInfoBean.getProdName());
                // Every SKU-dependent field here, including points, price, member price and
                // properties, uses index 0 of the SKU list.
                tvIntegral.setText(prodInfoBean.getSkuList().get(0).getIntegral() + "积分可兑换");
                // Prices are formatted with two decimals, so a price of 12.5 shows as "￥12.50".
                mMoney.setText(TextUtil.changTVsize(0, "￥" + String.format("%.2f", prodInfoBean.getSkuList().get(0).getPrice())));
                mVipMoney.setText("￥" + String.format("%.2f", prodInfoBean.getSkuList().get(0).getMemPrice()));
                tvpp.setText(prodInfoBean.getBrandName());
                tvgg.setText(prodInfoBean.getSkuList().get(0).getProperties());

                // The server's collection flag picks the filled or unfilled favourite icon.
                // addOrCancel later flips the same flag locally.
                if (prodInfoBean.getCollection()) {
                    imgCs.setImageResource(R.mipmap.icon_adsc);
                } else {
                    imgCs.setImageResource(R.mipmap.icon_unadsc);
                }

                // Images arrive as one comma-separated string. For example, "a.jpg,b.jpg" gives
                // two banner pages that change every 3000 ms.
                String[] imgs = prodInfoBean.getImgs().split(",");
                banner.setAutoPlay(true).setPages(Arrays.asList(imgs), new CustomViewHolder())
                        .setDelayTime(3000).start();
            }

            @Override
            public void onError(String s) {
                toast(s);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

    private void changeItem(CartChangeModel cartChangeModel) {
        // The location is copied in before toJson runs, so it is part of the JSON sent to
        // changeItem.
        cartChangeModel.setLat(Globle.addrbean.getLat());
        cartChangeModel.setLng(Globle.addrbean.getLng());
        String json = new GsonUtil().generateGson().toJson(cartChangeModel);
        ApiDataHelper helper = new ApiDataHelper();
        helper.changeItem(json, new mySubscriber<Integer>(this, true) {
            @Override
            public void onSuccess(Integer cartCount) {
                toast("添加成功");
                // The server returns the new cart count. It is stored in Globle.userInfo, then
                // "com.galtator.Shopping.action" is broadcast so that listeners can refresh.
                Globle.userInfo.getOrderCountDto().setCartCount(cartCount);
                Intent intent = new Intent();
                intent.setAction("com.galtator.Shopping.action");
                sendBroadcast(intent);
            }

            @Override
            public void onError(String s) {
                toast(s);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

    private void addOrCancel() {
        // The request body is a one-element JSON array holding the product id, for example [42].
        // The same call is used both to add and to cancel the favourite.
        List list = new ArrayList<>();
        list.add(infoBean.getProdId());
        String json = new GsonUtil().generateGson().toJson(list);
        ApiDataHelper helper = new ApiDataHelper();
        helper.addOrCancel(json, new mySubscriber<Object>(this, false) {
            @Override
            public void onSuccess(Object o) {
                // The response body is not read. The local flag and icon are simply inverted, so
                // they stay correct only while each successful call really toggles the server
                // state.
                if (infoBean.getCollection()) {
                    infoBean.setCollection(false);
                    imgCs.setImageResource(R.mipmap.icon_unadsc);
                } else {
                    infoBean.setCollection(true);
                    imgCs.setImageResource(R.mipmap.icon_adsc);
                }
            }

            @Override
            public void onError(String s) {
                toast(s);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

    private void orderConfirm(OrderConfirmModel orderConfirmModel) {
        // The whole model, including location and the single order item, is sent as one JSON
        // string.
        String json = new GsonUtil().generateGson().toJson(orderConfirmModel);
        ApiDataHelper helper = new ApiDataHelper();
        helper.orderConfirm(json, new mySubscriber<ConfirmOrderBean>(this, false) {
            @Override
            public void onSuccess(ConfirmOrderBean resposeBean) {
                // The server's response is passed to ConfirmOrderActivity as the Serializable
                // "bean". This screen then finishes, so going back does not return here.
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", resposeBean);
                startActivity(ConfirmOrderActivity.class, bundle);
                finish();
            }

            @Override
            public void onError(String s) {
                toast(s);
                // A failed confirmation also closes this screen after showing the error.
                finish();
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_details;
    }

    @Override
    public void initView() {

    }
}
