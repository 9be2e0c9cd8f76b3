/*
 * Builds SavedPropertyAdapter instances for Dagger. It keeps one provider for each constructor
 * argument, and get() asks every provider for a value and passes the results to the adapter
 * constructor. Each get() call therefore creates a new adapter. It can reach the package-private
 * constructor because it lives in the same package.
 */
package com.cytezo.android.activity.user.myrightmove.fragment;

import com.cytezo.android.activity.adapter.myrightmove.property.SavedPremiumPropertyCardBinder;
import com.cytezo.android.activity.adapter.myrightmove.property.SavedPropertyCardBinder;
import com.cytezo.android.activity.user.myrightmove.NoResultSavedPropertyListener;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SavedPropertyAdapter_Factory implements Factory<SavedPropertyAdapter> {
  private final Provider<SavedPropertyCardBinder> savedPropertyCardBinderProvider;

  private final Provider<SavedPremiumPropertyCardBinder> savedPremiumPropertyCardBinderProvider;

  private final Provider<NoResultSavedPropertyListener> noResultsCardClickListenerProvider;

  public SavedPropertyAdapter_Factory(
      Provider<SavedPropertyCardBinder> savedPropertyCardBinderProvider,
      Provider<SavedPremiumPropertyCardBinder> savedPremiumPropertyCardBinderProvider,
      Provider<NoResultSavedPropertyListener> noResultsCardClickListenerProvider) {
    this.savedPropertyCardBinderProvider = savedPropertyCardBinderProvider;
    this.savedPremiumPropertyCardBinderProvider = savedPremiumPropertyCardBinderProvider;
    this.noResultsCardClickListenerProvider = noResultsCardClickListenerProvider;
  }

  /**
   * Calls the providers in constructor-argument order: standard binder, premium binder, then the
   * no-results listener.
   */
  @Override
  public SavedPropertyAdapter get() {
    return new SavedPropertyAdapter(savedPropertyCardBinderProvider.get(), savedPremiumPropertyCardBinderProvider.get(), noResultsCardClickListenerProvider.get());
  }

  /**
   * Static shortcut that wraps the three providers in a new factory without calling any of them
   * yet.
   */
  public static SavedPropertyAdapter_Factory create(
      Provider<SavedPropertyCardBinder> savedPropertyCardBinderProvider,
      Provider<SavedPremiumPropertyCardBinder> savedPremiumPropertyCardBinderProvider,
      Provider<NoResultSavedPropertyListener> noResultsCardClickListenerProvider) {
    return new SavedPropertyAdapter_Factory(savedPropertyCardBinderProvider, savedPremiumPropertyCardBinderProvider, noResultsCardClickListenerProvider);
  }

  /**
   * Builds an adapter directly from ready values, without any provider.
   */
  public static SavedPropertyAdapter newSavedPropertyAdapter(
      SavedPropertyCardBinder savedPropertyCardBinder,
      SavedPremiumPropertyCardBinder savedPremiumPropertyCardBinder,
      NoResultSavedPropertyListener noResultsCardClickListener) {
    return new SavedPropertyAdapter(savedPropertyCardBinder, savedPremiumPropertyCardBinder, noResultsCardClickListener);
  }
}
