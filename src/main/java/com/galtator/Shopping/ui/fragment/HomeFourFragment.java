/*
 * Shows the shopping cart tab: it loads the cart rows from the server into a CartAdapter, totals
 * the checked rows' price and points, and lets the user change quantities, delete or favourite
 * checked rows, or go on to order confirmation. The adapter reports back through OnListener: a
 * selection change re-runs calculate, a quantity change goes to the server first, and an emptied
 * cart sends the activity home. isEditing, toggled by the title bar's right button, picks which
 * bottom panel is shown and is passed to the adapter's select-all. Cart, quantity and confirm
 * requests send the shared Globle.addrbean coordinates, and cart loads, quantity changes and
 * deletes write the cart count into Globle.userInfo.
 */
package com.galtator.Shopping.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.galtator.Shopping.R;
import com.galtator.Shopping.base.BaseFragment;
import com.galtator.Shopping.bean.CartInfoBean;
import com.galtator.Shopping.bean.ConfirmOrderBean;
import com.galtator.Shopping.http.ApiDataHelper;
import com.galtator.Shopping.http.mySubscriber;
import com.galtator.Shopping.model.CartChangeModel;
import com.galtator.Shopping.model.CartInfoModel;
import com.galtator.Shopping.model.OrderConfirmModel;
import com.galtator.Shopping.other.ButtonUtils;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.GsonUtil;
import com.galtator.Shopping.other.TextUtil;
import com.galtator.Shopping.ui.activity.ConfirmOrderActivity;
import com.galtator.Shopping.ui.activity.MainActivity;
import com.galtator.Shopping.ui.adapter.CartAdapter;
import com.galtator.Shopping.ui.adapter.MyLinearLayoutManager;
import com.galtator.Shopping.widget.layout.WrapRecyclerView;

import java.util.List;

public class HomeFourFragment extends BaseFragment<MainActivity> {

    @BindView(R.id.recy_good_cart)
    WrapRecyclerView mRecycler;
    @BindView(R.id.lly_bot_cart)
    LinearLayout mllyBot;
    @BindView(R.id.lly_all_cart)
    LinearLayout mllyAll;
    @BindView(R.id.cb_cart)
    CheckBox mcbAll;
    @BindView(R.id.tv_qx_cart)
    TextView mtvAll;
    @BindView(R.id.tv_hj_details)
    TextView mtvhj;
    @BindView(R.id.tv_jf_cart)
    TextView mtvjf;
    @BindView(R.id.rlv_bjbot_cart)
    RelativeLayout rlvBj;
    @BindView(R.id.rlv_js_cart)
    RelativeLayout rlvJs;
    @BindView(R.id.scsp_four)
    TextView scspFour;
    @BindView(R.id.plsc_four)
    TextView plscFour;
    @BindView(R.id.gobuy_four)
    TextView gobuyFour;
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    CartAdapter mAdapter;
    /**
     * Flipped only by the right title button; true shows rlvBj (favourite and batch delete), false
     * shows rlvJs (totals and checkout), and shopCartInfo reads it to restore the matching title
     * after a reload.
     */
    private boolean isEditing;     //是否编辑
    /**
     * These three totals are rebuilt from zero on every calculate call, so they never carry over
     * between selections.
     */
    private int totalCheckedCount;
    private double totalPrice = 0.00;
    private int integral = 0;

    public static HomeFourFragment newInstance() {
        return new HomeFourFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_four;
    }

    @Override
    protected void initView() {
        ImmersionBar.setTitleBar(this, titleBar);
        titleBar.setRightTitleColor(getContext().getResources().getColor(R.color.white));
        titleBar.setRightTitleSize(16);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {

            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // The two bottom panels are always switched together with the title text, so
                // exactly one of rlvBj and rlvJs is visible after each tap.
                if (isEditing) {
                    rlvBj.setVisibility(View.GONE);
                    rlvJs.setVisibility(View.VISIBLE);
                    titleBar.setRightTitle("编辑");
                    isEditing = false;
                } else {
                    rlvBj.setVisibility(View.VISIBLE);
                    rlvJs.setVisibility(View.GONE);
                    titleBar.setRightTitle("完成");
                    isEditing = true;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The listener must be set before the first shopCartInfo result arrives, because calculate
        // and changeItem are reached only through these callbacks.
        mAdapter = new CartAdapter(getAttachActivity());
        mRecycler.setLayoutManager(new MyLinearLayoutManager(getAttachActivity(), MyLinearLayoutManager.VERTICAL, false));
        mRecycler.setAdapter(mAdapter);
        mAdapter.setListener(new CartAdapter.OnListener() {
            @Override
            public void onItemSelected() {
                calculate();
            }

            @Override
            public void onItemNum(int position, CartChangeModel bean) {
                changeItem(position, bean);
            }

            @Override
            public void onEmPty() {
                getAttachActivity().toHome();
            }
        });
    }

    @Override
    protected void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
        // The cart is reloaded both when the tab resumes and when the host activity resumes, for
        // example on returning from ConfirmOrderActivity, so rows ordered or changed elsewhere
        // drop out.
        shopCartInfo();
    }

    @Override
    protected void onActivityResume() {
        super.onActivityResume();
        shopCartInfo();
    }

    @OnClick({R.id.gobuy_four, R.id.lly_all_cart, R.id.scsp_four, R.id.plsc_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gobuy_four://结算
                // Per-id fast-click guards keep a double tap from sending two checkout, favourite
                // or delete requests; select-all has no guard because it only changes local state.
                if (ButtonUtils.isFastClick(R.id.gobuy_four)) {
                    return;
                }
                goConfirm();
                break;
            case R.id.lly_all_cart:
                // A checked box means everything is selected, so the tap clears all rows;
                // otherwise the adapter tries to check all rows for the current mode and a false
                // return leaves the box unchecked with a toast.
                if (mcbAll.isChecked()) {
                    mAdapter.alluncheckBox();
                    mcbAll.setChecked(false);
                    mtvAll.setTextColor(Color.parseColor("#CCCCCC"));
                } else {
                    if (mAdapter.allcheckBox(isEditing)) {
                        mcbAll.setChecked(true);
                        mtvAll.setTextColor(Color.parseColor("#96C32C"));
                    } else {
                        toast("暂无商品可勾选");
                    }
                }
                break;
            case R.id.scsp_four:
                if (ButtonUtils.isFastClick(R.id.scsp_four)) {
                    return;
                }
                addOrCancel();
                break;
            case R.id.plsc_four:
                if (ButtonUtils.isFastClick(R.id.plsc_four)) {
                    return;
                }
                deleteItem();
                break;
        }
    }

    private void shopCartInfo() {
        // Totals and select-all are reset before the request rather than after, so the footer
        // reads zero until the adapter reports a selection through onItemSelected.
        mcbAll.setChecked(false);
        mtvAll.setTextColor(Color.parseColor("#CCCCCC"));
        mtvhj.setText(TextUtil.changTVsize(3, "合计:￥0.00", Color.parseColor("#FB5D31")));
        mtvjf.setText(0 + "积分可兑");
        CartInfoModel cart = new CartInfoModel();
        // Globle.addrbean must already hold the current address; the coordinates go in the JSON
        // body built by GsonUtil.
        cart.setLat(Globle.addrbean.getLat());
        cart.setLng(Globle.addrbean.getLng());
        Gson gson = new GsonUtil().generateGson();
        String json = gson.toJson(cart);
        new ApiDataHelper().ShopCartInfo(json, new mySubscriber<List<CartInfoBean>>(getAttachActivity(), false) {
            @Override
            public void onSuccess(List<CartInfoBean> list) {
                mAdapter.setList(list);
                // The badge follows the reloaded cart (an order placed meanwhile took its rows).
                Globle.userInfo.getOrderCountDto().setCartCount(list.size()); //购物车数量
                getAttachActivity().NumCart();
                // An empty cart hides the bottom bar and blanks the right title. A non-empty cart
                // restores both, the title matching the edit mode kept across reloads.
                if (list.size() == 0) {
                    mllyBot.setVisibility(View.GONE);
                    titleBar.setRightTitle("");
                } else {
                    mllyBot.setVisibility(View.VISIBLE);
                    titleBar.setRightTitle(isEditing ? "完成" : "编辑");
                }
            }

            @Override
            public void onError(String msg) {
                toast(msg);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

    /**
     * Reads the adapter's rows directly, sums price and points of the checked ones, and mirrors
     * the result into the select-all box and the two footer texts.
     */
    private void calculate() {
        List<CartInfoBean> list = mAdapter.getList();
        if (list == null) {
            return;
        }
        integral = 0;
        totalCheckedCount = 0;
        totalPrice = 0.00;
        // Example: a checked row at 12.50 with count 2 and points 5, plus a checked row at 3.00
        // with count 1 and points 0, gives totalPrice 28.00 and integral 10; unchecked rows add
        // nothing.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIscheckBox()) {
                totalCheckedCount++;
                totalPrice += list.get(i).getMemPrice() * list.get(i).getProdCount();
                integral += list.get(i).getIntegral() * list.get(i).getProdCount();
            }
        }
        // Select-all shows checked only when every row is checked, so unchecking one row from a
        // full selection also unticks the box.
        if (totalCheckedCount == list.size()) {
            mcbAll.setChecked(true);
            mtvAll.setTextColor(Color.parseColor("#96C32C"));
        } else {
            mcbAll.setChecked(false);
            mtvAll.setTextColor(Color.parseColor("#CCCCCC"));
        }
        // Two decimals keep the total as currency, so a sum such as 28.0 shows as 28.00.
        mtvhj.setText(TextUtil.changTVsize(3, "合计:￥" + String.format("%.2f", totalPrice), Color.parseColor("#FB5D31")));
        mtvjf.setText(integral + "积分可兑");
    }

    /**
     * The quantity stays unchanged in the adapter until the server accepts it; on success the
     * row's count, the cart count and the totals are updated in that order, since calculate reads
     * the new count from the list.
     */
    private void changeItem(int position, CartChangeModel model) {
        model.setLat(Globle.addrbean.getLat());
        model.setLng(Globle.addrbean.getLng());
        Gson gson = new GsonUtil().generateGson();
        String json = gson.toJson(model);
        new ApiDataHelper().changeItem(json, new mySubscriber<Integer>(getAttachActivity(), true) {
            @Override
            public void onSuccess(Integer integer) {
                mAdapter.setNumnotify(position, model.getCount());
                Globle.userInfo.getOrderCountDto().setCartCount(integer); //购物车数量
                calculate();
            }

            @Override
            public void onError(String msg) {
                toast(msg);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

    private void deleteItem() {
        // Deletion and checkout both use the adapter's checkeddelete ids; an empty selection stops
        // with a toast before any request is sent.
        if (mAdapter.checkeddelete().size() == 0) {
            toast("未勾选商品");
            return;
        }
        List<Integer> basketId = mAdapter.checkeddelete();
        Gson gson = new GsonUtil().generateGson();
        String json = gson.toJson(basketId);
        new ApiDataHelper().deleteItem(json, new mySubscriber<Integer>(getAttachActivity(), true) {
            @Override
            public void onSuccess(Integer integer) {
                Globle.userInfo.getOrderCountDto().setCartCount(integer);//购物车数量
                getAttachActivity().NumCart();
                // The cart count comes from the server's reply, while the rows themselves are
                // removed locally through deleteAll rather than by reloading the cart.
                mAdapter.deleteAll();
                if (mAdapter.getList().size() == 0) {
                    mllyBot.setVisibility(View.GONE);
                    titleBar.setRightTitle("");
                }
                getAttachActivity().NumCart();
                // Whatever remains is unselected after a delete, so select-all is cleared to
                // match.
                mcbAll.setChecked(false);
                mtvAll.setTextColor(Color.parseColor("#CCCCCC"));
            }

            @Override
            public void onError(String msg) {
                toast(msg);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

    private void addOrCancel() {
        // Favouriting sends the checkedCancel ids as a bare JSON array, without coordinates.
        if (mAdapter.checkedCancel().size() == 0) {
            toast("未勾选商品");
            return;
        }
        List<Integer> basketId = mAdapter.checkedCancel();
        Gson gson = new GsonUtil().generateGson();
        String json = gson.toJson(basketId);
        new ApiDataHelper().addOrCancel(json, new mySubscriber<Object>(getAttachActivity(), true) {
            @Override
            public void onSuccess(Object integer) {
                // Success only shows a toast; the cart list and selection are left as they are.
                toast("收藏成功");
            }

            @Override
            public void onError(String msg) {
                toast(msg);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

    private void goConfirm() {
        // The same selection that delete uses becomes the basket ids of the order, so what is
        // checked on screen is what gets confirmed.
        if (mAdapter.checkeddelete().size() == 0) {
            toast("未勾选商品");
            return;
        }
        OrderConfirmModel model = new OrderConfirmModel();
        model.setLat(Globle.addrbean.getLat());
        model.setLng(Globle.addrbean.getLng());
        model.setBasketIds(mAdapter.checkeddelete());
        orderConfirm(model);
    }

    private void orderConfirm(OrderConfirmModel model) {
        Gson gson = new GsonUtil().generateGson();
        String json = gson.toJson(model);
        new ApiDataHelper().orderConfirm(json, new mySubscriber<ConfirmOrderBean>(getAttachActivity(), true) {
            @Override
            public void onSuccess(ConfirmOrderBean o) {
                Bundle bundle = new Bundle();
                // ConfirmOrderActivity receives the server's ConfirmOrderBean as a Serializable
                // under the key "bean".
                bundle.putSerializable("bean", o);
                startActivity(ConfirmOrderActivity.class, bundle);
            }

            @Override
            public void onError(String msg) {
                toast(msg);
            }

            @Override
            public void onCancelProgress() {

            }
        });
    }

}
