/*
 * Supplies AcceptInvitationViewModel instances to Dagger from seven providers: saved state, the
 * accept-invitation use case, auth context, tracker, remote config, URI parser and coroutine
 * dispatchers. create stores the providers. Each get call pulls one value from every provider and
 * passes them to newInstance, which invokes the view model constructor. Nothing is cached, so
 * every get yields a new view model, and whether its dependencies are shared depends on how the
 * providers were scoped.
 */
package com.cytezo.android.modules.saved.collaboration.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.cytezo.android.modules.saved.collaboration.domain.AcceptInvitationTracker;
import com.cytezo.android.modules.saved.collaboration.domain.AcceptInvitationUseCase;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.utility.uri.UriParser;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AcceptInvitationViewModel_Factory implements Factory<AcceptInvitationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AcceptInvitationUseCase> useCaseProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<AcceptInvitationTracker> trackerProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<UriParser> uriParserProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private AcceptInvitationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AcceptInvitationUseCase> useCaseProvider,
      Provider<AuthContext> authContextProvider,
      Provider<AcceptInvitationTracker> trackerProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider, Provider<UriParser> uriParserProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Providers are only stored here; none of them is called until get runs.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
    this.authContextProvider = authContextProvider;
    this.trackerProvider = trackerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.uriParserProvider = uriParserProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AcceptInvitationViewModel get() {
    // Java evaluates these arguments left to right in the constructor's parameter order, so a
    // provider that throws stops construction before any later provider is queried.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get(), authContextProvider.get(), trackerProvider.get(), remoteConfigProvider.get(), uriParserProvider.get(), dispatchersProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain a factory instance; the
   * providers are stored exactly as given.
   */
  public static AcceptInvitationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AcceptInvitationUseCase> useCaseProvider,
      Provider<AuthContext> authContextProvider,
      Provider<AcceptInvitationTracker> trackerProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider, Provider<UriParser> uriParserProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new AcceptInvitationViewModel_Factory(savedStateHandleProvider, useCaseProvider, authContextProvider, trackerProvider, remoteConfigProvider, uriParserProvider, dispatchersProvider);
  }

  /**
   * Lets callers that already hold every dependency build the view model directly, without going
   * through providers.
   */
  public static AcceptInvitationViewModel newInstance(SavedStateHandle savedStateHandle,
      AcceptInvitationUseCase useCase, AuthContext authContext, AcceptInvitationTracker tracker,
      RemoteConfigUseCase remoteConfigUseCase, UriParser uriParser,
      CoroutineDispatchers dispatchers) {
    return new AcceptInvitationViewModel(savedStateHandle, useCase, authContext, tracker, remoteConfigUseCase, uriParser, dispatchers);
  }
}
