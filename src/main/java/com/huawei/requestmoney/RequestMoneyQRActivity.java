/*
 * Shows the user's request-money QR code together with the amount, the currency unit, and the
 * user's nickname and number. onCreate first injects the routed extras, then renders qrCode as a
 * square bitmap with a rounded logo overlaid, and loads the user's avatar through Glide into
 * AvatarBitmapTarget. qrBitmap and logoBitmap keep the rendered code and the decoded logo on the
 * activity.
 */
package com.huawei.requestmoney;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.huawei.digitalpayment.customer.httplib.pic.GlideApp;
import com.huawei.image.glide.Base64Mode;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.databinding.ActivityRequestMoneyQrBinding;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import java.util.Locale;

import telemetry.DensityUtils;
import com.bumptech.glide.request.RequestOptions;
import app.session2.UserCache;
import toolbar.ToolbarHelper;
import app.common2.QrCodeGenerator;

@Route(path = "/requestMoneyModule/requestMoneyQR")
public class RequestMoneyQRActivity extends DataBindingActivity<ActivityRequestMoneyQrBinding, RequestMoneyViewModel> {

    /**
     * This field and the three after it are filled from the intent extras with matching keys when
     * ARouter injects this activity.
     */
    @Autowired
    String qrCode;

    @Autowired
    String amount;

    @Autowired
    String mobileNumber;

    @Autowired
    String currencyUnit;
    /**
     * Holds the final code image, including the overlaid logo, after generateQrCode has run.
     */
    public Bitmap qrBitmap;
    /**
     * Decoded from the drawer-head icon on the first generateQrCode call and reused on later
     * calls.
     */
    public Bitmap logoBitmap;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_request_money_qr;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before generateQrCode and the setters below, because they read the fields it
        // fills. Without it, qrCode, amount and currencyUnit remain null.
        ARouter.getInstance().inject(this);
        ToolbarHelper.setup(this, getString(R.string.qr_code), R.layout.request_money_qr_toolbar);
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, getResources().getColor(R.color.colorPrimary));
        generateQrCode();
        this.binding.llAmount.setVisibility(View.VISIBLE);
        this.binding.tvAmount.setText(amount);
        String nickName = UserCache.getCustomer().getNickName();
        String phoneNumber = UserCache.getCustomer().getMsisdn();
        // Combines nickname and MSISDN as "Name (Number)". If the cached customer has no nickname,
        // String.format writes the text "null" in its place.
        this.binding.tvUserName.setText(String.format(Locale.ENGLISH, "%s (%s)", nickName, phoneNumber));
        this.binding.tvCurrencyUnit.setText(currencyUnit);

        RequestOptions options;
        Object object;
        int iconDrawerHead = com.huawei.digitalpayment.customer.baselib.R.mipmap.icon_drawer_head;
        // The drawer-head icon is used both while loading and on failure, and circleCrop makes the
        // avatar round.
        options = new RequestOptions().error(iconDrawerHead).placeholder(iconDrawerHead).circleCrop();
        String avatarName = UserCache.getCustomer().getAvatar();
        object = Base64Mode.getConsumerMode(avatarName);
        // The avatar is decoded as a Bitmap and handed to AvatarBitmapTarget, which receives this
        // activity.
        GlideApp.with(this).asBitmap().load(object).apply(options).into(new AvatarBitmapTarget(this));
    }

    public final void generateQrCode() {
        String qrCodeText = qrCode;
        // Both sides of the code use the pixel size DensityUtils returns for 213 dp, so the image
        // is square.
        int qrSize = DensityUtils.dp2px(this, 213.0F);
        qrBitmap = QrCodeGenerator.encodeQrCode(qrSize, qrSize, qrCodeText);
        // The logo is decoded only when logoBitmap is still null, so repeated calls reuse the same
        // bitmap.
        if (logoBitmap == null) {
            logoBitmap = BitmapFactory.decodeResource(getResources(), com.huawei.digitalpayment.customer.baselib.R.mipmap.icon_drawer_head);
        }
        // The logo is given rounded corners and overlaid on the code. qrBitmap is replaced by the
        // combined image, and that image is also the one the ImageView displays.
        Bitmap overlayBitmap = qrBitmap = QrCodeGenerator.overlayLogo(qrBitmap, QrCodeGenerator.toRoundedCorners(logoBitmap));
        this.binding.ivQrCode.setImageBitmap(overlayBitmap);
    }

    /**
     * Only forwards to the superclass; this screen does not handle any result itself.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
