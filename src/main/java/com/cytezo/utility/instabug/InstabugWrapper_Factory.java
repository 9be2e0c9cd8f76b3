/*
 * Creates InstabugWrapper objects for Dagger from two dependencies: an Android Context and an
 * AppAppearanceModePersistenceUseCase. The factory keeps one provider for each. get resolves the
 * context first, then the use case, and forwards both to newInstance, the only place where the
 * wrapper's constructor is called.
 */
package com.cytezo.utility.instabug;

import android.content.Context;

import com.cytezo.utility.android.appearance.AppAppearanceModePersistenceUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InstabugWrapper_Factory implements Factory<InstabugWrapper> {
  private final Provider<Context> contextProvider;

  private final Provider<AppAppearanceModePersistenceUseCase> appAppearanceModePersistenceUseCaseProvider;

  /**
   * Private, so factories come from create, which builds a new one on every call.
   */
  private InstabugWrapper_Factory(Provider<Context> contextProvider,
      Provider<AppAppearanceModePersistenceUseCase> appAppearanceModePersistenceUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.appAppearanceModePersistenceUseCaseProvider = appAppearanceModePersistenceUseCaseProvider;
  }

  @Override
  public InstabugWrapper get() {
    return newInstance(contextProvider.get(), appAppearanceModePersistenceUseCaseProvider.get());
  }

  public static InstabugWrapper_Factory create(Provider<Context> contextProvider,
      Provider<AppAppearanceModePersistenceUseCase> appAppearanceModePersistenceUseCaseProvider) {
    return new InstabugWrapper_Factory(contextProvider, appAppearanceModePersistenceUseCaseProvider);
  }

  /**
   * Takes the context first and the use case second, the same order as the constructor.
   */
  public static InstabugWrapper newInstance(Context context,
      AppAppearanceModePersistenceUseCase appAppearanceModePersistenceUseCase) {
    return new InstabugWrapper(context, appAppearanceModePersistenceUseCase);
  }
}
