/*
 * Deprecated hook letting a module change GlideBuilder settings before Glide is built.
 */
package glidemodule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface OptionsApplier {
  void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
