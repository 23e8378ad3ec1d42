/*
 * Drives the countdown with a Handler on the main looper that sends itself one message per tick.
 * start records the stop time against elapsedRealtime and queues the first message immediately, so
 * the first onTick reports nearly the full time left. Each message either calls onFinish when time
 * is up, or calls onTick and reschedules, subtracting the time onTick took. cancel sets the flag
 * and removes pending messages. It and the handler both hold the instance lock.
 */
package com.galtator.Shopping.other;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * A countdown on the main thread, like android.os.CountDownTimer, whose cancelled state
 * ({@link #mCancelled}) subclasses can read. onTick runs every countDownInterval ms until
 * millisInFuture has passed, then onFinish runs once.
 */
public abstract class CountDownTimer {

    private static final int MSG = 1;

    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private long mStopTimeInFuture;

    /** True once {@link #cancel()} has been called; start() clears it. */
    protected boolean mCancelled = false;

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public synchronized final void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }

    public synchronized final CountDownTimer start() {
        mCancelled = false;
        // A zero or negative length calls onFinish at once, synchronously, with no tick.
        if (mMillisInFuture <= 0) {
            onFinish();
            return this;
        }
        // elapsedRealtime keeps counting during deep sleep and is unaffected by wall-clock
        // changes.
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.sendMessage(mHandler.obtainMessage(MSG));
        return this;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountDownTimer.this) {
                // Stops a message that was already queued or being delivered when cancel ran.
                if (mCancelled) {
                    return;
                }
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();
                if (millisLeft <= 0) {
                    onFinish();
                    return;
                }
                long lastTickStart = SystemClock.elapsedRealtime();
                onTick(millisLeft);
                long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                long delay;
                // Example: with a 1000 ms interval, 400 ms left and an onTick that took 10 ms, the
                // next message comes in 390 ms and calls onFinish.
                if (millisLeft < mCountdownInterval) {
                    // 剩余时间不足一个间隔：到点直接结束
                    delay = millisLeft - lastTickDuration;
                    if (delay < 0) delay = 0;
                } else {
                    delay = mCountdownInterval - lastTickDuration;
                    // onTick 耗时超过一个间隔时跳到下一个间隔
                    while (delay < 0) delay += mCountdownInterval;
                }
                sendMessageDelayed(obtainMessage(MSG), delay);
            }
        }
    };
}
