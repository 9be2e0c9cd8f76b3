/*
 * Supplies an EnquiriesCategoryActivity with an orientation locker, a view model factory and a
 * share helper. create stores one Provider per dependency. injectMembers asks each provider for an
 * instance and assigns it through the matching static setter. The static setters can also be
 * called on their own to assign a single field.
 */
package com.cytezo.enquiries.ui;

import com.cytezo.enquiries.presentation.EnquiriesCategoryViewModel;
import com.cytezo.utility.android.ActivityOrientationLocker;
import com.cytezo.utility.share.ShareHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class EnquiriesCategoryActivity_MembersInjector implements MembersInjector<EnquiriesCategoryActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<EnquiriesCategoryViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private EnquiriesCategoryActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<EnquiriesCategoryViewModel.Factory> viewModelFactoryProvider,
      Provider<ShareHelper> shareHelperProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.shareHelperProvider = shareHelperProvider;
  }

  @Override
  public void injectMembers(EnquiriesCategoryActivity instance) {
    // Fields are assigned in declaration order: locker, factory, then share helper. Each get()
    // runs once per call, so a provider that throws leaves the later fields unset.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectShareHelper(instance, shareHelperProvider.get());
  }

  public static MembersInjector<EnquiriesCategoryActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<EnquiriesCategoryViewModel.Factory> viewModelFactoryProvider,
      Provider<ShareHelper> shareHelperProvider) {
    // Argument order must match the constructor: locker, factory, share helper. All three have
    // distinct generic types, so swapping them fails to compile.
    return new EnquiriesCategoryActivity_MembersInjector(orientationLockerProvider, viewModelFactoryProvider, shareHelperProvider);
  }

  public static void injectOrientationLocker(EnquiriesCategoryActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  // Stores the factory object itself; no view model is created here.
  public static void injectViewModelFactory(EnquiriesCategoryActivity instance,
      EnquiriesCategoryViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectShareHelper(EnquiriesCategoryActivity instance, ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }
}
