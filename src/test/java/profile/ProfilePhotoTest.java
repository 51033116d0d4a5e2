package profile;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.huawei.digitalpayment.customer.httplib.pic.Base64ConvertIml;
import com.huawei.image.glide.Base64Mode;
import com.huawei.module_profile.PhotoProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;

import app.session2.UserCache;
import appserver.AppServer;
import host.PhoneMedia;
import testsupport.AppServerSetup;
import testsupport.SignIn;

/** The profile photo picked on the phone becomes the customer's avatar, which the app's image loader gets back. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePhotoTest {
    @After
    public void signOut() {
        synchronized (AppServer.localState()) {
            AppServer.localState().customer("251911000001").remove("avatar");
        }
        SignIn.signOut();
    }

    @Test
    public void aPickedPhotoIsUploadedAndComesBackAsTheAvatar() throws Exception {
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        PhoneMedia.install(RuntimeEnvironment.getApplication());
        PhotoProfileActivity screen = Robolectric.buildActivity(PhotoProfileActivity.class).setup().get();
        // the phone's picture, as the crop screen hands it on
        Uri picked = Uri.fromFile(new File(screen.getExternalFilesDir(null), "DCIM/market.png"));
        new PhotoProfileActivity.PhotoCallback(screen).onSuccess(picked);
        // Polls until the record gains an avatar; null means not yet, and await gives up with an
        // AssertionError after its 400 rounds.
        String docId = AppServerSetup.await(() -> {
            synchronized (AppServer.localState()) {
                JsonObject c = AppServer.localState().customer("251911000001");
                return c.has("avatar") ? c.get("avatar").getAsString() : null;
            }
        });
        byte[] photo;
        try (InputStream in = screen.getContentResolver().openInputStream(picked)) {
            photo = in.readAllBytes();
        }
        String loaded = new Base64ConvertIml().docIdToBase64(Base64Mode.getConsumerMode(docId));
        assertEquals(Base64.encodeToString(photo, Base64.NO_WRAP), loaded);
        // the next sign-in's customer carries it
        SignIn.signOut();
        SignIn.signIn(SignIn.ABEBE, SignIn.ABEBE_PIN);
        assertEquals(docId, UserCache.getCustomer().getAvatar());
    }
}
