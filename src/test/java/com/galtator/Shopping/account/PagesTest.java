/*
 * Covers screens that mostly show fixed content: the two agreement pages in RuleActivity, About,
 * the message-notification switch, and the feedback form with pictures. The agreements are reached
 * from the launch dialog and the login screen, the rest from Settings. The feedback test writes
 * two pictures to the device and picks them through the album. It then compares what the fake
 * server received, byte for byte, with the files on disk.
 */
package com.galtator.Shopping.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.galtator.Shopping.ui.activity.AboutActivity;
import com.galtator.Shopping.ui.activity.FeedbackActivity;
import com.galtator.Shopping.ui.activity.LoginActivity;
import com.galtator.Shopping.ui.activity.MessageSetActivity;
import com.galtator.Shopping.ui.activity.RuleActivity;
import com.galtator.Shopping.ui.activity.SettingActivity;
import com.galtator.Shopping.widget.view.SwitchButton;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.Accounts;

/** The agreement pages, About, the message settings and the feedback. */
public class PagesTest extends AccountCase {
    /**
     * Shared prefix of both agreement addresses; each page appends its own path.
     */
    private static final String TERMS = "http://www.terms-site.example/terms/#/pages/";

    /**
     * Checks the rule page's title and the WebView's last loaded address, then goes back and
     * expects LoginActivity, so it only suits agreements opened from the login screen or dialog.
     */
    private void assertRule(String title, String url) {
        host.top(RuleActivity.class);
        assertEquals(title, host.text("tv_rule"));
        assertEquals(url, shadowOf((WebView) host.find("web_rule")).getLastLoadedUrl());
        host.click("img_back_rule");
        host.top(LoginActivity.class);
    }

    @Test
    public void theAgreementsOpenFromTheLoginAndThePrivacyDialog() {
        host.launch();
        TextView message = (TextView) host.find("tv_message_message");
        Spanned text = (Spanned) message.getText();
        // The dialog's policy link is a clickable span inside its text, not a view with an id, so
        // the first span is clicked directly and the screen it starts is then followed.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(message);
        host.follow();
        assertRule("隐私政策", TERMS + "protocol");

        // Confirming the dialog opens the login screen, where both agreement links are checked.
        host.click("tv_message_confirm").click("tv_xieyi");
        assertRule("用户协议", TERMS + "UserAgreement");
        host.click("tv_yinsi");
        assertRule("隐私政策", TERMS + "protocol");
    }

    @Test
    public void aboutAndMessageSettingsOpenFromSettings() {
        openSettings("13800000001");
        host.click("sb_gywm_set");
        host.top(AboutActivity.class);
        assertEquals("联系客服", leftText("sb_about"));
        assertEquals("01234567890", rightText("sb_about"));
        host.click("img_back_about");

        host.click("sb_xxtz_set");
        host.top(MessageSetActivity.class);
        SwitchButton all = (SwitchButton) host.find("switch_all_mset");
        // The switch's starting state is not fixed by the test, so only the flip is asserted.
        boolean was = all.isChecked();
        host.click("switch_all_mset");
        assertEquals(!was, all.isChecked());
        host.click("img_back_mset");
        host.top(SettingActivity.class);
    }

    /** Picks the n-th picture of the album into the feedback slot. */
    private void pick(String slot, int n) {
        // Opens the album picker, checks the n-th picture by index and confirms it, which returns
        // to the feedback screen with that picture in the slot.
        host.click(slot).waitNet();
        host.click("btnCheck", n).tap("Completed").waitNet();
        host.top(FeedbackActivity.class);
    }

    @Test
    public void feedbackSendsItsTextAndPictures() throws Exception {
        // This picture's folder is used later to find each uploaded file by name.
        File one = DevicePictures.put("one.png", 0xff2bb673);
        DevicePictures.put("two.png", 0xffff5a32);
        DevicePictures.shareWithAlbum();
        openSettings("13800000001");
        host.click("sb_yjfk_set");
        host.top(FeedbackActivity.class);
        host.click("tv_signin_feedback");
        // An empty text is refused with a toast before anything is sent.
        assertToast("请输入反馈内容");

        host.type("et_feedback", "希望多些商品");
        // The counter counts characters: the six-character text gives 6 of 200.
        assertEquals("6/200", host.text("tv_num_feedback"));
        pick("img1_feedback", 0);
        pick("img2_feedback", 1);
        host.click("tv_signin_feedback").waitNet();
        assertToast("提交成功");
        host.top(SettingActivity.class);

        List<Accounts.Feedback> sent = server.accounts.feedbacks();
        assertEquals(1, sent.size());
        assertEquals("希望多些商品", sent.get(0).text);
        assertEquals(2, sent.get(0).pics.size());
        Set<String> names = new HashSet<>();
        for (String url : sent.get(0).pics) {
            // Each uploaded address ends in the file's name, so the local file is rebuilt from
            // that folder plus the name, and its bytes are compared with what the server stored.
            File picked = new File(one.getParentFile(), url.substring(url.lastIndexOf('/') + 1));
            names.add(picked.getName());
            assertArrayEquals(Files.readAllBytes(picked.toPath()), server.file(url));
        }
        // Both pictures were sent, in either order, which is why names are collected in a set.
        assertEquals(new HashSet<>(Arrays.asList("one.png", "two.png")), names);
    }
}
