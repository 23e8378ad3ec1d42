/*
 * Opens the first product on the mall tab and checks its details screen: prices, points, brand,
 * spec and banner pages. It also checks the favourite icon and the server's record as the
 * favourite toggles. Finally it checks the dialog, which either adds the chosen count to the cart
 * or opens order confirmation with just that item.
 */
package com.galtator.Shopping.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.CartInfoBean;
import com.galtator.Shopping.bean.ConfirmOrderBean;
import com.galtator.Shopping.ui.activity.ConfirmOrderActivity;
import com.galtator.Shopping.ui.activity.ShopDetailsActivity;

import org.junit.Test;

import java.util.Collections;

import backend.Mall;

/** A product's details: what it shows, the favourite toggle, FoodDialog to the cart, buy now. */
public class ProductDetailsTest extends MallCase {

    /**
     * Tells the favourite icon's state by the drawable resource it was created from.
     */
    private int favouriteIcon() {
        return shadowOf(((ImageView) host.find("img_cs_details")).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailsShowTheProductTogglesTheFavouriteAndTheDialogAddsOrBuys() throws Exception {
        openMall();
        host.row("recy_good_two", 0).waitNet();
        host.top(ShopDetailsActivity.class);
        Mall.Product juice = product("橙汁");
        assertEquals("橙汁", host.text("tv_content_details"));
        // The details screen shows prices with two decimals, while the dialog below shows 24.9.
        assertEquals("￥24.90", host.text("tv_money_details"));
        assertEquals("￥23.90", host.text("tv_VipMoney_details"));
        assertEquals("249积分可兑换", host.text("tv_jf_details"));
        assertEquals("绿色优选", host.text("tv_pp_details"));
        assertEquals("规格:标准装", host.text("tv_gg_details"));
        assertEquals(2, pages("banner_details"));

        assertEquals(R.mipmap.icon_unadsc, favouriteIcon());
        // Each click toggles both the icon and the server's favourites list.
        host.click("img_cs_details").waitNet();
        assertEquals(R.mipmap.icon_adsc, favouriteIcon());
        assertEquals(Collections.singletonList(juice), server.mall.favourites(member()));
        host.click("img_cs_details").waitNet();
        assertEquals(R.mipmap.icon_unadsc, favouriteIcon());
        assertTrue(server.mall.favourites(member()).isEmpty());

        // the count never goes below 1
        host.click("gocard_details");
        assertEquals("￥24.9", host.text("tv_money_dlfood"));
        assertEquals("249积分可兑", host.text("tv_jf_dlfood"));
        // Minus at 1 stays at 1, and two pluses then make 3.
        host.click("tv_minus_dlfood").click("tv_add_dlfood").click("tv_add_dlfood");
        assertEquals("3", host.text("tv_num_dlfood"));
        host.click("tv_ok_dl").waitNet();
        assertToast("添加成功");
        // The only cart row is the product's first sku with a count of 3.
        Mall.CartRow row = server.mall.cart(member()).get(0);
        assertEquals(juice.skus.get(0), row.sku);
        assertEquals(3, row.count);

        // buy now checks out that one item
        host.click("gobuy_details").click("tv_add_dlfood").click("tv_ok_dl").waitNet();
        // The order reaches the confirmation screen as a serializable extra named bean.
        ConfirmOrderBean order = (ConfirmOrderBean) host.top(ConfirmOrderActivity.class).getIntent()
                .getExtras().getSerializable("bean");
        CartInfoBean item = order.getShopCartItemDtos().get(0).getShopCartItems().get(0);
        assertEquals(juice.skus.get(0).skuId, item.getSkuId());
        assertEquals(2, item.getProdCount());
        assertEquals(1, order.getShopCartItemDtos().get(0).getShopCartItems().size());
    }
}
