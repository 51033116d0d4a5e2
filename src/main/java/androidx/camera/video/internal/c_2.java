/*
 * Keeps an index and a target object, and when run performs the task the index selects. The tasks
 * are fitting a cropped background image to a header view, reloading chat records from storage
 * into in-memory caches, showing the soft keyboard for an edit text, or finishing an activity held
 * by the target. The cases share no state; each works only on its own cast target.
 */
package androidx.camera.video.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.fragment.HomeFragment;
import com.huawei.kbz.chat.chat_list.model.ChatInfo;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.huawei.kbz.chat.widget.InputAwareLayout;
import com.journeyapps.barcodescanner.d_2;

import java.util.List;

import net.sqlcipher.database.SQLiteException;

/** Runs one of several deferred tasks, chosen by the index given at construction. */
public final class c_2 implements Runnable {

    public final int a;

    public final Object b;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.a;
        Object obj = this.b;
        // The index selects the task and b must match that case's cast; any value outside 1 to 3
        // runs the inactivity finish case.
        switch (i) {
            case 1: {
                HomeFragment homeFragment = (HomeFragment) obj;
                // The view must already be laid out with a nonzero width, since width is a divisor
                // in the crop height; a zero width throws ArithmeticException.
                int width = homeFragment.binding.headerBinding.ivBackgroundVein.getWidth();
                int height = homeFragment.binding.headerBinding.ivBackgroundVein.getHeight();
                Bitmap decoded = BitmapFactory.decodeResource(homeFragment.getResources(), R.mipmap.homev6_icon_background_vein);
                int bitmapWidth = decoded.getWidth();
                // Crop the background to the view's aspect ratio, keeping the full width.
                int cropHeight = Math.min(height * bitmapWidth / width, decoded.getHeight());
                // Example: a 200x100 view and a 1000x800 bitmap give cropHeight min(100*1000/200,
                // 800) = 500, so the top 1000x500 region is kept.
                Bitmap cropped = (decoded.getWidth() == 0 || decoded.getHeight() == 0) ? null : Bitmap.createBitmap(decoded, 0, 0, bitmapWidth, cropHeight);
                homeFragment.binding.headerBinding.ivBackgroundVein.setImageBitmap(cropped);
                // createBitmap may return the source itself when the region covers the whole
                // bitmap, so the source is recycled only when it is not the bitmap now shown,
                // including when cropped is null.
                if (cropped != decoded) {
                    decoded.recycle();
                }
                return;
            }
            case 2: {
                ChatRepository chatRepository = (ChatRepository) obj;
                ChatLogger.logDebugWithTag("=====", "getAllChatListMiniApp:start");
                try {
                    List list = chatRepository.chatInfoDao.queryAll();
                    if (list != null) {
                        // The map is filled by id; a later record replaces an earlier one with the
                        // same id, and entries already in the map stay.
                        for (ChatInfo chatInfo : (List<ChatInfo>) list) {
                            chatRepository.chatInfoById.put(chatInfo.getChatInfoId(), chatInfo);
                        }
                    }
                    // The list is cleared even when the query returns null, so a null result
                    // empties the list but leaves the map unchanged.
                    chatRepository.chatInfoList.clear();
                    if (list != null) {
                        chatRepository.chatInfoList.addAll(list);
                    }
                    ChatLogger.logDebugWithTag("=====", "getAllChatListMiniApp:post!!");
                    ChatLogger.logDebugWithTag("=====", "getAllChatListMiniApp:ChatList size"
                            + (list == null ? "null" : String.valueOf(list.size())));
                    ChatLogger.logDebugWithTag("=====", "getAllChatListMiniApp:ChatList size"
                            + (chatRepository.chatInfoList == null ? "null" : String.valueOf(chatRepository.chatInfoList.size())));
                    ChatLogger.logDebugWithTag("=====", "mChatMapMiniApp:size"
                            + (chatRepository.chatInfoById != null ? String.valueOf(chatRepository.chatInfoById.size()) : "null"));
                    chatRepository.notifyChatListChanged();
                } catch (SQLiteException e) {
                    ChatLogger.logError(e.getMessage());
                }
                return;
            }
            case 3: {
                View view = (EditText) obj;
                int i2 = InputAwareLayout.defaultState;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            default: {
                d_2 manager = (d_2) obj;
                int i3 = d_2.n;
                Log.d("d", "Finishing due to inactivity");
                // The log line is written before finish is called on the target's field a.
                manager.a.finish();
                return;
            }
        }
    }

    public c_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
