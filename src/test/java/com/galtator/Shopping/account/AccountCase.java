package com.galtator.Shopping.account;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtator.Shopping.AppCase;
import com.galtator.Shopping.widget.view.LockPatternView;

import java.util.ArrayList;
import java.util.List;

/** What the account tests share: reaching Settings, reading a settings row, drawing a gesture. */
public abstract class AccountCase extends AppCase {

    /** Starts logged in as that member and opens Settings from the Mine tab. */
    protected void openSettings(String phone) {
        startLoggedIn(phone);
        host.tap("我的").waitNet();
        host.click("rlv_goSet_mine").waitNet();
        host.newToasts();
    }

    /** The picture an image view shows once its load has come in (null while it shows none). */
    protected Drawable picture(String idName) {
        ImageView image = (ImageView) host.find(idName);
        // the picture is decoded off the main thread after the network is quiet
        for (int i = 0; i < 10 && image.getDrawable() == null; i++) {
            host.waitNet();
        }
        return image.getDrawable();
    }

    /** The text a settings row shows on its left. */
    protected String leftText(String idName) {
        return texts(host.find(idName), new ArrayList<>()).get(0).getText().toString();
    }

    /** The text a settings row shows on its right. */
    protected String rightText(String idName) {
        List<TextView> texts = texts(host.find(idName), new ArrayList<>());
        return texts.get(texts.size() - 1).getText().toString();
    }

    private static List<TextView> texts(View v, List<TextView> found) {
        if (v instanceof TextView) {
            found.add((TextView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), found);
            }
        }
        return found;
    }

    /** Draws the pattern (cell indexes, e.g. "01258") on the screen's lock view with a finger. */
    protected void draw(String pattern) {
        LockPatternView lock = (LockPatternView) host.find("lockPatternView");
        if (lock.getWidth() == 0) {
            lock.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
            lock.layout(0, 0, 600, 600);
        }
        float cw = (lock.getWidth() - lock.getPaddingLeft() - lock.getPaddingRight()) / 3f;
        float ch = (lock.getHeight() - lock.getPaddingTop() - lock.getPaddingBottom()) / 3f;
        long down = SystemClock.uptimeMillis();
        float x = 0, y = 0;
        for (int i = 0; i < pattern.length(); i++) {
            int cell = pattern.charAt(i) - '0';
            x = lock.getPaddingLeft() + (cell % 3 + 0.5f) * cw;
            y = lock.getPaddingTop() + (cell / 3 + 0.5f) * ch;
            touch(lock, down, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y);
        }
        touch(lock, down, MotionEvent.ACTION_UP, x, y);
        host.waitNet();
    }

    private static void touch(View v, long down, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }
}
