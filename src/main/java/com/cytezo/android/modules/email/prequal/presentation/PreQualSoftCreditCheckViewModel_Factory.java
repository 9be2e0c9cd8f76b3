/*
 * Builds PreQualSoftCreditCheckViewModel for Dagger from eight dependency providers. create stores
 * the providers in a new factory, get resolves every one of them and forwards the values to
 * newInstance, and newInstance calls the view model constructor. No view model is cached, so each
 * get call produces a new one.
 */
package com.cytezo.android.modules.email.prequal.presentation;

import com.cytezo.android.modules.email.domain.usecase.PropertyPreQualEnquiryUseCase;
import com.cytezo.android.modules.email.prequal.domain.track.PreQualCreditCheckTracker;
import com.cytezo.android.modules.email.prequal.domain.usecase.CreditCheckStateUseCase;
import com.cytezo.android.utils.DateUseCase;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreQualSoftCreditCheckViewModel_Factory implements Factory<PreQualSoftCreditCheckViewModel> {
  // Unlike the other view model factories in this package, the state use case comes first and the
  // form second; the constructor, create, get and newInstance all keep that order.
  private final Provider<CreditCheckStateUseCase> stateUseCaseProvider;

  private final Provider<PreQualSoftCreditCheckForm> formProvider;

  private final Provider<DateUseCase> dateUseCaseProvider;

  private final Provider<PropertyPreQualEnquiryUseCase> sendLeadUseCaseProvider;

  private final Provider<PreQualCreditCheckTracker> trackerProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<PreQualSoftCreditCheckMapper.Factory> mapperFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  // Private, so create is the only way in; it only stores the providers and calls none of them.
  private PreQualSoftCreditCheckViewModel_Factory(
      Provider<CreditCheckStateUseCase> stateUseCaseProvider,
      Provider<PreQualSoftCreditCheckForm> formProvider,
      Provider<DateUseCase> dateUseCaseProvider,
      Provider<PropertyPreQualEnquiryUseCase> sendLeadUseCaseProvider,
      Provider<PreQualCreditCheckTracker> trackerProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<PreQualSoftCreditCheckMapper.Factory> mapperFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.stateUseCaseProvider = stateUseCaseProvider;
    this.formProvider = formProvider;
    this.dateUseCaseProvider = dateUseCaseProvider;
    this.sendLeadUseCaseProvider = sendLeadUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.mapperFactoryProvider = mapperFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Resolves the providers left to right at call time, and whether a dependency is shared between
  // view models depends on the provider passed in; a provider that throws stops the view model
  // from being built.
  @Override
  public PreQualSoftCreditCheckViewModel get() {
    return newInstance(stateUseCaseProvider.get(), formProvider.get(), dateUseCaseProvider.get(), sendLeadUseCaseProvider.get(), trackerProvider.get(), remoteConfigUseCaseProvider.get(), mapperFactoryProvider.get(), dispatchersProvider.get());
  }

  // Returns a new factory on each call; nothing is shared between factories.
  public static PreQualSoftCreditCheckViewModel_Factory create(
      Provider<CreditCheckStateUseCase> stateUseCaseProvider,
      Provider<PreQualSoftCreditCheckForm> formProvider,
      Provider<DateUseCase> dateUseCaseProvider,
      Provider<PropertyPreQualEnquiryUseCase> sendLeadUseCaseProvider,
      Provider<PreQualCreditCheckTracker> trackerProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<PreQualSoftCreditCheckMapper.Factory> mapperFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PreQualSoftCreditCheckViewModel_Factory(stateUseCaseProvider, formProvider, dateUseCaseProvider, sendLeadUseCaseProvider, trackerProvider, remoteConfigUseCaseProvider, mapperFactoryProvider, dispatchersProvider);
  }

  // Forwards the ready values to the view model constructor unchanged and in the same order, so
  // direct callers get the same result as get.
  public static PreQualSoftCreditCheckViewModel newInstance(CreditCheckStateUseCase stateUseCase,
      PreQualSoftCreditCheckForm form, DateUseCase dateUseCase,
      PropertyPreQualEnquiryUseCase sendLeadUseCase, PreQualCreditCheckTracker tracker,
      RemoteConfigUseCase remoteConfigUseCase, PreQualSoftCreditCheckMapper.Factory mapperFactory,
      CoroutineDispatchers dispatchers) {
    return new PreQualSoftCreditCheckViewModel(stateUseCase, form, dateUseCase, sendLeadUseCase, tracker, remoteConfigUseCase, mapperFactory, dispatchers);
  }
}
