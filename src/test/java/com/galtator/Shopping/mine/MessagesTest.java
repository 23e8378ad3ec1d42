/*
 * Seeds eleven account notices for the member, then follows them from the messages tab's per-type
 * row and its unread badge into the notices screen. That screen pages ten at a time, marks what it
 * shows as read and can clear the type. Badges are read through MineCase.badge, and clearing is
 * checked in server.messages as well. The second test makes every notices request fail and checks
 * that the page number and the rows survive.
 */
package com.galtator.Shopping.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.Shopping.R;
import com.galtator.Shopping.ui.activity.MainActivity;
import com.galtator.Shopping.ui.activity.NoticeActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import backend.Messages;
import backend.ShopServer;

/** The messages tab and one type's notices: paged, read and cleared. */
public class MessagesTest extends MineCase {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void messagesTabCountsTheUnreadAndNoticesPageReadAndClear() {
        // The badge below expects 12, one more than added here, so one unread account notice is
        // already seeded.
        for (int i = 1; i <= 11; i++) {
            server.messages.add(member(), "账户通知", "积分变动提醒" + i);
        }
        startLoggedIn(PHONE).tap("消息").waitNet();
        RecyclerView types = (RecyclerView) host.find("recy_three");
        assertEquals(3, types.getAdapter().getItemCount());
        View account = rowView(types, 1);
        assertEquals("账户通知", text(account, R.id.tv_content1_imessage));
        // The type row previews the newest notice.
        assertEquals("积分变动提醒11", text(account, R.id.tv_content2_imessage));
        assertEquals("12", badge(account.findViewById(R.id.img_imessage)));

        host.row("recy_three", 1).waitNet();
        host.top(NoticeActivity.class);
        assertEquals("账户通知", host.text("tv_title_notice"));
        RecyclerView notices = (RecyclerView) host.find("recycler_notice");
        assertEquals(10, notices.getAdapter().getItemCount());
        host.back().waitNet();
        // Reading the first page of 10 leaves 12 - 10 = 2 unread.
        assertEquals("2", badge(rowView(types, 1).findViewById(R.id.img_imessage)));

        host.row("recy_three", 1).waitNet();
        host.pull("refresh_notice", 0, true).waitNet();
        // Looked up again because the notices screen opened above is a new activity.
        notices = (RecyclerView) host.find("recycler_notice");
        assertEquals(12, notices.getAdapter().getItemCount());
        // Notices are listed newest first, so the 11th row is the oldest notice added here.
        assertEquals("积分变动提醒1", text(rowView(notices, 10), R.id.tv_content_inotice));

        host.click("tv_clear_notice").click("tv_clean_dialog").waitNet();
        host.top(MainActivity.class);
        // Clearing drops the whole type, so the next type moves up to index 1.
        assertEquals(2, types.getAdapter().getItemCount());
        assertEquals("配送通知", text(rowView(types, 1), R.id.tv_content1_imessage));
        for (Messages.Message m : server.messages.of(member())) {
            assertFalse(m.type.equals("账户通知"));
        }
    }

    @Test
    public void noticesKeepTheirListAndPageWhenTheNextPageFails() {
        for (int i = 1; i <= 11; i++) {
            server.messages.add(member(), "账户通知", "积分变动提醒" + i);
        }
        startLoggedIn(PHONE).tap("消息").waitNet().row("recy_three", 1).waitNet();
        List<Integer> asked = new ArrayList<>();
        server.on("GET", "mall/message", call -> {
            asked.add(call.intParam("current", 1));
            throw new ShopServer.Fail("失败");
        });
        // Every pull fails: both ask for page 2, the toast shows the server's message and the
        // first 10 rows stay.
        host.pull("refresh_notice", 0, true).waitNet();
        assertToast("失败");
        assertEquals(10, rows("recycler_notice"));
        host.pull("refresh_notice", 0, true).waitNet();
        assertEquals(List.of(2, 2), asked);
    }
}
