/*
 * Runs one of six deferred actions chosen by kind, casting target and payload to the types that
 * kind expects. The actions are: a fragment strict mode call, publishing a voice message to its
 * view model, copying emoji assets to local storage, storing a chat message, failing a message
 * send, and reporting a list to a callback.
 */
package task;

import android.content.res.AssetManager;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import com.blankj.utilcode.util.CloseUtils;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.MessageInfo;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.chat_room.view_model.message.VoiceSendCallback;
import com.huawei.kbz.chat.storage.ChatRepository;
import com.belrebex.base.model.MessageVo;
import com.belrebex.base.util.ConversationImpl;
import com.belrebex.base.util.OfficialManagerImpl;
import com.belrebex.chat.CYCallback;
import com.belrebex.chat.CYMessage;

import app.emoji.EmojiAssets;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteException;

/**
 * A {@link Runnable} that runs one of several actions, chosen by {@code kind}.
 */
public final class DispatchTask implements Runnable {

    /**
     * 0 to 4 are handled explicitly; any other value runs the final callback branch.
     */
    public final int kind;

    public final Object target;
    public final Object payload;

    public DispatchTask(final Object target, final Object payload, final int kind) {
        this.kind = kind;

        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                FragmentStrictMode.a((FragmentStrictMode.Policy) target, (Violation) payload);
                break;
            }

            case 1: {
                VoiceSendCallback callback = (VoiceSendCallback) target;
                UiMessage messageInfo = (UiMessage) payload;

                callback.viewModel.attachedLiveData.setValue(messageInfo);
                break;
            }

            case 2: {
                // Here target is the list of asset entry names and payload is the asset folder
                // they sit in.
                List<String> list = (List<String>) target;
                String folder = (String) payload;
                AssetManager assets = EmojiAssets.appContext.getResources().getAssets();
                File resourceDir;

                for (String name : list) {
                    // Names containing a dot are treated as files and copied; names without one
                    // are treated as folders, created under the resource directory and copied
                    // through copyAssets.
                    if (name.contains(".")) {
                        InputStream inputStream = null;
                        FileOutputStream outputStream = null;
                        try {
                            inputStream = assets.open(folder + File.separator + name);
                            // With "/" as separator, folder "sticker/pack1" and name "a.png" copy
                            // to resourceDir/pack1/a.png, while folder "emoji" and name "a.png"
                            // copy to resourceDir/a.png, dropping the folder.
                            if (folder.startsWith("sticker" + File.separator)) {
                                // Sticker assets keep their sub folder below the resource directory
                                resourceDir = new File(EmojiAssets.resourceDir,
                                        folder.substring(folder.indexOf(File.separator) + 1) + File.separator + name);
                            } else {
                                resourceDir = new File(EmojiAssets.resourceDir, name);
                            }
                            outputStream = new FileOutputStream(resourceDir);


                            // Copies in 1024-byte chunks, writing only the number of bytes each
                            // read returned.
                            byte[] byteData = new byte[1024];
                            int readLength;
                            while ((readLength = inputStream.read(byteData)) != -1) {
                                outputStream.write(byteData, 0, readLength);
                            }
                        } catch (IOException e) {
                            // A file that can't be copied is skipped
                        } finally {
                            // Both streams are closed whether the copy succeeded or failed, and
                            // either may still be null here if opening failed.
                            CloseUtils.closeIO(inputStream, outputStream);
                        }
                    } else {
                        File file = new File(EmojiAssets.resourceDir, name);
                        if (!file.exists()) {
                            // The directory is created first so that copyAssets has a place to
                            // write that folder's contents.
                            file.mkdirs();
                        }
                        EmojiAssets.copyAssets(folder + File.separator + name);
                    }
                }
                break;
            }

            case 3: {
                ChatRepository repository = (ChatRepository) target;
                CYMessage message = (CYMessage) payload;
                // A database error is only logged; the message is then not stored and the task
                // ends normally.
                try {
                    repository.messageDao.insert(new MessageInfo(message));
                } catch (SQLiteException e) {
                    ChatLogger.logError(e.getMessage());
                }
                break;
            }

            case 4: {
                MessageVo messageVo = (MessageVo) target;
                ConversationImpl.SendMessageCallback callback = (ConversationImpl.SendMessageCallback) payload;

                ConversationImpl.failSendMessageQuiet(messageVo, callback);
                break;
            }

            // The final branch passes the list and its callback to succeedWithList unchanged.
            default: {
                CYCallback callback = (CYCallback) target;
                ArrayList list = (ArrayList) payload;

                OfficialManagerImpl.succeedWithList(callback, list);
                break;
            }
        }
    }
}
