/*
 * Builds and shows an AlertDialog from inside the constructor, fills its window with a common
 * layout and looks up the header, content and footer containers. The constructor casts this to
 * CommonDialog and writes that subclass's view fields, so every subclass must be a CommonDialog or
 * construction fails. bindContent is called after the caller has set CommonDialog's text fields.
 * It hides or fills each view from those fields and makes the dialog the buttons' click listener.
 */
package app.dialog2;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.huawei.kbz.base.R;

public abstract class BaseCommonDialog {
    public final Context context;

    public AlertDialog dialog;
    public Window window;
    public FrameLayout headerContainer;
    public FrameLayout contentContainer;
    public FrameLayout footerContainer;
    public BaseCommonDialog(Context context){
        this.context = context;
        this.dialog = new AlertDialog.Builder(context, R.style.common_dialog).create();
        dialog.setCancelable(false);
        // The dialog is shown before its window content is replaced, so the custom layout set
        // below takes the place of the AlertDialog's own content view.
        dialog.show();
        // Clearing these window flags lets views in the dialog, such as the input field, take
        // focus and bring up the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
        window = dialog.getWindow();
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_base,null,false);
        window.setContentView(view);
        headerContainer = window.findViewById(R.id.dialog_header_container);
        // The header starts hidden and empty.
        headerContainer.setVisibility(View.GONE);
        headerContainer.removeAllViews();
        contentContainer = window.findViewById(R.id.dialog_view_container);
        // Binds the content and footer views of the CommonDialog subclass
        CommonDialog commonDialog = (CommonDialog) this;
        View contentLayout = View.inflate(context, R.layout.common_dialog_content, null);
        commonDialog.imageView = contentLayout.findViewById(R.id.tv_picture);
        commonDialog.titleView = contentLayout.findViewById(R.id.tv_title);
        commonDialog.contentView = contentLayout.findViewById(R.id.tv_content);
        commonDialog.inputView = contentLayout.findViewById(R.id.etv_content);
        commonDialog.selectContainer = contentLayout.findViewById(R.id.ll_select);
        AppCompatCheckBox selectBox = contentLayout.findViewById(R.id.cb_select);
        commonDialog.leftButton = contentLayout.findViewById(R.id.tv_left);
        commonDialog.rightButton = contentLayout.findViewById(R.id.tv_right);
        contentContainer.addView(contentLayout);
        footerContainer = window.findViewById(R.id.dialog_footer_container);
        View footerLayout = View.inflate(context, R.layout.common_dialog_footer_btn, null);
        // The footer's buttons overwrite the ones taken from the content layout, so the button
        // fields and bindContent act on the footer buttons.
        commonDialog.leftButton = footerLayout.findViewById(R.id.tv_left);
        commonDialog.rightButton = footerLayout.findViewById(R.id.tv_right);
        footerContainer.addView(footerLayout);
    }

    public final void bindContent() {
        CommonDialog commonDialog = (CommonDialog) this;
        commonDialog.imageView.setVisibility(View.GONE);
        // TextUtils.isEmpty(null) is true, so this branch always hides the title. The input view
        // below is hidden the same way, and the image and select row are always hidden.
        if (TextUtils.isEmpty(null)) {
            commonDialog.titleView.setVisibility(View.GONE);
        } else {
            commonDialog.titleView.setText(Html.fromHtml(null));
        }
        // Content is rendered as HTML and aligned with the subclass's gravity. Null or empty
        // content hides the view.
        if (TextUtils.isEmpty(commonDialog.content)) {
            commonDialog.contentView.setVisibility(View.GONE);
        } else {
            commonDialog.contentView.setText(Html.fromHtml(commonDialog.content));
            commonDialog.contentView.setGravity(commonDialog.gravity);
        }
        if (TextUtils.isEmpty(null)) {
            commonDialog.inputView.setVisibility(View.GONE);
        } else {
            commonDialog.inputView.setHint(null);
        }
        commonDialog.selectContainer.setVisibility(View.GONE);
        // A button is shown only when its text is non-empty. A button with no text is gone and
        // gets no listener.
        if (TextUtils.isEmpty(commonDialog.leftText)) {
            commonDialog.leftButton.setVisibility(View.GONE);
        } else {
            commonDialog.leftButton.setText(commonDialog.leftText);
            commonDialog.leftButton.setOnClickListener(commonDialog);
        }
        if (TextUtils.isEmpty(commonDialog.rightText)) {
            commonDialog.rightButton.setVisibility(View.GONE);
        } else {
            commonDialog.rightButton.setText(commonDialog.rightText);
            commonDialog.rightButton.setOnClickListener(commonDialog);
        }
    }
}
