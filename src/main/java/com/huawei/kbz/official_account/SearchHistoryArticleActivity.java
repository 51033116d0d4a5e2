/*
 * Searches the essays of one official account as the user types and lists the matches.
 * getContentLayoutId builds the binding and the result adapter, onCreate turns the ConversationId
 * extra into a numeric conversationCid, and initData wires the cancel button and a text watcher.
 * Each non-empty edit sends a search with the current text, and SearchEssayCallback replaces the
 * adapter's items with the results; clearing the text empties the list and hides the result title.
 */
package com.huawei.kbz.official_account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.huawei.kbz.base.BaseActivity;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ActivitySearchHistoryArticleBinding;
import com.huawei.kbz.chat.message.customize.CardMessageContent;
import com.belrebex.chat.CYClient;

import album.preview.ActionClickListener2;
import app.chat.core.ChatUtils;
import chat.search.SearchResultAdapter2;

import java.util.ArrayList;

public class SearchHistoryArticleActivity extends BaseActivity {

    public ActivitySearchHistoryArticleBinding binding;
    public String conversationId;
    /**
     * Numeric account id sent with every search; it stays 0 when the intent has no ConversationId.
     */
    public long conversationCid;
    /**
     * Initial list handed to the adapter; later updates assign adapter.items directly instead of
     * changing this list.
     */
    public ArrayList<CardMessageContent> resultList;
    public SearchResultAdapter2 adapter;

    /**
     * All ten children must be present; id tracks the last lookup so the exception names the first
     * missing view. The adapter is created and attached here together with the binding, and -1 is
     * returned after setting the content view.
     */
    @Override
    public final int getContentLayoutId() {
        View view = getLayoutInflater().inflate(R.layout.activity_search_history_article, null, false);
        int id = R.id.et_search_content;
        EditText etSearchContent = ViewBindings.findChildViewById(view, id);
        if (etSearchContent != null) {
            id = R.id.iv_g_search;
            ImageView ivGSearch = ViewBindings.findChildViewById(view, id);
            if (ivGSearch != null) {
                id = R.id.order;
                TextView order = ViewBindings.findChildViewById(view, id);
                if (order != null) {
                    id = R.id.order_icon;
                    ImageView orderIcon = ViewBindings.findChildViewById(view, id);
                    if (orderIcon != null) {
                        id = R.id.search_cancel;
                        TextView searchCancel = ViewBindings.findChildViewById(view, id);
                        if (searchCancel != null) {
                            id = R.id.search_container;
                            ConstraintLayout searchContainer = ViewBindings.findChildViewById(view, id);
                            if (searchContainer != null) {
                                id = R.id.search_res_list;
                                ListView searchResList = ViewBindings.findChildViewById(view, id);
                                if (searchResList != null) {
                                    id = R.id.search_res_title;
                                    LinearLayout searchResTitle = ViewBindings.findChildViewById(view, id);
                                    if (searchResTitle != null) {
                                        id = R.id.search_result;
                                        ConstraintLayout searchResult = ViewBindings.findChildViewById(view, id);
                                        if (searchResult != null) {
                                            id = R.id.status_bar;
                                            View statusBar = ViewBindings.findChildViewById(view, id);
                                            if (statusBar != null) {
                                                ConstraintLayout mainLayout = (ConstraintLayout) view;
                                                binding = new ActivitySearchHistoryArticleBinding(mainLayout, etSearchContent,
                                                        order, orderIcon, searchCancel, searchResList, searchResTitle, statusBar);
                                                setContentView(mainLayout);

                                                resultList = new ArrayList<>();
                                                adapter = new SearchResultAdapter2(this, resultList);
                                                binding.searchResList.setAdapter(adapter);
                                                return -1;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same normalization as the settings screen: "88" becomes "sn88" before parseSnId, while
        // an id containing "sn" anywhere is kept as is.
        conversationId = getIntent().getStringExtra("ConversationId");
        if (!TextUtils.isEmpty(conversationId)) {
            if (!conversationId.contains("sn")) {
                conversationId = "sn" + conversationId;
            }
            // conversationCid is read only inside the text watcher, when the user edits the field.
            conversationCid = ChatUtils.parseSnId(conversationId);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void initData() {
        ChatUtils.setImmersiveStatusBar(this, true);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ChatUtils.getStatusBarHeight(this));
        // Gives the status view full width and a height equal to the status bar height reported by
        // ChatUtils.
        binding.status.setLayoutParams(layoutParams);
        binding.searchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.etSearchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit that leaves text, including each typed character, starts a new
                // search, so typing "ab" sends one for "a" and one for "ab"; adapter.keyword is
                // set to the same text.
                if (!TextUtils.isEmpty(editable.toString())) {
                    adapter.keyword = editable.toString();
                    CYClient.getInstance().searchServiceNumPubEssays(conversationCid, editable.toString(), new SearchEssayCallback(SearchHistoryArticleActivity.this));
                } else {
                    // Empty text sends no request: the keyword is reset, the adapter gets a new
                    // empty list and the title is hidden.
                    adapter.keyword = "";
                    adapter.items = new ArrayList<>();
                    adapter.notifyDataSetChanged();
                    binding.searchResTitle.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Clicks on the result title go to an ActionClickListener2 built with this activity and
        // 12.
        binding.searchResTitle.setOnClickListener(new ActionClickListener2(SearchHistoryArticleActivity.this, 12));
    }
}
