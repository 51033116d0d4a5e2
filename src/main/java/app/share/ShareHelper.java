/*
 * Gathers what a share panel needs from a JSON object: the shared content, its message type, the
 * text given to share apps and, for articles, a map of the article fields. It also builds the
 * generic share menu entry. When a link is copied it shows a toast and closes the dialog if one is
 * set. The dialog, the menu items and the fragment manager are public fields that this class never
 * sets.
 */
package app.share;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.util.ResourceText;

import com.huawei.kbz.base.R;
import com.huawei.kbz.dialog.recyclerdialog.RecyclerDialog;

import album.preview.IndexedClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONObject;

import toast.ToastUtils2;

public final class ShareHelper {
  public RecyclerDialog dialog;
  public final Context context;
  public final JSONObject params;
  /**
   * Eight channel names in a fixed order; the list is mutable, so entries can be removed or
   * reordered.
   */
  public ArrayList<String> shareTypes =
      new ArrayList<>(
          Arrays.asList("chat", "viber", "whatsapp", "facebook", "messenger", "workplace", "copylink", "system"));
  public static final int DEFAULT_VALUE;
  public ArrayList<ShareMenuItem> items;

  /** "official_article_share" or "miniapp_shop_share", as the share panel sets it. */
  public String shareScene;

  public final String rawContent;

  public final String messageType;
  public String shareTitle = "";
  /**
   * Starts as the raw content and, unlike rawContent, can be changed afterwards.
   */
  public String content = "";

  public FragmentManager fragmentManager;

  /** What a share app gets as text: the title, a space and the link, or the link alone. */
  public final String shareText;

  /** Facebook takes a link only, so it gets the link alone. */
  public final String facebookShareText;

  static {
    DEFAULT_VALUE = 0;
    Pattern.compile("(#(.*))?$");
  }

  public ShareHelper(FragmentActivity activity, JSONObject json) {
    this.params = json;
    this.context = activity;
    this.rawContent = json.optString("content", "");
    this.content = this.rawContent;
    this.messageType = json.optString("message_type", "");
    String title = json.optString("title", "");
    this.shareText = title.isEmpty() ? this.rawContent : title + " " + this.rawContent;
    this.facebookShareText = this.rawContent;
  }

  /**
   * ShareType is always the fixed code 1006; each article_* key is copied under the same name, and
   * a key missing from the JSON still appears in the map with an empty value.
   */
  public HashMap getArticleParams() {
    JSONObject json = this.params;
    HashMap articleParams = new HashMap();
    String title = json.optString("article_title", "");
    String imageUrl = json.optString("article_img", "");
    String description = json.optString("article_desc", "");
    String execute = json.optString("article_execute", "");
    String chatExecute = json.optString("article_chat_execute", "");
    articleParams.put("ShareType", "1006");
    articleParams.put("article_title", title);
    articleParams.put("article_img", imageUrl);
    articleParams.put("article_desc", description);
    articleParams.put("article_execute", execute);
    articleParams.put("article_chat_execute", chatExecute);
    return articleParams;
  }

  public ShareMenuItem createShareItem() {
    IndexedClickListener clickListener =
        new IndexedClickListener(this, 12);
    Drawable drawable = this.context.getResources().getDrawable(R.mipmap.share);
    int shareTextRes = R.string.share;
    return new ShareMenuItem(drawable, ResourceText.getStringRes(shareTextRes), clickListener);
  }

  /** After the link is copied: says so and closes the share panel. */
  public void onCopied() {
    ToastUtils2.show(Toast.LENGTH_LONG, context.getString(R.string.copy_success));
    // The dialog stays null until something assigns it, so copying before a panel is set only
    // shows the toast.
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
