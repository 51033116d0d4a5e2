/*
 * Stands in for: Glide's com.bumptech.glide.load.resource.bitmap.CenterCrop (glide 4.12.0) under the
 * shrunk name z.v_2.
 */
package z;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class v_2 extends CenterCrop {
}
