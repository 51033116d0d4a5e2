/*
 * Deprecated callback through which a module can add or replace components in Glide's Registry for
 * a given context.
 */
package glidemodule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface ComponentRegistrar {
  void registerComponents(
      @NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
