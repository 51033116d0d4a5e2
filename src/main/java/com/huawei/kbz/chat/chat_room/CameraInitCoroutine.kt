/*
 * Suspending CameraFragment extension whose only work is calling bindCameraProvider.
 */
package com.huawei.kbz.chat.chat_room

suspend fun CameraFragment.cameraInitCoroutine() {

        bindCameraProvider()

}
