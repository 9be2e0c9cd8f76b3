/*
 * Supplies SavedPropertyAdapter.Factory objects for Dagger from two providers, one per binder.
 * Each get() call asks both providers for values and creates a new Factory. The no-results
 * listener is not needed here; it is supplied later when Factory.create is called.
 */
package com.cytezo.android.activity.user.myrightmove.fragment;

import com.cytezo.android.activity.adapter.myrightmove.property.SavedPremiumPropertyCardBinder;
import com.cytezo.android.activity.adapter.myrightmove.property.SavedPropertyCardBinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedPropertyAdapter_Factory_Factory implements Factory<SavedPropertyAdapter.Factory> {
  private final Provider<SavedPropertyCardBinder> savedPropertyCardBinderProvider;

  private final Provider<SavedPremiumPropertyCardBinder> savedPremiumPropertyCardBinderProvider;

  public SavedPropertyAdapter_Factory_Factory(
      Provider<SavedPropertyCardBinder> savedPropertyCardBinderProvider,
      Provider<SavedPremiumPropertyCardBinder> savedPremiumPropertyCardBinderProvider) {
    this.savedPropertyCardBinderProvider = savedPropertyCardBinderProvider;
    this.savedPremiumPropertyCardBinderProvider = savedPremiumPropertyCardBinderProvider;
  }

  @Override
  public SavedPropertyAdapter.Factory get() {
    return new SavedPropertyAdapter.Factory(savedPropertyCardBinderProvider.get(), savedPremiumPropertyCardBinderProvider.get());
  }

  /**
   * Wraps the providers in a new instance without calling either provider yet.
   */
  public static SavedPropertyAdapter_Factory_Factory create(
      Provider<SavedPropertyCardBinder> savedPropertyCardBinderProvider,
      Provider<SavedPremiumPropertyCardBinder> savedPremiumPropertyCardBinderProvider) {
    return new SavedPropertyAdapter_Factory_Factory(savedPropertyCardBinderProvider, savedPremiumPropertyCardBinderProvider);
  }

  /**
   * Builds the nested Factory directly from ready binder values, without any provider.
   */
  public static SavedPropertyAdapter.Factory newFactory(
      SavedPropertyCardBinder savedPropertyCardBinder,
      SavedPremiumPropertyCardBinder savedPremiumPropertyCardBinder) {
    return new SavedPropertyAdapter.Factory(savedPropertyCardBinder, savedPremiumPropertyCardBinder);
  }
}
