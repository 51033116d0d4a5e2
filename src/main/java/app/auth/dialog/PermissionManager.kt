/*
 * Keeps the permission scopes of one app, answers scope authorization requests from a stored ALLOW
 * or DENY result, and otherwise asks the user in a bottom-anchored dialog. The constructor
 * registers six built-in scopes, then the launcher's scopes, then loads saved results. That order
 * matters because loadAuthFile only applies results to scopes that are already registered.
 * saveScopeAuth updates one scope, rebuilds the "default" record from every decided scope, writes
 * it to app-auth.json and emits an event. getScopeAuthItems reads that record back.
 */
package app.auth.dialog

import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.bridge.api.Callback2
import app.bridge.api.EventListener
import app.bridge.api.PermissionScope
import app.voice.ValueCache
import app.core.GarsarexLauncher
import app.launch.AppIdEncoder
import app.nativeapi.PermissionScopeImpl
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.ScopeAuthData
import com.huawei.astp.garsarex.model.ScopeAuthItem
import com.huawei.astp.garsarex.sdk.AuthResult
import com.huawei.astp.garsarex.sdk.GarsarexPermissionScopeType
import files.FilePath
import java.io.File
import org.json.JSONObject

/**
 * appId selects the storage directory through AppIdEncoder.getAppPath. hostActivity supplies
 * string resources and the key for the ValueCache lookup.
 */
class PermissionManager(private val hostActivity: Activity, private val appId: String) :
    EventListener {

    /**
     * Maps scope id to scope. registerScopes decides whether a later registration with the same id
     * replaces an existing one.
     */
    private val scopes = mutableMapOf<String, PermissionScope>()
    /**
     * Maps user id to saved data. Loading adds one entry under the file's userId, while
     * saveScopeAuth clears the map and leaves only the "default" entry.
     */
    private val authDataByUser = mutableMapOf<String, ScopeAuthData>()

    init {
        run {
            // Each built-in scope is PRESET with an empty permission list, so any later PRESET
            // registration with the same id replaces it.
            registerScopes(
                listOf<PermissionScope>(
                    PermissionScopeImpl().apply {
                        id = "scope.location"
                        name = hostActivity.getString(R.string.permissionDialogTitleLocation)
                        description = hostActivity.getString(R.string.permissionDialogDescLocation)
                        type = GarsarexPermissionScopeType.PRESET
                        setPermissions(emptyList())
                    },
                    PermissionScopeImpl().apply {
                        id = "scope.camera"
                        name = hostActivity.getString(R.string.permissionDialogTitleCamera)
                        description = hostActivity.getString(R.string.permissionDialogDescCamera)
                        type = GarsarexPermissionScopeType.PRESET
                        setPermissions(emptyList())
                    },
                    PermissionScopeImpl().apply {
                        id = "scope.photoAlbums"
                        name = hostActivity.getString(R.string.permissionDialogTitleAlbum)
                        description = hostActivity.getString(R.string.permissionDialogDescAlbum)
                        type = GarsarexPermissionScopeType.PRESET
                        setPermissions(emptyList())
                    },
                    PermissionScopeImpl().apply {
                        id = "scope.contacts"
                        name = hostActivity.getString(R.string.permissionDialogTitleContact)
                        description = hostActivity.getString(R.string.permissionDialogDescContact)
                        type = GarsarexPermissionScopeType.PRESET
                        setPermissions(emptyList())
                    },
                    PermissionScopeImpl().apply {
                        id = "scope.record"
                        name = hostActivity.getString(R.string.permissionDialogTitleRecord)
                        description = hostActivity.getString(R.string.permissionDialogDescRecord)
                        type = GarsarexPermissionScopeType.PRESET
                        setPermissions(emptyList())
                    },
                    PermissionScopeImpl().apply {
                        id = "scope.navigate.to.mini.app"
                        name = hostActivity.getString(R.string.garsarex_navigation_permission_title)
                        description = hostActivity.getString(R.string.garsarex_navigation_permission_desc)
                        type = GarsarexPermissionScopeType.PRESET
                        setPermissions(emptyList())
                    }
                )
            )
        }
        run {
            // Registered after the built-ins, so a non-PRESET launcher scope reusing a built-in id
            // such as "scope.camera" is logged and dropped.
            registerScopes(GarsarexLauncher.currentInstance.permissionScopes)
        }
        run {
            // The path is <appPath>/file/app-auth.json, the same file that saveScopeAuth writes.
            val authStorageFile =
                (AppIdEncoder.getAppPath(appId) as FilePath)
                    .resolve("file").resolve("app-auth.json").toFile()
            if (authStorageFile.exists()) {
                // Only JsonSyntaxException is caught, so I/O errors propagate out of the
                // constructor.
                try {
                    loadAuthFile(authStorageFile)
                } catch (e: JsonSyntaxException) {
                    Log.e(TAG, "parse app-auth.json failed.")
                }
            }

        }
    }

    /**
     * The hostActivity parameter shadows the property. The dialog is built on the parameter, while
     * the ValueCache lookup uses the property. For an unknown scope id, the method logs and
     * returns without invoking the callback.
     */
    fun authorize(
        hostActivity: Activity,
        callback: Callback2,
        scopeId: String
    ) {
        val authScope = scopes[scopeId] ?: run {
            Log.e(TAG, "scope not exist, return")
            return@authorize
        }

        // Any result other than ALLOW or DENY, such as DEFAULT, falls through to the dialog.
        when (authScope.getAuthResult()) {
            AuthResult.ALLOW -> {
                callback.onSuccess(JSONObject().put("authResult", "allow"))
                return@authorize
            }

            AuthResult.DENY -> {
                callback.onFail(JSONObject().put("authResult", "deny"))
                return@authorize
            }

            else -> Unit
        }

        // App info is cached under the class name of the activity this manager was created for
        val appInfo = ValueCache.cache[this.hostActivity.javaClass.name] ?: return
        // JSONObject.put with a null value removes the key. A null logo, name or description
        // therefore makes the later getString call throw JSONException.
        val dialogData = JSONObject()
            .put("app_name", appInfo.appName)
            .put("app_logo", appInfo.appLogo)
            .put("scope_id", scopeId)
            .put("scope_title", authScope.name)
            .put("scope_desc", authScope.description)
        val dialog = Dialog(hostActivity, R.style.GarsarexDialogTheme)
        val dialogView = View.inflate(hostActivity, R.layout.permission_dialog, null)
        dialog.setContentView(dialogView)
        val icon = dialogView.findViewById<ImageView>(R.id.permission_mini_app_logo)
        val placeholderId = R.drawable.garsarex_logo_default
        // The default logo is shown while the image loads and stays if loading fails.
        Glide.with(hostActivity).load(dialogData.getString("app_logo"))
            .placeholder(placeholderId)
            .error(placeholderId).into(icon)
        val dialogTitle = dialogView.findViewById<TextView>(R.id.dialog_title)
        dialogTitle.text = hostActivity.getString(R.string.permission_dialog_title)
        val permissionTitle = dialogView.findViewById<TextView>(R.id.permission_title)
        permissionTitle.text =
            hostActivity.getString(R.string.permission_title, dialogData.getString("app_name"))
        val permissionDesc = dialogView.findViewById<TextView>(R.id.permission_desc)
        permissionDesc.text = dialogData.getString("scope_desc")
        val scopeId = dialogData.getString("scope_id")
        // Both button listeners receive this manager, the scope id, the caller's callback and the
        // dialog. The callback is therefore answered from the listener, not from this method.
        dialog.findViewById<Button>(R.id.permission_deny_button).also {
            it.setBackgroundResource(R.drawable.permission_deny_shape)
            it.setOnClickListener(DenyClickListener(this, scopeId, callback, dialog))
        }
        dialog.findViewById<Button>(R.id.permission_allow_button)
            .setOnClickListener(AllowClickListener(this, scopeId, callback, dialog))
        val window = dialog.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM)
        }
        if (window != null) {
            window.setWindowAnimations(R.style.main_menu_animStyle)
        }
        if (window != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width sheet sized to its
            // content at the bottom.
            window.setLayout(-1, -2)
        }
        dialog.show()
    }

    /**
     * The whole file is parsed as a single ScopeAuthData. Each item's result is copied onto the
     * registered scope, and items with unknown ids are logged and skipped. The cast throws
     * ClassCastException if a registered scope is not a PermissionScopeImpl.
     */
    fun loadAuthFile(file: File) {
        file.inputStream().use {
            val data = Gson().fromJson(
                String(ConvertUtils.inputStream2Bytes(it)),
                ScopeAuthData::class.java
            )
            authDataByUser[data.userId] = data
            data.scopeInfo.forEach {
                val scope = scopes[it.scopeId] ?: run {
                    Log.e(TAG, "scope not exist")
                    return@forEach
                }
                (scope as PermissionScopeImpl).authResult = it.result
            }
        }

    }

    /**
     * Unknown ids are logged and nothing is saved or emitted.
     */
    fun saveScopeAuth(id: String, result: AuthResult) {
        val scope = scopes[id] ?: run {
            Log.e(TAG, "scope not exist, return")
            return@saveScopeAuth
        }
        (scope as PermissionScopeImpl).authResult = result
        // The record is rebuilt from scratch, and scopes still at DEFAULT are left out. For
        // example, location ALLOW, camera DENY and the rest DEFAULT give two items.
        authDataByUser.clear()
        val infos = ArrayList<ScopeAuthItem>()
        scopes.values.forEach {
            if (it.getAuthResult() == AuthResult.DEFAULT) {
                return@forEach
            }
            infos.add(
                ScopeAuthItem(
                    it.id, it.name,
                    it.getAuthResult()
                )
            )
        }
        // Written under the fixed id "default", which replaces any user id that was loaded from
        // the file.
        authDataByUser["default"] =
            ScopeAuthData("default", infos)
        (AppIdEncoder.getAppPath(appId) as FilePath).resolve("file").also {
            if (!it.exists()) {
                it.mkdirs()
            }
            val file = it.resolve("app-auth.json").toFile()
            // If the file cannot be created, the write is skipped but the in-memory state and the
            // event below still go ahead. writeBytes replaces any existing content.
            if (!file.exists() && !file.createNewFile()) {
                Log.e(TAG, "auth file create failed.")
            } else {
                file.writeBytes(Gson().toJson(authDataByUser["default"]).toByteArray())
            }
        }
        // The event carries the new result and the current time in milliseconds, whether or not
        // the file write succeeded.
        GarsarexLauncher.currentInstance.eventHandler.onEvent(
            JSONObject()
                .put("scopeId", scope.id)
                .put("scopeName", scope.name)
                .put("authResult", result)
                .put("timestamp", System.currentTimeMillis())
        )
    }

    /**
     * A scope is skipped only when it is non-PRESET and its id is already present. A PRESET scope
     * always overwrites, and duplicates within one list follow the same rule in list order.
     */
    fun registerScopes(scopeList: List<PermissionScope>) {
        for (scope in scopeList) {
            val scopeId = scope.id
            if (scope.type != GarsarexPermissionScopeType.PRESET
                && scopes.containsKey(scopeId)
            ) {
                Log.e(TAG, "$scopeId has already exist, not register")
                continue
            }
            scopes[scopeId] = scope
        }
    }

    /**
     * Returns a new list, so callers cannot change the stored record through it. The list is empty
     * until a "default" entry exists, which a loaded file only provides if its userId is
     * "default".
     */
    fun getScopeAuthItems(): ArrayList<ScopeAuthItem> {
        val data = authDataByUser["default"]
        val list = ArrayList<ScopeAuthItem>()
        data?.scopeInfo?.let { list.addAll(it) }
        return list
    }

    override fun onEvent(param: JSONObject) {
        throw NullPointerException()
    }

    companion object {
        private const val TAG = "MaPermissionManager"
    }

}
