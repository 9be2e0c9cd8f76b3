/*
 * Dagger provider that builds a ChangePasswordPresenter.Factory from three injected providers: the
 * change-password use case, the auth context and the coroutine dispatchers. The graph calls create
 * once with the providers, then calls get whenever a presenter factory is needed.
 */
package com.cytezo.android.modules.user.presentation;

import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.user.domain.usecase.ChangePasswordUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory_Factory implements Factory<ChangePasswordPresenter.Factory> {
  private final Provider<ChangePasswordUseCase> useCaseProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public ChangePasswordPresenter_Factory_Factory(Provider<ChangePasswordUseCase> useCaseProvider,
      Provider<AuthContext> authContextProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.useCaseProvider = useCaseProvider;
    this.authContextProvider = authContextProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public ChangePasswordPresenter.Factory get() {
    // Each call resolves all three providers again and returns a new Factory, so any scoping of
    // those dependencies is decided by the providers, not here.
    return new ChangePasswordPresenter.Factory(useCaseProvider.get(), authContextProvider.get(), coroutineDispatchersProvider.get());
  }

  public static ChangePasswordPresenter_Factory_Factory create(
      Provider<ChangePasswordUseCase> useCaseProvider, Provider<AuthContext> authContextProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new ChangePasswordPresenter_Factory_Factory(useCaseProvider, authContextProvider, coroutineDispatchersProvider);
  }
}
