package it.nordario.CountDown;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Shows the seconds left of a countdown, then calls its TimerListener.
 */
public class CountDownView extends AppCompatTextView {

    private CountDownTimer timer;
    private TimerListener timerListener;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTimerListener(TimerListener timerListener) {
        this.timerListener = timerListener;
    }

    /**
     * Stops any running countdown and starts a new one of the given milliseconds.
     */
    public void start(long millis) {
        stop();
        timer = new CountDownTimer(millis, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                setText("0");
                if (timerListener != null)
                    timerListener.timerElapsed();
            }
        }.start();
    }

    public void stop() {
        if (timer != null)
            timer.cancel();
    }
}
