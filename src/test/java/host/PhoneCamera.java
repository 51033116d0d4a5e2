package host;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Size;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * The host's part: the phone's camera and gallery apps, which the app asks for a picture (an ID card, a photo).
 * The camera (ACTION_IMAGE_CAPTURE) takes a picture and writes it where the app asked (EXTRA_OUTPUT); the gallery
 * (ACTION_PICK or GET_CONTENT of images, also from the chooser that offers it) hands back the phone's one picture, a
 * file in the app's external files (by its content address in the media store, PhoneMedia): the card, or once the step
 * qr:TEXT has put it there, a picture of the QR code of TEXT.
 */
public final class PhoneCamera {
    /** The text whose QR code the gallery's picture shows (the step qr:TEXT); null: the card. */
    static String qr;

    private PhoneCamera() {
    }

    /** The phone's shared storage is there (mounted), where the gallery keeps its pictures; its camera app is installed. */
    public static void install() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        qr = null;
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        // Its cameras, a back one ("0") and a front one ("1"), as the system's camera service lists them to CameraX.
        CameraManager cameras = RuntimeEnvironment.getApplication().getSystemService(CameraManager.class);
        for (int facing : new int[] {CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT}) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            ShadowCameraCharacteristics lens = Shadow.extract(characteristics);
            lens.set(CameraCharacteristics.LENS_FACING, facing);
            lens.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
            lens.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
            lens.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
            lens.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                    StreamConfigurationMapBuilder.newBuilder().addOutputSize(new Size(640, 480)).addOutputSize(new Size(1280, 960)).build());
            Shadows.shadowOf(cameras).addCamera(facing == CameraCharacteristics.LENS_FACING_BACK ? "0" : "1", characteristics);
        }
    }

    /** The result the camera or gallery gives for this intent (RESULT_OK), or null when it is for neither. */
    public static Intent answer(Application app, Intent intent) {
        try {
            return give(app, intent);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Intent give(Application app, Intent intent) throws IOException {
        String action = intent.getAction();
        // The chooser around a request: the user picks the gallery (or camera) it offers.
        if (Intent.ACTION_CHOOSER.equals(action)) {
            Intent offered = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            return offered == null ? null : give(app, offered);
        }
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(action)) {
            Uri out = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (out != null) {
                try (OutputStream o = app.getContentResolver().openOutputStream(out)) {
                    picture().compress(Bitmap.CompressFormat.JPEG, 90, o);
                }
            }
            return new Intent();
        }
        boolean image = intent.getType() != null && intent.getType().startsWith("image/");
        if (image && (Intent.ACTION_PICK.equals(action) || Intent.ACTION_GET_CONTENT.equals(action))) {
            File dir = new File(app.getExternalFilesDir(null), "DCIM");
            dir.mkdirs();
            File f = new File(dir, qr == null ? "card.jpg" : "qr.png");
            try (FileOutputStream o = new FileOutputStream(f)) {
                if (qr == null) picture().compress(Bitmap.CompressFormat.JPEG, 90, o);
                else qrPicture(qr).compress(Bitmap.CompressFormat.PNG, 100, o);
            }
            // as a phone's gallery answers: the picture's address in the media store, which the app opens or queries
            return new Intent().setData(PhoneMedia.add(f));
        }
        return null;
    }

    /** A picture of the QR code of the text, drawn with zxing as payments.QrPayTest draws it. */
    static Bitmap qrPicture(String text) {
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        Bitmap image = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) image.setPixel(x, y, matrix.get(x, y) ? 0xff000000 : 0xffffffff);
        }
        return image;
    }

    /** A card-like picture: a coloured ground with a face square and lines of text. */
    static Bitmap picture() {
        Bitmap b = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.rgb(120, 170, 220));
        Paint p = new Paint();
        p.setColor(Color.rgb(230, 200, 160));
        c.drawRect(20, 40, 110, 160, p);
        p.setColor(Color.DKGRAY);
        for (int y = 50; y < 160; y += 25) c.drawRect(130, y, 300, y + 8, p);
        return b;
    }
}
