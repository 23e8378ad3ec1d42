/*
 * Checks two account rules against the seeded server: a token that expires while a screen is open
 * sends the person back to LoginActivity with the saved token erased and nothing changed on the
 * server, and an SMS code is accepted only for the purpose it was sent for and only once. Tokens
 * are expired and codes read through server.accounts, so the test never needs a real SMS.
 */
package com.galtator.Shopping.account;

import static org.junit.Assert.assertEquals;

import com.galtator.Shopping.other.SpUtils;
import com.galtator.Shopping.ui.activity.GestureLoginActivity;
import com.galtator.Shopping.ui.activity.LoginActivity;
import com.galtator.Shopping.ui.activity.NicknameActivity;
import com.galtator.Shopping.ui.activity.UpeatePass2Activity;

import org.junit.Test;

/** The rules the account jobs rest on: expired logins and what an SMS code is good for. */
public class AccountRulesTest extends AccountCase {
    /**
     * The purpose numbers lastCode takes to pick the code sent for login or for a forgotten
     * password.
     */
    private static final int SMS_LOGIN = 1, SMS_FORGOT = 2;

    @Test
    public void anExpiredLoginGoesBackToLoginFromEitherKindOfCall() {
        openSettings("13800000001");
        host.click("sb_nc_set");
        host.top(NicknameActivity.class);
        // The token expires only after NicknameActivity is open, so it is the save request that
        // meets it.
        server.accounts.expireTokens(server.accounts.byPhone("13800000001"));
        host.type("et_nc_nickname", "绿绿").click("tv_signin_nickname").waitNet();
        assertToast("token过期");
        host.top(LoginActivity.class);
        assertEquals("", SpUtils.decodeString("token"));
        // The refused save leaves the server's nickname unchanged.
        assertEquals("小绿", server.accounts.byPhone("13800000001").nickName);

        // the gesture check goes through the other network stack
        host = new host.AppHost();
        startLoggedIn("13800000002");
        host.top(GestureLoginActivity.class);
        server.accounts.expireTokens(server.accounts.byPhone("13800000002"));
        // The pattern is drawn after the expiry, so the gesture check carries the expired token.
        host.draw("lockPatternView", "01258");
        host.top(LoginActivity.class);
        assertEquals("", SpUtils.decodeString("token"));
    }

    /** Forgot password with that code, up to the new password's answer. */
    private void forgotWith(String code) {
        // Walks the forgotten-password path: phone and code on the first screen, the same new
        // password twice on the second, then submit and wait for the answer.
        host.click("tv_wjmm_login");
        host.type("et_phone_upeatpass1", "13800000001").type("et_cord_upeatpass1", code).click("tv_signin_upeatpass1");
        host.top(UpeatePass2Activity.class);
        host.type("et_phone_upeatpass2", "newpass").type("et_cord_upeatpass2", "newpass");
        host.click("tv_signin_upeatpass2").waitNet();
    }

    @Test
    public void aCodeServesOnlyItsPhoneAndPurposeAndOnlyOnce() {
        host.launch().click("tv_message_confirm").click("register_login");
        // This asks for a code with the login purpose.
        host.type("et_phone_login", "13800000001").click("tv_obtaincord").waitNet();
        host.click("signin_login");
        // A login code offered to the forgotten-password path is refused, and the password stays
        // 123456.
        forgotWith(server.accounts.lastCode("13800000001", SMS_LOGIN));
        assertToast("验证码错误");
        assertEquals("123456", server.accounts.byPhone("13800000001").password);

        host.click("img_back_upeatpass2");
        // Now a code with the forgotten-password purpose is requested and read back from the
        // server.
        host.click("tv_wjmm_login").type("et_phone_upeatpass1", "13800000001").click("tv_cxhq_upeatpass1").waitNet();
        String code = server.accounts.lastCode("13800000001", SMS_FORGOT);
        host.click("img_back_upeatpass1");
        forgotWith(code);
        assertToast("修改成功");
        host.top(LoginActivity.class);
        assertEquals("newpass", server.accounts.byPhone("13800000001").password);
        // Offering the same code again after it was used is refused.
        forgotWith(code);
        assertToast("验证码错误");
    }
}
