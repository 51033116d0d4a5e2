/*
 * Fills a map passed in by the caller with ten activity routes of the basicUiModule group. Each is
 * a RouteMeta with priority -1 and Integer.MIN_VALUE as its final argument. Four routes attach an
 * extras map built from the companion $a to $d HashMap subclasses; the other six pass null. The
 * class holds no state, so the map passed in owns every entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.huawei.module_basic_ui.about.AboutActivity;
import com.huawei.module_basic_ui.balance.MyBalanceActivity;
import com.huawei.module_basic_ui.help_feedback.HelpFeedbackActivity;
import com.huawei.module_basic_ui.language.LanguageActivity;
import com.huawei.module_basic_ui.language.LanguageDialogActivity;
import com.huawei.module_basic_ui.share.AppShareActivity;
import com.huawei.module_basic_ui.successpage.CommonFinishSuccessActivity;
import com.huawei.module_basic_ui.successpage.CommonSuccessActivity;
import com.huawei.module_basic_ui.successpage.H5StartPaySuccessActivity;
import com.huawei.module_basic_ui.successpage.qrcode.ResultQrCodeActivity;

import java.util.Map;

/**
* <p>Registers the activity routes of the basicUiModule group.</p>
*/
public class ARouter$$Group$$basicUiModule implements IRouteGroup {
  /**
   * Each put adds or overwrites one key. The keys here are distinct and all start with
   * /basicUiModule/, so the order of the calls does not change the resulting map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Routes without declared extras pass null rather than an empty map.
    atlas.put("/basicUiModule/about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/basicuimodule/about", "basicuimodule", null, -1, -2147483648));
    atlas.put("/basicUiModule/balance", RouteMeta.build(RouteType.ACTIVITY, MyBalanceActivity.class, "/basicuimodule/balance", "basicuimodule", null, -1, -2147483648));
    // The chooseLanguage route declares one extra, from, mapped to code 8 by $a.
    atlas.put("/basicUiModule/chooseLanguage", RouteMeta.build(RouteType.ACTIVITY, LanguageActivity.class, "/basicuimodule/chooselanguage", "basicuimodule", new ARouter$$Group$$basicUiModule$a(), -1, -2147483648));
    atlas.put("/basicUiModule/chooseLanguageDialog", RouteMeta.build(RouteType.ACTIVITY, LanguageDialogActivity.class, "/basicuimodule/chooselanguagedialog", "basicuimodule", null, -1, -2147483648));
    // commonFinishSuccess, commonSuccess and h5StaryPaySuccess declare the same seven extras, yet
    // each gets its own class and instance ($b, $c, $d), so editing one class leaves the other two
    // routes unchanged.
    atlas.put("/basicUiModule/commonFinishSuccess", RouteMeta.build(RouteType.ACTIVITY, CommonFinishSuccessActivity.class, "/basicuimodule/commonfinishsuccess", "basicuimodule", new ARouter$$Group$$basicUiModule$b(), -1, -2147483648));
    atlas.put("/basicUiModule/commonSuccess", RouteMeta.build(RouteType.ACTIVITY, CommonSuccessActivity.class, "/basicuimodule/commonsuccess", "basicuimodule", new ARouter$$Group$$basicUiModule$c(), -1, -2147483648));
    atlas.put("/basicUiModule/h5StaryPaySuccess", RouteMeta.build(RouteType.ACTIVITY, H5StartPaySuccessActivity.class, "/basicuimodule/h5starypaysuccess", "basicuimodule", new ARouter$$Group$$basicUiModule$d(), -1, -2147483648));
    atlas.put("/basicUiModule/helpAndFeedback", RouteMeta.build(RouteType.ACTIVITY, HelpFeedbackActivity.class, "/basicuimodule/helpandfeedback", "basicuimodule", null, -1, -2147483648));
    atlas.put("/basicUiModule/resultQrCode", RouteMeta.build(RouteType.ACTIVITY, ResultQrCodeActivity.class, "/basicuimodule/resultqrcode", "basicuimodule", null, -1, -2147483648));
    atlas.put("/basicUiModule/shareApp", RouteMeta.build(RouteType.ACTIVITY, AppShareActivity.class, "/basicuimodule/shareapp", "basicuimodule", null, -1, -2147483648));
  }
}
