/*
 * Injects a LeadConfirmationActivity with its orientation locker and its view-model factory.
 * create captures the two providers, and injectMembers resolves each one and assigns the result to
 * the activity's field through the static helpers. The view-model factory it receives builds view
 * models from a SavedStateHandle and LeadConfirmationParams, as
 * LeadConfirmationViewModel_Factory_Impl shows.
 */
package com.cytezo.android.modules.email.ui.confirmation;

import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LeadConfirmationActivity_MembersInjector implements MembersInjector<LeadConfirmationActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<LeadConfirmationViewModel.Factory> viewModelFactoryProvider;

  private LeadConfirmationActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<LeadConfirmationViewModel.Factory> viewModelFactoryProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LeadConfirmationActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<LeadConfirmationViewModel.Factory> viewModelFactoryProvider) {
    return new LeadConfirmationActivity_MembersInjector(orientationLockerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LeadConfirmationActivity instance) {
    // Each provider is read once per injection, so injecting the same activity again replaces both
    // fields.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectOrientationLocker(LeadConfirmationActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  public static void injectViewModelFactory(LeadConfirmationActivity instance,
      LeadConfirmationViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
