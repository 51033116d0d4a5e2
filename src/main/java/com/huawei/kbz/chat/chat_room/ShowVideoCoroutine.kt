/*
 * Opens the video preview screen with the recorded file path (null if no file was made) and the
 * duration stored by onComplete.
 */
package com.huawei.kbz.chat.chat_room

import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.huawei.kbz.chat.R

fun CameraFragment.showVideoCoroutine() {

        val bundle = bundleOf(
            "path" to outFile?.path,
            "duration" to videoDuration
        )

        val navHostFragment =
            Navigation.findNavController(requireActivity(), R.id.fragment_container)
        navHostFragment.navigate(R.id.videoPreviewFragment, bundle)

}
