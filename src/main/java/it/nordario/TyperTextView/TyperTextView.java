package it.nordario.TyperTextView;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A TextView that types its text one character at a time.
 */
public class TyperTextView extends AppCompatTextView {

    private static final long CHAR_DELAY = 30;

    private String text = "";
    private int typed;
    private OnTyperTextFinish onFinish;

    private final Runnable typer = new Runnable() {
        @Override
        public void run() {
            // A text set from outside stops the typing, and its onFinish is not called.
            if (!getText().toString().equals(text.substring(0, typed)))
                return;
            if (typed < text.length()) {
                typed++;
                setText(text.substring(0, typed));
                postDelayed(this, CHAR_DELAY);
            } else if (onFinish != null) {
                onFinish.onTextTypingFinish();
            }
        }
    };

    public TyperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces any typing in progress. onFinish may be null.
     */
    public void animateText(String text, OnTyperTextFinish onFinish) {
        removeCallbacks(typer);
        this.text = text;
        this.onFinish = onFinish;
        typed = 0;
        setText("");
        postDelayed(typer, CHAR_DELAY);
    }
}
