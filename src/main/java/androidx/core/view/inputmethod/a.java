/*
 * One listener type serves several callback interfaces over a single stored delegate, and each
 * callback casts that delegate to the class it needs. An instance therefore works only for the
 * callbacks matching what was passed in; any other callback throws ClassCastException. Keyboard
 * visibility toggles an empty view on the airtime screen, a click action dismisses a preview
 * panel, and a navigation-bar selection is handed to NavigationUI.
 */
package androidx.core.view.inputmethod;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.digitalpayment.buyairtime.activity.BuyAirTimeActivity;
import com.huawei.digitalpayment.topup.databinding.ActivityBuyAirTimeBinding;
import com.huawei.ethiopia.finance.saving.adapter.SavingTransactionAdapter;

import app.click.ClickBinder;
import album.preview.PreviewPanel;

public final class a implements NavigationBarView.OnItemSelectedListener, ClickBinder.ClickAction, CustomKeyBroadPop.OnVisibilityChangeListener, SavingTransactionAdapter.TransactionListener {
    public final Object a;

    public a(Object delegate) {
        this.a = delegate;
    }

    /**
     * The empty view is shown (View.VISIBLE, 0) while the keyboard popup is visible and removed
     * from layout (View.GONE, 8) otherwise.
     */
    @Override
    public final void onVisibilityChanged(boolean visible) {
        ((ActivityBuyAirTimeBinding) ((BuyAirTimeActivity) this.a).binding).emptyview.setVisibility(visible ? 0 : 8);
    }

    @Override
    public final void perform() {
        ((PreviewPanel) this.a).dismiss();
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // The delegate must be a NavController; the selection result is whatever NavigationUI
        // returns.
        return NavigationUI.onNavDestinationSelected(menuItem, (NavController) this.a);
    }
}
