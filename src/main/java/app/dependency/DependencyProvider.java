/*
 * Provider contract: lists the provider types it depends on and supplies a non-null value.
 */
package app.dependency;

import androidx.annotation.NonNull;

import java.util.List;

public interface DependencyProvider<T> {
  @NonNull
  List<Class<? extends DependencyProvider<?>>> getDependencyTypes();
  @NonNull
  Object getValue();
}
