package chat.keyboard;

/**
 * Set on a VirtualKeyboardView through setOnVirtualKeyboardFinish; the keyboard's finish key reads it
 * to know which edit text's popup to close.
 */
public interface OnKeyboardFinishListener {
}
