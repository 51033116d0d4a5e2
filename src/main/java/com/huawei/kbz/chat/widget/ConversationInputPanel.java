/*
 * Runs the chat screen's input bar: the text box, the emoji and "more" panels, a quote preview, an
 * official-account bottom menu and a saved draft for each chat. setChat must run after the
 * activity, the view fields and the click listeners are assigned, because it restores the draft
 * into inputEditText, builds the menu dialog and copies the listeners into the extension items at
 * that moment. Edits pass through textWatcher, which opens the member mention popup when "@" is
 * typed in a group chat and removes a whole mention when part of it is deleted. Emoji picks arrive
 * in onFailure, which inserts the character at the cursor, redraws emoji image spans over the
 * whole text and counts picks in emojiCount. saveDraft stores the text and that count as JSON on
 * the chat's ChatInfo, and setChat reads them back.
 */
package com.huawei.kbz.chat.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.ActionRunnable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.Gson;
import com.huawei.common.widget.viewpager.ViewPagerIndicator;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.adapter.BottomMenuAdapter;
import com.huawei.kbz.chat.chat_room.message.customize.ChatSysMessageContent;
import com.huawei.kbz.chat.chat_room.model.BottomMenuBean;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.BaseMessageViewModel;
import com.huawei.kbz.chat.contact.view_model.ContactViewModel;
import com.huawei.kbz.chat.contact.widget.at.AtUserForegroundColorSpan;
import com.huawei.kbz.chat.contact.widget.at.AtUserSpanHelper;
import com.huawei.kbz.chat.contact.widget.at.SelectionEditText;
import com.huawei.kbz.chat.emoji.EmotionLayout;
import com.huawei.kbz.chat.emoji.ExtensionViewAdapter;
import com.huawei.kbz.chat.emoji.ViewPagerFixed;
import com.huawei.kbz.chat.storage.ChatDatabaseManager;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.chat.storage.JsonConverter;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYClient;
import com.belrebex.chat.CYConversation;
import com.belrebex.chat.CYGroupMember;

import app.chat.core.ChatUtils;
import app.chat.core.GroupMemberUtils;
import chat.message2.MessageDispatcher;
import app.ui.item.NamedItem;
import appcontext.ContextHolder;
import app.emoji.EmojiRegistry;
import app.emoji.EmojiTextUtils;
import app.emoji.ExtensionFunctionItem;
import app.emoji.ResourceCallback;
import app.im.ImManager;
import app.chat.message.MessageUpdateRunnable;
import chat.officialaccount.OfficialAccountEntity;
import app.url.OfficialAccountDismissListener;
import app.url.OfficialMenuClickListener;
import chat.list.popups.AtMemberPopWindow;
import app.util.AppUtils;
import app.util.ResourceText;
import app.util.TimeUtils;
import app.ui.listener.ActionClickListener;
import chat.prefs.EmptyTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ResourceCallback to receive emoji codes from the emoji panel, and CYCallback to
 * receive the group member list that a mention fetch returns.
 */
public class ConversationInputPanel extends FrameLayout implements ResourceCallback, CYCallback {
   
    /**
     * Official-account menu entries parsed from the chat room's buttonsJson; set to an empty list
     * when the chat has no room info or no menu JSON.
     */
    public List<BottomMenuBean> bottomMenuBeans;
    
    public ImageView quoteIcon;
    public ImageView quoteAvatar;
    
    public ConstraintLayout quoteLayout;
    
    public ImageView quoteDeleteIcon;
    /**
     * Counts emoji picks, not emojis found in the text: onFailure adds one per insert (capped at
     * 50) and removes one per panel delete, clearInput resets it, and the draft stores and
     * restores it.
     */
    public int emojiCount = 0;
    /**
     * Extension item handlers. setChat copies the value each field holds at that time into an
     * ExtensionFunctionItem, so a field still null then gives an item with a null handler.
     */
    public View.OnClickListener albumListener = null;
    public View.OnClickListener fileListener = null;
    public View.OnClickListener transferListener = null;
    public View.OnClickListener buyAirTimeListener = null;
    public View.OnClickListener payBillListener = null;
    public View.OnClickListener locationListener = null;
    public View.OnClickListener requestMoneyListener = null;
    public View.OnClickListener pocketMoneyListener = null;

    public View.OnClickListener cameraListener = null;

    public View.OnClickListener uploadFileListener = null;
    
    /**
     * Compares a snapshot taken before each change with the text after it. The caller must attach
     * it to inputEditText; it detaches itself while it repairs mentions so that its own edits
     * don't call it again.
     */
    public final EmptyTextWatcher textWatcher = new EmptyTextWatcher() {

        private SpannableStringBuilder beforeText;
        private SpannableStringBuilder changedText;
        private int selStart;
        private int selEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Copied into a new builder so the old text keeps its mention spans after the editor
            // changes the live text.
            beforeText = new SpannableStringBuilder(s);
            // The selection before the change gives the range the user replaced or deleted, which
            // the mention repair below relies on.
            selStart = inputEditText.getSelectionStart();
            selEnd = inputEditText.getSelectionEnd();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            changedText = new SpannableStringBuilder(s);
        }

        @Override
        public void afterTextChanged(Editable s) { // 设置@某人
            String beforeStr = beforeText.toString();
            String changeStr = changedText.toString();
            int cursorEnd = inputEditText.getSelectionEnd();
            
            // True when the text grew and the character left of the cursor is "@". E.g. "hi"
            // becoming "hi@" with the cursor at 3 checks index 2. The cursorEnd - 1 >= 0 test
            // keeps subSequence in range when the cursor is at 0.
            boolean inputAt = !TextUtils.isEmpty(changeStr) &&
                    (TextUtils.isEmpty(beforeStr) || changeStr.length() > beforeStr.length()) && changeStr.length() >= 1 &&
                    cursorEnd - 1 >= 0 && changeStr.subSequence(cursorEnd - 1, cursorEnd).equals("@");
            
            // Mentions are offered only in group chats. chatId must parse as a long, and any
            // exception from the fetch or the popup is swallowed so typing goes on.
            if (inputAt && TextUtils.equals(chatType, "GroupChat")) {
                try {
                    List<CYGroupMember> atGroups = GroupMemberUtils.groupMembers;
                    // With no cached members, the list is fetched and the reply arrives in
                    // onSuccess, which leaves out the current user before it shows the popup. A
                    // cached list is passed as it is.
                    if (atGroups == null) {
                        CYClient.getInstance()
                                .getGroupMember(Long.parseLong(chatId), ConversationInputPanel.this);
                    } else {
                        showMentionPopup(atGroups);
                    }
                } catch (Exception e) {
                }
            }

            SelectionEditText editText = inputEditText;
            EmptyTextWatcher watcher = this;
            Editable editable = s;
            final SpannableStringBuilder before = beforeText;
            final SpannableStringBuilder change = changedText;
            final int selectionStart = selStart;
            final int selectionEnd = selEnd;
            // Detached so that the setText, setSelection and delete calls below don't re-enter
            // this watcher. It is re-added at the end on every path.
            editText.removeTextChangedListener(watcher);
            // Repair runs only when the text shrank and both the old and the new text are
            // non-empty.
            if (!TextUtils.isEmpty(change) && !TextUtils.isEmpty(before)
                    && change instanceof SpannableStringBuilder && before instanceof SpannableStringBuilder) {
                SpannableStringBuilder builder = (SpannableStringBuilder) change;
                SpannableStringBuilder sb = (SpannableStringBuilder) before;
                if (builder.length() < sb.length()) {
                    // Spans come from the old snapshot because the deletion may already have cut
                    // them out of the live text.
                    AtUserForegroundColorSpan[] spans = sb.getSpans(0, sb.length(), AtUserForegroundColorSpan.class);
                    for (AtUserForegroundColorSpan span : spans) {
                        boolean deleted = false;
                        int spanStart = sb.getSpanStart(span);
                        int spanEnd = sb.getSpanEnd(span);
                        // A backspace with the caret right after a mention puts the old text back
                        // and selects the whole mention, so the next delete removes it as one
                        // unit. E.g. "hi @Ann" with the caret at 7 is restored with 3..7 selected.
                        if (selectionStart == selectionEnd && selectionEnd == spanEnd) {
                            editText.setText(sb);
                            editText.setSelection(spanStart, spanEnd);
                        } else if (selectionStart <= spanStart && selectionEnd >= spanEnd) {
                            // A selection that covered the whole mention needs no repair. Later
                            // mentions are still checked.
                            continue;
                        } else if (selectionStart <= spanStart && selectionEnd > spanStart) {
                            // 删除@成员剩余的部分，它从选区起点开始
                            editable.delete(selectionStart, selectionStart + spanEnd - selectionEnd);
                            // E.g. a span at 3..7 and a deleted range of 1..5: the tail that was
                            // at 5..7 now sits at 1..3 and is removed.
                            deleted = true;
                        } else if (selectionStart < spanEnd && selectionEnd >= spanEnd) {
                            // The deletion started inside the mention and ran past its end, so the
                            // head that is left, from spanStart to the old selection start, is
                            // removed. E.g. a span at 3..7 and a deleted range of 5..9 leave 3..5,
                            // which this deletes.
                            editable.delete(spanStart, selectionStart);
                            deleted = true;
                        }
                        if (deleted) {
                            // The span is dropped from the old snapshot only; the text that was
                            // repaired is the editable itself.
                            sb.removeSpan(span);
                        }
                    }
                }
            }
            editText.addTextChangedListener(watcher);
        }
    };
    
    public SelectionEditText inputEditText;
    
    public ViewPagerFixed extensionPager;
    
   
    /**
     * Cleared by showTextInput when the panel returns from voice input to the text box.
     */
    public boolean voiceMode = false;

   
    public BaseMessageViewModel messageViewModel;

  
    public FragmentActivity activity;
    public String chatId;
    public String chatType;

    
    public ImageView extensionButton;
    /**
     * 表情输入按钮
     */
    public ImageView emoButton;
    
    public TextView pressToTalkText;
    /**
     * 键盘切换到语音输入按钮
     */
    public ImageView voiceToggleIcon;
 
    public ViewPagerIndicator extensionIndicator;
  
    public EmotionLayout emotionLayout;
    /**
     * 表情键盘容器
     */
    public KeyboardHeightFrameLayout emotionKeyboardFrame;
    /**
     * 更多功能容器
     */
    public KeyboardHeightFrameLayout extensionKeyboardFrame;
    public RecyclerView extensionRecycler;
    public View bottomMenuView;
    public TextView menuTitle;
    public TextView subMenuTitle;
    public ImageView subMenuBackArrow;
    public RecyclerView bottomMenuRecycler;
    public BottomMenuAdapter bottomMenuAdapter;
    public Dialog bottomMenuDialog;
    public InputAwareLayout inputAwareLayout;
    public Fragment fragment;
    /**
     * Cleared by clearInput together with hiding quoteLayout.
     */
    public boolean quoteVisible;
    public ConstraintLayout pinnedLayout;
    public TextView quoteSenderText;
    public TextView quoteContentText;
    public TextView unreadCountText;
    public TextView quoteCloseText;
    // 持有一个消息的引用
    public UiMessage quotedMessage;
    public OnTouchSpeakListener touchSpeakListener;
    public OnInputPanelStateChangeListener inputPanelStateListener;
    public AtMemberPopWindow mentionPopup;
    public OnSelectContactListener selectContactListener;
    public ContactViewModel contactViewModel;
    /**
     * Text of the last draft that setChat restored.
     */
    public String draftText;
    public SharedPreferences preferences;
    public static final int defaultFlag = 0;
    public Button sendButton;

    /**
     * The constructors only call the superclass; the public view fields stay null until they are
     * assigned from outside, and most methods here dereference them.
     */
    public ConversationInputPanel(@NonNull Context context) {
        super(context);
    }

    public ConversationInputPanel(@NonNull Context context, @Nullable AttributeSet set) {
        super(context, set);
    }

    public ConversationInputPanel(@NonNull Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    /**
     * Receives an emoji code from the emoji panel. "/DEL" acts as backspace; any other code is a
     * number string that Integer.decode reads as decimal or 0x-hex, and it is inserted at the
     * selection. A code that can't be parsed throws out of this method.
     */
    @Override
    public final void onFailure(String emojiCode) {
        Editable editable = inputEditText.getText();
        // Switches from voice mode back to the text box without opening the soft keyboard.
        showTextInput(false);
        if (emojiCode.equals("/DEL")) {
            emojiCount--;
            if (emojiCount < 0) {
                emojiCount = 0;
            }
            // A simulated delete key press lets the editor remove what lies before the cursor as
            // the keyboard would, including a whole surrogate pair.
            inputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));

        } else {
            // Over the limit, the pick is refused with a toast and the count stays at 50.
            if (emojiCount >= 50) {
                Toast.makeText(activity, ResourceText.getStringRes(R.string.max_input_emoji) + "50" +
                        ResourceText.getStringRes(R.string.emoji), Toast.LENGTH_SHORT).show();
                return;
            }
            emojiCount++;
            // A code point above 0xFFFF gives two chars, a surrogate pair; the loop joins every
            // char into one string.
            char[] emoji = Character.toChars(Integer.decode(emojiCode));
            String emojiString = Character.toString(emoji[0]);
            for (int i = 1; i < emoji.length; i++) {
                emojiString += Character.toString(emoji[i]);
            }

            // Selection positions are -1 when the editor has no cursor; clamping them to 0 inserts
            // at the start of the text.
            int start = inputEditText.getSelectionStart();
            int end = inputEditText.getSelectionEnd();
            start = start < 0 ? 0 : start;
            end = end < 0 ? 0 : end;
            // 按光标位置插入表情
            editable.replace(start, end, emojiString);
           
            // Read after replace, which puts the cursor after the inserted emoji, and applied
            // again at the end.
            int newCursorPosition = inputEditText.getSelectionEnd();
            // 添加到Spannable中
            Context context = ContextHolder.instance.context;
            // The whole text is scanned, not just the new emoji, so every registered emoji in the
            // box, whether typed or pasted, gets an image span.
            int length = editable.toString().length();
            if (length > 0 && editable.length() >= length) {
                char[] chars = editable.subSequence(0, length).toString().toCharArray();
                for (int index = 0; index < chars.length; index++) {
                    // High surrogates are skipped; the pair is handled when its low half is
                    // reached, so the span covers index - 1 to index + 1.
                    if (Character.isHighSurrogate(chars[index])) {
                        continue;
                    }
                    int codePoint;
                    boolean surrogatePair;
                    if (Character.isLowSurrogate(chars[index])) {
                        // A low surrogate with no valid high half before it is ignored.
                        if (index <= 0) {
                            continue;
                        }
                        int previous = index - 1;
                        if (!Character.isSurrogatePair(chars[previous], chars[index])) {
                            continue;
                        }
                        codePoint = Character.toCodePoint(chars[previous], chars[index]);
                        surrogatePair = true;
                    } else {
                        codePoint = chars[index];
                        surrogatePair = false;
                    }
                    if (EmojiRegistry.codePoints.containsKey(codePoint)) {
                        Drawable drawable = EmojiRegistry.loadDrawable(context, codePoint);
                        if (drawable != null) {
                            // Drawn at 60% of the intrinsic size; e.g. 100x100 becomes 60x60.
                            drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() * 0.6F),
                                    (int) (drawable.getIntrinsicHeight() * 0.6F));
                            // Exclusive at both ends, so text typed right next to the emoji
                            // doesn't join the image span.
                            editable.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM),
                                    surrogatePair ? index - 1 : index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
            inputEditText.setSelection(newCursorPosition);
        }
    }

    /**
     * Sets the ic_cheat_emo icon and calls setPanelState(true). If the soft keyboard is open it
     * switches to the text input with no panel; otherwise it sets the panel state back to false.
     */
    public final void showEmotionKeyboard() {
        emoButton.setImageResource(R.mipmap.ic_cheat_emo);
        inputAwareLayout.setPanelState(true);
        if (inputAwareLayout.keyboardOpen) {
            inputAwareLayout.switchToInput(inputEditText, null);
        } else {
            inputAwareLayout.setPanelState(false);
        }
    }

    /**
     * Hides the emoji and extension panels.
     */
    public final void hidePanels() {
        emotionKeyboardFrame.setVisibility(GONE);
        extensionKeyboardFrame.setVisibility(GONE);
    }

    /**
     * Opens or closes the soft keyboard for the text input.
     */
    public final void setKeyboardVisible(boolean visible) {
        if (visible) {
            inputAwareLayout.showSoftKeyboard(inputEditText);
        } else {
            inputAwareLayout.hideSoftKeyboard(inputEditText);
        }
    }

    /**
     * Closes the panels and the soft keyboard, leaving only the input bar.
     */
    public final void collapse() {
        hidePanels();
        // and the layout no longer takes a panel as shown (the more button's tap opens it again)
        inputAwareLayout.updateKeyboardState(true);
        setKeyboardVisible(false);
    }

    /**
     * Returns the SelectionEditText typed as a plain EditText.
     */
    public EditText getEditText() {
        return inputEditText;
    }

   
    /**
     * Resets the quote state and the text. The shared quoteMessage LiveData is cleared only when
     * quoteLayout has been assigned, and its setValue must run on the main thread.
     */
    public final void clearInput() {
        quoteVisible = false;
        if (quoteLayout != null) {
            quoteLayout.setVisibility(GONE);
            BaseMessageViewModel model = MessageDispatcher.Holder.INSTANCE.findFirstModel();
            // Created when missing so that setValue(null) has a target.
            if (model.quoteMessage == null) {
                model.quoteMessage = new MutableLiveData<>();
            }
            model.quoteMessage.setValue(null);
        }
        // setText("") also goes through textWatcher, which finds a shrink and checks the old
        // mentions.
        inputEditText.setText("");
        emojiCount = 0;
    }

   
    /**
     * Builds a local system message with the delete-friend error text, stores it under the
     * conversation's cid and posts an update to the UI on the main thread.
     */
    public final void sendDeleteFriendError() {
        ChatSysMessageContent systemMessage = new ChatSysMessageContent(ResourceText.getStringRes(R.string.delete_friend_error), this.chatId);
        // The random id is reused as the client id, so it must parse as a long or parseLong
        // throws.
        MessageInfo messageSendClient = new MessageInfo(ChatUtils.generateRandomId());
        messageSendClient.setOwnerChatInfoId(chatId);
        messageSendClient.setMessageClientId(Long.parseLong(messageSendClient.getMessageInfoId()));
        messageSendClient.parsingMessageContent(systemMessage);
        messageSendClient.setSender(JsonConverter.getCurrentUserId());
        messageSendClient.setMessageDirection(1);
        messageSendClient.setMessageStatus(0);
        messageSendClient.setMessageTime(TimeUtils.getServerTime().getTime());
        UiMessage uiMessage = new UiMessage(messageSendClient, systemMessage);
        CYConversation conversation = ImManager.getInstance().getConversation(chatId, chatType);
        // Nothing is saved or shown when the message fails validation or no conversation exists
        // for this chat.
        if (ChatUtils.isValidMessage(uiMessage) && conversation != null) {
            ChatRepository.Holder.INSTANCE.saveMessage(uiMessage, conversation.getCid());
            ChatUtils.runOnMainThread(new MessageUpdateRunnable(this, uiMessage, 1));
        }
    }

    
    /**
     * Binds the panel to a chat: it restores the draft, builds the official-account menu when the
     * id parses to a nonzero value, and fills the extension pager with items chosen by chat type.
     */
    public final void setChat(String chatId, String chatType) {
        this.chatId = chatId;
        this.chatType = chatType;
        boolean isCustomerService = TextUtils.equals(chatType, "CustomerService");
        ChatRepository repository = ChatRepository.Holder.INSTANCE;
        // Customer-service chats are looked up in readStatusById and all others in chatInfoById;
        // saveDraft makes the same choice.
        ChatInfo chatInfo = (ChatInfo) (isCustomerService ? repository.readStatusById : repository.chatInfoById).get(chatId);
        if (chatInfo != null && !TextUtils.isEmpty(chatInfo.getDraft())) {
            String draft = chatInfo.getDraft();
            NamedItem draftItem;
            if (TextUtils.isEmpty(draft)) {
                draftItem = null;
            } else {
                // The draft is JSON of a NamedItem whose label is the text and whose code is the
                // emoji count, as saveDraft writes it. Malformed JSON makes Gson throw out of
                // setChat.
                draftItem = new Gson().fromJson(draft, NamedItem.class);
            }
            if (draftItem != null && !TextUtils.isEmpty(draftItem.label)) {
                draftText = draftItem.label;
                emojiCount = draftItem.code;
                // Set as plain text with no emoji or mention spans; setInputText is the path that
                // rebuilds those spans.
                inputEditText.setText(new SpannableStringBuilder(draftText));
                inputEditText.requestFocus();
            }
        }
        // An id that parses to zero gets no bottom menu and no contact view model.
        long sdkId = ChatUtils.parseSnId(this.chatId);
        if (sdkId != 0L) {
            OfficialAccountEntity chatRoomInfo = repository.getChatRoomInfo(sdkId);
            bottomMenuBeans = new ArrayList<>();
            if (chatRoomInfo != null) {
                String menuJson = chatRoomInfo.buttonsJson;
                if (!TextUtils.isEmpty(menuJson)) {
                    // BottomMenuTypeToken supplies the generic list type Gson needs to build
                    // BottomMenuBean elements.
                    bottomMenuBeans = new Gson().fromJson(menuJson, new BottomMenuTypeToken().getType());
                }
            }
            // The dialog and its views are built on the first call and reused by later calls; only
            // the keyboard button's listener is replaced each time.
            if (bottomMenuDialog == null) {
                bottomMenuDialog = new Dialog(getContext(), R.style.BottomDialog);
                bottomMenuView = LayoutInflater.from(getContext()).inflate(R.layout.bottom_menu_dialog, null);
                menuTitle = bottomMenuView.findViewById(R.id.menu_title);
                subMenuTitle = bottomMenuView.findViewById(R.id.sub_menu_title);
                subMenuBackArrow = bottomMenuView.findViewById(R.id.sub_menu_back_arrow);
                bottomMenuRecycler = bottomMenuView.findViewById(R.id.rv_bottom_menu);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                bottomMenuRecycler.setLayoutManager(linearLayoutManager);
                bottomMenuAdapter = new BottomMenuAdapter(R.layout.bottom_menu_item, bottomMenuBeans);
                bottomMenuAdapter.setOnItemClickListener(new OfficialMenuClickListener(this, sdkId));
                bottomMenuRecycler.setAdapter(bottomMenuAdapter);
                bottomMenuDialog.setContentView(bottomMenuView);
                ViewGroup.LayoutParams layoutParams = bottomMenuView.getLayoutParams();
                // The menu view is stretched to the full screen width so the dialog spans the
                // bottom edge.
                layoutParams.width = (int) AppUtils.getScreenWidth();
                bottomMenuView.setLayoutParams(layoutParams);
                bottomMenuDialog.getWindow().setGravity(Gravity.BOTTOM);
                bottomMenuDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
                bottomMenuDialog.setCanceledOnTouchOutside(true);
                bottomMenuDialog.setCancelable(true);
            }
            bottomMenuView.findViewById(R.id.iv_keyboard).setOnClickListener(new OfficialAccountDismissListener(this, sdkId));
            voiceToggleIcon.setVisibility(VISIBLE);
            contactViewModel = ChatRepository.getViewModel(ContactViewModel.class);
        }
        // The more button is shown for these three chat types; for any other type its visibility
        // is left as it was.
        if (TextUtils.equals(this.chatType, "CustomerService") || TextUtils.equals(this.chatType, "Single") || TextUtils.equals(this.chatType, "GroupChat")) {
            extensionButton.setVisibility(VISIBLE);
        }
        ArrayList<ExtensionFunctionItem> items = new ArrayList<>();
        ExtensionFunctionItem item1 = new ExtensionFunctionItem(getResources().getDrawable(R.mipmap.album_icon), activity.getString(R.string.chat_gallery), albumListener);
        ExtensionFunctionItem item2 = new ExtensionFunctionItem(getResources().getDrawable(R.mipmap.camera_icon), activity.getString(R.string.chat_more_camera), cameraListener);
        ExtensionFunctionItem item3 = new ExtensionFunctionItem(getResources().getDrawable(R.mipmap.camera_icon_video), activity.getString(R.string.chat_more_videos), fileListener);
        ExtensionFunctionItem item4 = new ExtensionFunctionItem(getResources().getDrawable(R.mipmap.file_choose_icon), activity.getString(R.string.chat_file), uploadFileListener);
        ExtensionFunctionItem item5 = new ExtensionFunctionItem(getResources().getDrawable(R.mipmap.chat_icon_transfer), activity.getString(R.string.chat_send_money), transferListener);
        ExtensionFunctionItem item6 = new ExtensionFunctionItem(getResources().getDrawable(R.mipmap.chat_icon_request_money), activity.getString(R.string.chat_request_money), requestMoneyListener);
        ExtensionFunctionItem item7 = new ExtensionFunctionItem(getResources().getDrawable(R.mipmap.chat_icon_pocket_money), activity.getString(R.string.pocket_money), pocketMoneyListener);
        activity.getString(R.string.buy_backage);
        getResources().getDrawable(R.mipmap.chat_icon_buy_package);
        ExtensionFunctionItem item9 = new ExtensionFunctionItem(getResources().getDrawable(R.mipmap.chat_icon_buy_airtime), activity.getString(R.string.buy_airtime_package), buyAirTimeListener);
        // The contact-card item uses a PanelAddClickListener bound to this panel, not a listener
        // that can be set from outside.
        ExtensionFunctionItem item10 = new ExtensionFunctionItem(getResources().getDrawable(R.mipmap.contact_card_icon), activity.getString(R.string.chat_share_contacts), new PanelAddClickListener(this));
        ExtensionFunctionItem item11 = new ExtensionFunctionItem(getResources().getDrawable(R.mipmap.chat_icon_buy_airtime), activity.getString(R.string.chat_pay_bill), payBillListener);
        ExtensionFunctionItem item12 = new ExtensionFunctionItem(getResources().getDrawable(R.mipmap.icon_chat_location), activity.getString(R.string.location), locationListener);
        boolean isCSType = TextUtils.equals(this.chatType, "CustomerService");
        // Customer-service chats get only gallery and camera. E.g. "Single" ends with 11 items
        // (gallery, camera, videos, send money, request money, pocket money, airtime, pay bill,
        // file, contacts, location) and "GroupChat" with 7, lacking the four single-chat payment
        // items.
        items.add(item1);
        items.add(item2);
        if (isCSType) {
            ExtensionViewAdapter adapter = new ExtensionViewAdapter(items);
            extensionPager.setAdapter(adapter);
            extensionIndicator.setViewPager(extensionPager);
            // Returns early so the customer-service pager holds only these two items.
            return;
        }
        items.add(item3);
        if (TextUtils.equals(this.chatType, "Single")) {
            items.add(item5);
            items.add(item6);
        }
        items.add(item7);
        if (TextUtils.equals(this.chatType, "Single")) {
            items.add(item9);
            items.add(item11);
        }
        items.add(item4);
        items.add(item10);
        items.add(item12);
        ExtensionViewAdapter adapter = new ExtensionViewAdapter(items);
        this.extensionPager.setAdapter(adapter);
        extensionIndicator.setViewPager(extensionPager);
    }

    /**
     * Does nothing while the popup is showing. The popup is created on the first call with that
     * call's member list; later calls only show the existing popup again.
     */
    public final void showMentionPopup(List<CYGroupMember> members) {
        if (mentionPopup != null && mentionPopup.isShowing()) {
            return;
        }
        if (mentionPopup == null) {
            mentionPopup = new AtMemberPopWindow(getContext(), members, new ActionClickListener(this, 4));
        }
        // Anchored to the text box and shifted 40dp to the left.
        mentionPopup.showAsDropDown(inputEditText, -SizeUtils.dp2px(40.0F), 0, Gravity.TOP);
    }

 
    /**
     * Empty text stores a null draft, which clears it; otherwise the text and emojiCount are
     * stored as NamedItem JSON. The database write runs later on ChatDatabaseManager.executor,
     * while the map in memory is updated at once.
     */
    public final void saveDraft() {
        Editable text = inputEditText.getText();

        int code = emojiCount;
        String draftString = null;
        if (!TextUtils.isEmpty(text)) {
            NamedItem namedItem = new NamedItem();
            namedItem.label = text.toString();
            namedItem.code = code;
            draftString = new Gson().toJson(namedItem);
        }
        ChatRepository repository = ChatRepository.Holder.INSTANCE;
        ChatInfo chatInfo = (ChatInfo) (TextUtils.equals(chatType, "CustomerService") ? repository.readStatusById : repository.chatInfoById).get(chatId);
        if (chatInfo != null) {
            chatInfo.setDraft(draftString);
            ChatDatabaseManager.executor.execute(new ActionRunnable(repository, chatInfo, 5));
            // Always put into chatInfoById under the chat's id, even for a customer-service chat
            // that was read from readStatusById.
            repository.chatInfoById.put(chatInfo.getChatInfoId(), chatInfo);
        }
    }

 
    /**
     * Reply to getGroupMember: the result is cast to a member list, the entry whose uid equals
     * connectToken is left out, and the popup opens with the rest.
     */
    @Override
    public final void onSuccess(Object o) {
        ArrayList<CYGroupMember> cyGroupMemberUiModels = new ArrayList<>();
        // 过滤掉自己
        String currentUserId = ImManager.getInstance().connectToken;
        for (CYGroupMember member : (List<CYGroupMember>) o) {
            if (TextUtils.equals(currentUserId, member.getUid())) {
                continue;
            }
            cyGroupMemberUiModels.add(member);
        }
        showMentionPopup(cyGroupMemberUiModels);
    }

   
    @Override
    public final void onFail(int code, String desc) {

    }

   
    @Override
    public final void onSuccess2(String s) {
        preferences.getString(s, null);
    }

    /**
     * Fills the box with text rebuilt with emoji image spans and mention colour spans, puts the
     * caret at the end and opens the keyboard. Empty input leaves the box unchanged, and errors
     * are logged instead of thrown.
     */
    public void setInputText(String inputText) {
        try {
            if (TextUtils.isEmpty(inputText)) {
                return;
            }
            CharSequence sequence = AtUserSpanHelper.applyAtUserSpans(EmojiTextUtils.buildEmojiText(getContext(), inputText), getContext().getResources().getColor(R.color.colorEmbellishment), null);
            // Falls back to the raw text when the span builders return nothing.
            if (TextUtils.isEmpty(sequence)) {
                sequence = inputText;
            }
            inputEditText.setText(sequence);
            inputEditText.setSelection(sequence.length());
            inputEditText.requestFocus();
            inputAwareLayout.showSoftKeyboard(inputEditText);
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
    }

    /**
     * Whitespace-only text counts as empty; e.g. "  " trims to length 0 and hides the button.
     */
    public final void updateSendButton() {
        if (inputEditText.getText().toString().trim().length() > 0) {
            sendButton.setVisibility(View.VISIBLE);
        } else {
            sendButton.setVisibility(View.GONE);
        }
    }

    /**
     * Carries no methods; the panel only stores an instance through its setter.
     */
    public interface OnTouchSpeakListener {
    }

    public interface OnInputPanelStateChangeListener {
    }

    public interface OnSelectContactListener {
    }

    /**
     * Shows the text box, hides the press-to-talk label and resets the voice icon; the keyboard
     * opens only when requestFocus is true.
     */
    public final void showTextInput(boolean requestFocus) {
        voiceToggleIcon.setImageResource(R.mipmap.ic_voice);
        inputEditText.setVisibility(View.VISIBLE);
        pressToTalkText.setVisibility(View.GONE);
        if (requestFocus) {
            inputAwareLayout.showSoftKeyboard(inputEditText);
        }
        voiceMode = false;
    }

    /**
     * Extension listeners take effect only when set before setChat, which reads these fields while
     * it builds the items.
     */
    public void setmAlbumFunctionListener(OnClickListener albumListener) {
        this.albumListener = albumListener;
    }

  
    public void setmUploadFileListener(OnClickListener uploadFileListener) {
        this.uploadFileListener = uploadFileListener;
    }

    public void setmTransferFunctionListener(OnClickListener transferListener) {
        this.transferListener = transferListener;
    }

    public void setmCameraFunctionListener(OnClickListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    public void setBuyPackageFunctionListener(OnClickListener buyPackageListener) {
    }

    public void setRequestMoneyFunctionListener(OnClickListener requestMoneyListener) {
        this.requestMoneyListener = requestMoneyListener;
    }

    public void setPocketMoneyFunctionListener(OnClickListener pocketMoneyListener) {
        this.pocketMoneyListener = pocketMoneyListener;
    }

    public void setBuyAirTimeFunctionListener(OnClickListener buyAirTimeListener) {
        this.buyAirTimeListener = buyAirTimeListener;
    }

    public void setPayEtBillListener(OnClickListener payBillListener) {
        this.payBillListener = payBillListener;
    }

    public void setmFileFunctionListener(OnClickListener fileListener) {
        this.fileListener = fileListener;
    }

    public void setLocationListener(OnClickListener locationListener) {
        this.locationListener = locationListener;
    }

    /**
     * Stored only; nothing in this class calls it.
     */
    public void setmOnTouchSpeakListener(OnTouchSpeakListener touchSpeakListener) {
        this.touchSpeakListener = touchSpeakListener;
    }

    public void setmOnConversationInputPanelStateChangeListener(OnInputPanelStateChangeListener inputPanelStateListener) {
        this.inputPanelStateListener = inputPanelStateListener;
    }

    public void setmOnSelectContactListener(OnSelectContactListener selectContactListener) {
        this.selectContactListener = selectContactListener;
    }

}
