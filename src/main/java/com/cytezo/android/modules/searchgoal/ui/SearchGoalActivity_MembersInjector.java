/*
 * Sets the two injected fields of a SearchGoalActivity through Dagger's MembersInjector contract.
 * create wraps the two providers, and injectMembers takes one value from each provider at call
 * time and passes it to the static injectors. The injectors write straight to the activity's
 * fields, so those fields cannot be private. The orientation locker is set before the view-model
 * factory. Each static injector can also be called on its own.
 */
package com.cytezo.android.modules.searchgoal.ui;

import com.cytezo.android.modules.searchgoal.presentation.SearchGoalViewModel;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchGoalActivity_MembersInjector implements MembersInjector<SearchGoalActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<SearchGoalViewModel.Factory> viewModelFactoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private SearchGoalActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<SearchGoalViewModel.Factory> viewModelFactoryProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SearchGoalActivity instance) {
    // Each call takes a value from the provider at that moment; whether it is a new object or a
    // shared one depends on the provider's binding.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<SearchGoalActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<SearchGoalViewModel.Factory> viewModelFactoryProvider) {
    return new SearchGoalActivity_MembersInjector(orientationLockerProvider, viewModelFactoryProvider);
  }

  public static void injectOrientationLocker(SearchGoalActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  public static void injectViewModelFactory(SearchGoalActivity instance,
      SearchGoalViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
