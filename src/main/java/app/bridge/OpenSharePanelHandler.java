/*
 * Handles the "openSharePanel" bridge call by tagging params with message type "1001", wrapping
 * them in a ShareHelper bound to the host FragmentActivity, and showing a RecyclerDialog of share
 * items through that activity's support fragment manager. The helper's messageType picks one of
 * two menus: a fixed four-item menu, or one built from the comma-separated "channels" param, where
 * unknown names are matched against installed plain-text ACTION_SEND targets. Every item listener
 * is built with the same helper, so clicks work on the helper's params, scene and texts. The
 * helper's fields must be filled before dialog.show, because the dialog takes its fragment manager
 * from the helper.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.x0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ui.d_2;

import app.bridge.api.ApiContext;
import app.bridge.api.ApiHandler;
import app.bridge.api.HandlerName;
import app.bridge.api.ResultCallback;
import app.nativeapi.NativeApiContext;
import app.share.ShareHelper;
import app.share.ShareItemClickListener;
import app.share.ShareMenuItem;
import app.util.AppUtils;
import app.util.ResourceText;
import album.preview.DispatchClickListener;
import album.preview.NavigationClickListener;
import album.preview.ActionClickListener2;
import com.huawei.astp.garsarex.ui.ClickDispatcher3;
import com.huawei.astp.garsarex.ui.ViewClickDispatcher;
import com.huawei.bank.transfer.activity.MultiTargetClickListener;
import com.huawei.kbz.base.R;
import com.huawei.kbz.dialog.recyclerdialog.RecyclerDialog;
import app.click.ClickDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Registered as "openSharePanel". It shows a share dialog built from params. The callback is not
 * called when the dialog is shown; exceptions are caught, logged and reported through fail.
 */
@HandlerName("openSharePanel")
public final class OpenSharePanelHandler implements ApiHandler {

    /**
     * The signature declares Exception, but every step below sits in one try. A failure such as a
     * host activity that is not a FragmentActivity, or a missing drawable, ends in the catch
     * instead of reaching the caller.
     */
    @Override
    public final void execute(@NonNull ApiContext context, @NonNull JSONObject params, @NonNull ResultCallback callback)
            throws Exception {
        try {
            // Overwrites any caller-supplied message_type before params reach ShareHelper.
            params.put("message_type", "1001");
            FragmentActivity activity = (FragmentActivity) context.getHostContainer().getHostActivity();
            ShareHelper helper = new ShareHelper(activity, params);
            Context appContext = helper.context;
            JSONObject shareParams = helper.params;
            String messageType = helper.messageType;
            // Must be set before either branch reaches dialog.show, since both branches copy this
            // manager into the dialog.
            helper.fragmentManager = activity.getSupportFragmentManager();
            int typeIndex;
            // Maps the helper's type to an index: "1001" is 0, "1006" is 1, "1007" is 2, and
            // anything else is -1. A null messageType throws here and ends in the catch.
            switch (messageType) {
                case "1001":
                    typeIndex = 0;
                    break;
                case "1006":
                    typeIndex = 1;
                    break;
                case "1007":
                    typeIndex = 2;
                    break;
                default:
                    typeIndex = -1;
                    break;
            }
            // Index 1 or -1 ("1006" or an unknown type) gets the fixed menu. Index 0 or 2 ("1001"
            // or "1007") gets the channel-driven menu in the else branch.
            if (typeIndex != 0 && typeIndex != 2) {
                // Fixed menu: send to friends, system share, open in browser, copy link
                String title = shareParams.optString("title", "");
                String iconUrl = shareParams.optString("icon_url", "");
                String accountId = shareParams.optString("account_id", "");
                (helper.dialog = new RecyclerDialog(title, iconUrl)).clickListener = new d_2(helper, accountId, 3);
                ShareMenuItem systemItem = helper.createShareItem();
                appContext.getResources().getDrawable(R.mipmap.refresh);
                int refresh = R.string.refresh;
                int state = AppUtils.DEFAULT_INDEX;
                ResourceText.getString(refresh);
                ActionClickListener2 copyListener = new ActionClickListener2(helper, 11);
                Drawable copyIcon = appContext.getResources().getDrawable(R.mipmap.copy);
                String copyText = ResourceText.getString(R.string.copy_url);
                ShareMenuItem copyItem = new ShareMenuItem(copyIcon, copyText, copyListener);
                DispatchClickListener browserListener = new DispatchClickListener(helper, 12);
                Drawable browserIcon = appContext.getResources().getDrawable(R.mipmap.open_with_browser);
                String browserText = ResourceText.getString(R.string.open_with_browser);
                ShareMenuItem browserItem = new ShareMenuItem(browserIcon, browserText, browserListener);
                NavigationClickListener friendsListener = new NavigationClickListener(helper, 13);
                Drawable friendsIcon = appContext.getResources().getDrawable(R.mipmap.share_to_friends);
                String friendsText = ResourceText.getString(R.string.send_to_friends);
                ShareMenuItem friendsItem = new ShareMenuItem(friendsIcon, friendsText, friendsListener);
                // Insertion order sets the menu order: friends, system share, browser, copy. This
                // differs from the order in which the items were built.
                helper.dialog.items.add(friendsItem);
                helper.dialog.items.add(systemItem);
                helper.dialog.items.add(browserItem);
                helper.dialog.items.add(copyItem);
                RecyclerDialog dialog = helper.dialog;
                dialog.fragmentManager = helper.fragmentManager;
                // Both branches show the dialog under the same tag "recycleDialog".
                dialog.show(dialog.fragmentManager, "recycleDialog");
            } else {
                int defaultDialogTitle = R.string.default_dialog_title;
                int state = AppUtils.DEFAULT_INDEX;
                // A missing title falls back to the localized default dialog title here, whereas
                // the fixed menu falls back to an empty string.
                String title = shareParams.optString("title", ResourceText.getString(defaultDialogTitle));
                String iconUrl = shareParams.optString("icon_url", "");
                String accountId = shareParams.optString("account_id", "");
                helper.dialog = new RecyclerDialog(title, iconUrl);
                // The scene chosen here decides which listener the chat item gets below. Only the
                // article scene gets a dialog click listener.
                if (!TextUtils.isEmpty(accountId)) {
                    helper.shareScene = "official_article_share";
                    d_2 headerListener = new d_2(helper, accountId, 3);
                    helper.dialog.clickListener = headerListener;
                } else {
                    helper.shareScene = "miniapp_shop_share";
                }
                // Items are collected in a fresh list and copied into the dialog only after every
                // channel is handled.
                helper.items = new ArrayList<>();
                String channels = shareParams.optString("channels", "");
                // An empty "channels" leaves helper.shareTypes as ShareHelper set it. Names are
                // split on commas without trimming, so " chat" goes to label matching instead of
                // the chat branch. Repeated names add repeated items.
                if (!TextUtils.equals(channels, "")) {
                    // For "chat,system,copylink,notes" this yields four channels in that order.
                    // "chat,,system" yields an empty middle name, which falls through to label
                    // matching.
                    List<String> channelList = Arrays.asList(channels.split(","));
                    helper.shareTypes = new ArrayList<>(channelList);
                }
                // Menu built from the requested channels; other names match installed share targets by label
                for (String channel : helper.shareTypes) {
                    if (TextUtils.equals(channel, "chat")) {
                        // With the article scene the listener is ViewClickDispatcher. With the
                        // shop scene it is ClickDispatcher for "1007" and ClickDispatcher3
                        // otherwise. The scene is always one of these two here, so the null arm is
                        // not reached.
                        View.OnClickListener listener = TextUtils.equals(helper.shareScene, "official_article_share")
                                ? new ViewClickDispatcher(helper, 18)
                                : TextUtils.equals(helper.shareScene, "miniapp_shop_share")
                                ? TextUtils.equals(messageType, "1007") ? new ClickDispatcher(helper, 13)
                                : new ClickDispatcher3(helper, 13) : null;
                        Drawable drawable = appContext.getResources().getDrawable(R.mipmap.share_to_friends);
                        int sendToFriends = R.string.send_to_friends;
                        int channelState = AppUtils.DEFAULT_INDEX;
                        String text = ResourceText.getString(sendToFriends);
                        helper.items.add(new ShareMenuItem(drawable, text, listener));
                    } else if (TextUtils.equals(channel, "system")) {
                        // Uses the same createShareItem call as the fixed menu's system item.
                        helper.items.add(helper.createShareItem());
                    } else if (TextUtils.equals(channel, "copylink")) {
                        MultiTargetClickListener copyListener = new MultiTargetClickListener(helper, 14);
                        Drawable drawable = appContext.getResources().getDrawable(R.mipmap.copy);
                        int copyUrl = R.string.copy_url;
                        int channelState = AppUtils.DEFAULT_INDEX;
                        String text = ResourceText.getString(copyUrl);
                        helper.items.add(new ShareMenuItem(drawable, text, copyListener));
                    } else {
                        // Any other name is treated as an app name. The code lists every activity
                        // that accepts plain-text ACTION_SEND and uses the first one whose
                        // application label contains the name.
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        List<ResolveInfo> infos = appContext.getPackageManager()
                                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        Log.e("infos", infos.toString());
                        // With no share targets installed, this channel adds no item and the loop
                        // moves on.
                        if (infos.isEmpty()) {
                            continue;
                        }
                        for (ResolveInfo info : infos) {
                            PackageManager packageManager = appContext.getPackageManager();
                            String label = info.activityInfo.applicationInfo.loadLabel(packageManager).toString();
                            Locale locale = Locale.ENGLISH;
                            // This is a case-insensitive substring match: "notes" matches a label
                            // "Notes Pro". An empty channel name matches the first target listed.
                            if (!label.toLowerCase(locale).contains(channel.toLowerCase(locale))) {
                                continue;
                            }
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            ActivityInfo activityInfo = info.activityInfo;
                            // The "facebook" channel sends helper.facebookShareText, and every
                            // other matched app gets helper.shareText.
                            shareIntent.putExtra(Intent.EXTRA_TEXT,
                                    TextUtils.equals(channel, "facebook") ? helper.facebookShareText : helper.shareText);
                            shareIntent.setPackage(activityInfo.packageName);
                            // Package and class name pin the intent to the matched activity, so
                            // the item opens that app directly instead of a chooser.
                            shareIntent.setClassName(activityInfo.packageName, info.activityInfo.name);
                            ShareItemClickListener itemListener = new ShareItemClickListener(helper, shareIntent);
                            Drawable icon = info.activityInfo.applicationInfo.loadIcon(packageManager);
                            // The item is labeled with the requested channel name, not the app
                            // label. The break keeps each channel to at most one item.
                            helper.items.add(new ShareMenuItem(icon, channel, itemListener));
                            break;
                        }
                    }
                }
                // Items are copied in channel order, so the order of "channels" is the order
                // shown.
                for (ShareMenuItem item : helper.items) {
                    helper.dialog.items.add(item);
                }
                RecyclerDialog dialog = helper.dialog;
                dialog.fragmentManager = helper.fragmentManager;
                dialog.show(dialog.fragmentManager, "recycleDialog");
            }
        } catch (Exception e) {
            // Reached by any failure above, including one after the dialog was built but before it
            // was shown.
            Log.e("OpenSharePanelHandler", "openSharePanel failed", e);
            callback.fail();
        }
    }

    /**
     * Native API entry point; it forwards its arguments unchanged to ApiHandler's default invoke.
     */
    @Override
    public final void handle(NativeApiContext context, JSONObject params, ResultCallback callback) {
        ApiHandler.super.invoke(context, params, callback);
    }

    @Override
    public final String[] getApiNames() {
        return x0_2.b(this);
    }
}
