/*
 * Counts down on a verification-code TextView: each tick disables clicks and shows the remaining
 * seconds in grey. When the countdown finishes, the view becomes clickable again and gets back its
 * dark label.
 */
package com.bigdata.disck.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

public class MyCountDownTimer extends CountDownTimer {
    TextView tvVertification;

    public MyCountDownTimer(long millisInFuture, long countDownInterval,
                          TextView tvVertification) {
        super(millisInFuture, countDownInterval);
        this.tvVertification = tvVertification;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tvVertification.setClickable(false);
        // Integer division truncates, so 59,500 ms left shows as 59s and the last second shows as
        // 0s.
        tvVertification
                .setText("重新获取("+ millisUntilFinished / 1000 + "s)"	);
        // 设置倒计时时间和样式
        tvVertification.setTextColor(Color.parseColor("#bdbdbd"));
    }

    @Override
    public void onFinish() {
        tvVertification.setClickable(true);
        tvVertification.setText("获取验证码");
        tvVertification.setTextColor(Color.parseColor("#333333"));
    }
}
