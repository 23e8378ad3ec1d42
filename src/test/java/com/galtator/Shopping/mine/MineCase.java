package com.galtator.Shopping.mine;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtator.Shopping.AppCase;

import java.time.Duration;

import backend.Accounts;

/** What the Mine-area tests share: the seeded member and a few ways to look at the screen. */
abstract class MineCase extends AppCase {
    static final String PHONE = "13800000001";

    Accounts.Member member() {
        return server.accounts.byPhone(PHONE);
    }

    /** The n-th row of the list, laid out whole as a tall screen shows it. */
    static View rowView(RecyclerView list, int n) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    /** The text a badge view (RedDotImageView) draws over its icon, "" when it shows none. */
    static String badge(View v) {
        StringBuilder drawn = new StringBuilder();
        v.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.append(text);
            }
        });
        return drawn.toString();
    }

    /** Scrolls the list to its end, as a person's swipe does, and lets what that starts answer. */
    void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        host.waitNet();
    }

    /** Pulls the list in the layout down from its top, as a person's finger does, and lets go. */
    void pullToRefresh(SwipeRefreshLayout swipe) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        for (int y = 120; y <= 900; y += 40) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 300, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, 300, 900, 0));
        // The spinner's arrival starts the refresh, at the end of a view animation; Robolectric
        // draws no frames to end it, so its listener is told here.
        try {
            java.lang.reflect.Field arrival = SwipeRefreshLayout.class.getDeclaredField("mRefreshListener");
            arrival.setAccessible(true);
            ((Animation.AnimationListener) arrival.get(swipe)).onAnimationEnd(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        host.waitNet();
    }

    /** Lets the screen's delayed work (a refresh's or load-more's pause) run, then the network answer. */
    void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        host.waitNet();
    }
}
