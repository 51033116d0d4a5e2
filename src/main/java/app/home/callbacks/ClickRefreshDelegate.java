/*
 * One delegate serves two unrelated callbacks, and the meaning of primary and secondary depends on
 * which one fires. As an item click listener it expects an AtMemberPopWindow and a select listener
 * whose target is a ConversationInputPanel, and it inserts the picked group member into the input
 * as a mention. As a refresh listener it expects a HomeFragment and a HomeViewModel, and it
 * reloads home balances, functions and basic config. Passing the wrong pair for the role it is
 * registered in fails with a ClassCastException when the callback runs.
 */
package app.home.callbacks;

import android.text.TextUtils;
import android.view.View;

import androidx.camera.camera2.internal.c_2;

import app.home.helper.HomeBalanceCache;
import app.home3.HomeLoadCallback;
import app.ui.listener.ActionClickListener;
import chat.list.popups.AtMemberPopWindow;
import chat.prefs.EmptyTextWatcher;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.homev6.repository.HomeBasicConfigRepository;
import com.huawei.digitalpayment.customer.homev6.viewmodel.HomeViewModel;
import com.huawei.ethiopia.finance.repayment.dialog.LoanContractDialog.ContractListener;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.contact.widget.at.AtUserSpanHelper;
import com.huawei.kbz.chat.contact.widget.at.SelectionEditText;
import com.huawei.kbz.chat.widget.ConversationInputPanel;
import com.belrebex.chat.CYGroupMember;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Iterator;
import java.util.List;

public final class ClickRefreshDelegate implements OnRefreshListener, ContractListener, OnItemClickListener {
    /**
     * Untyped so one class can serve both roles; each callback casts these two fields to the types
     * its role needs.
     */
    public final Object primary;
    public final Object secondary;

    public ClickRefreshDelegate(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AtMemberPopWindow primary = (AtMemberPopWindow) this.primary;
        AtMemberPopWindow.AtSelectListener secondary = (AtMemberPopWindow.AtSelectListener) this.secondary;

        int i = AtMemberPopWindow.DEFAULT_FLAG;

        // The popup closes before the member is looked up, so it is dismissed even when nothing
        // gets inserted.
        primary.dismiss();
        CYGroupMember member = (CYGroupMember) adapter.getItem(position);
        // The select listener must be an ActionClickListener whose target is the input panel that
        // receives the mention.
        ConversationInputPanel panel = (ConversationInputPanel) ((ActionClickListener) secondary).target;
        if (member == null) {
            final int i2 = ConversationInputPanel.defaultFlag;
        } else {
            ContactFriendInfo friendInfo = panel.contactViewModel.getContactFriendInfo(member.getUid());
            // A mention is inserted only when the contact view model knows the member and both the
            // user name and the uid are non-empty.
            if (friendInfo != null) {
                SelectionEditText selectionEditText = panel.inputEditText;
                String nickName = friendInfo.getUserName();
                String str = member.getUid();
                int color = panel.getResources().getColor(R.color.colorEmbellishment);

                if (!TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(str)) {
                    EmptyTextWatcher emptyTextWatcher = panel.textWatcher;
                    // The text watcher is detached while the text is rewritten and reattached
                    // afterwards, so these edits don't reach it.
                    selectionEditText.removeTextChangedListener(emptyTextWatcher);
                    StringBuilder atBuilder = new StringBuilder();
                    // The builder holds "@(name:" plus the nickname plus ",id:", from which
                    // atValue is formed with the uid.
                    atBuilder.append("@(name:");
                    atBuilder.append(nickName);
                    atBuilder.append(",id:");
                    String atValue = c_2.b(atBuilder, str, ")");
                    int oldLength = selectionEditText.length();
                    int curPosition = selectionEditText.getSelectionEnd();
                    // Replace the typed '@' before the cursor with the mention markup
                    int atIndex = curPosition - 1;
                    // Requires the cursor to sit after at least one character. The single
                    // character just before it is the one that gets replaced.
                    selectionEditText.getText().replace(atIndex, curPosition, atValue);
                    // The text is set again with AtUserSpanHelper's spans so the mention is
                    // coloured. Because setText resets the selection, the cursor is placed again
                    // on the next line.
                    selectionEditText.setText(
                            AtUserSpanHelper.applyAtUserSpans(selectionEditText.getText(), color, null));
                    // Puts the cursor after the inserted mention: old length 10, cursor 5 and new
                    // length 30 give (30 − 10) + 5 = 25.
                    selectionEditText.setSelection((selectionEditText.length() - oldLength) + curPosition);
                    selectionEditText.addTextChangedListener(emptyTextWatcher);
                }
            }
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        HomeFragment fragment = (HomeFragment) this.primary;
        HomeViewModel viewModel = (HomeViewModel) this.secondary;

        // The decision uses balances read from local storage, not the network.
        List<HomeBalance> cache = fragment.balanceViewModel.repository.loadFromLocal();
        // Balances are reloaded only when at least one cached balance is not hidden
        boolean allHidden = true;
        // A null cache or an empty list leaves allHidden true, so reloadBalance is skipped.
        if (cache != null) {
            Iterator<HomeBalance> it = cache.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // A balance counts as hidden when the "homev5_nocache" preferences hold true under
                // "hide_balance_" plus its id. A missing key reads as false, so the balance counts
                // as shown.
                if (!SPUtils.getInstance("homev5_nocache")
                        .getBoolean("hide_balance_" + it.next().getBalanceId())) {
                    allHidden = false;
                    break;
                }
            }
        }
        if (!allHidden) {
            fragment.reloadBalance();
        }
        // This check runs separately from the one above: balances are loaded when the fragment
        // holds a balance the view model doesn't report having.
        if (fragment.balance != null && !fragment.balanceViewModel.hasBalance(fragment.balance)) {
            fragment.balanceViewModel.loadBalances(true);
        }
        // Functions for "Home" are not reloaded in special login mode.
        if (!HomeBalanceCache.isSpecialLoginMode()) {
            viewModel.loadFunctions("Home");
        }

        // Each refresh stores a new repository on the view model before sending its request, and
        // HomeLoadCallback receives the result.
        HomeBasicConfigRepository repository = new HomeBasicConfigRepository();
        viewModel.basicConfigRepository = repository;
        repository.sendRequest(new HomeLoadCallback(viewModel));
    }
}
