/*
 * Supplies an empty registerComponents, so subclasses such as AbstractGlideModule override it only
 * when they add Glide components.
 */
package glidemodule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class BaseComponentRegistrar implements ComponentRegistrar {
  @Override
  public void registerComponents(
      @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
  }
}
