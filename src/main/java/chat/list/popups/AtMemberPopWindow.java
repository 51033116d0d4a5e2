/*
 * Pop-up list of group members for picking an @ mention. The full list stays in members. The
 * adapter starts with a copy of it, and filter swaps the adapter's data for the matching subset
 * each time the search text changes, so members itself is not changed. A tap goes to
 * ClickRefreshDelegate with this window and the select listener.
 */
package chat.list.popups;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrebex.chat.CYGroupMember;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.databinding.ChatAtPopLayoutBinding;

import app.home.callbacks.ClickRefreshDelegate;
import watcher.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the group's members for an @ mention, filtered by the search text; a tap goes to the
 * select listener through ClickRefreshDelegate.
 */
public final class AtMemberPopWindow extends PopupWindow {
    public static final int DEFAULT_FLAG = 0;
    public final List<CYGroupMember> members;
    public final MemberAdapter adapter;

    public AtMemberPopWindow(Context context, List<CYGroupMember> members, AtSelectListener listener) {
        this.members = members;
        ChatAtPopLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_at_pop_layout, null, false);
        setContentView(binding.getRoot());
        // The adapter gets its own ArrayList, so replacing or editing the adapter's data leaves
        // members as it was.
        adapter = new MemberAdapter(new ArrayList<>(members));
        adapter.setOnItemClickListener(new ClickRefreshDelegate(this, listener));
        binding.rvRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.rvRecyclerView.setAdapter(adapter);
        // Each text change filters the whole member list again, not the last result, so deleting
        // characters widens the list.
        binding.etSearchContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        // As ClickDispatcher3 case 0xB: the clear icon empties the search.
        binding.clearIcon.setOnClickListener(v -> binding.etSearchContent.setText(""));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a transparent background and outside touch on, a tap outside closes the window;
        // being focusable lets the search box take the keyboard.
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /**
     * Shows the members whose name or nickname contains keyword; an empty keyword shows all.
     */
    public void filter(String keyword) {
        // Matching is a case-insensitive substring test on either name. For example, keyword "an"
        // keeps a member nicknamed "Anna" and one named "Dan". A member with both names null is
        // shown only when the keyword is empty.
        List<CYGroupMember> shown = new ArrayList<>();
        for (CYGroupMember member : members) {
            if (TextUtils.isEmpty(keyword) || contains(member.getNickName(), keyword) || contains(member.getName(), keyword)) {
                shown.add(member);
            }
        }
        adapter.setNewInstance(shown);
    }

    private static boolean contains(String name, String keyword) {
        return name != null && name.toLowerCase().contains(keyword.toLowerCase());
    }

    public interface AtSelectListener {
    }

    public static final class MemberAdapter extends BaseQuickAdapter<CYGroupMember, BaseViewHolder> {
        public MemberAdapter(List<CYGroupMember> data) {
            super(R.layout.item_chat_at_member, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, CYGroupMember member) {
            // Shows the nickname when it is non-empty, otherwise the name, which may itself be
            // null or empty.
            String name = TextUtils.isEmpty(member.getNickName()) ? member.getName() : member.getNickName();
            holder.setText(R.id.tv_member_name, name);
        }
    }
}
