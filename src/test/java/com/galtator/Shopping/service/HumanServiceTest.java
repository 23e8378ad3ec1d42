/*
 * Drives the customer-service screen against the chat server from ChatServer.startOnce, with a raw
 * socket acting as a second member. The main test queues the member behind that session, has the
 * agent take them, exchanges one message each way and answers a rating request. The second test
 * points the chat at a port nobody listens on and checks the reconnect notice. ChatCase.until()
 * repeats waitNet because the server replies on its own threads.
 */
package com.galtator.Shopping.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.galtator.Shopping.R;
import com.galtator.Shopping.ui.activity.KFuAct;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import backend.ChatServer;
import backend.Service;

/** The human agent on the customer-service screen, over the chat server. */
public class HumanServiceTest extends ChatCase {
    /**
     * Set before each test and used by both tests to read the port and to act as the agent.
     */
    private ChatServer chat;

    @Before
    public void startTheChatServer() {
        chat = ChatServer.startOnce();
    }

    /** The chat closes, as a person leaves it (its connection with it). */
    @After
    public void leaveTheChat() {
        // Only when the chat is still on top; follow() runs the looper so the finish actually
        // happens before the next test.
        if (host.top() instanceof KFuAct) {
            host.top().finish();
            host.follow();
        }
    }

    @Test
    public void theAgentTakesTheMemberFromTheQueueChatsAndGetsTheRating() throws Exception {
        try (Socket other = new Socket("127.0.0.1", chat.port())) {
            // another member is being served first
            other.getOutputStream().write("{\"msgCode\":\"01\",\"data\":{\"memberId\":\"2\",\"memberName\":\"小蓝\"}}\n"
                    .getBytes(StandardCharsets.UTF_8));
            // Blocks until the server answers the other member's line, so that session exists
            // before this member asks.
            new BufferedReader(new InputStreamReader(other.getInputStream(), StandardCharsets.UTF_8)).readLine();
            openChat();
            // Before a human is requested, the rating button only toasts.
            host.click("rela_pj");
            assertToast("暂无人工服务");

            host.click("rela_rengong");
            until(() -> last().startsWith("0 当前排队"));
            assertEquals("0 当前排队人数:1    当前排队位置:1", last());
            // Once queued, the human-service button is hidden.
            assertEquals(View.GONE, host.top().findViewById(R.id.rela_rengong).getVisibility());
            chat.next();
            until(() -> last().equals("0 小绿您好，客服小美为您服务，请问有什么可以帮您？"));
        }
        ChatServer.Session session = chat.current();
        // The agent's current session is member 1, the logged-in one, not the socket's member 2.
        assertEquals(1, session.memberId);

        host.type("et_input", "我的订单还没发货").click("tv_send");
        // The agent only answers after hearing the text.
        until(() -> session.heard.contains("我的订单还没发货"));
        chat.say("马上为您查询");
        until(() -> last().equals("1 马上为您查询"));
        List<Service.Msg> kept = server.service.of(1);
        // The member's line is stored as type 2 and the agent's as type 1, at positions 6 and 7
        // after the six items kept before them.
        assertEquals("2 我的订单还没发货", kept.get(6).itemType + " " + kept.get(6).content);
        assertEquals("1 马上为您查询", kept.get(7).itemType + " " + kept.get(7).content);

        chat.askRating();
        until(() -> last().equals("0 客服发来的评价邀请"));
        View stars = host.find("rating_bar");
        float third = stars.getWidth() / 2f;
        // A down and an up at the middle of the bar act as a tap; y of 5 keeps the touch inside
        // it, and the server later records "3".
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, third, 5, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, third, 5, 0));
        host.type("ed_remark", "回复很快").click("tv_ok_dl");
        assertToast("评价成功");
        // The rating reaches the server asynchronously, so the test waits before comparing.
        until(() -> session.score != null);
        assertEquals("3", session.score);
        assertEquals("回复很快", session.comment);
        assertEquals(View.GONE, host.top().findViewById(R.id.rela_pj).getVisibility());
    }

    @Test
    public void aChatServerThatIsDownShowsTheReconnectingNotice() throws Exception {
        int down;
        // Port 0 binds a free port, and closing it leaves that port with nothing listening.
        try (ServerSocket s = new ServerSocket(0)) {
            down = s.getLocalPort();
        }
        System.setProperty("shop.chat.port", String.valueOf(down));
        openChat();
        host.type("et_input", "我的订单还没发货").click("rela_rengong");
        // the notice is the member's to read, once, and what they typed stays
        String notice = "0 连接断开,重连中,请稍后...";
        until(() -> last().equals(notice));
        // Two more waits give a repeated notice the chance to appear before the count.
        host.waitNet().waitNet();
        assertEquals(1, chat().stream().filter(notice::equals).count());
        assertEquals("我的订单还没发货", host.text("et_input"));
        assertTrue(host.newToasts().isEmpty());
    }
}
