/*
 * Drives the Mine tab and the screens it opens against the server: the member's profile and points
 * as the server holds them, the order badges and the activity behind each entry. It also covers
 * the membership and promotions screens, and an expired token on both of the app's request paths.
 * Member fields and the ledger are changed on the server before the tab first loads, so the tab
 * must show what it fetched.
 */
package com.galtator.Shopping.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtator.Shopping.R;
import com.galtator.Shopping.bean.UserInfoBean;
import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.SpUtils;
import com.galtator.Shopping.ui.activity.CollectActivity;
import com.galtator.Shopping.ui.activity.CzmxActivity;
import com.galtator.Shopping.ui.activity.KFuAct;
import com.galtator.Shopping.ui.activity.LoginActivity;
import com.galtator.Shopping.ui.activity.MainActivity;
import com.galtator.Shopping.ui.activity.MemberActivity;
import com.galtator.Shopping.ui.activity.OrderActivity;
import com.galtator.Shopping.ui.activity.RuleActivity;
import com.galtator.Shopping.ui.activity.SettingActivity;
import com.galtator.Shopping.ui.activity.ShakyActivity;
import com.galtator.Shopping.ui.activity.WithdrawActivity;

import org.junit.Test;

/** The Mine tab and the screens it opens: membership and promotions; an expired token. */
public class MineTabTest extends MineCase {

    /**
     * Mirrors how an order badge renders a count: 0 or less shows nothing, up to 99 shows the
     * number, and above that shows 99+; e.g. 5 gives "5" and 120 gives "99+".
     */
    private static String shown(int count) {
        return count <= 0 ? "" : count > 99 ? "99+" : String.valueOf(count);
    }

    @Test
    public void mineTabShowsTheServersMemberAndOpensEachEntry() {
        startLoggedIn(PHONE);
        member().nickName = "绿色达人";
        member().avatar = "/img/avatar/1.png";
        // 20 points on top of the seeded 1280 make the 1300 shown below.
        server.ledger.record(member(), 20, "每日签到", "QD1", null);
        host.tap("我的").waitNet();
        assertEquals("绿色达人", host.text("tv_username_mine"));
        assertEquals(PHONE, host.text("company_mine"));
        assertNotNull(((ImageView) host.find("img_profile_mine")).getDrawable());
        assertEquals("1300", host.text("tv_balance_mine"));
        // 1300 points are shown as about ￥13.00, so 100 points count as one yuan.
        assertEquals("约￥13.00", host.text("tv_a_mine"));
        // The expected badges come from the counts the app itself stored, so the check holds
        // whatever counts the server seeds.
        UserInfoBean.OrderCountDto counts = Globle.userInfo.getOrderCountDto();
        assertEquals(shown(counts.getUnpayCount()), badge(host.find("oneImageView")));
        assertEquals(shown(counts.getInProgressCount()), badge(host.find("twoImageView")));
        assertEquals(shown(counts.getRefundCount()), badge(host.find("fourImageView")));

        // Each entry's index in this array is the type extra its OrderActivity must receive.
        String[] byStatus = {"sb_dd_mine", "oneLayout", "twoLayout", "threeLayout", "fourLayout"};
        for (int type = 0; type < byStatus.length; type++) {
            host.click(byStatus[type]).waitNet();
            assertEquals(type, host.top(OrderActivity.class).getIntent().getExtras().getInt("type"));
            host.back();
        }
        // Each pair is an entry's view id and the activity it must open; after back, MainActivity
        // must be on top again.
        Object[][] entries = {{"rlv_goSet_mine", SettingActivity.class}, {"tv_jf", WithdrawActivity.class},
            {"sb_setup_mine", MemberActivity.class}, {"sb_campaign_mine", ShakyActivity.class},
            {"sb_collect_agreement", CollectActivity.class}, {"sb_customer_agreement", KFuAct.class}};
        for (Object[] entry : entries) {
            host.click((String) entry[0]).waitNet();
            // asSubclass turns the Class read from the Object array into one that top accepts.
            host.top(((Class<?>) entry[1]).asSubclass(Activity.class));
            host.back();
            host.top(MainActivity.class);
        }
    }

    @Test
    public void membershipOpensTheDetailsFromItsBannerAndTheRules() {
        startLoggedIn(PHONE).tap("我的").waitNet().click("sb_setup_mine");
        host.top(MemberActivity.class);
        assertEquals(6, ((RecyclerView) host.find("recycler_dj_member")).getAdapter().getItemCount());
        assertEquals(6, ((RecyclerView) host.find("recycler_cz_member")).getAdapter().getItemCount());
        // The banner's first child is its ViewPager, which holds two pages.
        ViewPager banner = (ViewPager) ((ViewGroup) host.find("banner_member")).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());

        banner.getChildAt(0).performClick();
        host.follow().top(CzmxActivity.class);
        assertEquals(6, ((RecyclerView) host.find("recycler_czmx")).getAdapter().getItemCount());
        // Back from the details returns to MemberActivity, whose rules button opens RuleActivity.
        host.click("img_back_czmx").click("img_goyw_member");
        host.top(RuleActivity.class);
        assertEquals("关于会员", host.text("tv_rule"));
    }

    @Test
    public void promotionsListTheServersPromotions() {
        startLoggedIn(PHONE).tap("我的").waitNet().click("sb_campaign_mine").waitNet();
        host.top(ShakyActivity.class);
        RecyclerView list = (RecyclerView) host.find("recycler_shaky");
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("每日签到领积分", ((TextView) rowView(list, 0).findViewById(R.id.tv_tillte_ishaky)).getText());
        assertEquals("活动简介:饮料、零食、日用品、粮油上新，积分即可兑换，送货上门",
                ((TextView) rowView(list, 2).findViewById(R.id.tv_jj_ishaky)).getText().toString());
    }

    @Test
    public void anExpiredTokenGoesBackToLoginFromEitherKindOfRequest() {
        startLoggedIn(PHONE);
        // The stored token is replaced by one the server rejects; the next request returns the app
        // to login, shows a toast and empties the stored token.
        SpUtils.encode("token", "expired");
        host.tap("我的").waitNet();
        host.top(LoginActivity.class);
        assertToast("token过期");
        assertEquals("", SpUtils.decodeString("token"));

        // the points records go through the other request path (presenters and models)
        host = new host.AppHost();
        startLoggedIn(PHONE).click("fra_integral_one").waitNet();
        // Replaced only after the points centre has loaded, so the records request is the first to
        // carry it.
        SpUtils.encode("token", "expired");
        host.click("tv_record_integral").waitNet();
        host.top(LoginActivity.class);
        assertEquals("", SpUtils.decodeString("token"));
    }
}
