/*
 * Wraps CountDownTimer for a 60-second countdown with 1-second ticks reported to one view. start
 * cancels any running countdown first. cancel drops both the timer and the view, so no callback
 * follows it. finish cancels too but still tells the captured view that the countdown ended.
 */
package com.mivano.module_baibeibase.ui.widget;

import android.os.CountDownTimer;

/**
 * 短信验证码倒计时（60 秒）
 */
public class XSMSCountDownTimer {

    public interface ICountDownView {
        void onCountDownTick(long secondsLeft);

        void onCountDownFinish();
    }

    private CountDownTimer mTimer;
    private ICountDownView mView;

    public void start(ICountDownView view) {
        cancel();
        mView = view;
        mTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated: 59400 ms gives 59.
                mView.onCountDownTick(millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                mView.onCountDownFinish();
            }
        };
        mTimer.start();
    }

    /**
     * 立即结束倒计时
     */
    public void finish() {
        ICountDownView view = mView;
        cancel();
        if (view != null) view.onCountDownFinish();
    }

    public void cancel() {
        if (mTimer != null) mTimer.cancel();
        mTimer = null;
        mView = null;
    }
}
