package chat.list.callbacks;

import android.view.View;

import app.contact.popup.AddMenuPopup;
import app.torlemex.ClickActionListener;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.ChatListFragment;
import com.huawei.kbz.chat.contact.model.AddMenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat list's "+" menu: add a contact, start a group chat, see new friend requests (type "7",
 * which opens through ClickActionListener case 11) and show my QR code, dropped down from the
 * menu icon.
 */
public final class AddMenuClickListener implements View.OnClickListener {
    public final ChatListFragment fragment;

    public AddMenuClickListener(ChatListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        List<AddMenuBean> items = new ArrayList<>();
        items.add(item(R.string.add_friend_menu, "/chat/add_contact", "1", false));
        items.add(item(R.string.create_group_chat_menu, "/chat/group_chat", "2", false));
        items.add(item(R.string.new_friend, "/chat/new_friend", "7", false));
        items.add(item(R.string.my_qr_code, "/chat/my_qrcode", "4", true));
        AddMenuPopup popup = new AddMenuPopup(fragment.requireContext(), items);
        popup.clickListener = new ClickActionListener(fragment, 11);
        popup.showAsDropDown(v);
    }

    /** AddMenuBean is read from JSON only, so each entry is built as its JSON form. */
    private AddMenuBean item(int title, String execute, String type, boolean last) {
        JsonObject json = new JsonObject();
        json.addProperty("addMenuTitle", fragment.getString(title));
        json.addProperty("addMenuIcon", "");
        json.addProperty("addMenuExecute", execute);
        json.addProperty("addMenuType", type);
        json.addProperty("lastItem", last);
        return new Gson().fromJson(json, AddMenuBean.class);
    }
}
