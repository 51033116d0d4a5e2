/*
 * Gathers static entry points for mini apps: reading the current session, forwarding authorization
 * requests, deleting one app's files, stopping and clearing installed apps, and batching report
 * events. Running apps are found through ActivityRegistry, which maps an appId to an activity
 * class, and ValueCache, which maps an activity class name to its AppLauncher. deleteApp and
 * clearAllApps both consult ActivityRegistry before touching an app. reportEvent keeps per-app
 * event lists in the shared MapRegistry.registry until a homePageFirstFinishRender event sends
 * them.
 */
package app.bridge.api

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import android.webkit.CookieManager
import android.webkit.WebStorage
import app.core.GarsarexLauncher
import app.holder.MapRegistry
import app.launch.AppIdEncoder
import app.launch.AppLauncher
import app.launch.FetchDataStore
import app.nativeapi.GarsarexSession
import app.nativeapi.ServiceHelper
import app.stats.MiniAppLogger
import app.voice.ActivityRegistry
import app.voice.ValueCache
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.ReportEvent
import com.blankj.utilcode.util.FileUtils as FileDeleter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object AppManager {
  /** The running SDK session (GarsarexLauncher.init sets it). */
  @JvmStatic
  fun getCurrentInstance(): GarsarexSession = GarsarexLauncher.currentInstance

  /**
   * Passes the scope to the engine's uiHelper.authorize with the engine's host activity; a missing
   * launcher or engine is reported through sender.onFail, and a JSONException is only logged,
   * leaving sender without a callback.
   */
  @JvmStatic
  fun invokeOnScope(currentActivity: Activity, sender: Callback2, scope: String) {
    try {
      val app = ValueCache.cache[currentActivity.javaClass.name] as AppLauncher?
      if (app == null) {
        sender.onFail(JSONObject().put("reason", "app not exist, return"))
        return
      }

      val engine = app.engine
      if (engine == null) {
        sender.onFail(JSONObject().put("reason", "engine not exist, return"))
      } else {
        val userInteractionHandler = engine.uiHelper
        userInteractionHandler.authorize(
          engine.hostActivity, sender, scope
        )
      }
    } catch (e: JSONException) {
      Log.e("GarsarexSdk", "json exception occurred")
    }
  }
  
  @JvmStatic
  fun deleteApp(context: Context, appId: String) {
    // The removal is reported before the running check, so it is reported even when deletion is
    // refused.
    MiniAppLogger.reportMiniAppOperation(
      context.applicationContext, "ON_APP_REMOVE", AppLauncher(appId, "", "", false, "", "", "", "")
    )
    if (ActivityRegistry.findActivityClass(appId) == null) {
      var result = true
      val appDir = AppIdEncoder.getFileSystem(appId)
      if (appDir.exists()) {
        result = FileDeleter.delete(appDir.toFile())
      }
      
      // Delete the appId directory under the root folder
      val appDir2 = AppIdEncoder.rootDir().resolve(appId)
      // The root-level appId directory is deleted only if the first directory was absent or
      // deleted successfully.
      if (appDir2.exists() && result) {
        FileDeleter.delete(appDir2.toFile())
      }
    } else Log.e("GarsarexSdk", "app[$appId] is running, cannot be deleted")
  }

  @JvmStatic
  fun clearAllApps(context: ContextWrapper, clearAppData: Boolean) {
    val pkgNameList = ArrayList<String>()
    // listFiles gives null when the root is not a readable directory; the list then stays empty.
    val appPathsDir = AppIdEncoder.rootDir().toFile()
      .listFiles(NonFrameworkFilter())
    if (appPathsDir == null) {
      Log.e("GarsarexSdk", "app folder not exist")
    } else {
      for (i in appPathsDir) {
        pkgNameList.add(i.name)
      }
    }
    // More than MAX_APPS (100) directories, e.g. 101, skips every per-app step.
    if (pkgNameList.size > MAX_APPS) {
      Log.e("GarsarexSdk", "appList is null or too many apps want to be stop. maximum of $MAX_APPS can be stop once.")
    } else {
      for (appId in pkgNameList) {
        var activityEntry = ActivityRegistry.findActivityClass(appId)
        if (activityEntry == null) {
          Log.i("GarsarexSdk", "activity has not exist, no need to close.")
        } else {
          val appEntry = ValueCache.cache[activityEntry.name]
          if (appEntry == null) {
            Log.i("GarsarexSdk", "app has not exist, no need to close.")
            ValueCache.cache.remove(activityEntry.name)
          } else {
            if (ServiceHelper.messenger != null) {
              ServiceHelper.messenger!!.notifyFinishActivity(
                activityEntry.name
              )
            }
            ActivityRegistry.registerAppId(activityEntry.name, "")
          }
        }

        if (clearAppData) {
          val preferencesName = "garsarex.$appId"
          val savedData = FetchDataStore(context, preferencesName)
          var removeTipStr: StringBuilder
          val existed = savedData.spFile().exists()
          // An existing file that cannot be deleted is logged as a failure; after a successful
          // delete clear() still runs, and a missing file is logged as success without clearing.
          if (existed
            && !savedData.spFile().delete()
          ) {
            removeTipStr = StringBuilder("remove ")
            removeTipStr.append(appId)
            removeTipStr.append("'s sp fail.")
          } else {
            if (existed) savedData.clear()
            removeTipStr = StringBuilder("clear ")
            removeTipStr.append(appId)
            removeTipStr.append("'s success.")
          }
          Log.d("GarsarexSdk", removeTipStr.toString())
        }
      }
    }
    
    // This runs even when the MAX_APPS check skipped every app.
    if (clearAppData) {
      WebStorage.getInstance().deleteAllData()
      CookieManager.getInstance().removeAllCookie()
      CookieManager.getInstance().removeSessionCookie()
      // flush writes the emptied cookie store to persistent storage.
      CookieManager.getInstance().flush()
    }
  }

  // The same session under the property name Kotlin callers read; its JVM getter is renamed so it
  // does not clash with getCurrentInstance() above.
  @get:JvmName("currentSession")
  val currentInstance: GarsarexSession
    get() = GarsarexLauncher.currentInstance

  @JvmStatic
  fun reportEvent(appId: String, eventName: String?, extraInfo: String?, sourceId: String?, time: Long) {
    val registry = MapRegistry.registry
    
    val reportEvent = ReportEvent(eventName, time)
    if (registry.containsKey(appId)) {
      val reportEvents = registry[appId] as ArrayList<ReportEvent?>?
      if (reportEvents != null) {
        reportEvents.add(reportEvent)
      }
    } else {
      val reportEvents2 = ArrayList<ReportEvent?>()
      reportEvents2.add(reportEvent)
      registry[appId] = reportEvents2
    }
    
    // The collected events are sent once the home page has rendered
    if ("homePageFirstFinishRender" == eventName) {
      val engine = currentInstance.eventHandler
      val list = JSONArray(Gson().toJson(registry[appId]))
      // A null sourceId is passed as an empty string.
      engine.dispatchEvent(appId, sourceId ?: "", extraInfo, list)
      registry.remove(appId)
    }
  }
  
  const val MAX_APPS: Int = 100
}
