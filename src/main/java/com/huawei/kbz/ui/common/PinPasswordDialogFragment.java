/*
 * Full-screen PIN entry dialog with six digit slots, each a TextView paired with an ImageView, fed
 * by a custom virtual keyboard. The keyboard listener and a text watcher on the sixth slot are
 * both given this fragment, whose slot arrays are public. Before deciding whether to show the
 * forgot-PIN link, it makes sure SessionHolder.userInfo is set: first from the session, then from
 * stored preferences, and as a last resort a new empty UserInfo.
 */
package com.huawei.kbz.ui.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import keyboard.PinTouchListener;
import chat.keyboard.PinKeyboardListener;
import chat.keyboard.PinTextWatcher;

import com.huawei.kbz.base.R;
import com.huawei.kbz.base.userinfo.UserInfo;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.view.VirtualKeyboardViewNew;

import app.torlemex.ClickDispatcher3;
import app.common.SessionHolder;
import app.click2.ClickDispatcher;
import app.util.ActivityStack;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;

public class PinPasswordDialogFragment extends DialogFragment {
    public static final int DEFAULT_CODE = 0;

    public VirtualKeyboardViewNew keyboardView;
    public ImageView[] passwordImages;
    public TextView[] passwordTexts;

    /**
     * Restores a Java-serialized UserInfo stored Base64-encoded under "UserInfo" in the "kpay_app"
     * preferences of the top activity's context. It returns null when the entry is absent or
     * empty, or when decoding or reading throws, in which case the message is logged.
     */
    private UserInfo getUserInfoUtils(){
        Object obj = null;
        try {
            SharedPreferences sharedPreferences = ActivityStack.getTopContext().getSharedPreferences("kpay_app", Context.MODE_PRIVATE);
            String UserInfo = sharedPreferences.getString("UserInfo", "");
            if (UserInfo != null && !UserInfo.equals("")){
                byte[] userInfo = Base64.decode(UserInfo.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                ByteArrayInputStream bais = new ByteArrayInputStream(userInfo);
                ObjectInputStream ois = new ObjectInputStream(bais);
                obj = ois.readObject();
                bais.close();
                ois.close();
            }
        } catch (Exception e) {
            ChatLogger.logDebugWithTag("=====",e.getMessage());
            obj = null;
        }
        return (UserInfo) obj;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_pin_payment_2, container);
        view.setOnTouchListener(new PinTouchListener());
        keyboardView = view.findViewById(R.id.virtualKeyboardView);
        // Both arrays hold six slots in display order: index 0 is the first digit and index 5 the
        // last.
        passwordTexts = new TextView[6];
        passwordImages = new ImageView[6];
        passwordTexts[0] = view.findViewById(R.id.tv_pass1);
        passwordTexts[1] = view.findViewById(R.id.tv_pass2);
        passwordTexts[2] = view.findViewById(R.id.tv_pass3);
        passwordTexts[3] = view.findViewById(R.id.tv_pass4);
        passwordTexts[4] = view.findViewById(R.id.tv_pass5);
        passwordTexts[5] = view.findViewById(R.id.tv_pass6);
        passwordImages[0] = view.findViewById(R.id.img_pass1);
        passwordImages[1] = view.findViewById(R.id.img_pass2);
        passwordImages[2] = view.findViewById(R.id.img_pass3);
        passwordImages[3] = view.findViewById(R.id.img_pass4);
        passwordImages[4] = view.findViewById(R.id.img_pass5);
        passwordImages[5] = view.findViewById(R.id.img_pass6);
        ImageView cancel = view.findViewById(R.id.cancel);
        TextView tvForget = view.findViewById(R.id.tv_forget_pin);
        ClickDispatcher3 secondaryClickListener = new ClickDispatcher3(this, 14);
        cancel.setOnClickListener(secondaryClickListener);

        // Falls back from the session copy to the stored copy to a new UserInfo, so userInfo is
        // non-null from here on.
        if (SessionHolder.userInfo == null){
            SessionHolder.userInfo = getUserInfoUtils();
        }
        if (SessionHolder.userInfo == null){
            SessionHolder.userInfo = new UserInfo();
        }
        UserInfo userInfo = SessionHolder.userInfo;

        // The forgot-PIN link is shown only when the user has a non-empty token; otherwise GONE
        // removes it from the layout.
        boolean token = userInfo == null ? false : (!TextUtils.isEmpty(userInfo.getToken()));
        if (token) {
            tvForget.setVisibility(View.VISIBLE);
            ClickDispatcher clickListener = new ClickDispatcher(this, 13);

            tvForget.setOnClickListener(clickListener);
        } else {
            tvForget.setVisibility(View.GONE);
        }

        keyboardView.setOnclickListener(new PinKeyboardListener(this));
        // Only the last slot is watched, so the watcher fires whenever the sixth slot's text
        // changes.
        passwordTexts[5].addTextChangedListener(new PinTextWatcher(this));
        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The window feature must be requested before super.onActivityCreated, which sets the
        // dialog's content view; a window feature cannot be requested after that.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // A transparent background and MATCH_PARENT in both directions let the layout fill the
        // whole window instead of the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
    }

}
