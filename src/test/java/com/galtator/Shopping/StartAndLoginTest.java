/*
 * Checks the app's start and login as a person goes through them with AppHost: the privacy dialog
 * shown until it is confirmed and remembered, password login leading to MainActivity, the checks
 * on the login fields, and where a saved token leads. Each test starts from the server seeded
 * afresh and the Globle fields cleared in AppCase.
 */
package com.galtator.Shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galtator.Shopping.other.Globle;
import com.galtator.Shopping.other.SpUtils;
import com.galtator.Shopping.ui.activity.GestureLoginActivity;
import com.galtator.Shopping.ui.activity.LoginActivity;
import com.galtator.Shopping.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The start, the privacy dialog and the password login. */
public class StartAndLoginTest extends AppCase {

    @Test
    public void withoutTokenTheLoginShowsThePrivacyDialogUntilConfirmed() {
        host.launch();
        host.top(LoginActivity.class);
        host.click("tv_message_confirm");
        // Confirming stores Share_agree as 1 in SpUtils and closes the dialog.
        assertEquals(1, SpUtils.decodeInt("Share_agree"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // After the relaunch, if the dialog came back it would be the latest one and showing; if
        // it did not, the latest is still the closed one, so the check passes only when it stays
        // away.
        host.relaunch();
        host.top(LoginActivity.class);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void passwordLoginOpensTheFiveTabs() {
        host.launch().click("tv_message_confirm");
        // The seeded member 13800000001 has the password 123456.
        host.type("et_phone_login", "13800000001").type("et_password_login", "123456");
        host.click("cb_login").click("tv_signin_login").waitNet();

        MainActivity main = host.top(MainActivity.class);
        assertToast("登录成功");
        // The token kept in SpUtils and the one held in memory must be the same.
        assertEquals(SpUtils.decodeString("token"), Globle.Token);
        assertEquals("小绿", Globle.userInfo.getMemberInfo().getNickName());
        assertEquals(5, ((RecyclerView) host.find("rv_home_navigation")).getAdapter().getItemCount());
        ViewPager pager = (ViewPager) host.find("vp_home_pager");
        // The last of the five tabs is page 4 and the second is page 1.
        host.tap("我的").waitNet();
        assertEquals(4, pager.getCurrentItem());
        host.tap("商城").waitNet();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.hasWindowFocus() || !main.isFinishing());
    }

    @Test
    public void loginChecksTheFieldsAndShowsTheServersRefusal() {
        // With empty fields the phone check fires before any request, so no waitNet is needed for
        // its toast.
        host.launch().click("tv_message_confirm").click("cb_login");
        host.click("tv_signin_login");
        assertToast("请填写手机号");

        // A wrong password reaches the server, whose refusal text is shown as the toast and no
        // token is saved.
        host.type("et_phone_login", "13800000001").type("et_password_login", "wrong").click("tv_signin_login").waitNet();
        assertToast("用户不存在/密码错误");
        host.top(LoginActivity.class);
        assertEquals("", SpUtils.decodeString("token"));
    }

    @Test
    public void savedTokenOpensMainOrTheGestureLock() {
        // The two seeded members end in different places: 13800000001 on MainActivity, 13800000002
        // on the gesture lock, which is opened with isLogin set to "login".
        startLoggedIn("13800000001");
        host.top(MainActivity.class);

        // A second start in the same test gets a fresh AppHost.
        host = new host.AppHost();
        startLoggedIn("13800000002");
        GestureLoginActivity lock = host.top(GestureLoginActivity.class);
        assertEquals("login", lock.getIntent().getStringExtra("isLogin"));
    }

    @Test
    public void anExpiredTokenGoesBackToLogin() {
        // The server no longer knows this token, so the start's network check clears it and shows
        // LoginActivity.
        SpUtils.encode("token", "no-longer-known");
        host.launch().waitNet();
        host.top(LoginActivity.class);
        assertEquals("", SpUtils.decodeString("token"));
    }
}
