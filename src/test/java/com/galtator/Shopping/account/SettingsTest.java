/*
 * Runs the account screens reached from Settings against the fake server. After each change it
 * checks toasts, the labels Settings shows and the server's member record. It covers the password
 * change, the phone change by password or by a code to the old number, real-name verification with
 * masked display, nickname and avatar, and logging out and deleting the account. Each test signs
 * in a seeded member first.
 */
package com.galtator.Shopping.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galtator.Shopping.other.SpUtils;
import com.galtator.Shopping.ui.activity.LoginActivity;
import com.galtator.Shopping.ui.activity.MainActivity;
import com.galtator.Shopping.ui.activity.NicknameActivity;
import com.galtator.Shopping.ui.activity.PasswordActivity;
import com.galtator.Shopping.ui.activity.SettingActivity;
import com.galtator.Shopping.ui.activity.SmrzActivity;
import com.galtator.Shopping.ui.activity.SmspActivity;
import com.galtator.Shopping.ui.activity.UpeatePassActivity;
import com.galtator.Shopping.ui.activity.YzmPhoneActivity;
import com.galtator.Shopping.ui.activity.iRevisePhoneActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import backend.Accounts;

/** Settings: password, phone, real name, nickname and avatar, log out and closing the account. */
public class SettingsTest extends AccountCase {

    @Test
    public void changeThePassword() {
        openSettings("13800000001");
        host.click("sb_czdl_set");
        host.top(UpeatePassActivity.class);
        // Identical old and new passwords are refused locally, so no waitNet is needed for the
        // toast.
        host.type("et_old_upeatpass", "123456").type("et_new_upeatpass", "123456").type("et_new2_upeatpass", "123456");
        host.click("tv_signin_upeatpass");
        assertToast("新旧密码不能相同");
        // A wrong old password passes the local check, but the server refuses it.
        host.type("et_old_upeatpass", "654321").type("et_new_upeatpass", "pass99").type("et_new2_upeatpass", "pass99");
        host.click("tv_signin_upeatpass").waitNet();
        assertToast("原密码错误");
        // Only the old field is retyped, and the new pair typed before stays in place.
        host.type("et_old_upeatpass", "123456").click("tv_signin_upeatpass").waitNet();
        assertToast("修改成功");
        host.top(SettingActivity.class);
        assertEquals("pass99", server.accounts.byPhone("13800000001").password);
    }

    /** On YzmPhoneActivity: a code to the new phone, then the change. */
    private void newPhone(String phone) {
        // Expects the new-phone screen to be on top already, then asks for a code to the new
        // number and submits it.
        host.top(YzmPhoneActivity.class);
        host.type("et_phone_yzm", phone).click("tv_cxhq_yzm").waitNet();
        assertToast("发送成功");
        host.sms("et_core_yzm").click("tv_signin_yzm").waitNet();
    }

    @Test
    public void changeThePhoneThroughThePasswordOrACodeToTheOldOne() {
        openSettings("13800000001");
        // This record is kept so the end of the test can show the same member changed its phone,
        // rather than a new record appearing.
        Accounts.Member member = server.accounts.byPhone("13800000001");
        host.click("sb_phone_set");
        assertEquals("13800000001", host.text("et_nc_rephone"));
        // The other-route link opens a dialog whose button leads to the password check.
        host.click("tv_qita_rephone").click("tv_clean_dialog");
        host.top(PasswordActivity.class);
        host.type("et_pass_password", "000000").click("tv_signin_password").waitNet();
        assertToast("密码错误");
        host.type("et_pass_password", "123456").click("tv_signin_password").waitNet();
        host.top(YzmPhoneActivity.class);
        host.type("et_phone_yzm", "1390000000").click("tv_cxhq_yzm");
        assertToast("请先填写正确手机号码");
        // another member's number is refused
        host.type("et_phone_yzm", "13800000002").type("et_core_yzm", "123456").click("tv_signin_yzm").waitNet();
        assertToast("该手机号已注册");
        newPhone("13900000001");
        assertToast("修改成功");
        host.top(SettingActivity.class);
        // Both the Settings label and the server's record show the new number.
        assertEquals("13900000001", rightText("sb_phone_set"));
        assertEquals("13900000001", member.phone);

        // The second route sends a code to the current number, as the next screen's message names
        // 13900000001.
        host.click("sb_phone_set").click("tv_signin_rephone").waitNet();
        host.top(iRevisePhoneActivity.class);
        assertEquals("验证码已发送到手机号13900000001，请在60内输入", host.text("tv_num_irephone"));
        host.sms("et_core_irephone");
        host.click("tv_signin_irephone").waitNet();
        newPhone("13900000002");
        host.top(SettingActivity.class);
        assertEquals("13900000002", rightText("sb_phone_set"));
        // The same member record now answers to the newest number, and the previous number finds
        // no one.
        assertEquals(member, server.accounts.byPhone("13900000002"));
        assertNull(server.accounts.byPhone("13900000001"));
    }

    @Test
    public void realNameIsVerifiedOnceAndShownMasked() {
        openSettings("13800000001");
        assertEquals("未认证", rightText("sb_smrz_set"));
        host.click("sb_smrz_set");
        host.top(SmrzActivity.class);
        // The 17-character number is refused locally; the retry adds a final X, making 18
        // characters, and is accepted.
        host.type("et_phone_smrz", "张三丰").type("et_core_smrz", "11010519491231002").click("tv_signin_smrz");
        assertToast("请输入有效身份证号");
        host.type("et_core_smrz", "11010519491231002X").click("tv_signin_smrz").waitNet();
        host.top(SmspActivity.class);
        // The name keeps its first and last characters with a star between. The id keeps its first
        // four and last four characters around four stars, e.g. 1101****002X.
        assertEquals("张*丰", rightText("sb_nc_smsp"));
        assertEquals("1101****002X", rightText("sb_sfzh_smsp"));
        // Going back reloads Settings, which now shows the row as verified.
        host.back().waitNet();
        assertEquals("已认证", rightText("sb_smrz_set"));
        assertEquals("11010519491231002X", server.accounts.byPhone("13800000001").idCard);
        // Once verified, the row opens the result screen instead of the form.
        host.click("sb_smrz_set");
        host.top(SmspActivity.class);
    }

    @Test
    public void newNicknameAndAvatarShowInSettingsAndOnTheMineTab() throws Exception {
        File picture = DevicePictures.put("me.png", 0xff2bb673);
        startLoggedIn("13800000001");
        host.tap("我的").waitNet();
        // no avatar yet: the picture load fails and leaves the image empty
        assertNull(picture("img_profile_mine"));
        host.click("rlv_goSet_mine").waitNet();
        assertNull(picture("iv_person_set"));
        host.click("sb_nc_set");
        host.top(NicknameActivity.class);
        host.click("tv_signin_nickname");
        assertToast("请输入昵称");
        host.type("et_nc_nickname", "绿绿").click("tv_signin_nickname").waitNet();
        host.top(SettingActivity.class);
        assertEquals("绿绿", rightText("sb_nc_set"));

        // Picking from the album uploads the picture, and the server keeps an address that ends in
        // the file's name.
        host.click("sb_tx_set").click("tv_xiangce_usdialog").waitNet();
        Accounts.Member member = server.accounts.byPhone("13800000001");
        assertTrue(member.avatar, member.avatar.endsWith("/me.png"));
        // The stored bytes must equal the file on the device, and the Settings image is then
        // loaded.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), server.file(member.avatar));
        assertNotNull(picture("iv_person_set"));

        // Back on the main screen, the Mine tab also shows the new nickname and picture.
        host.back().waitNet();
        host.top(MainActivity.class);
        assertEquals("绿绿", host.text("tv_username_mine"));
        assertNotNull(picture("img_profile_mine"));
    }

    @Test
    public void logOutThenCloseTheAccount() {
        openSettings("13800000001");
        host.click("sb_tcdl_set").click("tv_clean_dialog");
        host.top(LoginActivity.class);
        assertEquals("", SpUtils.decodeString("token"));

        host.type("et_phone_login", "13800000001").type("et_password_login", "123456");
        // cb_login switches the screen to password mode before submitting.
        host.click("cb_login").click("tv_signin_login").waitNet();
        host.tap("我的").waitNet();
        host.click("rlv_goSet_mine").waitNet();
        // Deleting the account is confirmed through the dialog; the server then drops the member,
        // so the same login fails afterwards.
        host.click("sb_zhux_set").click("tv_clean_dialog").waitNet();
        assertToast("用户注销成功！");
        host.top(LoginActivity.class);
        assertNull(server.accounts.byPhone("13800000001"));
        host.type("et_phone_login", "13800000001").type("et_password_login", "123456");
        host.click("cb_login").click("tv_signin_login").waitNet();
        assertToast("用户不存在/密码错误");
    }
}
