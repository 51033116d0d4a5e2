/*
 * Lists contact matches from the activity's shared SearchResultViewModel using FriendAdapter. The
 * adapter is built in onCreate over an empty list and attached in onCreateView, where an observer
 * is registered with observeForever; onDestroy removes it. Each emitted list either replaces the
 * adapter's friends and keyword and shows the title, or clears them and shows the no-result text.
 */
package com.huawei.kbz.official_account_search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import chat.list.FriendAdapter;

import com.huawei.kbz.chat.contact.model.ContactFriendInfo;
import com.huawei.kbz.chat.databinding.FragmentContactsListBinding;
import com.huawei.kbz.official_account_search.view_model.SearchResultViewModel;

import java.util.ArrayList;

public class ContactsListFragment extends Fragment {
    public FragmentContactsListBinding binding;
    //listview adapt
    public FriendAdapter adapter;
    public SearchResultViewModel searchViewModel;
    public ArrayList<ContactFriendInfo> friendList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentContactsListBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        // Starts in the "no results" state until the first list is emitted.
        binding.contactsTitleContainer.setVisibility(View.GONE);
        binding.contactListContainer.setAdapter(adapter);
        binding.noResultText.setVisibility(View.VISIBLE);
        // requireActivity() scoping yields the same instance that AccountSearchActivity writes to.
        searchViewModel = new ViewModelProvider(requireActivity()).get(SearchResultViewModel.class);
        // observeForever is not bound to any lifecycle, which is why onDestroy must remove it by
        // hand.
        searchViewModel.resultList.observeForever(resultObserver);
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        searchViewModel.resultList.removeObserver(resultObserver);
    }

    public final Observer resultObserver = new Observer() {
        @Override
        public void onChanged(Object result) {
            // Assumes a non-null ArrayList; the activity always publishes one.
            ArrayList<ContactFriendInfo> contacts = (ArrayList<ContactFriendInfo>)result;
            if (contacts.size() > 0) {
                // Copied so the adapter does not hold the activity's contactFriendList instance,
                // which is cleared on the next search.
                ArrayList<ContactFriendInfo> translatedList = new ArrayList<>();
                translatedList.addAll(contacts);
                binding.contactsTitleContainer.setVisibility(View.VISIBLE);
                binding.noResultText.setVisibility(View.GONE);
                //有结果看展示listview
                adapter.keyword = ((AccountSearchActivity) getActivity()).searchKeyword;
                adapter.friends = translatedList;
                adapter.notifyDataSetChanged();
            } else {
                // Resets both keyword and friends so the list shows nothing for an empty result.
                adapter.keyword = "";
                adapter.friends = new ArrayList<>();
                adapter.notifyDataSetChanged();
                binding.contactsTitleContainer.setVisibility(View.GONE);
                binding.noResultText.setVisibility(View.VISIBLE);
                //无结果显示无结果，隐藏listview
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //getArguments()充当的角色：用于在创建Fragment时传递参数数据
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
        friendList = new ArrayList<>();
        // Must exist before onCreateView hands it to setAdapter; onCreate runs first in the
        // fragment lifecycle.
        adapter = new FriendAdapter(getContext(), friendList);
    }
}
