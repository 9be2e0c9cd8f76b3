/*
 * Assembles LeadConfirmationViewModel objects from two values known only when one is made, a
 * SavedStateHandle and LeadConfirmationParams, plus nine dependencies taken from providers.
 * Because of those call-time arguments it is not a Dagger Factory, and
 * LeadConfirmationViewModel_Factory_Impl wraps it to serve LeadConfirmationViewModel.Factory.
 * create only captures the providers, get resolves all nine and calls newInstance, and newInstance
 * passes every argument unchanged to the constructor. The view model receives the tracker factory,
 * not a tracker, and a tracker can only be made from it with LeadConfirmationParams.
 */
package com.cytezo.android.modules.email.ui.confirmation;

import androidx.lifecycle.SavedStateHandle;

import com.cytezo.android.modules.email.domain.usecase.LeadConfirmationUseCase;
import com.cytezo.android.modules.email.household.HouseholdMemberUiMapper;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.household.CreateHouseholdUseCase;
import com.cytezo.domain.household.GetHouseholdUseCase;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

public final class LeadConfirmationViewModel_Factory {
  /**
   * Provides the tracker factory interface rather than trackers, since each tracker needs
   * LeadConfirmationParams when it is built.
   */
  private final Provider<LeadConfirmationTracker.Factory> trackerFactoryProvider;

  private final Provider<LeadConfirmationUiMapper> leadConfirmationUiMapperProvider;

  private final Provider<HouseholdMemberUiMapper> householdMemberUiMapperProvider;

  private final Provider<LeadConfirmationUseCase> leadConfirmationUseCaseProvider;

  private final Provider<GetHouseholdUseCase> getHouseholdUseCaseProvider;

  private final Provider<CreateHouseholdUseCase> createHouseholdUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Private, so instances come only through create, which takes the nine providers in the same
   * order as the fields.
   */
  private LeadConfirmationViewModel_Factory(
      Provider<LeadConfirmationTracker.Factory> trackerFactoryProvider,
      Provider<LeadConfirmationUiMapper> leadConfirmationUiMapperProvider,
      Provider<HouseholdMemberUiMapper> householdMemberUiMapperProvider,
      Provider<LeadConfirmationUseCase> leadConfirmationUseCaseProvider,
      Provider<GetHouseholdUseCase> getHouseholdUseCaseProvider,
      Provider<CreateHouseholdUseCase> createHouseholdUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.leadConfirmationUiMapperProvider = leadConfirmationUiMapperProvider;
    this.householdMemberUiMapperProvider = householdMemberUiMapperProvider;
    this.leadConfirmationUseCaseProvider = leadConfirmationUseCaseProvider;
    this.getHouseholdUseCaseProvider = getHouseholdUseCaseProvider;
    this.createHouseholdUseCaseProvider = createHouseholdUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Every call reads all nine providers in field order before the view model exists, so if any
   * provider throws, no view model is built. For example, two calls with different params give two
   * view models, each built from its own round of provider results.
   */
  public LeadConfirmationViewModel get(SavedStateHandle savedState,
      LeadConfirmationParams leadConfirmationParams) {
    return newInstance(savedState, leadConfirmationParams, trackerFactoryProvider.get(), leadConfirmationUiMapperProvider.get(), householdMemberUiMapperProvider.get(), leadConfirmationUseCaseProvider.get(), getHouseholdUseCaseProvider.get(), createHouseholdUseCaseProvider.get(), stringResolverProvider.get(), remoteConfigUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static LeadConfirmationViewModel_Factory create(
      Provider<LeadConfirmationTracker.Factory> trackerFactoryProvider,
      Provider<LeadConfirmationUiMapper> leadConfirmationUiMapperProvider,
      Provider<HouseholdMemberUiMapper> householdMemberUiMapperProvider,
      Provider<LeadConfirmationUseCase> leadConfirmationUseCaseProvider,
      Provider<GetHouseholdUseCase> getHouseholdUseCaseProvider,
      Provider<CreateHouseholdUseCase> createHouseholdUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new LeadConfirmationViewModel_Factory(trackerFactoryProvider, leadConfirmationUiMapperProvider, householdMemberUiMapperProvider, leadConfirmationUseCaseProvider, getHouseholdUseCaseProvider, createHouseholdUseCaseProvider, stringResolverProvider, remoteConfigUseCaseProvider, dispatchersProvider);
  }

  /**
   * The argument order mirrors the constructor: the two call-time values first, then the tracker
   * factory, the two mappers, the lead confirmation, get household and create household use cases,
   * the string resolver, the remote config use case and the dispatchers.
   */
  public static LeadConfirmationViewModel newInstance(SavedStateHandle savedState,
      LeadConfirmationParams leadConfirmationParams, LeadConfirmationTracker.Factory trackerFactory,
      LeadConfirmationUiMapper leadConfirmationUiMapper,
      HouseholdMemberUiMapper householdMemberUiMapper,
      LeadConfirmationUseCase leadConfirmationUseCase, GetHouseholdUseCase getHouseholdUseCase,
      CreateHouseholdUseCase createHouseholdUseCase, StringResolver stringResolver,
      RemoteConfigUseCase remoteConfigUseCase, CoroutineDispatchers dispatchers) {
    return new LeadConfirmationViewModel(savedState, leadConfirmationParams, trackerFactory, leadConfirmationUiMapper, householdMemberUiMapper, leadConfirmationUseCase, getHouseholdUseCase, createHouseholdUseCase, stringResolver, remoteConfigUseCase, dispatchers);
  }
}
