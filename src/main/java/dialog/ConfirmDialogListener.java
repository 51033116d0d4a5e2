package dialog;

/**
 * Told when the right (confirm) button of a common dialog is tapped, with the dialog's text.
 */
public interface ConfirmDialogListener {
    void onRightClick(String content);
}
