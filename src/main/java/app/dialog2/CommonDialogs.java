/*
 * Static helpers that create a CommonDialog, set its content, alignment, button texts and
 * listeners, and then call bindContent. The fields must be set before that call because
 * bindContent reads them. showConfirmDialog centres the content and can show two buttons.
 * showMessageDialog aligns the content left and shows only the right button. toResult changes a
 * coroutine completion state into a Kotlin Result value.
 */
package app.dialog2;

import android.content.Context;
import android.view.Gravity;

import kotlinx.coroutines.CompletedExceptionally;
import dialog.ConfirmDialogListener;
import app.listener.LeftClickListener;

import kotlin.ResultKt;

public final class CommonDialogs {

    public static void showConfirmDialog(Context context, String content, String leftBtnText, LeftClickListener leftClickListener, String rightBtnText,
                                         ConfirmDialogListener confirmDialogListener) {
        CommonDialog dialog = new CommonDialog(context);
        dialog.content = content;
        dialog.gravity = Gravity.CENTER;
        dialog.leftText = leftBtnText;
        dialog.leftListener = leftClickListener;
        dialog.rightText = rightBtnText;
        dialog.rightListener = confirmDialogListener;
        dialog.bindContent();
    }

    public static void showMessageDialog(Context context, String content, String btnText){
        CommonDialog dialog = new CommonDialog(context);
        dialog.content = content;
        // The right listener is null, so tapping the only button just closes the dialog.
        dialog.gravity = Gravity.LEFT;
        dialog.rightText = btnText;
        dialog.rightListener = null;
        dialog.bindContent();
    }

    /**
     * A CompletedWithException state becomes a failure Result holding its cause. Any other state
     * becomes the success value. (Seen from Java, a boxed Result is its value or failure itself.)
     */
    public static final Object toResult(Object state) {
        return state instanceof CompletedExceptionally
                ? ResultKt.createFailure(((CompletedExceptionally) state).cause)
                : state;
    }
}
