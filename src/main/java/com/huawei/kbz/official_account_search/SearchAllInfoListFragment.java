/*
 * Shows a summary search page with at most three contacts and three official accounts from the
 * activity-scoped SearchResultViewModel. Each section has a more row that switches the host pager
 * to the full list. onCreate builds the adapters over empty lists, and onCreateView binds the
 * layout and hands the adapters to the ListViews. onResume registers contactsObserver and
 * officialObserver with observeForever, and onPause removes them. The observers share
 * visibilityFlags, one bit per section, so the no-result text appears only once both sections are
 * empty. Each observer sizes its ListView to the summed height of its rows, because the lists sit
 * inside a NestedScrollView.
 */
package com.huawei.kbz.official_account_search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.databinding.FragmentSearchAllInfoListBinding;
import com.huawei.kbz.official_account_search.view_model.SearchResultViewModel;
import com.belrebex.chat.message.CYOfficialAccountVo;

import java.util.ArrayList;

import chat.list.FriendAdapter;
import chat.list.OfficialAccountAdapter;

/**
 * Fragment for showing the lists relevant to the search
 */
public class SearchAllInfoListFragment extends Fragment {

    /**
     * Created in onCreateView; the observers that use it are registered only in onResume, after
     * the view exists.
     */
    public FragmentSearchAllInfoListBinding binding;
    public SearchResultViewModel viewModel;
    public ArrayList<ContactFriendInfo> contacts;
    public ArrayList<CYOfficialAccountVo> officialAccounts;
    public FriendAdapter contactAdapter;
    public OfficialAccountAdapter officialAdapter;
    // Bit 1: contacts have results, bit 2: official accounts have results
    public int visibilityFlags=3;

    public SearchAllInfoListFragment() {
        // Required empty public constructor
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container for its layout params but not attached; the returned root
        // is what the fragment shows.
        View view = inflater.inflate(R.layout.fragment_search_all_info_list, container, false);
        // Required children are checked in order with i keeping the id being checked, so the
        // exception names the first missing view.
        int i = R.id.contact_list_container;
        ListView contactList = (ListView) ViewBindings.findChildViewById(view, i);
        if (contactList != null) {
            i = R.id.contacts_container;
            ConstraintLayout contactContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, i);
            if (contactContainer != null) {
                i = R.id.contacts_more;
                LinearLayout contactsMore = (LinearLayout)ViewBindings.findChildViewById(view, i);
                if (contactsMore != null) {
                    i = R.id.contacts_title;
                    if (((TextView)ViewBindings.findChildViewById(view, i)) != null) {
                        i = R.id.no_result_text;
                        TextView text = (TextView)ViewBindings.findChildViewById(view, i);
                        if (text != null) {
                            i = R.id.official_account_list_container;
                            ListView onficialList = (ListView)ViewBindings.findChildViewById(view, i);
                            if (onficialList != null) {
                                i = R.id.official_accounts_container;
                                ConstraintLayout officialContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, i);
                                if (officialContainer != null) {
                                    i = R.id.official_accounts_title;
                                    if (((TextView)ViewBindings.findChildViewById(view, i)) != null) {
                                        i = R.id.official_more;
                                        LinearLayout officialMore = (LinearLayout)ViewBindings.findChildViewById(view, i);
                                        if (officialMore != null) {
                                            i = R.id.viewGap3;
                                            View viewGap = ViewBindings.findChildViewById(view, i);
                                            if (viewGap != null) {

                                                binding = new FragmentSearchAllInfoListBinding((NestedScrollView)view, contactList,contactContainer, contactsMore, text, onficialList, officialContainer, officialMore, viewGap );
                                                // Initial state before any results arrive: both
                                                // sections are hidden and the no-result text is
                                                // shown.
                                                binding.contactsContainer.setVisibility(View.GONE);
                                                binding.officialAccountsContainer.setVisibility(View.GONE);
                                                binding.noResultText.setVisibility(View.VISIBLE);
                                                // The adapters come from onCreate, which runs before
                                                // onCreateView, so they are non-null here.
                                                binding.contactListContainer.setAdapter(contactAdapter);
                                                binding.officialAccountListContainer.setAdapter(officialAdapter);
                                                // Activity-scoped, so this fragment shares one
                                                // SearchResultViewModel instance with the activity's
                                                // other fragments.
                                                viewModel = new ViewModelProvider(requireActivity()).get(SearchResultViewModel.class);
                                                return (binding.rootView);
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

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
        // The adapters start on these empty lists; the observers later replace the adapters'
        // friends and accounts lists.
        contacts = new ArrayList<>();
        officialAccounts = new ArrayList<>();
        contactAdapter = new FriendAdapter(getContext(), contacts);
        officialAdapter = new OfficialAccountAdapter(getContext(), officialAccounts);
    }

    /**
     * Receives the full contact result list from viewModel.resultList and shows at most its first
     * three.
     */
    public final Observer contactsObserver = new Observer() {
        @Override
        public final void onChanged(Object obj) {
            ArrayList results = (ArrayList) obj;
            if (results.size() > 0) {
                // shownCount is the smaller of the size and 3. Five results show 3 rows plus the
                // more row, 3 results show 3 rows and hide the more row, and 2 results show 2.
                int shownCount = results.size() >= 3 ? 3 : results.size();
                binding.contactsContainer.setVisibility(View.VISIBLE);
                // Sets bit 1 and hides the no-result text, since at least one section now has
                // results.
                visibilityFlags |= 1;
                binding.noResultText.setVisibility(View.INVISIBLE);
                FriendAdapter adapter = contactAdapter;
                adapter.keyword = AccountSearchActivity.searchKeyword;
                // subList is a view over results, so it is copied into a new list that the adapter
                // owns and that does not change when results does.
                contactAdapter.friends = new ArrayList(results.subList(0, shownCount));
                contactAdapter.notifyDataSetChanged();
                if (results.size() > 3) {
                    binding.contactsMore.setVisibility(View.VISIBLE);
                    // A new listener is attached on each update; clicking it switches the pager to
                    // the full contact list.
                    binding.contactsMore.setOnClickListener(new MoreContactsClickListener(SearchAllInfoListFragment.this));
                } else {
                    binding.contactsMore.setVisibility(View.INVISIBLE);
                }
            } else {
                binding.contactsContainer.setVisibility(View.GONE);
                // Clears bit 1 and keeps bit 2; the no-result text is shown only if the official
                // section has no results either.
                visibilityFlags &= 2;
                if(visibilityFlags == 0) {
                    binding.noResultText.setVisibility(View.VISIBLE);
                }
            }
            // The gap above the official section is shown only while both sections have results.
            binding.viewGap3.setVisibility(visibilityFlags == 3 ? View.VISIBLE : View.INVISIBLE);

            int i = 0;
            int totalHeight;

            // Rows are built with a null convertView and measured unconstrained, and their sum
            // becomes the ListView height; three 80 px rows give 240 px.
            for(totalHeight = 0; i < contactAdapter.getCount(); ++i) {
                View itemView = contactAdapter.getView(i, null, binding.contactListContainer);
                itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                totalHeight += itemView.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = binding.contactListContainer.getLayoutParams();
            params.height = totalHeight;
            binding.contactListContainer.setLayoutParams(params);
        }
    };

    /**
     * Receives viewModel.allOfficialAccounts and shows at most its first three accounts, following
     * the same pattern as contactsObserver.
     */
    public final Observer officialObserver = new Observer() {
        @Override
        public final void onChanged(Object obj) {
            ArrayList results = (ArrayList)obj;
            if (results.size() > 0) {
                int shownCount = results.size() >= 3 ? 3 : results.size();
                binding.officialAccountsContainer.setVisibility(View.VISIBLE);
                visibilityFlags |= 2;
                binding.noResultText.setVisibility(View.INVISIBLE);
                int gapVisibility;
                View gapView;
                // The gap above this section is visible only when bit 1 is set, so the separator
                // appears only between two shown sections. contactsObserver also updates it when
                // contact results change, so it follows both sections whichever reports first.
                if((visibilityFlags &1) !=0) {
                    gapView = binding.viewGap3;
                    gapVisibility = View.VISIBLE;
                } else {
                    gapView = binding.viewGap3;
                    gapVisibility = View.INVISIBLE;
                }
                gapView.setVisibility(gapVisibility);
                OfficialAccountAdapter adapter = officialAdapter;
                adapter.keyword = AccountSearchActivity.searchKeyword;
                // The subList view is copied so the adapter's list does not track later changes to
                // results.
                officialAdapter.accounts = new ArrayList(results.subList(0, shownCount));
                officialAdapter.notifyDataSetChanged();
                if (results.size() > 3) {
                    binding.officialMore.setVisibility(View.VISIBLE);
                    binding.officialMore.setOnClickListener(new MoreOfficialClickListener(SearchAllInfoListFragment.this));
                } else {
                    // 4 is View.INVISIBLE: the more row keeps its space but is not shown.
                    binding.officialMore.setVisibility(4);
                }
            } else {
                // Clears bit 2 and keeps bit 1; with both bits clear, the no-result text is shown.
                visibilityFlags &= 1;
                if(visibilityFlags == 0) {
                    binding.noResultText.setVisibility(View.VISIBLE);
                }
                // The adapter is emptied and its keyword reset, so the hidden list holds no rows
                // and its height below becomes 0.
                OfficialAccountAdapter adapter = officialAdapter;
                adapter.keyword = "";
                officialAdapter.accounts = new ArrayList();
                officialAdapter.notifyDataSetChanged();
                binding.officialAccountsContainer.setVisibility(View.GONE);
            }

            int i = 0;
            int totalHeight;

            // With an empty adapter the loop does not run, and the list height is set to 0.
            for(totalHeight = 0; i < officialAdapter.getCount(); ++i) {
                View itemView = officialAdapter.getView(i, null, binding.officialAccountListContainer);
                itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                totalHeight += itemView.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = binding.officialAccountListContainer.getLayoutParams();
            params.height = totalHeight;
            binding.officialAccountListContainer.setLayoutParams(params);
        }
    };

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes both observers; after onPause they are normally gone already.
        viewModel.resultList.removeObserver(contactsObserver);
        viewModel.allOfficialAccounts.removeObserver(officialObserver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Flags are cleared before registering so the two observers rebuild them from the current
        // results; observeForever delivers the LiveData's current value, if there is one, right
        // away.
        visibilityFlags = 0;
        viewModel.resultList.observeForever(contactsObserver);
        viewModel.allOfficialAccounts.observeForever(officialObserver);
    }

    @Override
    public final void onPause() {
        // Removed before super.onPause, pairing with onResume, so the observers run only while the
        // fragment is resumed.
        viewModel.resultList.removeObserver(contactsObserver);
        viewModel.allOfficialAccounts.removeObserver(officialObserver);
        super.onPause();
    }
}
