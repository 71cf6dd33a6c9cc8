package core.fuel.app.util.timer;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts 60 seconds down on the "get code" button after an SMS code is sent. The button is
 * disabled and shows the seconds left ("59s"), then gets its text back and can be pressed again.
 */
public class SmsCountDownTimer extends CountDownTimer {

    private TextView textView;
    private CharSequence text;

    public SmsCountDownTimer(TextView textView) {
        super(60 * 1000L, 1000L);
        this.textView = textView;
    }

    /**
     * Points the countdown at the button; takes effect from the next tick.
     */
    public void bindTextView(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The first tick comes at once on start; it keeps the button's own text for the end.
        if (textView.isEnabled()) {
            text = textView.getText();
            textView.setEnabled(false);
        }
        textView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setText(text);
        textView.setEnabled(true);
    }
}
