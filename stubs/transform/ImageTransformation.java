// Stands in for Glide 4.12.0's CenterCrop under the shrunk name the app uses: the picked ID and
// personal photos fill their card frames.
package transform;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class ImageTransformation extends CenterCrop {
}
