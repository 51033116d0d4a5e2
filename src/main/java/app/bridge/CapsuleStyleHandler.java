/*
 * Restyles the host Activity's toolbar capsule for the bridge call capsuleStyle. It finds the
 * close and menu icons, the divider and the capsule button's GradientDrawable background, then
 * applies one of two fixed looks chosen by the style parameter. Style 0 uses the default icons, a
 * status bar with dark icons, the capsule default fill, and color_1A000000 for both the 0.5dp
 * stroke and the divider. Style 1 uses white icons, a status bar with light icons, a
 * color_1A000000 fill, and color_33FFFFFF for the stroke and divider. Success is sent only after
 * one of these looks is applied.
 */
package app.bridge;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;
import androidx.core.location.i_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import density.DensityUtil;
import com.blankj.utilcode.util.BarUtils;

import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

import org.json.JSONObject;

@HandlerName("capsuleStyle")
public final class CapsuleStyleHandler implements ApiHandler {

    @Override
    public final void execute(@NonNull ApiContext apiContext, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        // optInt yields 0 when style is absent or not a number, so a call without it gets style 0.
        int style = params.optInt("style");
        Activity hostActivity = apiContext.getHostContainer().getHostActivity();
        ImageView close = (ImageView) hostActivity.findViewById(R.id.toolbar_close);
        ImageView menu = (ImageView) hostActivity.findViewById(R.id.toolbar_menu);
        View divider = hostActivity.findViewById(R.id.divider);
        // The background drawable is cast and changed in place, so setColor and setStroke recolor
        // the capsule button without assigning a new drawable.
        GradientDrawable bkg = (GradientDrawable) hostActivity.findViewById(R.id.toolbar_btn).getBackground();
        switch (style) {
            case 0:
                menu.setImageResource(R.drawable.mini_app_more_init);
                close.setImageResource(R.drawable.mini_app_close_init);
                BarUtils.setStatusBarLightMode(hostActivity, true);
                bkg.setColor(hostActivity.getResources().getColor(R.color.capsule_default_color));
                int colorId = R.color.color_1A000000;
                bkg.setStroke(DensityUtil.dpToPx(hostActivity, 0.5f), hostActivity.getResources().getColor(colorId));
                divider.setBackgroundColor(hostActivity.getResources().getColor(colorId));
                break;
            case 1:
                menu.setImageResource(R.drawable.mini_app_more_white);
                close.setImageResource(R.drawable.icon_mini_app_close_white);
                BarUtils.setStatusBarLightMode(hostActivity, false);
                bkg.setColor(hostActivity.getResources().getColor(R.color.color_1A000000));
                int colorId1 = R.color.color_33FFFFFF;
                bkg.setStroke(DensityUtil.dpToPx(hostActivity, 0.5f), hostActivity.getResources().getColor(colorId1));
                divider.setBackgroundColor(hostActivity.getResources().getColor(colorId1));

                break;
            // Any other number, such as 2 or -1, leaves every view untouched and returns before
            // the success callback is reached.
            default:
                i_2.a("errMsg", "setCapsuleStyle failed. style value invalid", callback);
                return;
        }
        callback.success(new JSONObject().put("errMsg", "setCapsuleStyle ok"));
    }

    // Shared handling for calls coming from the native API context
    @Override
    public final void invoke(NativeApiContext nativeApiContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeApiContext, params, callback);
    }

    /**
     * Returns the same array as the interface's default getApiNames, which also calls
     * x0_2.b(this).
     */
    @Override
    public final String[] getRequiredPermissions() {
        return x0_2.b(this);
    }

}
