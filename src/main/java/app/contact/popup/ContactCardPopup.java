/*
 * Full-screen, focusable confirmation popup that shows a contact's name and avatar next to the
 * content being shared, and calls ContactCardCallback.onSend when send is pressed. The first
 * constructor fills a contact-card layout with share text and a Base64Mode avatar. The second
 * fills a mini-program card layout with a title and an optional icon. In both, cancel only
 * dismisses, and send runs the callback before dismissing.
 */
package app.contact.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.huawei.image.glide.Base64Mode;
import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;

import app.image.ImageLoader;

public final class ContactCardPopup extends PopupWindow {

    /**
     * Single hook, run when send is pressed and before the popup closes.
     */
    public interface ContactCardCallback {
        void onSend();
    }

    public ContactCardPopup(Context context, ContactFriendInfo contact, ContactCardCallback callback, String shareContent) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_chat_contact_card, null);
        setContentView(view);
        // MATCH_PARENT in both directions makes the popup cover the whole window; the transparent
        // background leaves the layout to decide what is visible.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dismiss();
            }
        });

        view.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The callback runs while the popup is still showing; the window is dismissed
                // afterwards.
                callback.onSend();
                dismiss();
            }
        });

        TextView tvName = view.findViewById(R.id.tv_name);
        tvName.setText(contact.getUserName());
        ImageView iv = view.findViewById(R.id.iv_profile);
        // The avatar value is wrapped in a Base64Mode tagged "chat-avatar", and the same
        // placeholder drawable is passed for both placeholder arguments.
        Base64Mode mode = new Base64Mode(contact.getAvatar(), "chat-avatar");
        int placeholder = com.huawei.module_checkout.R.mipmap.icon_send_money_drawer_head;
        ImageLoader.loadWithPlaceholders(mode, iv,
                placeholder, placeholder);

        TextView tvCard = view.findViewById(R.id.tv_contact_card);
        tvCard.setText(shareContent);
    }

    /**
     * Uses the no-argument PopupWindow constructor and a different layout; here the avatar is
     * loaded by URL through app.util.ImageLoader.
     */
    public ContactCardPopup(BaseActivity context, ContactFriendInfo contact, ContactCardCallback callback, String name, String imageUrl) {
        super();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_share_miniprogram_card, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Named listener classes take the place of the anonymous ones in the first constructor and
        // behave the same way: cancel dismisses, and send calls onSend and then dismisses.
        view.findViewById(R.id.btn_cancel).setOnClickListener(new CancelClickListener(this));
        view.findViewById(R.id.btn_send).setOnClickListener(new SendClickListener(this, callback));

        TextView tvName = view.findViewById(R.id.tv_name);
        tvName.setText(contact.getUserName());
        ImageView iv = view.findViewById(R.id.iv_profile);
        app.util.ImageLoader.loadImageWithContext(context, iv, contact.getAvatar());

        TextView tvTitle = view.findViewById(R.id.mini_title);
        tvTitle.setText(name);

        ImageView iconView = view.findViewById(R.id.mini_icon);
        // With a null or empty imageUrl no load starts, and the icon keeps whatever the layout
        // gives it.
        if (!TextUtils.isEmpty(imageUrl)) {
            com.bumptech.glide.Glide.with(context).load(imageUrl).into(iconView);
        }
    }
}
