/*
 * Holds the RenderScript context, the input and output allocations and the blur intrinsic used for
 * a blur, and frees them together through release().
 */
package app.blur;

import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class BlurResources {
    public RenderScript renderScript;
    public Allocation inputAllocation;
    public Allocation outputAllocation;
    public ScriptIntrinsicBlur blurScript;

    /**
     * Destroys the allocations and the script before the RenderScript context they belong to, and
     * nulls each field, so a second call or a partly set-up holder does nothing extra.
     */
    public final void release() {
        Allocation allocation = this.inputAllocation;
        if (allocation != null) {
            allocation.destroy();
            this.inputAllocation = null;
        }
        Allocation allocation2 = this.outputAllocation;
        if (allocation2 != null) {
            allocation2.destroy();
            this.outputAllocation = null;
        }
        ScriptIntrinsicBlur scriptIntrinsicBlur = this.blurScript;
        if (scriptIntrinsicBlur != null) {
            scriptIntrinsicBlur.destroy();
            this.blurScript = null;
        }
        RenderScript renderScript = this.renderScript;
        if (renderScript != null) {
            renderScript.destroy();
            this.renderScript = null;
        }
    }
}
