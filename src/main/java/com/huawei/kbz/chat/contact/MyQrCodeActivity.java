/*
 * Shows the signed-in chat user's QR code screen and renders an offscreen image of the same card
 * for saving or sharing. getContentLayoutId inflates, checks and binds the layout, and initData,
 * which reads that binding, then fills in the name, wires the back, download and share buttons,
 * and asks a repository for the code through QrAvatarCallback. The qrType intent extra picks
 * between the customer variant and the openId variant, both for the request and for the card text.
 * createQrBitmap copies whatever drawable iv_code holds at call time onto a separately inflated
 * card and returns a new bitmap to the save and share callbacks.
 */
package com.huawei.kbz.chat.contact;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.astp.garsarex.ui.ActionClickRouter;
import com.huawei.astp.macle.ui.ClickDispatcher;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.http.BaseRepository;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.data.GenerateChatUserQrCodeRepository;
import com.huawei.kbz.chat.contact.model.ChatUserQrCode;
import com.huawei.kbz.chat.contact.widget.DrawableTextView;
import com.huawei.kbz.chat.databinding.ActivityMyQrcodeBinding;
import app.chat.core.ChatUtils;
import app.listeners.ClickRouter;
import app.util.AppUtils;
import app.util.ResourceText;
import app.util.SharedPreferencesHelper;

/**
 * Registered with ARouter under this path, so the screen can be opened by route.
 */
@Route(path = "/chat/my_qrcode")
public class MyQrCodeActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    /**
     * Set in getContentLayoutId; initData and createQrBitmap dereference it, so they must run
     * after that method.
     */
    public ActivityMyQrcodeBinding binding;
    public Bitmap qrBitmap;
    public final int qrSize = 160;
    /**
     * Read from the intent in initData and stays null when there is no intent or extra;
     * TextUtils.equals treats null as unequal to "customerQR", so the openId request is used.
     */
    public String qrType;

    // Inflates the layout, binds its views and sets it as the content view.
    @Override
    public final int getContentLayoutId() {
        View view = getLayoutInflater().inflate(R.layout.activity_my_qrcode, null, false);
        int id;
        // Each lookup stores its id first, so breaking out of this block leaves id naming the
        // first missing view, and the exception below reports it by resource name.
        missingId:
        {
            // The title, recent-merchant card and toolbar are only checked for presence; they are
            // not passed to the binding.
            id = R.id.chat_title;
            TextView chatTitle = ViewBindings.findChildViewById(view, id);
            if (chatTitle == null) {
                break missingId;
            }
            id = R.id.cv_recent_merchant;
            CardView cvRecentMerchant = ViewBindings.findChildViewById(view, id);
            if (cvRecentMerchant == null) {
                break missingId;
            }
            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(view, id);
            if (imageBack == null) {
                break missingId;
            }
            id = R.id.iv_code;
            ImageView ivCode = ViewBindings.findChildViewById(view, id);
            if (ivCode == null) {
                break missingId;
            }
            id = R.id.iv_qrcode_download;
            ImageView ivQrcodeDownload = ViewBindings.findChildViewById(view, id);
            if (ivQrcodeDownload == null) {
                break missingId;
            }
            id = R.id.iv_qrcode_share;
            ImageView ivQrcodeShare = ViewBindings.findChildViewById(view, id);
            if (ivQrcodeShare == null) {
                break missingId;
            }
            id = R.id.status_bar;
            View statusBar = ViewBindings.findChildViewById(view, id);
            if (statusBar == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(view, id);
            if (tvInfo == null) {
                break missingId;
            }
            id = R.id.tv_name;
            DrawableTextView tvName = ViewBindings.findChildViewById(view, id);
            if (tvName == null) {
                break missingId;
            }
            // The layout's root must be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException.
            ConstraintLayout root = (ConstraintLayout) view;
            binding = new ActivityMyQrcodeBinding(root, imageBack, ivCode, ivQrcodeDownload, ivQrcodeShare,
                    statusBar, tvInfo, tvName);
            setContentView(root);
            // The content view is already set here, so -1 is returned in place of a layout id.
            return -1;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        ChatUtils.setImmersiveStatusBar(this, false);
        // The status bar placeholder gets full width (-1 is MATCH_PARENT) and a height equal to
        // ChatUtils.getStatusBarHeight.
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(-1, ChatUtils.getStatusBarHeight(this));
        this.binding.statusBar.setLayoutParams(layoutParams);
        Intent intent = getIntent();
        if (intent != null) {
            this.qrType = intent.getStringExtra("qrType");
        }
        this.binding.tvName.setText(
                (CharSequence) SharedPreferencesHelper.getValue("", "CHAT_USER_NAME"));
        this.binding.imageBack.setOnClickListener(
                new ClickRouter(this, 16));
        this.binding.ivQrcodeDownload.setOnClickListener(
                new ActionClickRouter(this, 15));
        this.binding.ivQrcodeShare.setOnClickListener(
                new ClickDispatcher(this, 14));
        DialogManager.showLoading(this);
        String openId = (String) SharedPreferencesHelper.getValue("", "openId");
        BaseRepository<ChatUserQrCode, String> qrCodeRepository;
        // Example: qrType "customerQR" sets the phone-number hint and uses the no-argument
        // repository; any other value, null included, keeps the layout's default text and builds
        // the repository with the stored openId.
        if (TextUtils.equals(this.qrType, "customerQR")) {
            this.binding.tvInfo.setText(
                    getString(R.string.scan_qr_get_phone_number));
            qrCodeRepository = new GenerateChatUserQrCodeRepository();
        } else {
            qrCodeRepository = new GenerateChatUserQrCodeRepository(openId);
        }
        // Results arrive through QrAvatarCallback, which is given this activity.
        qrCodeRepository.sendRequest(new QrAvatarCallback(this));
    }

    /**
     * Callers own the returned bitmap, and SaveQrCallback recycles it after saving. iv_code must
     * already show the code, because the same drawable object it holds at call time is set on the
     * card.
     */
    public final Bitmap createQrBitmap() {
        View qrView =
                getLayoutInflater().inflate(R.layout.view_my_contact_qr, null, false);
        TextView titleView = (TextView) qrView.findViewById(R.id.tv_title);
        int scanHereToConnect = R.string.scan_here_to_connect_with_me;
        int defaultIndex = AppUtils.DEFAULT_INDEX;
        titleView.setText(ResourceText.getStringRes(scanHereToConnect));
        // The default title is replaced for "customerQR", matching the hint shown on screen.
        if (TextUtils.equals(this.qrType, "customerQR")) {
            titleView.setText(getString(R.string.scan_qr_get_phone_number));
        }
        ((ImageView) qrView.findViewById(R.id.iv_qr))
                .setImageDrawable(this.binding.ivCode.getDrawable());
        ((TextView) qrView.findViewById(R.id.tv_name))
                .setText((CharSequence) SharedPreferencesHelper.getValue("", "CHAT_USER_NAME"));
        TextView textView = (TextView) qrView.findViewById(R.id.user_phone);
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        String recentLoginPhoneNumber = SharedPreferencesHelper.getRecentLoginPhoneNumber();
        String strMobilePrefix = "";
        // An empty or absent number gives "()", four or fewer digits are shown whole, and longer
        // numbers keep only their last four; for example "0912345678" (10 digits) becomes
        // "(******5678)".
        if (!TextUtils.isEmpty(recentLoginPhoneNumber)) {
            if (recentLoginPhoneNumber.length() <= 4) {
                strMobilePrefix = recentLoginPhoneNumber;
            } else {
                // Mask all but the last four digits of the phone number.
                int length = recentLoginPhoneNumber.length() - 4;
                String lastDigits = recentLoginPhoneNumber.substring(length);
                StringBuilder masked = new StringBuilder();
                for (int i = 0; i < length; i++) {
                    masked.append("*");
                }
                strMobilePrefix = masked.append(lastDigits).toString();
            }
        }
        sb.append(strMobilePrefix);
        sb.append(")");
        textView.setText(sb.toString());
        qrView.measure(360, 533);
        qrView.measure(205, 205);
        // Only the sizes from the earlier passes matter here: this call pins the view to them with
        // EXACTLY specs (1073741824 is MeasureSpec.EXACTLY).
        qrView.measure(
                View.MeasureSpec.makeMeasureSpec(qrView.getMeasuredWidth(), 1073741824),
                View.MeasureSpec.makeMeasureSpec(qrView.getMeasuredHeight(), 1073741824));
        // layout gives the view its measured bounds so getWidth and getHeight below are set;
        // without it they would be 0 and createBitmap would throw.
        qrView.layout(0, 0, qrView.getMeasuredWidth(), qrView.getMeasuredHeight());
        Bitmap bitmap =
                Bitmap.createBitmap(
                        qrView.getWidth(), qrView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // -1 is opaque white, drawn first so any transparent parts of the card come out white.
        canvas.drawColor(-1);
        qrView.draw(canvas);
        return bitmap;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
