/*
 * Injects a view model provider into RecentlyViewedActivity by setting its viewModelProvider field
 * directly. The activity therefore receives the provider rather than an instance and obtains view
 * models from it whenever it needs one.
 */
package com.cytezo.android.modules.recentlyviewed.ui;

import com.cytezo.android.modules.recentlyviewed.presentation.RecentlyViewedViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RecentlyViewedActivity_MembersInjector implements MembersInjector<RecentlyViewedActivity> {
  private final Provider<RecentlyViewedViewModel> viewModelProvider;

  private RecentlyViewedActivity_MembersInjector(
      Provider<RecentlyViewedViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(RecentlyViewedActivity instance) {
    // Passes the provider itself rather than provider.get(), so no view model is built at
    // injection time.
    injectViewModelProvider(instance, viewModelProvider);
  }

  public static MembersInjector<RecentlyViewedActivity> create(
      Provider<RecentlyViewedViewModel> viewModelProvider) {
    return new RecentlyViewedActivity_MembersInjector(viewModelProvider);
  }

  /**
   * The parameter is typed as javax.inject.Provider, and the dagger.internal.Provider held by this
   * class is passed in as one, so the activity field only needs the standard interface.
   */
  public static void injectViewModelProvider(RecentlyViewedActivity instance,
      javax.inject.Provider<RecentlyViewedViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
