/*
 * Covers the points screens against the server, starting from the seeded member's 1280 points: the
 * points centre's product pages and its add-to-cart, and the detail screen's gain and spend tabs
 * with paging and pull-to-refresh. It also covers the monthly sign-in calendar and the withdrawal
 * form. Several tests replace a server route with a ShopServer.Route lambda that records the
 * requested page, replies null or throws ShopServer.Fail, to check that the shown list, the page
 * counter and the refresh spinner survive. Records made directly on server.ledger also move the
 * member's balance.
 */
package com.galtator.Shopping.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtator.Shopping.R;
import com.galtator.Shopping.ui.activity.ClockActivity;
import com.galtator.Shopping.ui.activity.IntegralActivity;
import com.galtator.Shopping.ui.activity.MainActivity;
import com.galtator.Shopping.ui.activity.MyJFenAct;
import com.galtator.Shopping.ui.activity.WithdrawActivity;
import com.galtator.Shopping.ui.activity.WithdrawRecordActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import backend.Accounts;
import backend.ShopServer;

/** The points centre and its products, the points records, the daily sign-in and the withdrawal. */
public class PointsTest extends MineCase {

    @Test
    public void pointsCentreListsProductsByPagesAndAddsToTheCart() {
        startLoggedIn(PHONE).click("fra_integral_one").waitNet();
        host.top(IntegralActivity.class);
        assertEquals("1280", host.text("tv_balance_integral"));
        RecyclerView list = (RecyclerView) host.find("recy_good_integral");
        // Ten products per page; the pull up brings the total to 20.
        assertEquals(10, list.getAdapter().getItemCount());
        host.pull("refresh_integral", 0, true).waitNet();
        assertEquals(20, list.getAdapter().getItemCount());

        // The name is read before tapping add on the same row, then matched against the first row
        // of the member's server cart.
        String name = ((TextView) rowView(list, 1).findViewById(R.id.tv_content_itemgood)).getText().toString();
        host.click("img_add_itemgood", 1).waitNet();
        assertToast("添加成功");
        assertEquals(name, server.mall.cart(member()).get(0).sku.product.name);
    }

    @Test
    public void pointsCentreKeepsItsListAndPageWhenTheNextPageFails() {
        startLoggedIn(PHONE).click("fra_integral_one").waitNet();
        List<Integer> asked = new ArrayList<>();
        // Every request for this list fails and records its page, with 1 when current is absent.
        server.on("GET", "mall/prod/moreBuyProdList", call -> {
            asked.add(call.intParam("current", 1));
            throw new ShopServer.Fail("失败");
        });
        host.pull("refresh_integral", 0, true).waitNet();
        assertToast("失败");
        assertEquals(10, rows("recy_good_integral"));
        host.pull("refresh_integral", 0, true).waitNet();
        // Both pulls asked for page 2: the failed load did not advance the page, and the first 10
        // rows stayed.
        assertEquals(List.of(2, 2), asked);
    }

    @Test
    public void pointsDetailSurvivesAnEmptyReplyAndAFailure() {
        // A one-element array so the route, created once, sees each later change; null makes it
        // reply null, and any text makes it fail with that message.
        String[] failure = {null};
        ShopServer.Route reply = call -> {
            if (failure[0] != null) {
                throw new ShopServer.Fail(failure[0]);
            }
            return null;
        };
        server.on("GET", "membermanager/integral/log/pointGetRecord", reply);
        server.on("GET", "membermanager/integral/log/pointConsumeRecord", reply);
        startLoggedIn(PHONE).click("fra_integral_one").waitNet().click("tv_record_integral").waitNet();
        // On each tab, a refresh answered with null comes first, then one that fails; the failure
        // must show a toast and stop the spinner.
        for (String tab : new String[] {"获取记录", "消费记录"}) {
            failure[0] = null;
            host.tap(tab).waitNet().pull("swipe_layout_active").waitNet();
            failure[0] = "失败";
            host.pull("swipe_layout_active").waitNet();
            assertToast("失败");
            assertFalse(((SwipeRefreshLayout) host.find("swipe_layout_active")).isRefreshing());
        }
    }

    @Test
    public void pointsDetailShowsGainsAndSpendingsByPagesAndRefreshes() {
        Accounts.Member m = member();
        // 21 gains of 5 points each come first, then 20 withdrawals of 1 point, then one 120-point
        // exchange with two goods, which is the newest.
        for (int i = 1; i <= 21; i++) {
            server.ledger.record(m, 5, "福田回收设备" + i, "HS" + i, null);
        }
        List<Map<String, Object>> goods = new ArrayList<>();
        goods.add(ShopServer.map("image", "/img/prod/1.png", "storeName", "矿泉水", "number", 2));
        goods.add(ShopServer.map("image", "/img/prod/2.png", "storeName", "绿茶", "number", 1));
        for (int i = 1; i <= 20; i++) {
            server.ledger.record(m, -1, "积分提现(微信)", "TX" + i, null);
        }
        server.ledger.record(m, -120, "积分兑换", "DD1", goods);
        startLoggedIn(PHONE).click("fra_integral_one").waitNet().click("tv_record_integral").waitNet();
        host.top(MyJFenAct.class);

        RecyclerView gains = (RecyclerView) host.find("recyclerView_active");
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) gains.getAdapter();
        assertEquals(20, adapter.getData().size());
        assertEquals("设备地址:福田回收设备21", host.text("tv_sb_address"));
        // 1385 is 1280 + 21 × 5, the balance after the last gain and before the spendings recorded
        // later.
        assertEquals("(当前积分:1385)", host.text("tv_shop_dq_jf"));
        host.pull("recyclerView_active", 0, true).waitNet();
        // Twenty per page, so page 2 holds only the 21st gain.
        assertEquals("page 2 follows page 1", 21, adapter.getData().size());

        server.ledger.record(m, 20, "每日签到", "QD1", null);
        gains.scrollToPosition(0);
        // A gain made on the server does not show until the list is refreshed.
        assertEquals(21, adapter.getData().size());
        host.pull("swipe_layout_active").waitNet();
        // Pull-to-refresh starts again from page 1: 20 rows, with the new sign-in gain first.
        assertEquals(20, adapter.getData().size());
        assertEquals("设备地址:每日签到", host.text("tv_sb_address"));

        host.tap("消费记录").waitNet();
        RecyclerView spent = (RecyclerView) host.find("recyclerView_active");
        // The 21 spendings also split into 20 and 1.
        assertEquals(20, ((BaseQuickAdapter<?, ?>) spent.getAdapter()).getData().size());
        host.pull("recyclerView_active", 0, true).waitNet();
        assertEquals(21, ((BaseQuickAdapter<?, ?>) spent.getAdapter()).getData().size());
        // Newest first, so row 0 is the exchange: it shows its order number, its 120 points
        // without the sign and, in a nested list, each good as name*number.
        View row = rowView(spent, 0);
        assertEquals("订单编号:DD1", ((TextView) row.findViewById(R.id.tv_order_num)).getText().toString());
        assertEquals("120", ((TextView) row.findViewById(R.id.tv_shop_jifen)).getText().toString());
        RecyclerView items = row.findViewById(R.id.recyclerView);
        assertEquals("矿泉水*2", ((TextView) rowView(items, 0).findViewById(R.id.tv_jf_used)).getText().toString());
        assertEquals("绿茶*1", ((TextView) rowView(items, 1).findViewById(R.id.tv_jf_used)).getText().toString());
    }

    @Test
    public void clockShowsTheMonthAndSignsOnceADay() {
        startLoggedIn(PHONE).click("fra_integral_one").waitNet().click("tv_clock_integral").waitNet();
        host.top(ClockActivity.class);
        RecyclerView days = (RecyclerView) host.find("recycler_clock");
        // One calendar row per day of the current month; day d sits at index d - 1.
        assertEquals(LocalDate.now().lengthOfMonth(), days.getAdapter().getItemCount());
        assertEquals("当前我的收益：0积分", host.text("tv_sy_clock"));

        // Signing in adds 20: the earnings line reads 20 and the balance 1280 + 20 = 1300; today's
        // row and the button both read 已签到, and the button stops taking clicks.
        host.click("tv_signin_clock").waitNet();
        assertToast("签到成功");
        assertEquals("0", host.text("tv_num1_clcok"));
        assertEquals("1", host.text("tv_num2_clcok"));
        assertEquals("当前我的收益：20积分", host.text("tv_sy_clock"));
        View today = rowView(days, LocalDate.now().getDayOfMonth() - 1);
        assertEquals("已签到", ((TextView) today.findViewById(R.id.tv_iclock)).getText().toString());
        assertEquals("已签到", host.text("tv_signin_clock"));
        assertFalse(host.find("tv_signin_clock").isClickable());
        assertEquals(1300, member().integral);

        // a second try, from the recycling tab's sign button
        host.back().back();
        // The second sign-in is refused with a toast and adds nothing.
        host.click("img_jf_one").waitNet();
        assertToast("今天已经签到过了");
        assertEquals(1300, member().integral);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aSignedDaysRowTakenForAnotherDayShowsThatDayUnsigned() {
        // Binds one view holder first to today, already signed, then to another day (index 1 when
        // today is the 1st), so the row must lose its 已签到 text when reused.
        startLoggedIn(PHONE).click("fra_integral_one").waitNet().click("tv_clock_integral").waitNet();
        host.click("tv_signin_clock").waitNet();
        RecyclerView days = (RecyclerView) host.find("recycler_clock");
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) days.getAdapter();
        int today = LocalDate.now().getDayOfMonth() - 1;
        RecyclerView.ViewHolder row = adapter.createViewHolder(days, 0);
        adapter.bindViewHolder(row, today);
        adapter.bindViewHolder(row, today == 0 ? 1 : 0);
        assertEquals("未签到", ((TextView) row.itemView.findViewById(R.id.tv_iclock)).getText().toString());
    }

    @Test
    public void withdrawalTakesPointsUpToTheBalance() {
        startLoggedIn(PHONE).tap("我的").waitNet();
        host.click("tv_jf");
        host.top(WithdrawActivity.class);
        assertEquals("1280", host.text("tv_balance_withdraw"));
        host.click("tv_withdraw");
        // An empty amount is refused with a toast.
        assertToast("输入积分不能为空");
        // Amounts above the balance are cut to 1280 as typed, including 99999999999, which exceeds
        // the int range.
        host.type("et_money_withdraw", "5000");
        assertEquals("1280", host.text("et_money_withdraw"));
        host.type("et_money_withdraw", "99999999999");
        assertEquals("1280", host.text("et_money_withdraw"));
        // After clearing, the all button fills in the whole balance.
        host.type("et_money_withdraw", "").click("tv_all_withdraw");
        assertEquals("1280", host.text("et_money_withdraw"));

        // Withdrawing 500 through the sb_zfb_withdraw option leaves 1280 - 500 = 780 on the Mine
        // tab, and the newest ledger entry names that channel.
        host.type("et_money_withdraw", "500").click("sb_zfb_withdraw").click("tv_withdraw").waitNet();
        assertToast("提现成功");
        host.top(MainActivity.class);
        assertEquals("780", host.text("tv_balance_mine"));
        assertEquals("积分提现(支付宝)", server.ledger.of(member()).get(0).what);

        host.click("tv_jf").click("tv_record_withdraw");
        host.top(WithdrawRecordActivity.class);
    }
}
