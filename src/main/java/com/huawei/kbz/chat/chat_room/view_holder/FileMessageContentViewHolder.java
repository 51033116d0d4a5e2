/*
 * Shows a file message as an icon picked from its file name, the name and a size such as "1.50KB",
 * and lets the user download or open the file. onBind stores the parsed FileMessageContent in a
 * field that download and openFile read later, and download does nothing while that field is null.
 * Both paths derive the local path from the built file URL with DownloadPathUtils.getLocalPath.
 * download starts a background fetch with sender, encrypted-token and app-id headers and drives
 * ivProgress from its callback. openFile hands the existing local copy to another app with
 * ACTION_VIEW and a MIME type matched from the suffix.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.core.ChatUtils;
import app.chat.core.FileDownloader;
import app.engine.launch.ViewClickDispatcher;
import app.util.SharedPreferencesHelper;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.UriUtils;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.FileMessageContent;
import com.huawei.kbz.constant.FileTypeEnum;

import annotation.MessageContentType;
import annotation.EnableContextMenu;

import app.crypto2.TokenCipher;

import config.AppConfig;

import video.DownloadPathUtils;

import toast.ToastUtils2;

import download.UrlDownloader;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@EnableContextMenu
@MessageContentType(FileMessageContent.class)
public class FileMessageContentViewHolder extends NormalMessageContentViewHolder {
    ImageView imageView;
    TextView tvFileName;
    TextView tvFileSize;
    ConstraintLayout clFileLayout;
    ProgressBar ivProgress;
    /**
     * Set on each bind, and null when neither the typed content nor the extra parse succeeded;
     * openFile requires it to be non-null.
     */
    private FileMessageContent fileMessageContent;
    private View mItemView;
    private Context mContext;
    private View mView;
    /**
     * Size in bytes from the last bind, used only to build the size label.
     */
    private long size;

    public FileMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        mContext = fragment.getContext();
        mView = itemView;
        mItemView = itemView;
        imageView = itemView.findViewById(R.id.iv_file);
        tvFileName = itemView.findViewById(R.id.tv_file_name);
        tvFileSize = itemView.findViewById(R.id.tv_file_size);
        clFileLayout = itemView.findViewById(R.id.cl_file_layout);
        ivProgress = itemView.findViewById(R.id.iv_progress);
    }

    /**
     * Static entry that forwards a click on a view to the given holder's openFile.
     */
    public static void onClickFile(FileMessageContentViewHolder review, View view) {
        review.openFile(view);
    }

    /**
     * Returns null after starting a download when no local copy exists, or the built URL when one
     * already exists. The download runs in the background and reports through the callback below.
     */
    @Nullable
    private String downloadFile(UiMessage uiMessage, FileMessageContent fileMessageContent) {
        long fileLength = fileMessageContent.getFileSize();
        String filePath = ChatUtils.buildImageUrl(fileMessageContent.getUrl());
        String localPath = DownloadPathUtils.getLocalPath(filePath);
        File file = new File(localPath);
        if (!file.exists()) {
            // The bar's maximum is the declared file size, and onProgress values are set against
            // it.
            ivProgress.setMax((int) fileLength);
            ivProgress.setVisibility(View.VISIBLE);
            Context context = imageView.getContext();
            String openId = uiMessage.getMessage().getSender();
            UrlDownloader.Callback callback = new UrlDownloader.Callback() {
                @Override
                public void onStatusChange(int status) {
                }

                @Override
                public void onSuccess() {
                    // The toast names the same directory the download is written to.
                    ToastUtils2.show(Toast.LENGTH_LONG, context.getString(R.string.download_success) + " : " + DownloadPathUtils.getDirectory("/walletapp/document/").getPath());
                    ivProgress.setVisibility(View.GONE);
                }

                @Override
                public void onFail() {
                    ChatLogger.logDebugWithTag("ChatVideoPlayActivity", "fail");
                    ivProgress.setVisibility(View.GONE);
                }

                @Override
                public void onProgress(long progress) {
                    ivProgress.setProgress((int) progress);
                }
            };
            // Headers: the sender's openId, the encrypted stored access token and the app id.
            HashMap<String, String> header = new HashMap<>();
            header.put("sendid", openId);
            header.put("access-token", TokenCipher.INSTANCE.encrypt((String) SharedPreferencesHelper.getValue("", "accessToken")));
            header.put("appid", AppConfig.appId);
            new FileDownloader(header).downloadFile(filePath, DownloadPathUtils.getDirectory("/walletapp/document/").getPath(), callback);
            return null;
        } else {
            ToastUtils2.show(R.string.already_download);
            return filePath;
        }
    }

    /**
     * Requires a bound fileMessageContent. The MIME type comes from the suffix after the last dot,
     * e.g. "report.pdf" gives ".pdf", and the first FileTypeEnum whose suffix list contains it
     * wins. The match is by substring, and a path with no dot yields an empty suffix, which every
     * list contains, so the first enum value is taken.
     */
    private void openFile(View view) {
        String fileUrl = ChatUtils.buildImageUrl(fileMessageContent.getUrl());
        String localPath = DownloadPathUtils.getLocalPath(fileUrl);
        File file = new File(localPath);
        if (file.exists()) {
            String path = DownloadPathUtils.getLocalPath(fileUrl);
            Context context = clFileLayout.getContext();
            File filePath = new File(DownloadPathUtils.getLocalPath(fileUrl));
            String dataType = null;
            boolean matched = false;
            if (!TextUtils.isEmpty(path)) {
                int lastIdx = path.lastIndexOf('.');
                String suffix = lastIdx != -1 ? ".".concat(path.substring(lastIdx + 1)) : "";
                //循环遍历系统中所有存储文件类型得到文件
                for (FileTypeEnum fileTypeEnum : FileTypeEnum.values()) {
                    if (fileTypeEnum.getSuffix().contains(suffix)) {
                        dataType = fileTypeEnum.getDataType();
                        matched = true;
                        //跳出循环
                        break;
                    }
                }
            }
            // With no match, the file is opened as the type of DATA_TYPE_TXT.
            if (!matched) {
                dataType = FileTypeEnum.DATA_TYPE_TXT.getDataType();
            }
            //获取标准的Uri
            Uri uri;
            //设置intent的Action属性
            Intent intent = new Intent(Intent.ACTION_VIEW);
            //设置intent的category属性
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            //设置flag
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = UriUtils.file2Uri(filePath);
            } else {
                uri = Uri.fromFile(filePath);
            }
            intent.setDataAndType(uri, dataType);

            // If no app handles dataType, this throws ActivityNotFoundException. It is caught and
            // logged here.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ChatLogger.logError(e.getMessage());
            }
        } else {
            ToastUtils2.show(R.string.please_download_and_then_open_it);
        }
    }

    /**
     * Prefers the typed content and falls back to parsing the custom extra JSON. If both fail,
     * content stays null and the name, size and click target are cleared.
     */
    @Override
    public void onBind(UiMessage message) {
        if (message.getContent() instanceof FileMessageContent) {
            fileMessageContent = (FileMessageContent) message.getContent();
        } else {
            fileMessageContent = null;
        }
        try {
            if (fileMessageContent == null || mView == null) {
                fileMessageContent = GsonUtils.fromJson(message.getMessage().getCustomExtra(), FileMessageContent.class);
            }
        } catch (Exception e) {
            ChatLogger.logError(e.getMessage());
        }
        // mView is set in the constructor, so this branch turns on whether content was found.
        if (fileMessageContent != null && mView != null) {
            size = fileMessageContent.getFileSize();
            tvFileName.setText(fileMessageContent.getFileName());
            // The icon is chosen from the file name, not from the URL or the local path.
            updateImageByFileSuffix(fileMessageContent.getFileName());
            // A size of 0 shows as "0B". With "#.00", 1536 shows as "1.50KB" and
            // 1048576 as "1.00MB".
            if (size != 0) {
                String temp;
                DecimalFormat decimalFormat2 = new DecimalFormat("#.00");
                if (size == 0) {
                    temp = "0B";
                } else if (size < 1024) {
                    temp = decimalFormat2.format((double) size) + "B";
                } else if (size < 1048576) {
                    temp = decimalFormat2.format((double) size / 1024) + "KB";
                } else if (size < 1073741824) {
                    temp = decimalFormat2.format((double) size / (1024 * 1024)) + "MB";
                } else {
                    temp = decimalFormat2.format((double) size / (1024 * 1024 * 1024)) + "GB";
                }
                tvFileSize.setText(temp);
            } else {
                tvFileSize.setText("0B");
            }
            // The click listener is set again on each bind, and the else branch clears it so a
            // recycled card with no content ignores taps.
            clFileLayout.setOnClickListener(new ViewClickDispatcher(this, 9));
        } else {
            tvFileName.setText("");
            tvFileSize.setText("");
            clFileLayout.setOnClickListener(null);
        }
    }


    /**
     * Checks run in a fixed order and the first match wins, so a name containing suffixes of
     * several types gets the icon of the earliest check; a null or empty name gets the unknown
     * icon.
     */
    private void updateImageByFileSuffix(String fileName) {
        if (isContain(fileName, FileTypeEnum.DATA_TYPE_TXT)) {
            imageView.setImageResource(R.mipmap.chat_file_txt);
        } else if (isContain(fileName, FileTypeEnum.DATA_TYPE_AUDIO)) {
            imageView.setImageResource(R.mipmap.chat_file_mp3);
        } else if (isContain(fileName, FileTypeEnum.DATA_TYPE_WAV)) {
            imageView.setImageResource(R.mipmap.chat_file_wav);
        } else if (isContain(fileName, FileTypeEnum.DATA_TYPE_PDF)) {
            imageView.setImageResource(R.mipmap.chat_file_pdf);
        } else if (isContain(fileName, FileTypeEnum.DATA_TYPE_PPT)) {
            imageView.setImageResource(R.mipmap.chat_file_ppt);
        } else if (isContain(fileName, FileTypeEnum.DATA_TYPE_EXCEL)) {
            imageView.setImageResource(R.mipmap.chat_file_xlsx);
        } else {
            imageView.setImageResource(R.mipmap.file_unknow);
        }

    }

    @Override
    public void download(View view, UiMessage message) {
        // Nothing happens before onBind has found file content.
        if (fileMessageContent == null) {
            return;
        }
        downloadFile(message, fileMessageContent);
    }

    /**
     * Sends a HEAD request with each header added and returns the Content-Length. It returns 0 for
     * an empty URL or an IOException, and -1 when the server gives no length. It does network I/O,
     * so on Android it must not run on the main thread, and header must not be null. Any
     * connection that was opened is disconnected in finally.
     */
    public long getFileLength(final String url, Map<String, String> header) {
        if (TextUtils.isEmpty(url))
            return 0;
        URL imgurl;
        int length = 0;
        HttpURLConnection urlconn = null;
        try {
            imgurl = new URL(url);
            urlconn = (HttpURLConnection) imgurl.openConnection();
            urlconn.setRequestMethod("HEAD");
            Iterator<Map.Entry<String, String>> iterator = header.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = iterator.next();
                urlconn.addRequestProperty(next.getKey(), next.getValue());
            }

            urlconn.connect();
            length = urlconn.getContentLength();
        } catch (IOException e) {
            ChatLogger.logError(e.getMessage());
        } finally {
            if (urlconn != null) {
                urlconn.disconnect();
            }
        }
        return length;
    }


    /**
     * Splits the comma-separated suffix list and reports a match when any part occurs anywhere in
     * the name; a part ".pdf" would match "a.pdf.zip".
     */
    public boolean isContain(String fileName, FileTypeEnum fileTypeEnum) {
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        String[] split = fileTypeEnum.getSuffix().split(",");
        for (String str : split) {
            if (fileName.contains(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for every tag.
     */
    @Override
    public String contextConfirmPrompt(Context context, String tag) {
        return null;
    }

    @Override
    public String contextMenuTitle(Context context, String tag) {
        return super.contextMenuTitle(context, tag);
    }

    @Override
    public boolean contextMenuItemFilter(UiMessage uiMessage, String tag) {
        return super.contextMenuItemFilter(uiMessage, tag);
    }
}
