/*
 * Suspending CameraFragment extension that likewise only calls bindCameraProvider.
 */
package com.huawei.kbz.chat.chat_room

suspend fun CameraFragment.switchCameraCoroutine() {

        bindCameraProvider()
}
