/*
 * Dagger factory for SavedPropertyCardBinder. Each get() call builds a new binder from a handler
 * taken from the provider, and the factory keeps no instance itself. create wraps a provider, and
 * newSavedPropertyCardBinder builds a binder directly from a handler, reaching the package-private
 * constructor from inside the package.
 */
package com.cytezo.android.activity.adapter.myrightmove.property;

import com.cytezo.android.utils.helper.view.GeneralImageHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedPropertyCardBinder_Factory implements Factory<SavedPropertyCardBinder> {
  private final Provider<GeneralImageHandler> generalImageHandlerProvider;

  public SavedPropertyCardBinder_Factory(Provider<GeneralImageHandler> generalImageHandlerProvider) {
    this.generalImageHandlerProvider = generalImageHandlerProvider;
  }

  @Override
  public SavedPropertyCardBinder get() {
    // A handler is requested from the provider for each binder that is built.
    return newSavedPropertyCardBinder(generalImageHandlerProvider.get());
  }

  public static SavedPropertyCardBinder_Factory create(
      Provider<GeneralImageHandler> generalImageHandlerProvider) {
    return new SavedPropertyCardBinder_Factory(generalImageHandlerProvider);
  }

  public static SavedPropertyCardBinder newSavedPropertyCardBinder(
      GeneralImageHandler generalImageHandler) {
    return new SavedPropertyCardBinder(generalImageHandler);
  }
}
