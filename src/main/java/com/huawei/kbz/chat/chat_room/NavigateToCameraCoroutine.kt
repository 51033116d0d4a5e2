/*
 * Moves the activity's fragment_container navigation host from the permissions screen to the
 * camera screen.
 */
package com.huawei.kbz.chat.chat_room

import androidx.navigation.Navigation
import com.huawei.kbz.chat.R

fun PermissionsFragment.navigateToCameraCoroutine() {
        val navController = Navigation.findNavController(requireActivity(), R.id.fragment_container)
        navController.navigate(R.id.cameraFragment)
}
