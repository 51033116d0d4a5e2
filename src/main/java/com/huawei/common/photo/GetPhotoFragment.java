/*
 * Runs a retained fragment through a step-driven flow for getting a photo. nextStep checks or
 * requests storage permission, then camera permission when the source is the camera, then launches
 * the camera or the gallery picker. The picked or captured Uri returns through onActivityResult to
 * cropPhoto, which either hands it straight to callback or sends it to CropActivity and later
 * delivers cropOutputUri. The public fields source, callback and cropOptions are read along the
 * way, and step records the flow's position between the asynchronous permission and activity
 * results. Every failure reaches callback.onError as a BaseException whose code is the event
 * number.
 */
package com.huawei.common.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.huawei.common.R;
import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.chat_room.ChatLogger;
import com.huawei.payment.lib.image.crop.CropActivity;

import java.io.File;

import request.RequestCallback;
import app.photo.ImageSize;

/**
 * 负责处理权限、拍照、手机相册及裁剪等请求的Fragment。
 * 流程：请求权限-拍照-裁剪 || 请求权限-选照-裁剪
 */
public class GetPhotoFragment extends Fragment {
    /**
     * Tag for every ChatLogger call in this class.
     */
    private static final String TAG = "GetPhotoFragment";

    /**
     * Event numbers for reportError, each turned into the BaseException code by String.valueOf, so
     * EVENT_NO_CAMERA_PERMISSION_ERROR arrives as "6".
     */
    private static final int EVENT_SD_CARD_ERROR = 1;
    private static final int EVENT_NO_STORAGE_PERMISSION_ERROR = 5;
    private static final int EVENT_NO_CAMERA_PERMISSION_ERROR = 6;
    private static final int EVENT_FAILURE = 7;

    /**
     * Assigned in onAttach only when the context is a FragmentActivity; cropPhoto and takePhoto
     * take the package name and FileProvider context from it, and step 1 of nextStep checks the
     * camera permission against it.
     */
    public FragmentActivity activity;
    /**
     * 拍照的时候生成的文件
     */
    public final File photoFile;
    /**
     * 裁剪时生成的图片文件
     */
    public final File cropFile;
    /**
     * 事件回调
     */
    public RequestCallback<Uri> callback;
    /**
     * 相关裁剪参数
     */
    public ImageSize cropOptions;

    /**
     * On API 33 and above, step 0 passes only if all three of these are granted, and the same
     * array is what gets requested.
     */
    public static final String[] mediaPermissions = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO};

    /**
     * Both files have fixed names in the app's internal files directory, so each capture or crop
     * writes over the previous photo.jpg or crop_photo.jpg.
     */
    public GetPhotoFragment() {
        photoFile = new File(Utils.getApp().getFilesDir().getAbsolutePath() + File.separator + "photo.jpg");
        cropFile = new File(Utils.getApp().getFilesDir().getAbsolutePath() + File.separator + "crop_photo.jpg");
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so step, takePhotoUri and
        // cropOutputUri survive while the camera or crop screen is in front.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        }
    }


    /**
     * 选择的照片来源，例如打开相机或者手机相册中的照片
     */
    public int source;
    /**
     * step 1 asks for the camera permission only when source equals CAMERA, and step 2 opens the
     * gallery only when source equals ALBUM; any other value, including the default 0, takes a
     * photo.
     */
    private static final int CAMERA = 1;
    private static final int ALBUM = 2;

    /**
     * 当前的流程步骤
     */
    public int step = 0;
    /**
     * Both permission request codes are handled the same way in onRequestPermissionsResult; they
     * differ only in the error event reported on denial.
     */
    private static final int PERMISSION_STORE = 100;
    private static final int PERMISSION_CAMERA = 101;


    /**
     * Request codes for startActivityForResult, dispatched in onActivityResult.
     */
    private static final int ALBUM_CHOOSE = 102;
    private static final int CAMERA_CAPTURE = 103;
    private static final int CROP = 104;

    /**
     * 处理相应的结果
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ChatLogger.logDebugWithTag(TAG, "requestCode=" + requestCode + " resultCode="
                + resultCode + " data=" + data);
        // This is checked before requestCode, so a cancelled camera, gallery or crop screen is
        // reported as EVENT_FAILURE with an empty message.
        if (resultCode != Activity.RESULT_OK) {
            reportError(EVENT_FAILURE);
            return;
        }
        Uri inputUri = null;
        switch (requestCode) {
            case ALBUM_CHOOSE:
                //选择照片
                if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    reportError(EVENT_SD_CARD_ERROR);
                    return;
                }
                // Returns without calling callback, so in this case the caller gets neither
                // success nor error.
                if (data == null) {
                    return;
                }
                // The gallery Uri is passed on as returned, even if getData yields null.
                inputUri = data.getData();
                cropPhoto(inputUri);
                break;

            case CAMERA_CAPTURE:
                //拍照
                inputUri = takePhotoUri;
                // The camera was told to write into photoFile at takePhotoUri, so the stored Uri
                // is used and the result intent is ignored.
                cropPhoto(inputUri);
                break;

            case CROP:
                //裁剪照片
                if (callback != null) {
                    // Delivers the output Uri that cropPhoto gave to CropActivity, not anything
                    // read from the result intent.
                    callback.onSuccess(cropOutputUri);
                }
                break;

            default:
                break;
        }//end switch
    }

    /**
     * 调用权限结果
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_STORE:
            case PERMISSION_CAMERA:
                // result starts true only if there is at least one grant entry, and the loop stops
                // at the first denied entry; [GRANTED, DENIED, GRANTED] ends false, and an empty
                // array counts as denied.
                boolean result = grantResults.length > 0;
                for (int grantResult : grantResults) {
                    if (result = (grantResult == PackageManager.PERMISSION_GRANTED)) {
                        continue;
                    }
                    break;
                }
                if (!result) {
                    // PERMISSION_STORE maps to event 5 and PERMISSION_CAMERA to event 6.
                    reportError(requestCode == PERMISSION_STORE ? EVENT_NO_STORAGE_PERMISSION_ERROR : EVENT_NO_CAMERA_PERMISSION_ERROR);
                    return;
                }
                // A grant moves step from 0 to 1 or from 1 to 2, and nextStep resumes the flow
                // from there.
                step++;
                nextStep();
                break;

            default:
                break;
        }//end switch
    }

    /**
     * 发生异常，上报异常事件
     */
    public final void reportError(int event) {
        // Stays empty for EVENT_FAILURE and any unknown event; only events 1, 5 and 6 get a string
        // resource.
        String message = "";
        switch (event) {
            case EVENT_SD_CARD_ERROR:
                message = Utils.getApp().getString(R.string.no_sd_card);
                break;

            case EVENT_NO_STORAGE_PERMISSION_ERROR:
            case EVENT_NO_CAMERA_PERMISSION_ERROR:
                message = Utils.getApp().getString(R.string.common_permission_deny);
                break;

            default:
                break;
        }
        // With no callback set, the error is dropped.
        if (callback != null) {
            callback.onError(new BaseException(String.valueOf(event), message));
        }
    }

    /**
     * 裁剪
     */
    public Uri cropOutputUri;

    /**
     * Sends the image Uri to CropActivity with a square crop and a size limit from cropOptions;
     * the result comes back to onActivityResult under CROP.
     */
    public final void cropPhoto(Uri uri) {
        ChatLogger.logDebugWithTag(TAG, "cropPhoto: " + uri);
        //非裁剪模式，直接结束
        if (cropOptions == null) {
            if (callback != null) {
                callback.onSuccess(uri);
            }
            return;
        }
        // getUriForFile needs a provider declared with the authority packageName +
        // ".common.fileProvider", and throws IllegalArgumentException if cropFile is outside that
        // provider's configured paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cropOutputUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".common.fileProvider", cropFile);
        } else {
            cropOutputUri = Uri.fromFile(cropFile);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("com.huawei.payment.lib.image.ToolbarColor", Color.WHITE);
        bundle.putInt("com.huawei.payment.lib.image.StatusBarColor", Color.WHITE);
        bundle.putInt("com.huawei.payment.lib.image.UcropToolbarWidgetColor", Color.BLACK);
        bundle.putBoolean("com.huawei.payment.lib.image.CircleDimmedLayer", true);
        //不显示底部的工具控制栏
        bundle.putBoolean("com.huawei.payment.lib.image.HideBottomControls", true);
        //图片只能使用缩放功能
        bundle.putIntArray("com.huawei.payment.lib.image.AllowedGestures", new int[]{1, 0, 0});
        Intent intent = new Intent();
        Bundle extras = new Bundle();
        extras.putParcelable("com.huawei.payment.lib.image.InputUri", uri);
        extras.putParcelable("com.huawei.payment.lib.image.OutputUri", cropOutputUri);
        // The styling bundle is merged into the extras so that a single Bundle carries the input
        // and output Uris and all options.
        extras.putAll(bundle);
        //裁剪比例1:1
        extras.putFloat("com.huawei.payment.lib.image.AspectRatioX", 1);
        extras.putFloat("com.huawei.payment.lib.image.AspectRatioY", 1);
        //输出尺寸最小为10
        extras.putInt("com.huawei.payment.lib.image.MaxSizeX", Math.max(cropOptions.width, 10));
        extras.putInt("com.huawei.payment.lib.image.MaxSizeY", Math.max(cropOptions.height, 10));
        intent.setClass(requireContext(), CropActivity.class);
        intent.putExtras(extras);
        startActivityForResult(intent, CROP);
    }

    /**
     * 执行流程，按步骤顺序，每次步骤处理完成后进行下一个步骤。
     */
    public final void nextStep() {
        ChatLogger.logDebugWithTag(TAG, "nextStep: " + step);
        // Steps 0 and 1 either request a permission and return, so onRequestPermissionsResult
        // resumes the flow, or set the next step and fall through to the recursive call at the
        // end. Step 2 launches and returns, and any other step does nothing. With storage granted
        // and source ALBUM, a single call goes 0, 1, 2 and opens the gallery.
        switch (step) {
            case 0:
                //0:请求存储权限
                boolean needRequest;
                //33及以上检查媒体权限，30到32检查所有文件访问权限，其余检查读存储权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    needRequest = false;
                    Activity context = getActivity();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        boolean arg = true;
                        for (String permission : mediaPermissions) {
                            arg = arg && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
                        }
                        needRequest = !arg;
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On API 30 to 32 the test is all-files access; when it is missing, the
                    // request below asks for READ_EXTERNAL_STORAGE.
                    needRequest = !Environment.isExternalStorageManager();
                } else {
                    Activity context = getActivity();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        needRequest = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
                    } else {
                        // Below M, permissions are granted at install time, so nothing is
                        // requested.
                        needRequest = false;
                    }
                }
                if (needRequest) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                                mediaPermissions : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_STORE);
                    }
                    // Pauses the flow with step still 0 until the permission result arrives.
                    return;
                }
                //next step
                step = 1;
                break;

            case 1:
                //1：判断拍照请求相机权限
                if (source == CAMERA && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                    }
                    // The album source never reaches this request and skips straight to step 2.
                    return;
                }
                //next step
                step = 2;
                break;

            case 2:
                if (source == ALBUM) {
                    choosePhoto();
                } else {
                    takePhoto();
                }
                // step stays at 2; the flow continues from onActivityResult, not from nextStep.
                return;

            default:
                return;
        }//end switch
        // Reached only after step 0 or 1 has set the next step, so the recursion is at most three
        // calls deep.
        nextStep();
    }

    /**
     * 相机拍照
     */
    public Uri takePhotoUri;

    private void takePhoto() {
        ChatLogger.logDebugWithTag(TAG, "takePhoto: ");
        // External storage must be mounted before the camera is launched, even though photoFile
        // lives in the internal files directory.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            reportError(EVENT_SD_CARD_ERROR);
            return;
        }
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion >= Build.VERSION_CODES.N) {
            // On N and above a content Uri from the same FileProvider authority as cropPhoto is
            // used; older versions get a plain file Uri.
            takePhotoUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".common.fileProvider", photoFile);
        } else {
            takePhotoUri = Uri.fromFile(photoFile);
        }
        Intent intent = new Intent();
        if (sdkVersion >= Build.VERSION_CODES.N) {
            // Grants read access on the output Uri to the activity that handles the capture
            // intent.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, takePhotoUri);
        // startActivityForResult throws ActivityNotFoundException when no activity handles the
        // intent; any exception here becomes EVENT_FAILURE.
        try {
            startActivityForResult(intent, CAMERA_CAPTURE);
        } catch (Exception e) {
            reportError(EVENT_FAILURE);
        }
    }

    /**
     * 打开相册选择照片
     */
    private void choosePhoto() {
        ChatLogger.logDebugWithTag(TAG, "choosePhoto: ");
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            reportError(EVENT_SD_CARD_ERROR);
            return;
        }
        // Picks from the external images collection; the chosen item's Uri comes back as the
        // result intent's data in the ALBUM_CHOOSE branch.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            startActivityForResult(intent, ALBUM_CHOOSE);
        } catch (Exception e) {
            reportError(EVENT_FAILURE);
        }
    }

}
