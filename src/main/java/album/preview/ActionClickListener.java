/*
 * Click listener whose behaviour is fixed by an integer given at construction: action 0 only
 * writes a debug log tagged "Preview", and every other value routes to the search page.
 */
package album.preview;

import android.view.View;

import com.huawei.kbz.chat.chat_room.ChatLogger;
import app.route.RouteUtils;

public final class ActionClickListener implements View.OnClickListener {
  public final int action;

  public ActionClickListener(int action) {
    this.action = action;
  }

  @Override
  public void onClick(View v) {
    switch (action) {
      case 0:
        ChatLogger.logDebugWithTag("Preview", "click preview");
        break;
      default:
        RouteUtils.route(null, "/mainModule/search?reportTag=Life_Search_Enter_V1", null, null);
        break;
    }
  }
}
