/*
 * Toggles one help group's function list open or closed and turns its arrow to match. The clicked
 * view's tag holds the state between clicks.
 */
package login.help;

import android.view.View;

import com.huawei.digitalpayment.customer.login_module.databinding.ItemDialogLoginHelpBinding;
import com.huawei.digitalpayment.customer.login_module.widget.helpdialog.HelpFunction;
import com.huawei.digitalpayment.customer.login_module.widget.helpdialog.HelpRecyclerAdapter;

public final class HelpArrowClickListener implements View.OnClickListener {
    public final HelpRecyclerAdapter adapter;
    public final HelpFunction helpFunction;
    public final ItemDialogLoginHelpBinding binding;

    public HelpArrowClickListener(HelpRecyclerAdapter adapter, HelpFunction helpFunction, ItemDialogLoginHelpBinding binding) {
        this.adapter = adapter;
        this.helpFunction = helpFunction;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        int defaultValue = HelpRecyclerAdapter.DEFAULT_VALUE;
        // getClass throws NullPointerException if the adapter is null, before anything else runs.
        adapter.getClass();
        // if there is no help functions to display
        if (helpFunction.getList() == null || helpFunction.getList().isEmpty()) {
            return;
        }
        // A null tag means the list is collapsed. The first click shows it, sets the arrow to -90
        // degrees and stores "hide". The next click hides it, sets the arrow to 90 and clears the
        // tag.
        Object tag = v.getTag();
        // rotate the icon of arrow pointer
        binding.groupFunctionRecycler.setVisibility(tag == null ? View.VISIBLE : View.GONE);
        binding.ivArrow.setRotation(tag == null ? -90 : 90);
        v.setTag(tag == null ? "hide" : null);
    }
}
