/*
 * Pages more group members into the member list when the user pulls to load more. Each call copies
 * the next slice of the activity's allMembers into displayedMembers and refreshes the adapter. It
 * then asks the activity to fill in missing user info and moves the shared pageOffset and pageSize
 * window forward by 50.
 */
package app.group;

import com.huawei.kbz.chat.databinding.ActivityGroupMembersBinding;
import com.huawei.kbz.chat.groupChat.GroupMembersActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public final class GroupMembersLoadMoreListener implements OnLoadMoreListener {
    public final GroupMembersActivity activity;
        public GroupMembersLoadMoreListener(GroupMembersActivity groupMembersActivity) {
            this.activity = groupMembersActivity;
        }

        @Override
        public final void onLoadMore(RefreshLayout layout) {
            GroupMembersActivity groupMembersActivity = this.activity;
            // Once pageOffset reaches the full list size there is nothing left to copy, so only
            // the load-more spinner is stopped.
            if (groupMembersActivity.allMembers.size() <= groupMembersActivity.pageOffset) {
                layout.finishLoadMore();
                return; // 全部加载完成
            }

            int currentSize = groupMembersActivity.displayedMembers.size();
            // The slice runs from pageOffset up to pageSize, clamped to the list end; for example
            // offset 100, size 150 and 120 members copies entries 100 to 119.
            int end = Math.min(groupMembersActivity.pageSize, groupMembersActivity.allMembers.size());
            if (groupMembersActivity.isGroupLeader) {
                // For a group leader the new members are inserted before the last three displayed
                // entries, so those three stay at the end; this needs at least three entries
                // already displayed.
                groupMembersActivity.displayedMembers.addAll(currentSize - 3, (groupMembersActivity.allMembers.subList(groupMembersActivity.pageOffset, end)));
            } else {
                groupMembersActivity.displayedMembers.addAll((groupMembersActivity.allMembers.subList(groupMembersActivity.pageOffset, end)));
            }
            groupMembersActivity.memberAdapter.notifyDataSetChanged();

            // 2. 对新加载的成员补充用户信息
            groupMembersActivity.loadMissingUserInfos();

            // 3. 完成加载更多
            SmartRefreshLayout refreshLayout = ((ActivityGroupMembersBinding) groupMembersActivity.binding).refreshLayout;
            // Finishes after what remains of 300 ms since the load began.
            refreshLayout.finishLoadMore();

            // 4. 更新加载状态
            groupMembersActivity.pageOffset += 50;
            // After each page, pageSize is set 50 past pageOffset, so the next call reads the
            // following 50 members.
            groupMembersActivity.pageSize = groupMembersActivity.pageOffset + 50;
        }
    }
