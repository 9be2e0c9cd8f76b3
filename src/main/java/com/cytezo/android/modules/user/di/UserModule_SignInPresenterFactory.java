/*
 * Supplies the SignInPresenter.Factory by taking a sign-in use case, a user-loading use case, an
 * event-tracking use case and a CoroutineDispatchers holder from their providers and passing them
 * to UserModule.signInPresenter. The result is itself a factory type nested in SignInPresenter,
 * not a presenter. create builds the wiring, get resolves the providers and delegates on each
 * call, and the static proxy does the same for arguments that are already resolved.
 */
package com.cytezo.android.modules.user.di;

import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase;
import com.cytezo.android.modules.user.domain.usecase.LoadUserUseCase;
import com.cytezo.android.modules.user.domain.usecase.SignInUseCase;
import com.cytezo.android.modules.user.presentation.SignInPresenter;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_SignInPresenterFactory implements Factory<SignInPresenter.Factory> {
  private final UserModule module;

  private final Provider<SignInUseCase> signInProvider;

  private final Provider<LoadUserUseCase> loadUserProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public UserModule_SignInPresenterFactory(UserModule module,
      Provider<SignInUseCase> signInProvider, Provider<LoadUserUseCase> loadUserProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.signInProvider = signInProvider;
    this.loadUserProvider = loadUserProvider;
    this.trackEventProvider = trackEventProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SignInPresenter.Factory get() {
    // Each get() resolves all four providers again and calls the module anew, so whether callers
    // share one SignInPresenter.Factory depends on how the module method and the providers are
    // scoped. A null return becomes a NullPointerException.
    return Preconditions.checkNotNull(module.signInPresenter(signInProvider.get(), loadUserProvider.get(), trackEventProvider.get(), dispatchersProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_SignInPresenterFactory create(UserModule module,
      Provider<SignInUseCase> signInProvider, Provider<LoadUserUseCase> loadUserProvider,
      Provider<TrackEventUseCase> trackEventProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new UserModule_SignInPresenterFactory(module, signInProvider, loadUserProvider, trackEventProvider, dispatchersProvider);
  }

  public static SignInPresenter.Factory proxySignInPresenter(UserModule instance,
      SignInUseCase signInUseCase, LoadUserUseCase loadUserUseCase,
      TrackEventUseCase trackEventUseCase, CoroutineDispatchers dispatchers) {
    // Has the same contract as get() but takes no providers, for callers that already hold the
    // four dependencies.
    return Preconditions.checkNotNull(instance.signInPresenter(signInUseCase, loadUserUseCase, trackEventUseCase, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
