/*
 * Supplies a SendHideFeedbackUseCase by taking a HidePropertyRepository from its provider on each
 * get and handing it to the module's hidePropertyFeedbackUseCase method. A null result from the
 * module is turned into an exception rather than being returned.
 */
package com.cytezo.android.modules.hideproperty.di;

import com.cytezo.android.modules.hideproperty.domain.HidePropertyRepository;
import com.cytezo.android.modules.hideproperty.domain.usecase.SendHideFeedbackUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HidePropertyModule_HidePropertyFeedbackUseCaseFactory
    implements Factory<SendHideFeedbackUseCase> {
  private final HidePropertyModule module;

  private final Provider<HidePropertyRepository> repositoryProvider;

  public HidePropertyModule_HidePropertyFeedbackUseCaseFactory(
      HidePropertyModule module, Provider<HidePropertyRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendHideFeedbackUseCase get() {
    // The repository is resolved at call time, not at construction, so each get sees whatever
    // instance the repository provider currently yields.
    return Preconditions.checkNotNull(
        module.hidePropertyFeedbackUseCase(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HidePropertyModule_HidePropertyFeedbackUseCaseFactory create(
      HidePropertyModule module, Provider<HidePropertyRepository> repositoryProvider) {
    return new HidePropertyModule_HidePropertyFeedbackUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Same construction as get, but with the repository passed directly instead of through a
   * Provider, and with the same null rejection.
   */
  public static SendHideFeedbackUseCase proxyHidePropertyFeedbackUseCase(
      HidePropertyModule instance, HidePropertyRepository repository) {
    return Preconditions.checkNotNull(
        instance.hidePropertyFeedbackUseCase(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
