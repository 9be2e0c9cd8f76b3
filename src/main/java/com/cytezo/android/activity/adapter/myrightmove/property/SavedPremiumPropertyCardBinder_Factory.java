/*
 * Dagger factory for SavedPremiumPropertyCardBinder. Each get() call takes a GeneralImageHandler
 * from the provider and builds a new binder with it, and the factory keeps no instance itself.
 * create wraps a provider, and newSavedPremiumPropertyCardBinder builds a binder directly from a
 * handler, reaching the package-private constructor from inside the same package.
 */
package com.cytezo.android.activity.adapter.myrightmove.property;

import com.cytezo.android.utils.helper.view.GeneralImageHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedPremiumPropertyCardBinder_Factory implements Factory<SavedPremiumPropertyCardBinder> {
  private final Provider<GeneralImageHandler> generalImageHandlerProvider;

  public SavedPremiumPropertyCardBinder_Factory(Provider<GeneralImageHandler> generalImageHandlerProvider) {
    this.generalImageHandlerProvider = generalImageHandlerProvider;
  }

  @Override
  public SavedPremiumPropertyCardBinder get() {
    // A handler is requested from the provider for each binder that is built.
    return newSavedPremiumPropertyCardBinder(generalImageHandlerProvider.get());
  }

  public static SavedPremiumPropertyCardBinder_Factory create(
      Provider<GeneralImageHandler> generalImageHandlerProvider) {
    return new SavedPremiumPropertyCardBinder_Factory(generalImageHandlerProvider);
  }

  public static SavedPremiumPropertyCardBinder newSavedPremiumPropertyCardBinder(
      GeneralImageHandler generalImageHandler) {
    return new SavedPremiumPropertyCardBinder(generalImageHandler);
  }
}
