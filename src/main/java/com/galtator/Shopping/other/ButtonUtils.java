package com.galtator.Shopping.other;

/**
 * Drops a second tap on the same view that comes within {@link #DIFF} ms of the first.
 */
public class ButtonUtils {

    /** 两次点击的最小间隔（毫秒） */
    private static final long DIFF = 1000;
    private static long lastClickTime = 0;
    private static int lastButtonId = -1;

    /**
     * True when the view with this id was also the last one tapped, less than DIFF ms ago. A
     * dropped tap does not restart the interval.
     */
    public static boolean isFastClick(int buttonId) {
        long time = System.currentTimeMillis();
        if (lastButtonId == buttonId && lastClickTime > 0 && time - lastClickTime < DIFF) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
