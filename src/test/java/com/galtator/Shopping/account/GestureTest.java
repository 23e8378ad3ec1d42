/*
 * Drives the gesture-lock screens through the shared host, checking the on-screen prompts and the
 * fake server's stored gesture after each step. One test sets a gesture from Settings, changes it
 * after passing the old one, and then clears it with the switch. The other starts a logged-in
 * member who already has a gesture, who must pass the lock to reach the main screen. Patterns are
 * written as strings of cell indexes, and the server stores that same string.
 */
package com.galtator.Shopping.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.galtator.Shopping.ui.activity.CreateGestureActivity;
import com.galtator.Shopping.ui.activity.GestureActivity;
import com.galtator.Shopping.ui.activity.GestureLoginActivity;
import com.galtator.Shopping.ui.activity.LoginActivity;
import com.galtator.Shopping.ui.activity.MainActivity;
import com.galtator.Shopping.ui.activity.SettingActivity;
import com.galtator.Shopping.widget.view.SwitchButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The gesture lock: set, changed and cleared from Settings, and asked for at start. */
public class GestureTest extends AccountCase {

    /**
     * Reads the lock switch on the gesture settings screen, so callers first make sure
     * GestureActivity is on top.
     */
    private boolean switchOn() {
        return ((SwitchButton) host.find("switch_ssdl_gesture")).isChecked();
    }

    @Test
    public void setChangeAndClearTheGesture() {
        openSettings("13800000001");
        assertEquals("未设置", rightText("sb_ssdl_set"));
        host.click("sb_ssdl_set");
        host.top(GestureActivity.class);
        assertFalse(switchOn());

        host.click("switch_ssdl_gesture");
        host.top(CreateGestureActivity.class);
        assertEquals("请绘制手势密码", host.text("messageTv"));
        // A first draw of 0124 asks for a repeat. 0125 differs in its last cell and is rejected,
        // and the third draw matches the first, so creation completes and GestureActivity returns.
        host.draw("lockPatternView", "0124");
        assertEquals("请再次绘制手势密码", host.text("messageTv"));
        host.draw("lockPatternView", "0125");
        assertEquals("与上次绘制不一致，请重新绘制", host.text("messageTv"));
        host.draw("lockPatternView", "0124");
        host.top(GestureActivity.class);
        assertTrue(switchOn());
        assertEquals("0124", server.accounts.byPhone("13800000001").gesturePassword);

        // changing it asks for the old one first
        host.click("sb_ssma_gesture");
        // Kept so that, after the right old pattern is drawn, the test can check that this screen
        // itself finished and was not just covered by the next one.
        GestureLoginActivity check = host.top(GestureLoginActivity.class);
        assertEquals("手势修改", host.text("tv_title_logesture"));
        host.draw("lockPatternView", "036");
        assertEquals("手势密码错误，请重新绘制", host.text("messageTv"));
        // A wrong pattern leaves the check screen on top, so the user can draw again.
        host.top(GestureLoginActivity.class);
        host.draw("lockPatternView", "0124");
        assertTrue(check.isFinishing());
        host.top(CreateGestureActivity.class);
        host.draw("lockPatternView", "3456");
        host.draw("lockPatternView", "3456");
        host.top(GestureActivity.class);
        assertEquals("3456", server.accounts.byPhone("13800000001").gesturePassword);

        // Turning the switch off makes a request, so waitNet comes before reading the stored
        // gesture.
        host.click("switch_ssdl_gesture").waitNet();
        assertFalse(switchOn());
        assertEquals("", server.accounts.byPhone("13800000001").gesturePassword);
        host.back().waitNet();
        host.top(SettingActivity.class);
        assertEquals("未设置", rightText("sb_ssdl_set"));
        // the closed screen no longer listens for new gestures
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(r -> r.intentFilter.hasAction("com.galtator.Shopping.gesture")));
    }

    @Test
    public void theLockAtStartOpensMainOnlyForTheRightGesture() {
        // The second seeded member starts with a gesture, so launching goes straight to the lock,
        // and 01258 is the pattern that opens MainActivity.
        startLoggedIn("13800000002");
        host.top(GestureLoginActivity.class);
        assertEquals("手势登录", host.text("tv_title_logesture"));
        host.draw("lockPatternView", "0125");
        assertEquals("手势密码错误，请重新绘制", host.text("messageTv"));
        host.top(GestureLoginActivity.class);
        host.draw("lockPatternView", "01258");
        host.top(MainActivity.class);

        // Relaunching brings the lock back, and the forgotten-gesture button leaves it for the
        // password login screen.
        host.relaunch().click("forgetGestureBtn");
        host.top(LoginActivity.class);
    }
}
