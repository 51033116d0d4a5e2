/*
 * Uploads a local file in two steps and also provides an MD5 helper. uploadFile moves the work
 * onto AsyncRunner. It first asks FileOptCenterClient for upload info, built from the file's MD5
 * hex, last path segment, MIME type and size. It then PUTs the file body to the returned upload
 * URL, with the returned headers, through this instance's OkHttpClient. A successful PUT reports
 * the download URL from that same upload info, and a failure at either step passes its code and
 * message to the caller's callback.
 */
package com.belrebex.base.util;

import task.AsyncRunner;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import app.net.FileHelper;

import com.belrebex.chat.CYCallback;
import com.belrebex.protocol.fileoptcenter.FileOptCenterClient;
import com.belrebex.protocol.fileoptcenter.GetUploadInfoCallback;
import com.belrebex.protocol.fileoptstruct.FileUploadBaseInfo;
import com.belrebex.protocol.fileoptstruct.PreUploadInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FileManager {
    private static FileManager instance;
    public static long MAX_FILE_SIZE = Long.MAX_VALUE;
    /**
     * Lower-case nibble lookup table used by byteToHexString.
     */
    private final static char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Turns exactly the first 16 bytes into 32 lower-case hex characters, which is the length of
     * an MD5 digest. Each byte yields its high nibble and then its low nibble, so byte 0x3f gives
     * "3f". An array shorter than 16 bytes throws ArrayIndexOutOfBoundsException.
     */
    private static String byteToHexString(byte[] bytes) {
        char[] ch = new char[2 * 16];
        int k = 0;
        for (int i = 0; i < 16; i++) {
            byte byte0 = bytes[i];
            // The shift promotes the signed byte to an int first, so the & 0xf is needed. For byte
            // 0xAB (-85) the int is 0xFFFFFFAB, >>> 4 gives 0x0FFFFFFA, and masking leaves 0xA.
            ch[k++] = hexDigits[byte0 >>> 4 & 0xf];
            ch[k++] = hexDigits[byte0 & 0xf];
        }
        return new String(ch);
    }

    /**
     * Streams the file through MD5 in 100 KB chunks and returns the 32-character lower-case hex
     * digest. It returns null for a null path or for any exception, such as a missing file. The
     * stream and its channel are both closed in finally.
     */
    public static String getFileMD5(String path) {
        if (path == null) return null;
        MessageDigest digest;
        FileInputStream in = null;
        FileChannel ch = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(path);
            ch = in.getChannel();
            ByteBuffer byteBuffer = ByteBuffer.allocate(1024 * 100);
            while (true) {
                // read returns -1 at end of file, and a read of 0 bytes simply loops again.
                int length = ch.read(byteBuffer);
                if (length == -1) {
                    break;
                }
                digest.update(byteBuffer.array(), 0, length);
                // Rewinding to 0 lets the next read reuse the backing array; update reads that
                // array directly, so the buffer is never flipped.
                byteBuffer.position(0);
                // Sleeps 1 ms per chunk, so a 10 MB file (about 103 chunks of 100 KB) adds roughly
                // 100 ms to the hash. An interrupt here lands in the catch and returns null.
                Thread.sleep(1);
            }
            byte[] b = digest.digest();
            return byteToHexString(b);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (ch != null) {
                    ch.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lazily creates one shared instance with double-checked locking on the class. The constructor
     * is public, so other instances, each with its own OkHttpClient, can also exist.
     */
    public static FileManager getInstance() {
        if (instance == null) {
            synchronized (FileManager.class) {
                if (instance == null) {
                    instance = new FileManager();
                }
            }
        }
        return instance;
    }

    OkHttpClient client;

    /**
     * Connect timeout 30 s and read and write timeouts 120 s each, applied to every request this
     * instance sends.
     */
    public FileManager() {
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS) //设置连接超时时间
                .writeTimeout(120, TimeUnit.SECONDS) //设置写入超时时间
                .readTimeout(120, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Builds FileUploadBaseInfo (MD5, file name, MIME type, size) and requests upload info
     * asynchronously. Retcode 0 maps to onSuccess with the PreUploadInfo, and any other retcode to
     * onFail with that retcode. The MD5 is null when the file cannot be read, and the request is
     * still sent.
     */
    public void getUploadAuth(String filePath, CYCallback<PreUploadInfo> callback) {
        FileUploadBaseInfo fileUploadBaseInfo = new FileUploadBaseInfo();
        String md5 = getFileMD5(filePath);
        fileUploadBaseInfo.setHashval(md5);
        String fileName = "";
        // Takes the last path segment: "/sdcard/a/photo.jpg" gives "photo.jpg". split drops
        // trailing empty strings, so "/a/b/" gives "b", and "/" splits to an empty array, which
        // the length check turns into an empty name.
        if (!TextUtils.isEmpty(filePath) && filePath.split("/").length > 0) {
            fileName = filePath.split("/")[filePath.split("/").length - 1];
        }
        fileUploadBaseInfo.setName(fileName);
        String fileExtension = FileHelper.getExtension(filePath);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        if (mime == null || TextUtils.isEmpty(mime)) {
            mime = "file/*";
        }
        fileUploadBaseInfo.setMimeType(mime);
        File file = new File(filePath);
        fileUploadBaseInfo.setFileSize(FileHelper.getFileSize(file));
        FileOptCenterClient.get().async_getUploadInfo(fileUploadBaseInfo, new GetUploadInfoCallback() {
            @Override
            public void process(int i, PreUploadInfo preUploadInfo, String s) {
                if (i == 0) {
                    callback.onSuccess(preUploadInfo);
                } else {
                    callback.onFail(i, "get upload auth fail");
                }
            }
        });
    }

    /**
     * PUTs the raw file with the given MIME type and headers, asynchronously on OkHttp's threads.
     * A failure building the body reports -1 before any request is made. Network errors report -1
     * with the exception message, and a status outside 200..299 reports that status code and
     * message.
     */
    private void uploadFileImp(String filePath, String mime, String uploadUrl, Map<String, String> headers, CYCallback<Integer> callback) {
        Request.Builder requestBuilder = new Request.Builder();
        RequestBody requestBody = null;
        try {
            MediaType MEDIA_TYPE = MediaType.parse(mime);
            File file = new File(filePath);
            requestBody = RequestBody.create(MEDIA_TYPE, file);
        } catch (Exception e) {
            callback.onFail(-1, "parse file body error");
            return;
        }
        if (requestBody == null) {
            callback.onFail(-1, "parse file body error");
            return;
        }
        requestBuilder.url(uploadUrl);
        requestBuilder.put(requestBody);
        // headers must be non-null, since iterating it would throw otherwise; each entry becomes
        // one request header.
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }
        Request request = requestBuilder.build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFail(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Any 2xx status counts as success, for example 200 or 204, and the body is
                    // never read.
                    if (response.code() >= 200 && response.code() < 300) {
                        callback.onSuccess(0);
                    } else {
                        callback.onFail(response.code(), response.message());
                    }
                } finally {
                    // Closing in finally releases the connection even when a callback throws.
                    response.close();
                }
            }
        });
    }

    /**
     * Runs the whole chain off the caller's thread on AsyncRunner and reports the download URL on
     * success. The auth result arrives on whatever thread FileOptCenterClient uses, and the upload
     * result arrives on an OkHttp thread, so the final callback does not run on the main thread by
     * itself.
     */
    public void uploadFile(String filePath, CYCallback<String> callback) {
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                getUploadAuth(filePath, new CYCallback<PreUploadInfo>() {
                    @Override
                    public void onSuccess(PreUploadInfo preUploadInfo) {
                        String fileExtension = FileHelper.getExtension(filePath);
                        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
                        if (mime == null || TextUtils.isEmpty(mime)) {
                            mime = "file/*";
                        }
                        // The upload URL and headers come from the same PreUploadInfo whose
                        // download URL is reported on success.
                        uploadFileImp(filePath, mime, preUploadInfo.getUploadUrl(), preUploadInfo.getHeaders(), new CYCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer integer) {
                                callback.onSuccess(preUploadInfo.getDownUrl());
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                callback.onFail(code, msg);
                            }
                        });
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        callback.onFail(code, msg);
                    }
                });
            }
        });
    }

}
