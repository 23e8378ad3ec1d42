/*
 * Exercises the login screen's three routes against the fake server: a code login, registering a
 * new account and logging in with its password, and resetting a forgotten password. Each test
 * first confirms the launch dialog to reach LoginActivity. It then types into fields by id and
 * checks toasts, the top screen and the server's account records. waitNet follows each click that
 * sends a request, so the response is handled before anything is asserted.
 */
package com.galtator.Shopping.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.SpUtils;
import com.galtator.Shopping.ui.activity.LoginActivity;
import com.galtator.Shopping.ui.activity.MainActivity;
import com.galtator.Shopping.ui.activity.RegisterActivity;
import com.galtator.Shopping.ui.activity.UpeatePass1Activity;
import com.galtator.Shopping.ui.activity.UpeatePass2Activity;

import org.junit.Test;

/** Code login, registration and the forgotten password, from the login screen. */
public class LoginAndRegisterTest extends AccountCase {
    /**
     * The kind of code that lastCode looks up, so it returns the login code just sent rather than
     * a code of another kind.
     */
    private static final int SMS_LOGIN = 1;

    /**
     * Launching shows a dialog first, and confirming it is what opens the login screen.
     */
    private void loginScreen() {
        host.launch().click("tv_message_confirm");
        host.top(LoginActivity.class);
    }

    /**
     * Fills in phone and password and submits, but does not choose the login mode itself, so
     * callers click cb_login beforehand.
     */
    private void passwordLogin(String phone, String password) {
        host.type("et_phone_login", phone).type("et_password_login", password);
        host.click("tv_signin_login").waitNet();
    }

    @Test
    public void codeLoginSendsACodeAndLogsInWithIt() {
        loginScreen();
        host.click("register_login").click("cb_login");
        // Ten digits are refused locally: a toast appears and the button keeps its label, since no
        // countdown starts.
        host.type("et_phone_login", "1380000000").click("tv_obtaincord");
        assertToast("请先填写正确手机号码");
        assertEquals("获取验证码", host.text("tv_obtaincord"));

        host.type("et_phone_login", "13800000001").click("tv_obtaincord").waitNet();
        assertToast("发送成功");
        // After a code is sent, the button counts down; the label is passed as the assertion
        // message so a failure shows it.
        assertTrue(host.text("tv_obtaincord"), host.text("tv_obtaincord").endsWith("s后重新获取"));
        String code = server.accounts.lastCode("13800000001", SMS_LOGIN);

        // Chooses a six-digit code that is sure to differ from the real one, so the server has to
        // reject it.
        host.type("et_core_login", code.equals("000000") ? "111111" : "000000").click("tv_signin_login").waitNet();
        assertToast("验证码错误");
        host.top(LoginActivity.class);

        host.type("et_core_login", code).click("tv_signin_login").waitNet();
        host.top(MainActivity.class);
        assertToast("登录成功");
        assertEquals("小绿", Globle.userInfo.getMemberInfo().getNickName());
        // After login, the token saved in the app's storage and the one held in memory must be the
        // same.
        assertEquals(SpUtils.decodeString("token"), Globle.Token);
    }

    @Test
    public void registerThenLogInWithTheNewAccount() {
        loginScreen();
        host.click("tv_cordsign_login");
        host.top(RegisterActivity.class);
        host.type("et_phone_register", "13900000009").click("tv_obtaincord_register").waitNet();
        assertToast("发送成功");
        host.sms("et_core_register").type("et_username_register", "小紫")
                .type("et_setpassword_register", "abc123");
        // the screen sends nothing while a field is empty
        host.click("tv_signin_register").waitNet();
        // The confirmation field is still empty, so the screen stays and the server has no account
        // for the number.
        host.top(RegisterActivity.class);
        assertNull(server.accounts.byPhone("13900000009"));

        // A mismatched confirmation is caught with a toast before the matching retry registers the
        // account.
        host.type("et_okpassword_register", "abc124").click("tv_signin_register").waitNet();
        assertToast("两次输入的密码不一致");
        host.type("et_okpassword_register", "abc123").click("tv_signin_register").waitNet();
        assertToast("注册成功");
        host.top(LoginActivity.class);
        // Registration returns to the login screen, and the server keeps the nickname typed on the
        // form.
        assertEquals("小紫", server.accounts.byPhone("13900000009").nickName);

        host.click("cb_login");
        passwordLogin("13900000009", "abc123");
        host.top(MainActivity.class);
        assertEquals("小紫", Globle.userInfo.getMemberInfo().getNickName());
        assertEquals("13900000009", Globle.userInfo.getMemberInfo().getPhonenumber());
    }

    @Test
    public void forgotPasswordSetsANewOne() {
        loginScreen();
        host.click("tv_wjmm_login");
        host.top(UpeatePass1Activity.class);
        host.type("et_phone_upeatpass1", "13800000002").click("tv_cxhq_upeatpass1").waitNet();
        assertToast("发送成功");
        host.sms("et_cord_upeatpass1");
        host.click("tv_signin_upeatpass1");
        host.top(UpeatePass2Activity.class);
        // On the second screen the fields named phone and cord hold the new password and its
        // repeat. The mismatch is caught without waitNet, so it never waits on a request.
        host.type("et_phone_upeatpass2", "newpass1").type("et_cord_upeatpass2", "newpass2");
        host.click("tv_signin_upeatpass2");
        assertToast("两次密码不一致");
        host.type("et_cord_upeatpass2", "newpass1").click("tv_signin_upeatpass2").waitNet();
        assertToast("修改成功");
        host.top(LoginActivity.class);

        host.click("cb_login");
        // The old password now fails on the server, and only the new one gets past the login
        // screen.
        passwordLogin("13800000002", "123456");
        assertToast("用户不存在/密码错误");
        passwordLogin("13800000002", "newpass1");
        // Checks only that the login screen has gone, not which screen comes next.
        assertFalse(host.top() instanceof LoginActivity);
        assertEquals("newpass1", server.accounts.byPhone("13800000002").password);
    }
}
