package app.listener;

/**
 * The left button of a confirm dialog (CommonDialog); gets the dialog's text.
 */
public interface LeftClickListener {
    void onLeftClick(String text);
}
