/*
 * Provides the nested CreateAccountPresenter.Factory type, not a CreateAccountPresenter itself. It
 * builds it by passing a CreateAccountUseCase, a LoadUserUseCase, a TrackEventUseCase and
 * CoroutineDispatchers to UserModule.createAccountPresenter. The dependencies stay behind
 * providers until get() runs. They are then resolved in that order and handed to the static proxy,
 * which rejects a null from the module.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase;
import com.cytezo.android.modules.user.domain.usecase.CreateAccountUseCase;
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase;
import com.cytezo.android.modules.user.presentation.CreateAccountPresenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory for CreateAccountPresenter.Factory. The two uses of the word Factory
 * name different types.
 */
public final class UserModule_CreateAccountPresenterFactory implements Factory<CreateAccountPresenter.Factory> {
  private final UserModule module;

  private final Provider<CreateAccountUseCase> createAccountProvider;

  private final Provider<LoadUserUseCase> loadUserProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  /**
   * CoroutineDispatchers comes from a utility package and is passed straight through to the module
   * method.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public UserModule_CreateAccountPresenterFactory(UserModule module,
      Provider<CreateAccountUseCase> createAccountProvider,
      Provider<LoadUserUseCase> loadUserProvider, Provider<TrackEventUseCase> trackEventProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.createAccountProvider = createAccountProvider;
    this.loadUserProvider = loadUserProvider;
    this.trackEventProvider = trackEventProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CreateAccountPresenter.Factory get() {
    // Each call asks all four providers again and calls the module, so two get() calls run the
    // module method twice.
    return proxyCreateAccountPresenter(module, createAccountProvider.get(), loadUserProvider.get(), trackEventProvider.get(), dispatchersProvider.get());
  }

  public static UserModule_CreateAccountPresenterFactory create(UserModule module,
      Provider<CreateAccountUseCase> createAccountProvider,
      Provider<LoadUserUseCase> loadUserProvider, Provider<TrackEventUseCase> trackEventProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new UserModule_CreateAccountPresenterFactory(module, createAccountProvider, loadUserProvider, trackEventProvider, dispatchersProvider);
  }

  public static CreateAccountPresenter.Factory proxyCreateAccountPresenter(UserModule instance,
      CreateAccountUseCase createAccount, LoadUserUseCase loadUser, TrackEventUseCase trackEvent,
      CoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNull(instance.createAccountPresenter(createAccount, loadUser, trackEvent, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
