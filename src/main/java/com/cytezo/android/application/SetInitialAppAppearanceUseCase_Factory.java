/*
 * Dagger factory that builds a new SetInitialAppAppearanceUseCase on each get call from an
 * appearance-mode persistence use case and an appearance-mode setter. create stores the two
 * providers, and get pulls one value from each, in that order. It passes them to newInstance,
 * which calls the constructor. newInstance can also be called directly when both dependencies are
 * already at hand.
 */
package com.cytezo.android.application;

import com.cytezo.utility.android.appearance.AppAppearanceModePersistenceUseCase;
import com.cytezo.utility.android.appearance.AppAppearanceModeSetter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetInitialAppAppearanceUseCase_Factory implements Factory<SetInitialAppAppearanceUseCase> {
  private final Provider<AppAppearanceModePersistenceUseCase> appAppearanceModePersistenceUseCaseProvider;

  private final Provider<AppAppearanceModeSetter> applicationModeSetterProvider;

  private SetInitialAppAppearanceUseCase_Factory(
      Provider<AppAppearanceModePersistenceUseCase> appAppearanceModePersistenceUseCaseProvider,
      Provider<AppAppearanceModeSetter> applicationModeSetterProvider) {
    this.appAppearanceModePersistenceUseCaseProvider = appAppearanceModePersistenceUseCaseProvider;
    this.applicationModeSetterProvider = applicationModeSetterProvider;
  }

  @Override
  public SetInitialAppAppearanceUseCase get() {
    // Each call resolves both providers afresh, so any sharing of the dependencies is decided by
    // those providers, not by this factory.
    return newInstance(appAppearanceModePersistenceUseCaseProvider.get(), applicationModeSetterProvider.get());
  }

  public static SetInitialAppAppearanceUseCase_Factory create(
      Provider<AppAppearanceModePersistenceUseCase> appAppearanceModePersistenceUseCaseProvider,
      Provider<AppAppearanceModeSetter> applicationModeSetterProvider) {
    return new SetInitialAppAppearanceUseCase_Factory(appAppearanceModePersistenceUseCaseProvider, applicationModeSetterProvider);
  }

  public static SetInitialAppAppearanceUseCase newInstance(
      AppAppearanceModePersistenceUseCase appAppearanceModePersistenceUseCase,
      AppAppearanceModeSetter applicationModeSetter) {
    return new SetInitialAppAppearanceUseCase(appAppearanceModePersistenceUseCase, applicationModeSetter);
  }
}
