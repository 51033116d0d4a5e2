package toolbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.payment.mvvm.R;

/**
 * Puts a toolbar layout (a back button and a title) into the screen's action bar.
 */
public final class ToolbarHelper {
    private ToolbarHelper() {
    }

    public static void setup(AppCompatActivity activity, String title, int layoutId) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        // The bar's own themed context, so the title reads in the bar's text colour.
        View view = LayoutInflater.from(actionBar.getThemedContext()).inflate(layoutId, null);
        ((TextView) view.findViewById(R.id.toolbar_title)).setText(title);
        view.findViewById(R.id.toolbar_back).setOnClickListener(v -> activity.onBackPressed());
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(view, new ActionBar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
