/*
 * Builds PreQualAboutYouViewModel for Dagger from eight dependency providers. create stores the
 * providers in a new factory, get resolves each provider and hands the values to newInstance, and
 * newInstance calls the view model constructor. No view model is cached, so every get call creates
 * a new one. Whether dependencies are shared between view models is left to the providers passed
 * in.
 */
package com.cytezo.android.modules.email.prequal.presentation;

import com.cytezo.android.modules.email.domain.usecase.PropertyPreQualEnquiryUseCase;
import com.cytezo.android.modules.email.prequal.domain.track.PreQualAboutYouTracker;
import com.cytezo.android.modules.email.prequal.domain.usecase.AboutYouStateUseCase;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.android.modules.email.domain.usecase.GetAboutYouUserDetails;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreQualAboutYouViewModel_Factory implements Factory<PreQualAboutYouViewModel> {
  // Each field holds a provider, not a value, so dependencies are looked up again on every get
  // call; nothing here checks them for null.
  private final Provider<AboutYouForm> formProvider;

  private final Provider<AboutYouStateUseCase> stateUseCaseProvider;

  private final Provider<PropertyPreQualEnquiryUseCase> sendLeadUseCaseProvider;

  private final Provider<PreQualAboutYouTracker> trackerProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<GetAboutYouUserDetails> getAboutYouUserDetailsProvider;

  private final Provider<PreQualAboutYouMapperUi.Factory> mapperFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  // Private, so create is the only way to obtain a factory; the providers are stored but not
  // called until get runs.
  private PreQualAboutYouViewModel_Factory(Provider<AboutYouForm> formProvider,
      Provider<AboutYouStateUseCase> stateUseCaseProvider,
      Provider<PropertyPreQualEnquiryUseCase> sendLeadUseCaseProvider,
      Provider<PreQualAboutYouTracker> trackerProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<GetAboutYouUserDetails> getAboutYouUserDetailsProvider,
      Provider<PreQualAboutYouMapperUi.Factory> mapperFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.formProvider = formProvider;
    this.stateUseCaseProvider = stateUseCaseProvider;
    this.sendLeadUseCaseProvider = sendLeadUseCaseProvider;
    this.trackerProvider = trackerProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.getAboutYouUserDetailsProvider = getAboutYouUserDetailsProvider;
    this.mapperFactoryProvider = mapperFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Resolves all eight providers from left to right and passes the results straight on; a provider
  // that throws stops the build before the view model constructor runs.
  @Override
  public PreQualAboutYouViewModel get() {
    return newInstance(formProvider.get(), stateUseCaseProvider.get(), sendLeadUseCaseProvider.get(), trackerProvider.get(), remoteConfigUseCaseProvider.get(), getAboutYouUserDetailsProvider.get(), mapperFactoryProvider.get(), dispatchersProvider.get());
  }

  // Each call returns a distinct factory tied to the given providers; no instance is shared.
  public static PreQualAboutYouViewModel_Factory create(Provider<AboutYouForm> formProvider,
      Provider<AboutYouStateUseCase> stateUseCaseProvider,
      Provider<PropertyPreQualEnquiryUseCase> sendLeadUseCaseProvider,
      Provider<PreQualAboutYouTracker> trackerProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<GetAboutYouUserDetails> getAboutYouUserDetailsProvider,
      Provider<PreQualAboutYouMapperUi.Factory> mapperFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new PreQualAboutYouViewModel_Factory(formProvider, stateUseCaseProvider, sendLeadUseCaseProvider, trackerProvider, remoteConfigUseCaseProvider, getAboutYouUserDetailsProvider, mapperFactoryProvider, dispatchersProvider);
  }

  // Accepts already resolved values and forwards them in the same order to the view model
  // constructor, giving direct callers the same result as get.
  public static PreQualAboutYouViewModel newInstance(AboutYouForm form,
      AboutYouStateUseCase stateUseCase, PropertyPreQualEnquiryUseCase sendLeadUseCase,
      PreQualAboutYouTracker tracker, RemoteConfigUseCase remoteConfigUseCase,
      GetAboutYouUserDetails getAboutYouUserDetails,
      PreQualAboutYouMapperUi.Factory mapperFactory, CoroutineDispatchers dispatchers) {
    return new PreQualAboutYouViewModel(form, stateUseCase, sendLeadUseCase, tracker, remoteConfigUseCase, getAboutYouUserDetails, mapperFactory, dispatchers);
  }
}
