/*
 * Routes a view click to one of three actions chosen by kind, casting target and payload to the
 * types that kind expects. The actions are: opening the album preview for a clicked item, a chat
 * card background click, and filling the withdraw amount field with a preset amount.
 */
package app.cache;

import app.listeners.AlbumItemCallback;

import android.view.View;

import com.huawei.album.media.MediaItemAdapter;
import com.huawei.album.ui.AlbumActivity;
import com.huawei.kbz.chat.chat_room.view_holder.CardMessageContentViewHolder;
import com.huawei.module_cash.withdrawcash.WithDrawCashInputMoneyActivity;

public final class ViewClickDispatcher implements View.OnClickListener {

    /**
     * 0 and 1 are handled explicitly; every other value falls to the withdraw amount branch.
     */
    public final int kind;

    public final Object target;
    public final Object payload;

    public ViewClickDispatcher(Object target, Object payload, int kind) {
        this.kind = kind;

        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                MediaItemAdapter adapter = (MediaItemAdapter) target;
                MediaItemAdapter.MediaItemViewHolder holder = (MediaItemAdapter.MediaItemViewHolder) payload;

                MediaItem item = holder.item;
                AlbumItemCallback listener = (AlbumItemCallback) adapter.listener;
                // The preview gets the current folder's item list together with the clicked item,
                // so the activity's current folder must be set before any click.
                AlbumActivity activity = listener.activity;

                // Open the preview of the clicked item
                activity.getPreviewHelper().showPreview(activity.currentFolder.items, item, false);
                break;
            }

            case 1: {
                CardMessageContentViewHolder.dispatchBackgroundClick((CardMessageContentViewHolder) target,
                        (String) payload, v);
                break;
            }

            default: {
                WithDrawCashInputMoneyActivity activity = (WithDrawCashInputMoneyActivity) target;
                String money = (String) payload;

                activity.moneyInput.setText(money);
                // Places the cursor after the inserted text; for example "5000" sets the selection
                // to 4, the end of the field.
                activity.moneyInput.setSelection(money.length());
                break;
            }
        }
    }
}
