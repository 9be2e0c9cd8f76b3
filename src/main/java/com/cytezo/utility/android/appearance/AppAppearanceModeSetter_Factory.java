/*
 * Produces AppAppearanceModeSetter instances whose only dependency is an
 * AppAppearanceModePersistenceUseCase. create() saves the use-case provider, and get() consults it
 * only when called. Each get() therefore receives whatever the provider returns at that moment and
 * wraps it in a newly constructed setter.
 */
package com.cytezo.utility.android.appearance;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppAppearanceModeSetter_Factory implements Factory<AppAppearanceModeSetter> {
  private final Provider<AppAppearanceModePersistenceUseCase> appAppearanceModePersistenceUseCaseProvider;

  private AppAppearanceModeSetter_Factory(
      Provider<AppAppearanceModePersistenceUseCase> appAppearanceModePersistenceUseCaseProvider) {
    this.appAppearanceModePersistenceUseCaseProvider = appAppearanceModePersistenceUseCaseProvider;
  }

  @Override
  public AppAppearanceModeSetter get() {
    return newInstance(appAppearanceModePersistenceUseCaseProvider.get());
  }

  public static AppAppearanceModeSetter_Factory create(
      Provider<AppAppearanceModePersistenceUseCase> appAppearanceModePersistenceUseCaseProvider) {
    return new AppAppearanceModeSetter_Factory(appAppearanceModePersistenceUseCaseProvider);
  }

  /**
   * This is the only place the setter constructor is called, and get() goes through it too.
   */
  public static AppAppearanceModeSetter newInstance(
      AppAppearanceModePersistenceUseCase appAppearanceModePersistenceUseCase) {
    return new AppAppearanceModeSetter(appAppearanceModePersistenceUseCase);
  }
}
