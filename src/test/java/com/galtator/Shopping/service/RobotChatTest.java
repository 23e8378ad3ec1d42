/*
 * Drives the robot side of the customer-service screen against the shop server, using member 1's
 * stored history (server.service.of(1)) as the reference for what the screen shows. The tests
 * cover answers to questions and the votes they keep, and older history loaded by a pull with one
 * vote per answer. They also cover a picture uploaded through the media picker, and an unknown
 * token sending the member back to login. Items compare as "itemType content", the form that both
 * ChatCase.chat() and history() build.
 */
package com.galtator.Shopping.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.galtator.Shopping.http.BotConstants;
import com.galtator.Shopping.other.SpUtils;
import com.galtator.Shopping.ui.activity.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backend.Service;

/** The robot chat on the customer-service screen: answers, votes, the history and a picture. */
public class RobotChatTest extends ChatCase {
    /**
     * The first two items of each visit: the screen's greeting (type 0) and the robot's welcome
     * (type 7).
     */
    static final String GREETING = "0 机器人小智障,为您服务";
    static final String WELCOME = "7 您好，我是智能客服小智，请问有什么可以帮您？";

    /** The first member's history on the server, the same way. */
    private List<String> history() {
        // Built the same way as chat(), so the two lists compare directly.
        List<String> kept = new ArrayList<>();
        for (Service.Msg m : server.service.of(1)) {
            kept.add(m.itemType + " " + m.content);
        }
        return kept;
    }

    @Test
    public void theRobotAnswersKnownAndUnknownQuestionsAndKeepsTheVotes() {
        openChat();
        // the screen greets the member through the robot, which answers the greeting
        assertEquals(Arrays.asList(GREETING, WELCOME), chat());
        // Spaces alone count as empty, so nothing is sent.
        host.type("et_input", "   ").click("tv_send");
        assertToast("消息不能为空");

        host.type("et_input", "签到可以得积分吗").click("tv_send").waitNet();
        host.type("et_input", "今天天气怎么样").click("tv_send").waitNet();
        List<String> shown = chat();
        assertEquals(6, shown.size());
        // Shown items 2 to 5 are server items 6 to 9, since six items were kept before them.
        assertEquals(history().subList(6, 10), shown.subList(2, 6));
        assertEquals("2 签到可以得积分吗", shown.get(2));
        assertTrue(shown.get(3), shown.get(3).startsWith("7 每天在首页或“我的”中签到可得10积分"));
        assertTrue(shown.get(5), shown.get(5).startsWith("7 抱歉，这个问题我还不会回答"));

        // Rows 3 and 5 are the two robot answers; agree stores satisfaction 0 and disagree stores
        // 1, on server items 7 and 9.
        vote(3, "rela_agree");
        assertToast("评价成功");
        vote(5, "rela_noagree");
        assertToast("评价成功");
        List<Service.Msg> kept = server.service.of(1);
        assertEquals(Integer.valueOf(0), kept.get(7).satisfaction);
        assertEquals(Integer.valueOf(1), kept.get(9).satisfaction);
    }

    @Test
    public void earlierHistoryShowsOnPullAndAnAnswerTakesOneVote() {
        openChat();
        host.type("et_input", "怎么修改密码").click("tv_send").waitNet();
        // Pulling down loads the older page above this visit's items.
        host.pull("rv_content").waitNet();
        List<String> shown = chat();
        // yesterday's two questions and answers, above what this visit showed
        assertEquals(history().subList(0, 4), shown.subList(0, 4));
        assertEquals(Arrays.asList(GREETING, WELCOME), shown.subList(4, 6));
        // Eight rows: four older items, the greeting pair, this question and its answer.
        assertEquals(8, shown.size());
        assertTrue(host.text("tv_time").startsWith("昨天 "));

        // the first answer was voted on yesterday: the server takes one vote per answer
        host.click("rela_agree", 0).waitNet();
        assertToast("您已经评价过这条回答了");
        // The second shown disagree button belongs to server item 3, which then holds 1.
        host.click("rela_noagree", 1).waitNet();
        assertToast("评价成功");
        assertEquals(Integer.valueOf(1), server.service.of(1).get(3).satisfaction);

        host.pull("rv_content").waitNet();
        // A second pull finds nothing older, so the count stays at eight.
        assertEquals(8, chat().size());
    }

    @Test
    public void aPickedPictureIsUploadedAndShownAsAnImageMessage() throws Exception {
        openChat();
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "parcel.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 60x40 PNG, so that the uploaded bytes can be compared with the file.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // pick() hands the file to the result callback the picker registered when the album
        // opened.
        host.click("tv_more").click("tv_album").pick(png).waitNet();

        String sent = chat().get(2);
        assertTrue(sent, sent.startsWith("4 " + BotConstants.PIC_BASE_URL + "/files/"));
        // Skipping the two characters "4 " and the base URL leaves the /files/ path under which
        // the server keeps the bytes.
        String url = sent.substring(2 + BotConstants.PIC_BASE_URL.length());
        assertArrayEquals(Files.readAllBytes(png.toPath()), server.file(url));
        // find throws when no image view is shown, so this checks that the picture row rendered.
        host.find("iv_pic");
    }

    @Test
    public void anExpiredTokenInTheChatGoesBackToLogin() {
        openChat();
        // A token the server never issued makes the next chat request fail.
        SpUtils.encode("token", "no-longer-known");
        host.type("et_input", "积分怎么提现").click("tv_send").waitNet();
        host.top(LoginActivity.class);
        // Going back to login also clears the saved token to an empty string.
        assertEquals("", SpUtils.decodeString("token"));
    }
}
