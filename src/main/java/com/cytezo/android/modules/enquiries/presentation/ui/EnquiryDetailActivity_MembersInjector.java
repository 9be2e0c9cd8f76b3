/*
 * Fills the injected fields of an EnquiryDetailActivity: injectMembers pulls a view-model factory
 * and an orientation locker from its two providers and writes each into the activity through a
 * static setter. Because the setters assign the fields directly, those fields must be visible from
 * this package, and they hold injected values only after injectMembers has run.
 */
package com.cytezo.android.modules.enquiries.presentation.ui;

import com.cytezo.android.modules.enquiries.presentation.EnquiryDetailViewModel;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnquiryDetailActivity_MembersInjector implements MembersInjector<EnquiryDetailActivity> {
  private final Provider<EnquiryDetailViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  public EnquiryDetailActivity_MembersInjector(
      Provider<EnquiryDetailViewModel.Factory> viewModelFactoryProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.orientationLockerProvider = orientationLockerProvider;
  }

  public static MembersInjector<EnquiryDetailActivity> create(
      Provider<EnquiryDetailViewModel.Factory> viewModelFactoryProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    return new EnquiryDetailActivity_MembersInjector(viewModelFactoryProvider, orientationLockerProvider);
  }

  @Override
  public void injectMembers(EnquiryDetailActivity instance) {
    // Each provider is asked once per injection, so injecting two activities can give them
    // distinct objects if the providers are unscoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }

  /**
   * Static, so a single field can be set on its own without building a whole injector.
   */
  public static void injectViewModelFactory(EnquiryDetailActivity instance,
      EnquiryDetailViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOrientationLocker(EnquiryDetailActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }
}
