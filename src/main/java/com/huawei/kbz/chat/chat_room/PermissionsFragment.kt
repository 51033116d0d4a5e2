package com.huawei.kbz.chat.chat_room

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.listeners.MultiTargetListener

/**
 * First stop of the chat camera: asks for the camera and microphone ([permissions]) when they
 * are missing and goes on to the camera once they are granted (MultiTargetListener takes the
 * answer).
 */
class PermissionsFragment : Fragment() {
    private val permissionListener = MultiTargetListener(this, 0)
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            permissionListener.onActivityResult(it)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val granted = permissions.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
        if (granted) {
            lifecycleScope.launchWhenStarted { navigateToCamera() }
        } else {
            permissionLauncher.launch(permissions)
        }
    }

    fun navigateToCamera() = navigateToCameraCoroutine()

    companion object {
        const val TAG = "PermissionsFragment"
    }
}
