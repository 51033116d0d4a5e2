/*
 * Implements a video output that declines every surface request. Media spec, stream info and
 * source state changes fall back to the interface's default methods.
 */
package androidx.camera.video;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Observable;

public final class f0_2 implements VideoOutput {
    @Override // androidx.camera.video.VideoOutput
    public final Observable getMediaSpec() {
        return VideoOutput.super.getMediaSpec();
    }

    @Override // androidx.camera.video.VideoOutput
    public final Observable getStreamInfo() {
        return VideoOutput.super.getStreamInfo();
    }

    @Override // androidx.camera.video.VideoOutput
    public final void onSourceStateChanged(VideoOutput.SourceState sourceState) {
        VideoOutput.super.onSourceStateChanged(sourceState);
    }

    @Override // androidx.camera.video.VideoOutput
    public final void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        // Tells the requester that no surface will come from this output.
        surfaceRequest.willNotProvideSurface();
    }
}
