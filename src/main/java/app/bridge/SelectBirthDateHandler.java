/*
 * Shows a date picker limited to dates between 120 and 18 years before today. Once the user
 * confirms, DialogClickListener action 0 replies with the chosen date as {"date":"yyyy-MM-dd"}.
 */
package app.bridge;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.common.widget.dialog.date.DatePickerDialog;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONObject;

@HandlerName("selectBirthDate")
public final class SelectBirthDateHandler implements ApiHandler {
    @Override
    public void execute(@NonNull ApiContext context, @NonNull JSONObject params, @NonNull ResultCallback callback) throws Exception {
        FragmentActivity activity = (FragmentActivity) context.getHostContainer().getHostActivity();
        Calendar minDate = Calendar.getInstance();
        int currentYear = minDate.get(Calendar.YEAR);
        // Only the year is moved; month and day stay at today's, so in year N the range runs from
        // today's month and day in N−120 to the same day in N−18.
        minDate.set(Calendar.YEAR, currentYear - 120);
        Calendar maxDate = Calendar.getInstance();
        maxDate.set(Calendar.YEAR, currentYear - 18);

        KeyboardUtils.hideSoftInput(activity);
        Locale locale = activity.getResources().getConfiguration().locale;
        // Sets the process-wide default locale to the activity's locale, which affects every later
        // locale-dependent format in the process, not just this dialog.
        Locale.setDefault(locale);

        DatePickerDialog datePickerDialog = new DatePickerDialog(minDate, maxDate, maxDate);

        // execute returns after showing the dialog; the page's reply depends on the confirm click.
        datePickerDialog.confirmClickListener = new DialogClickListener(datePickerDialog, callback, 0);
        datePickerDialog.show(activity.getSupportFragmentManager(), "");

    }

    @Override
    public void invoke(NativeApiContext nativeContext, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(nativeContext, params, callback);
    }

    @Override
    public String[] getApiNames() {
        return x0_2.b(this);
    }
}
