/*
 * Base module whose options hook does nothing and which reports manifest parsing as enabled;
 * subclasses override only the hooks they need.
 */
package glidemodule;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class AbstractGlideModule extends BaseComponentRegistrar implements OptionsApplier {
  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) { }

  public boolean isManifestParsingEnabled() {
    return true;
  }
}
