/*
 * Builds AppearanceViewModel objects from six dependencies: the saved state handle, the
 * appearance-mode persistence use case and setter, the tracker, the account screen tracking
 * blocker and the coroutine dispatchers. create captures one provider per dependency. get reads
 * each provider once and forwards the values to newInstance, which calls the view model
 * constructor. The argument order in get, newInstance and the constructor must match, because the
 * values are passed by position and two mistaken swaps of differing types would fail to compile,
 * while a reordered constructor would break here.
 */
package com.cytezo.android.modules.myrightmove.appearance;

import androidx.lifecycle.SavedStateHandle;

import com.cytezo.utility.android.appearance.AppAppearanceModePersistenceUseCase;
import com.cytezo.utility.android.appearance.AppAppearanceModeSetter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppearanceViewModel_Factory implements Factory<AppearanceViewModel> {
  /**
   * Supplies the SavedStateHandle for the view model being built, and it is read again on every
   * get call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AppAppearanceModePersistenceUseCase> appAppearanceModePersistenceUseCaseProvider;

  private final Provider<AppAppearanceModeSetter> applicationModeSetterProvider;

  private final Provider<AppearanceTracker> trackerProvider;

  private final Provider<AccountScreenTrackingBlocker> accountScreenTrackingBlockerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private AppearanceViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppAppearanceModePersistenceUseCase> appAppearanceModePersistenceUseCaseProvider,
      Provider<AppAppearanceModeSetter> applicationModeSetterProvider,
      Provider<AppearanceTracker> trackerProvider,
      Provider<AccountScreenTrackingBlocker> accountScreenTrackingBlockerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appAppearanceModePersistenceUseCaseProvider = appAppearanceModePersistenceUseCaseProvider;
    this.applicationModeSetterProvider = applicationModeSetterProvider;
    this.trackerProvider = trackerProvider;
    this.accountScreenTrackingBlockerProvider = accountScreenTrackingBlockerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AppearanceViewModel get() {
    // Every get reads all six providers in constructor order and returns a new view model, since
    // no instance is kept by this factory.
    return newInstance(savedStateHandleProvider.get(), appAppearanceModePersistenceUseCaseProvider.get(), applicationModeSetterProvider.get(), trackerProvider.get(), accountScreenTrackingBlockerProvider.get(), dispatchersProvider.get());
  }

  public static AppearanceViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AppAppearanceModePersistenceUseCase> appAppearanceModePersistenceUseCaseProvider,
      Provider<AppAppearanceModeSetter> applicationModeSetterProvider,
      Provider<AppearanceTracker> trackerProvider,
      Provider<AccountScreenTrackingBlocker> accountScreenTrackingBlockerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AppearanceViewModel_Factory(savedStateHandleProvider, appAppearanceModePersistenceUseCaseProvider, applicationModeSetterProvider, trackerProvider, accountScreenTrackingBlockerProvider, dispatchersProvider);
  }

  /**
   * Lets callers build the view model from values already resolved, bypassing the providers
   * entirely.
   */
  public static AppearanceViewModel newInstance(SavedStateHandle savedStateHandle,
      AppAppearanceModePersistenceUseCase appAppearanceModePersistenceUseCase,
      AppAppearanceModeSetter applicationModeSetter, AppearanceTracker tracker,
      AccountScreenTrackingBlocker accountScreenTrackingBlocker, CoroutineDispatchers dispatchers) {
    return new AppearanceViewModel(savedStateHandle, appAppearanceModePersistenceUseCase, applicationModeSetter, tracker, accountScreenTrackingBlocker, dispatchers);
  }
}
