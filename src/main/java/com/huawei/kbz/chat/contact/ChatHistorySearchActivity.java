/*
 * Searches one conversation's message history as the user types and hands the tapped match back to
 * the screen that opened it. The route fields openId and isGroup choose the conversation and
 * whether CYClient's group or single-chat search runs. Matches reach the shared view model through
 * the search callbacks, and initView observes its messages. The text watcher writes to the adapter
 * built in initData, so initData must have run before the user types. Tapping a row posts that
 * UiMessage on EventCenter, sets RESULT_OK and closes the screen.
 */
package com.huawei.kbz.chat.contact;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.contact.adapter.ChatHistorySearchAdapter;
import com.huawei.kbz.chat.contact.view_model.ChatHistorySearchViewModel;
import com.huawei.kbz.chat.databinding.ActivityChatHistorySearchBinding;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.chat.CYClient;

import app.home.callbacks.EventObserver;
import events.EventCenter;
import chat.history.ChatHistorySearchListCallback;
import chat.history.ChatHistorySearchCallback;
import watcher.SimpleTextWatcher;

import java.util.ArrayList;

@Route(path = "/chat/chat_history_search")
public class ChatHistorySearchActivity extends BaseTitleActivity {
    public static final int DEFAULT_VALUE;

    public ActivityChatHistorySearchBinding binding;
    /**
     * Given to the adapter when the query is cleared; nothing in this class adds to it.
     */
    public final ArrayList<UiMessage> results = new ArrayList<>();

    public ChatHistorySearchAdapter adapter;

    public ChatHistorySearchViewModel viewModel;

    /**
     * True sends the query to the group search, false to the single-chat search.
     */
    @Autowired
    boolean isGroup;
    /**
     * Conversation id passed to both searches and to the adapter.
     */
    @Autowired(name = "openId")
    String openId;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final boolean showAppBar() {
        return false;
    }

    @Override
    public final ViewBinding inflateContentBinding() {
        // Inflated without a parent; the root LinearLayout becomes the binding's root view.
        View view = getLayoutInflater().inflate(R.layout.activity_chat_history_search, null, false);
        // id always holds the view being looked up, so the exception at the end names the first
        // lookup that returned null.
        int id = R.id.cl_chat_search;
        // clChatSearch, noDataBackground and searchFind must exist for inflation to succeed, but
        // the binding does not keep them.
        RoundConstraintLayout clChatSearch = ViewBindings.findChildViewById(view, id);
        if (clChatSearch != null) {
            id = R.id.edittext;
            EditText edittext = ViewBindings.findChildViewById(view, id);
            if (edittext != null) {
                id = R.id.iv_search_delete;
                ImageView ivSearchDelete = ViewBindings.findChildViewById(view, id);
                if (ivSearchDelete != null) {
                    id = R.id.nodatabackground;
                    ImageView noDataBackground = ViewBindings.findChildViewById(view, id);
                    if (noDataBackground != null) {
                        id = R.id.noresultconstraint;
                        ConstraintLayout noResultConstraint = ViewBindings.findChildViewById(view, id);
                        if (noResultConstraint != null) {
                            id = R.id.rv_search;
                            RecyclerView rvSearch = ViewBindings.findChildViewById(view, id);
                            if (rvSearch != null) {
                                id = R.id.searchfind;
                                ImageView searchFind = ViewBindings.findChildViewById(view, id);
                                if (searchFind != null) {
                                    id = R.id.tv_cancel;
                                    TextView tvCancel = ViewBindings.findChildViewById(view, id);
                                    if (tvCancel != null) {
                                        // The field is assigned and returned in one step, so the
                                        // rest of the activity uses this same binding.
                                        return binding = new ActivityChatHistorySearchBinding((LinearLayout) view,
                                                edittext, ivSearchDelete, noResultConstraint, rvSearch, tvCancel);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if rv_search were absent, id
        // would still be R.id.rv_search and the message would name it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initView() {
        super.initView();
        // The same view model instance is passed to both search callbacks below, so their results
        // reach this observer.
        this.viewModel = ChatRepository.getViewModel(ChatHistorySearchViewModel.class);
        // Each search's matches replace the list; none show the no-result view.
        this.viewModel.messages.observe(this, new EventObserver(this, 3));
        // Focusing the field and forcing the soft keyboard visible lets the user type a query as
        // soon as the screen opens.
        binding.edittext.setFocusable(true);
        binding.edittext.setFocusableInTouchMode(true);
        binding.edittext.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        binding.edittext.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty query sends no search; it hides the delete icon and the results list
                // and resets the adapter.
                if (s.length() == 0) {
                    binding.ivSearchDelete.setVisibility(View.GONE);
                    binding.rvSearch.setVisibility(View.GONE);
                    if (adapter != null) {
                        adapter.setList(results);
                    }
                } else {
                    binding.ivSearchDelete.setVisibility(View.VISIBLE);
                    // A search is sent on every non-empty change, so typing "abc" starts three
                    // searches: "a", "ab" and "abc".
                    String keyword = binding.edittext.getText().toString();
                    // the rows highlight what was searched
                    adapter.keyword = keyword;
                    // Group chats use the list callback and single chats the single callback; both
                    // receive the same view model.
                    if (isGroup) {
                        CYClient.getInstance().searchGroupMessage(openId, keyword,
                                new ChatHistorySearchListCallback(viewModel));
                    } else {
                        CYClient.getInstance().searchSingleMessage(openId, keyword,
                                new ChatHistorySearchCallback(viewModel));
                    }
                }
            }
        });
        // Clearing the text fires the watcher's empty branch, which hides the list and the delete
        // icon.
        binding.ivSearchDelete.setOnClickListener(v -> binding.edittext.setText(""));
        // Cancelling closes the screen without setting a result.
        binding.tvCancel.setOnClickListener(v -> finish());
    }

    @Override
    public final void initData() {
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new ChatHistorySearchAdapter(this, R.layout.item_chat_history, openId);
        binding.rvSearch.setAdapter(adapter);
        // The lambda parameter named adapter shadows the field, hence this.adapter below; position
        // indexes the adapter's current data.
        this.adapter.setOnItemClickListener((adapter, view, position) -> {
            UiMessage data = this.adapter.getData().get(position);
            EventCenter.getInstance().post(data);
            setResult(Activity.RESULT_OK);
            finish();
        });
    }
}
