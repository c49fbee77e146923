package it.nordario.TyperTextView;

/**
 * Called once a TyperTextView has typed its whole text.
 */
public interface OnTyperTextFinish {
    void onTextTypingFinish();
}
