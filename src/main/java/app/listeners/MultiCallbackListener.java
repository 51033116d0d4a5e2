/*
 * Bridges many callback interfaces from maps, lists, keyboards, dialogs and PIN input to the
 * screen held in target. Each callback casts target to its own screen type, so an instance is only
 * valid for the callbacks that match the object it was built with. kind is read only by
 * onRightClick, where 7 picks the region screen and any other value picks the note-name screen.
 * The work ranges from forwarding to a screen method to filling inputs, returning a PIN result,
 * editing text at the cursor and updating the QR amount.
 */
package app.listeners;

import android.content.Intent;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.huawei.album.ui.AlbumActivity;
import com.huawei.astp.garsarex.ui.map.MaGoogleMap;
import com.huawei.customer.digitalpayment.miniapp.macle.maclemanager.entity.GarsarexAppInfo;
import com.huawei.customer.digitalpayment.miniapp.macle.ui.activity.GarsarexMiniAppActivity;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentQrCodeActivity;
import com.huawei.digitalpayment.fuel.resp.FuelPaymentQrCodeEntity;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentQrCodeViewModel;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;
import com.huawei.digitalpayment.payformerchant.bean.MerchantInfo;
import com.huawei.digitalpayment.topup.databinding.ActivityPayForMerchantBinding;
import com.huawei.ethiopia.finance.market.adapter.FinanceLoanMarketProductAdapter.ProductCallback;
import com.huawei.ethiopia.maplib.register.MapLocationFragment;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.contact.ChatRegionSetActivity;
import com.huawei.kbz.chat.contact.EditNoteNameActivity;
import com.huawei.kbz.ui.common.VirtualKeyboardView;
import com.huawei.module_cash.CashInputPinActivity;
import com.huawei.module_checkout.view.CheckOutPinEditText.PinCompleteListener;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.payment.mvvm.DataBindingAdapter.StringCallback;

import app.checkout.KeyEventTarget;
import app.click.ClickBinder.ClickAction;
import config.AppConfig;
import dialog.ConfirmDialogListener;

import java.util.List;
import java.util.Locale;

public final class MultiCallbackListener
        implements ClickAction,
        GoogleMap.OnCameraChangeListener,
        OnItemClickListener,
        KeyEventTarget,
        StringCallback,
        ProductCallback,
        GoogleMap.OnMapClickListener,
        ConfirmDialogListener,
        PinCompleteListener {
    // selects which target this instance serves where several share one callback
    public final int kind;
    public final Object target;

    public MultiCallbackListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void perform() {
        ((AlbumActivity) target).onAction();
    }

    @Override
    public final void onCameraChange(CameraPosition cameraPosition) {
        // Camera changes are handed to a static helper along with the map instance and the new
        // position.
        MaGoogleMap.handleCameraChange((MaGoogleMap) target, cameraPosition);
    }

    @Override
    public final void onPinComplete(String pin) {
        CashInputPinActivity activity = (CashInputPinActivity) target;
        // The PIN field is cleared first on every call, even when the PIN is empty and nothing
        // else happens.
        activity.binding.editPin.setText("");
        if (!TextUtils.isEmpty(pin)) {
            try {
                Intent intent = new Intent();
                // The PIN is returned as UTF-8 bytes under "pin" with result code -1, the value of
                // Activity.RESULT_OK, and the screen then closes.
                intent.putExtra("pin", pin.getBytes("UTF-8"));
                activity.setResult(-1, intent);
                activity.finish();
            } catch (Exception e) {
                ChatLogger.logError(e.getMessage());
            }
        }
    }

    public final void onKeyPressed(String key) {
        VirtualKeyboardView keyboard = (VirtualKeyboardView) target;
        if (keyboard.editText != null) {
            ((Vibrator) keyboard.context.getSystemService("vibrator")).vibrate(30L);
            int selectionEnd = keyboard.editText.getSelectionEnd();
            Editable text = keyboard.editText.getText();
            // Edits happen at the selection end. With "123" and the cursor after the 3,
            // BACK_COMMAND gives "12" and key "4" gives "1234". At position 0 a back press changes
            // nothing.
            if ("BACK_COMMAND".equals(key)) {
                // delete the character before the cursor
                if (selectionEnd > 0) {
                    text.replace(selectionEnd - 1, selectionEnd, "");
                }
            } else {
                text.insert(selectionEnd, key);
            }
        }
    }

    @Override
    public final void onItemClick(View view, int position, Object item) {
        DataBindingActivity activity = (PayForMerchantActivity) target;
        MerchantInfo info = (MerchantInfo) item;
        // Missing or empty ids are written as empty text. Both fields then move the cursor to the
        // end of their text; after a merchant id of "12345", for example, the cursor sits at 5.
        String merchantId = info.getMerchantId();
        String operatorId = info.getOperatorId();
        ((ActivityPayForMerchantBinding) activity.binding).inputMerchantId.getEditText()
                .setText(TextUtils.isEmpty(merchantId) ? "" : merchantId);
        ((ActivityPayForMerchantBinding) activity.binding).inputOperatorId.getEditText()
                .setText(TextUtils.isEmpty(operatorId) ? "" : operatorId);
        ((ActivityPayForMerchantBinding) activity.binding).inputMerchantId.getEditText()
                .setSelection(((ActivityPayForMerchantBinding) activity.binding).inputMerchantId.getEditText().getText().length());
        ((ActivityPayForMerchantBinding) activity.binding).inputOperatorId.getEditText()
                .setSelection(((ActivityPayForMerchantBinding) activity.binding).inputOperatorId.getEditText().getText().length());
    }

    @Override
    public final void dispatchKeyEvent(KeyEvent event) {
        FuelPaymentQrCodeActivity activity = (FuelPaymentQrCodeActivity) target;
        // Only the Enter key acts. The amount popup is dismissed before parsing, so it closes even
        // when the amount cannot be parsed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            activity.customAmountPop.dismiss();
            String amount;
            try {
                // The amount is reformatted to two decimals with an English locale so the
                // separator is a dot; for example "12.5" becomes "12.50". A non-numeric amount
                // returns here with nothing else changed.
                amount = String.format(Locale.ENGLISH, "%.2f",
                        Double.parseDouble(activity.customAmountPop.getAmount()));
            } catch (NumberFormatException e) {
                return;
            }
            // A valid amount updates the label and the QR bean, resets the selection to index 0
            // and publishes the first QR entity, or null when the list is null or empty.
            if (!TextUtils.isEmpty(amount) && AppConfig.isValidAmount(amount)) {
                activity.binding.amountText.setText(amount);
                activity.qrCodeBean.setAmount(amount);
                activity.selectedIndex = 0;
                FuelPaymentQrCodeViewModel viewModel = activity.viewModel;
                List<FuelPaymentQrCodeEntity> qrCodeList = viewModel.qrCodeEntities;
                viewModel.currentQrCodeData.setValue(
                        qrCodeList != null && qrCodeList.size() != 0 ? viewModel.qrCodeEntities.get(0) : null);
            }
        }
    }

    /**
     * The tapped row's adapter item is cast to the mini app info and launched.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ((GarsarexMiniAppActivity) target).launchMiniApp((GarsarexAppInfo) adapter.getItem(position));
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        MapLocationFragment fragment = (MapLocationFragment) target;
        Marker marker = fragment.marker;
        // Clicks are ignored until the marker exists. Then the point is stored, the marker moved
        // and the camera zoomed to level 15 around it. The address is refreshed last, after the
        // new point is stored.
        if (marker != null) {
            fragment.selectedLatLng = latLng;
            marker.setPosition(latLng);
            fragment.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F));
            fragment.updateAddress();
        }
    }

    @Override
    public final void onRightClick(String name) {
        // Kind 7 saves the region. Every other kind saves the note name, so those instances must
        // hold an EditNoteNameActivity. The name argument is not used.
        switch (kind) {
            case 7:
                ((ChatRegionSetActivity) target).saveRegion();
                return;
            default:
                ((EditNoteNameActivity) target).saveNoteName();
                return;
        }
    }
}
