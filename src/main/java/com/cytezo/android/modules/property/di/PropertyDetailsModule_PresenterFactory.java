/*
 * Dagger factory for PropertyDetailsDescriptionPresenter.Factory. The module's presenter method
 * takes no arguments, so this factory holds only the module and needs no providers.
 */
package com.cytezo.android.modules.property.di;

import com.cytezo.android.modules.property.presentation.PropertyDetailsDescriptionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PropertyDetailsModule_PresenterFactory implements Factory<PropertyDetailsDescriptionPresenter.Factory> {
  private final PropertyDetailsModule module;

  public PropertyDetailsModule_PresenterFactory(PropertyDetailsModule module) {
    this.module = module;
  }

  @Override
  public PropertyDetailsDescriptionPresenter.Factory get() {
    // Calls the no-argument module method on every get and throws a NullPointerException if it
    // returns null.
    return Preconditions.checkNotNull(
        module.presenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PropertyDetailsModule_PresenterFactory create(PropertyDetailsModule module) {
    return new PropertyDetailsModule_PresenterFactory(module);
  }

  public static PropertyDetailsDescriptionPresenter.Factory proxyPresenter(PropertyDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.presenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
