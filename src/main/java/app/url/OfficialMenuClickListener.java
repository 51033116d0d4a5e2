/*
 * Handles taps on an official account's bottom menu in the input panel. It first puts the
 * account's name and id into a bundle, as OfficialAccountDismissListener does. It then acts on the
 * tapped BottomMenuBean: it opens the item's submenu in the same dialog, sends a button click
 * through the chat client, or routes the item's execute string. Items with no submenus close the
 * dialog first.
 */
package app.url;

import android.app.Dialog;
import android.os.BaseBundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.OfficialButtonCallback;
import app.im.ImManager;
import app.route.RouteUtils;
import chat.officialaccount.OfficialAccountEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.huawei.bank.transfer.activity.OnItemClickDispatcher;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.adapter.BottomSubMenuAdapter;
import com.huawei.kbz.chat.chat_room.model.BottomMenuBean;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.chat.widget.ConversationInputPanel;
import com.belrebex.chat.CYClient;

import java.util.List;

public final class OfficialMenuClickListener implements OnItemClickListener {
    public final long accountId;
    public final ConversationInputPanel panel;

    public OfficialMenuClickListener(ConversationInputPanel panel, long accountId) {
        this.panel = panel;
        this.accountId = accountId;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        int i = ConversationInputPanel.defaultFlag;
        ConversationInputPanel conversationInputPanel = panel;
        ChatRepository mIns = ChatRepository.Holder.INSTANCE;
        long j = accountId;
        OfficialAccountEntity chatRoomInfo = mIns.getChatRoomInfo(j);
        BaseBundle bundle = androidx.appcompat.widget.a.c("official account name", "");
        if (chatRoomInfo != null) {
            bundle.putString("official account name", chatRoomInfo.name);
        }
        bundle.putString("official account id", String.valueOf(j));
        List<BottomMenuBean> list = conversationInputPanel.bottomMenuBeans;
        // pos must index bottomMenuBeans, so that list has to be the one the adapter shows. When
        // the list or the tapped item is null, only the bundle is built.
        if (list != null && list.get(pos) != null) {
            List<BottomMenuBean.SubMenu> subMenus = conversationInputPanel.bottomMenuBeans.get(pos).getSubMenus();
            // An item with no submenus dismisses the dialog whatever its type, and its action
            // below still runs.
            if (subMenus.size() <= 0) {
                Dialog dialog = conversationInputPanel.bottomMenuDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            int menuType = conversationInputPanel.bottomMenuBeans.get(pos).getMenuType();
            // Type 0 with an empty submenu list does nothing beyond the dismissal above.
            if (menuType == 0 && subMenus.size() > 0) {
                BottomSubMenuAdapter bottomSubMenuAdapter = new BottomSubMenuAdapter(R.layout.bottom_menu_item, subMenus);
                conversationInputPanel.menuTitle.setVisibility(View.GONE);
                conversationInputPanel.subMenuTitle.setVisibility(View.VISIBLE);
                conversationInputPanel.subMenuTitle.setText(conversationInputPanel.bottomMenuBeans.get(pos).getMenuTitle());
                conversationInputPanel.subMenuBackArrow.setVisibility(View.VISIBLE);
                ((ConstraintLayout) conversationInputPanel.bottomMenuView.findViewById(R.id.title_bar)).setOnClickListener(new BackToMenuClickListener(conversationInputPanel));
                // Submenu taps go to OnItemClickDispatcher with this submenu list. The title bar,
                // set just above, returns to the top-level menu through BackToMenuClickListener.
                bottomSubMenuAdapter.setOnItemClickListener(new OnItemClickDispatcher(conversationInputPanel, subMenus));
                conversationInputPanel.bottomMenuRecycler.setAdapter(bottomSubMenuAdapter);
                // The same dialog is shown again, now listing the submenu instead of the top-level
                // items.
                conversationInputPanel.bottomMenuDialog.show();
            } else if (menuType == 1) {
                ImManager.getInstance();
                int menuId = conversationInputPanel.bottomMenuBeans.get(pos).getMenuId();
                // The account id and the item's menu id are sent, e.g. account 1024 and menu 7
                // give clickOfficialButton(1024, 7, -1, ...).
                CYClient.getInstance().clickOfficialButton(j, menuId, -1, new OfficialButtonCallback());
            } else if (menuType == 2) {
                ImManager.getInstance();
                conversationInputPanel.bottomMenuBeans.get(pos).getExecute();
            } else if (menuType == 3) {
                ImManager.getInstance();
                String execute = conversationInputPanel.bottomMenuBeans.get(pos).getExecute();
                // The execute string goes to the router with the other arguments null; types
                // outside 0 to 3 take no action here.
                RouteUtils.route(null, execute, null, null);
            }
        }
        mIns.getChatRoomInfo(j);
    }
}
