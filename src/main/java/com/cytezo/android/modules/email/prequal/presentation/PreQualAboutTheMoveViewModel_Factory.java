/*
 * Builds PreQualAboutTheMoveViewModel for Dagger from ten dependency providers. create wraps the
 * providers in a factory, get asks every provider for a value and passes the values to
 * newInstance, and newInstance calls the view model constructor directly. The factory keeps no
 * other state and caches no view model, so each get call yields a new instance. Whether the
 * dependencies themselves are shared between view models depends on the providers supplied.
 */
package com.cytezo.android.modules.email.prequal.presentation;

import com.cytezo.android.modules.email.domain.usecase.GetAboutTheMoveUserDetails;
import com.cytezo.android.modules.email.household.HouseholdMemberUiMapper;
import com.cytezo.android.modules.email.prequal.domain.track.PreQualAboutTheMoveTracker;
import com.cytezo.android.modules.email.prequal.domain.usecase.AboutTheMoveStateUseCase;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.household.GetHouseholdUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreQualAboutTheMoveViewModel_Factory implements Factory<PreQualAboutTheMoveViewModel> {
  // Providers are held rather than values so that each get call resolves its dependencies at that
  // moment; none of them is checked for null here.
  private final Provider<AboutTheMoveForm> formProvider;

  private final Provider<AboutTheMoveStateUseCase> stateUseCaseProvider;

  private final Provider<PreQualAboutTheMoveTracker> trackerProvider;

  private final Provider<GetHouseholdUseCase> getHouseholdUseCaseProvider;

  private final Provider<HouseholdMemberUiMapper> householdMemberUiMapperProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<GetAboutTheMoveUserDetails> getAboutTheMoveUserDetailsProvider;

  private final Provider<PreQualAboutTheMoveMapperUi.Factory> mapperFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  // Private, so instances come only from create; it only stores the providers and calls none of
  // them, so nothing is resolved until get runs.
  private PreQualAboutTheMoveViewModel_Factory(Provider<AboutTheMoveForm> formProvider,
      Provider<AboutTheMoveStateUseCase> stateUseCaseProvider,
      Provider<PreQualAboutTheMoveTracker> trackerProvider,
      Provider<GetHouseholdUseCase> getHouseholdUseCaseProvider,
      Provider<HouseholdMemberUiMapper> householdMemberUiMapperProvider,
      Provider<AuthContext> authContextProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<GetAboutTheMoveUserDetails> getAboutTheMoveUserDetailsProvider,
      Provider<PreQualAboutTheMoveMapperUi.Factory> mapperFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.formProvider = formProvider;
    this.stateUseCaseProvider = stateUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.getHouseholdUseCaseProvider = getHouseholdUseCaseProvider;
    this.householdMemberUiMapperProvider = householdMemberUiMapperProvider;
    this.authContextProvider = authContextProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.getAboutTheMoveUserDetailsProvider = getAboutTheMoveUserDetailsProvider;
    this.mapperFactoryProvider = mapperFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Calls get on all ten providers, left to right in the constructor's parameter order, then
  // builds the view model; if any provider throws, the constructor is never reached and no view
  // model is produced.
  @Override
  public PreQualAboutTheMoveViewModel get() {
    return newInstance(formProvider.get(), stateUseCaseProvider.get(), trackerProvider.get(), getHouseholdUseCaseProvider.get(), householdMemberUiMapperProvider.get(), authContextProvider.get(), remoteConfigUseCaseProvider.get(), getAboutTheMoveUserDetailsProvider.get(), mapperFactoryProvider.get(), dispatchersProvider.get());
  }

  // Returns a new factory on every call rather than a shared one, because each factory is bound to
  // the providers passed in.
  public static PreQualAboutTheMoveViewModel_Factory create(
      Provider<AboutTheMoveForm> formProvider,
      Provider<AboutTheMoveStateUseCase> stateUseCaseProvider,
      Provider<PreQualAboutTheMoveTracker> trackerProvider,
      Provider<GetHouseholdUseCase> getHouseholdUseCaseProvider,
      Provider<HouseholdMemberUiMapper> householdMemberUiMapperProvider,
      Provider<AuthContext> authContextProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<GetAboutTheMoveUserDetails> getAboutTheMoveUserDetailsProvider,
      Provider<PreQualAboutTheMoveMapperUi.Factory> mapperFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PreQualAboutTheMoveViewModel_Factory(formProvider, stateUseCaseProvider, trackerProvider, getHouseholdUseCaseProvider, householdMemberUiMapperProvider, authContextProvider, remoteConfigUseCaseProvider, getAboutTheMoveUserDetailsProvider, mapperFactoryProvider, dispatchersProvider);
  }

  // Takes ready values instead of providers and forwards them unchanged, in the same order, to the
  // view model constructor, so get and any direct caller build the view model the same way.
  public static PreQualAboutTheMoveViewModel newInstance(AboutTheMoveForm form,
      AboutTheMoveStateUseCase stateUseCase, PreQualAboutTheMoveTracker tracker,
      GetHouseholdUseCase getHouseholdUseCase,
      HouseholdMemberUiMapper householdMemberUiMapper, AuthContext authContext,
      RemoteConfigUseCase remoteConfigUseCase,
      GetAboutTheMoveUserDetails getAboutTheMoveUserDetails,
      PreQualAboutTheMoveMapperUi.Factory mapperFactory, CoroutineDispatchers dispatchers) {
    return new PreQualAboutTheMoveViewModel(form, stateUseCase, tracker, getHouseholdUseCase, householdMemberUiMapper, authContext, remoteConfigUseCase, getAboutTheMoveUserDetails, mapperFactory, dispatchers);
  }
}
