/*
 * Covers the bank cards reached from Settings against the server: binding a second card next to
 * the seeded member's one, and two server refusals that must show as toasts while the screen stays
 * put. One refusal is a duplicate card; the other is an overdrawn withdrawal.
 */
package com.galtator.Shopping.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.ui.activity.AddBankCardActivity;
import com.galtator.Shopping.ui.activity.BankcardActivity;
import com.galtator.Shopping.ui.activity.WithdrawActivity;

import org.junit.Test;

/** The bank cards from Settings, and the server's refusals reaching the screen. */
public class BankCardTest extends MineCase {

    @Test
    public void bindingACardAddsItToTheList() {
        startLoggedIn(PHONE).tap("我的").waitNet().click("rlv_goSet_mine").waitNet().click("sb_zhgl_set").waitNet();
        host.top(BankcardActivity.class);
        assertEquals("银行卡(1)张", host.text("tv_size_bankc"));

        host.click("img_add_bankc").type("et_xm_addbank", "小绿").type("et_khh_addbank", "建设银行南山支行");
        // Without a card number the form is refused with a toast, checked here without waiting on
        // the network.
        host.click("tv_tj_addbank");
        assertToast("请输入有效数据");
        host.type("et_yhkh_addbank", "6217003320001234").click("tv_tj_addbank").waitNet();
        host.top(BankcardActivity.class);
        assertEquals("银行卡(2)张", host.text("tv_size_bankc"));
        RecyclerView list = (RecyclerView) host.find("recycler_bankc");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("建设银行南山支行", ((TextView) rowView(list, 1).findViewById(R.id.tv_yh_ibank)).getText());
        // Only the last four digits of 6217003320001234 are shown, as ****1234.
        assertEquals("****1234", ((TextView) rowView(list, 1).findViewById(R.id.tv_kh_ibank)).getText());
    }

    @Test
    public void serverRefusalsReachTheScreen() {
        startLoggedIn(PHONE).tap("我的").waitNet().click("rlv_goSet_mine").waitNet().click("sb_zhgl_set").waitNet();
        // This number is already bound to the seeded member, so the server refuses it and the add
        // form stays on top.
        host.click("img_add_bankc").type("et_xm_addbank", "小绿").type("et_khh_addbank", "招商银行")
                .type("et_yhkh_addbank", "6225880112345678").click("tv_tj_addbank").waitNet();
        assertToast("该银行卡已绑定");
        host.top(AddBankCardActivity.class);

        // points spent elsewhere since the withdrawal screen opened: the balance no longer covers it
        host.back().back().back();
        host.click("tv_jf");
        // Spends 1000 on the server after the withdrawal screen showed 1280, leaving 280; taking
        // the whole shown balance then overdraws, and nothing is taken.
        server.ledger.record(member(), -1000, "积分兑换", "DD1", null);
        host.click("tv_all_withdraw").click("tv_withdraw").waitNet();
        assertToast("积分不足");
        host.top(WithdrawActivity.class);
        assertEquals(280, member().integral);
    }
}
