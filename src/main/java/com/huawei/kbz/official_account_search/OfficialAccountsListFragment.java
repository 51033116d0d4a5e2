/*
 * Displays official-account search results in two sections, online and regular, plus a block of
 * tappable recommended words shown while the search box is empty. It uses the activity-scoped
 * SearchResultViewModel. onCreateView registers accountsObserver and keywordObserver on it.
 * accountsObserver fills the two adapters and sizes both ListViews to their content.
 * keywordObserver toggles the recommendation block and stores the keyword. recommendObserver,
 * which onDestroy removes from viewModel.recommendWords, lays out recommendation words in wrapped
 * rows inside a RelativeLayout. All observers use binding, so they must not fire before
 * onCreateView has set it.
 */
package com.huawei.kbz.official_account_search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.FragmentOfficialAccountsListBinding;
import com.huawei.kbz.official_account_search.view_model.SearchResultViewModel;
import com.belrebex.chat.message.CYOfficialAccountVo;

import java.util.ArrayList;

import ui.payment.callbacks.ActionClickListener;

import listener.RecommendLayoutChangeListener;

import chat.list.OfficialAccountAdapter;

public class OfficialAccountsListFragment extends Fragment {

    /**
     * Assigned in onCreateView after every required child view is found; all three observers
     * dereference it.
     */
    public FragmentOfficialAccountsListBinding binding;
    public SearchResultViewModel viewModel;
    /**
     * Replaced by reference with the ViewModel's lists in accountsObserver whenever the combined
     * result is non-empty.
     */
    public ArrayList<CYOfficialAccountVo> officialAccounts = new ArrayList<>();
    public ArrayList<CYOfficialAccountVo> onlineAccounts = new ArrayList<>();
    /**
     * Replaced by the host activity's searchUids each time recommendObserver fires;
     * keywordObserver only checks whether it is empty.
     */
    public ArrayList<String> recommendKeywords = new ArrayList<>();
    public OfficialAccountAdapter onlineAccountAdapter;
    public OfficialAccountAdapter officialAccountAdapter;
    public ArrayList<CYOfficialAccountVo> accountList;
    /**
     * Row width limit for the recommendation layout. While it is 0, every item fails the fit check
     * in recommendObserver and is placed below the row anchor instead of beside the previous item.
     */
    public int maxWidth = 0;
    /**
     * Last value seen by keywordObserver; recommendObserver shows the recommendation block only
     * while this is empty. It becomes null if a null keyword arrives while there are no
     * recommendations.
     */
    public String keyword="";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
        // Both adapters start on the same empty list; accountsObserver later gives each one its
        // own list through adapter.accounts.
        accountList = new ArrayList<>();
        onlineAccountAdapter = new OfficialAccountAdapter(getContext(), accountList);
        officialAccountAdapter = new OfficialAccountAdapter(getContext(), accountList);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root gets no layout params from a container; the root
        // itself is returned.
        View view = getLayoutInflater().inflate(R.layout.fragment_official_accounts_list, null, false);
        // Required children are checked in turn, and i always holds the id being checked, so the
        // exception below can name the first missing view; views checked only for presence are not
        // kept.
        int i = R.id.messages_title;
        if (((TextView)ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.no_result_text;
            TextView text = (TextView)ViewBindings.findChildViewById(view, i);
            if (text != null) {
                i = R.id.official_account_list_container;
                ListView list = (ListView)ViewBindings.findChildViewById(view, i);
                if (list != null) {
                    i = R.id.official_accounts_title_container;
                    LinearLayout layout1 = (LinearLayout)ViewBindings.findChildViewById(view, i);
                    if (layout1 != null) {
                        i = R.id.online_official_account_list_container;
                        ListView list1 = (ListView)ViewBindings.findChildViewById(view, i);
                        if (list1 != null) {
                            i = R.id.online_official_accounts_title_container;
                            LinearLayout layout2 = (LinearLayout)ViewBindings.findChildViewById(view, i);
                            if (layout2 != null) {
                                i = R.id.online_official_messages_title;
                                if (((TextView)ViewBindings.findChildViewById(view, i)) != null) {
                                    i = R.id.recommend_text_recyclerview;
                                    RelativeLayout layout3 = (RelativeLayout)ViewBindings.findChildViewById(view, i);
                                    if (layout3 != null) {
                                        i = R.id.recommend_title;
                                        if (((TextView)ViewBindings.findChildViewById(view, i)) != null) {
                                            i = R.id.top_recommend_container;
                                            ConstraintLayout layout4 = (ConstraintLayout)ViewBindings.findChildViewById(view, i);
                                            if (layout4 != null) {
                                                i = R.id.viewGap1;
                                                if (ViewBindings.findChildViewById(view, i) != null) {
                                                    binding = new FragmentOfficialAccountsListBinding((NestedScrollView)view, text, list, layout1, list1, layout2, layout3, layout4);
                                                    // Both section headers stay hidden until
                                                    // accountsObserver finds results for them.
                                                    binding.officialAccountsTitleContainer.setVisibility(View.GONE);
                                                    binding.onlineOfficialAccountsTitleContainer.setVisibility(View.GONE);
                                                    binding.onlineOfficialAccountListContainer.setAdapter(this.onlineAccountAdapter);
                                                    binding.officialAccountListContainer.setAdapter(this.officialAccountAdapter);
                                                    // Scoped to the activity, so this fragment shares
                                                    // one SearchResultViewModel instance with the
                                                    // activity's other fragments.
                                                    viewModel = new ViewModelProvider(requireActivity()).get(SearchResultViewModel.class);
                                                    // observeForever ignores the fragment lifecycle, so
                                                    // LiveData keeps these observers, and the fragment
                                                    // they reference, until onDestroy removes them; a
                                                    // value already present is delivered at once, which
                                                    // is why binding is set first.
                                                    viewModel.allOfficialAccounts.observeForever(this.accountsObserver);
                                                    viewModel.keyword.observeForever(this.keywordObserver);
                                                    binding.recommendTextRecyclerview.addOnLayoutChangeListener(new RecommendLayoutChangeListener(this));
                                                    return binding.rootView;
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
        }
        // Reached only when a lookup returned null; i is that view's id.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Uses the allOfficialAccounts value only as an empty-or-not test. The rows shown come from
     * viewModel.officialAccounts and onlineOfficialAccounts, which must hold non-null lists
     * whenever the combined list is non-empty.
     */
    public final Observer accountsObserver = new Observer() {
        @Override
        public final void onChanged(Object obj) {
            ArrayList results = (ArrayList) obj;
            int i;
            int totalHeight;
            ViewGroup.LayoutParams params;
            OfficialAccountAdapter adapter;
            if (results.size() > 0) {
                adapter = onlineAccountAdapter;
                // Both adapters take the highlight keyword from the static
                // AccountSearchActivity.searchKeyword, not from this fragment's keyword field.
                adapter.keyword = AccountSearchActivity.searchKeyword;
                adapter = officialAccountAdapter;
                adapter.keyword = AccountSearchActivity.searchKeyword;
                binding.noResultText.setVisibility(View.INVISIBLE);
                officialAccounts = viewModel.officialAccounts.getValue();
                onlineAccounts = viewModel.onlineOfficialAccounts.getValue();
                // Each section is shown only when its own list has entries; an empty section gets
                // a fresh empty list, so its adapter drops the rows it showed before.
                if (onlineAccounts.size() > 0) {
                    adapter = onlineAccountAdapter;
                    adapter.accounts = onlineAccounts;
                    adapter.notifyDataSetChanged();
                    binding.onlineOfficialAccountsTitleContainer.setVisibility(View.VISIBLE);
                } else {
                    adapter = onlineAccountAdapter;
                    adapter.accounts = new ArrayList<>();
                    adapter.notifyDataSetChanged();
                    binding.onlineOfficialAccountsTitleContainer.setVisibility(View.GONE);
                }

                if (officialAccounts.size() > 0) {
                    binding.officialAccountsTitleContainer.setVisibility(View.VISIBLE);
                    adapter = officialAccountAdapter;
                    adapter.accounts = officialAccounts;
                    adapter.notifyDataSetChanged();
                } else {
                    adapter = officialAccountAdapter;
                    adapter.accounts = new ArrayList<>();
                    adapter.notifyDataSetChanged();
                    binding.officialAccountsTitleContainer.setVisibility(View.GONE);
                }
            } else {
                // No results at all: both adapters are emptied and both headers hidden.
                adapter = onlineAccountAdapter;
                adapter.keyword = "";
                adapter.accounts = new ArrayList<>();
                onlineAccountAdapter.notifyDataSetChanged();
                adapter = officialAccountAdapter;
                adapter.accounts = new ArrayList<>();
                adapter.notifyDataSetChanged();
                binding.officialAccountsTitleContainer.setVisibility(View.GONE);
                binding.onlineOfficialAccountsTitleContainer.setVisibility(View.GONE);
                // The no-result text appears only when a keyword was actually searched; with an
                // empty search box the page stays blank.
                if (!TextUtils.isEmpty(AccountSearchActivity.searchKeyword)) {
                    binding.noResultText.setVisibility(View.VISIBLE);
                } else {
                    binding.noResultText.setVisibility(View.INVISIBLE);
                }
            }

            // Size both lists to the full height of their items, as they sit inside a scroll view
            for (i = 0, totalHeight = 0; i < officialAccountAdapter.getCount(); i++) {
                // A null convertView makes the adapter build a fresh row, and UNSPECIFIED specs
                // let it report its natural height; three rows of 72 px sum to 216 px.
                View itemView = officialAccountAdapter.getView(i, null, binding.officialAccountListContainer);
                itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                totalHeight += itemView.getMeasuredHeight();
            }
            params = binding.officialAccountListContainer.getLayoutParams();
            // The ListView gets exactly that height; with zero rows it collapses to 0 and takes no
            // room in the scroll view.
            params.height = totalHeight;
            binding.officialAccountListContainer.setLayoutParams((ViewGroup.LayoutParams) params);

            for (i = 0, totalHeight = 0; i < onlineAccountAdapter.getCount(); i++) {
                View itemView = onlineAccountAdapter.getView(i, null, binding.onlineOfficialAccountListContainer);
                itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                totalHeight += itemView.getMeasuredHeight();
            }
            params = binding.onlineOfficialAccountListContainer.getLayoutParams();
            params.height = totalHeight;
            binding.onlineOfficialAccountListContainer.setLayoutParams((ViewGroup.LayoutParams) params);
        }
    };

    /**
     * Shows the top recommendation block only for an empty or null keyword when recommendations
     * exist. Any other case sets it to INVISIBLE (4), which keeps its space in the layout.
     */
    public final Observer keywordObserver = new Observer() {
        @Override
        public final void onChanged(Object obj) {
            String text = (String) obj;
            if (TextUtils.isEmpty(text) && recommendKeywords.size() > 0) {
                // Turns a null keyword into an empty string, but only in this branch.
                text = "";
                binding.topRecommendContainer.setVisibility(View.VISIBLE);
            } else {
                binding.topRecommendContainer.setVisibility(4);
            }

            keyword = text;
        }
    };

    @Override
    public final void onDestroy() {
        super.onDestroy();
        viewModel.allOfficialAccounts.removeObserver(accountsObserver);
        viewModel.keyword.removeObserver(keywordObserver);
        viewModel.recommendWords.removeObserver(recommendObserver);
    }

    /**
     * Ignores the emitted value and reads the word list from the host activity, which must be an
     * AccountSearchActivity, then appends one inflated item per non-empty word to
     * recommendTextRecyclerview.
     */
    public final Observer recommendObserver = new ListObserver() {
        @Override
        public final void onChanged(Object obj) {
            recommendKeywords = ((AccountSearchActivity)getActivity()).searchUids;
            if (recommendKeywords.size() > 0 && TextUtils.isEmpty(keyword)) {
                // 0 is View.VISIBLE; this method never hides the block.
                binding.topRecommendContainer.setVisibility(0);
            }

            // measure(0, 0) passes UNSPECIFIED with no size on both axes, so the container is
            // measured at its natural size.
            binding.recommendTextRecyclerview.measure(0, 0);
            // rowAnchorId is the id of the first item in the current row, viewId is the id the
            // next item receives, and lineWidth is the width already used in the current row.
            int rowAnchorId = 1;
            int viewId = 1;
            int lineWidth = 0;

            // Places the words left to right and starts a new row below the previous row's first word when the width runs out
            for (String word : recommendKeywords) {
                // Empty words are skipped without using an id, so viewId - 1 is always the
                // previously added item.
                if (!TextUtils.isEmpty(word)) {
                    View rootLayout = getLayoutInflater().inflate(R.layout.recommend_text_layout, null, false);
                    int textId = R.id.text_content;
                    TextView text = (TextView)ViewBindings.findChildViewById(rootLayout, textId);
                    // The inflated item must contain text_content; otherwise this fails the same
                    // way onCreateView does.
                    if (text == null) {
                        String missingId = rootLayout.getResources().getResourceName(textId);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    }
                    ConstraintLayout recommendRoot = (ConstraintLayout)rootLayout;
                    text.setText(word.trim());
                    recommendRoot.setOnClickListener(new ActionClickListener(this, word, 4));
                    // Ids run 1, 2, 3 and so on, so the RelativeLayout rules below can refer to
                    // earlier items by id.
                    recommendRoot.setId(viewId);
                    recommendRoot.measure(0, 0);
                    int itemWidth = recommendRoot.getMeasuredWidth();
                    // -2 is WRAP_CONTENT for both width and height.
                    android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(-2, -2);
                    // Each item costs its width plus a 50 px margin. With maxWidth 600 and widths
                    // 200, 250 and 180: item 1 checks 250 ≤ 600 and stays in place, making
                    // lineWidth 250. Item 2 checks 550 ≤ 600, sits right of item 1 and makes
                    // lineWidth 550. Item 3 checks 780 > 600, goes below item 1, becomes the row
                    // anchor, and lineWidth becomes 230.
                    if (itemWidth + lineWidth + 50 > maxWidth) {
                        // Rule 3 is RelativeLayout.BELOW, which places the item under the first
                        // item of the previous row.
                        params.addRule(3, rowAnchorId);
                        params.leftMargin = 50;
                        rowAnchorId = viewId;
                        lineWidth = itemWidth + 50;
                    } else {
                        if (viewId > 1) {
                            // Rules 6 and 1 are ALIGN_TOP and RIGHT_OF: the item shares the
                            // previous item's top edge and sits to its right. The first item gets
                            // neither rule and sits at the container's top left.
                            params.addRule(6, viewId - 1);
                            params.addRule(1, viewId - 1);
                        }

                        params.leftMargin = 50;
                        lineWidth += itemWidth + 50;
                    }

                    ++viewId;
                    binding.recommendTextRecyclerview.addView(recommendRoot, params);
                }
            }
        }
    };

    /**
     * Type of recommendObserver: the click listener of each recommended word reaches this fragment
     * through it.
     */
    public abstract class ListObserver implements Observer {
        public final OfficialAccountsListFragment fragment = OfficialAccountsListFragment.this;
    }
}
