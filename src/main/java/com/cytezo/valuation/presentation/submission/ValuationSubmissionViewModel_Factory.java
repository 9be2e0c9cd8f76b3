/*
 * Builds ValuationSubmissionViewModel objects that need both per-call values and services from the
 * graph. It implements no Factory interface, because its get takes six runtime arguments that the
 * graph cannot supply: session id, address, native address id, listing ids, a flag and a recaptcha
 * token. create stores eleven providers. get takes one object from each provider, places them
 * after the runtime arguments and passes all seventeen values to newInstance, which calls the view
 * model constructor. ValuationSubmissionViewModel_Factory_Impl wraps this class so it can be
 * reached through the view model's Factory interface.
 */
package com.cytezo.valuation.presentation.submission;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.form.GetPostcodeAddressesUseCase;
import com.cytezo.domain.form.GetUserFormPreferencesUseCase;
import com.cytezo.domain.form.UpdateFormPreferencesUseCase;
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.valuation.domain.address.ValuationAddress;
import com.cytezo.valuation.domain.submission.LocalValuationUseCase;
import com.cytezo.valuation.domain.track.ValuationSubmissionTracker;

import dagger.internal.Provider;

import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValuationSubmissionViewModel_Factory {
  // There are eleven providers, one for each injected constructor parameter. Runtime values are
  // not stored, so one factory instance can build view models for different sessions and
  // addresses.
  private final Provider<GetUserFormPreferencesUseCase> getUserDetailsProvider;

  private final Provider<UpdateFormPreferencesUseCase> updateUserDetailsProvider;

  private final Provider<ValuationSubmissionForm> formProvider;

  private final Provider<ValuationSubmissionUiMapper> mapperProvider;

  private final Provider<LocalValuationUseCase> useCaseProvider;

  private final Provider<WebAnalyticsURLDecorator> urlDecoratorProvider;

  private final Provider<ValuationSubmissionTracker.Factory> trackerFactoryProvider;

  private final Provider<GetPostcodeAddressesUseCase> addressesUseCaseProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  // The constructor is private, so instances come only from create, which passes the providers
  // through unchanged.
  private ValuationSubmissionViewModel_Factory(
      Provider<GetUserFormPreferencesUseCase> getUserDetailsProvider,
      Provider<UpdateFormPreferencesUseCase> updateUserDetailsProvider,
      Provider<ValuationSubmissionForm> formProvider,
      Provider<ValuationSubmissionUiMapper> mapperProvider,
      Provider<LocalValuationUseCase> useCaseProvider,
      Provider<WebAnalyticsURLDecorator> urlDecoratorProvider,
      Provider<ValuationSubmissionTracker.Factory> trackerFactoryProvider,
      Provider<GetPostcodeAddressesUseCase> addressesUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.getUserDetailsProvider = getUserDetailsProvider;
    this.updateUserDetailsProvider = updateUserDetailsProvider;
    this.formProvider = formProvider;
    this.mapperProvider = mapperProvider;
    this.useCaseProvider = useCaseProvider;
    this.urlDecoratorProvider = urlDecoratorProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.addressesUseCaseProvider = addressesUseCaseProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Passes the runtime arguments on exactly as given and adds no checks of its own. Each call
  // invokes every provider once, so each view model receives whatever each provider returns for
  // that call.
  public ValuationSubmissionViewModel get(int submissionSessionId, ValuationAddress address,
      long nativeAddressId, Set<Long> listingId, boolean isNhb, String recaptchaToken) {
    return newInstance(submissionSessionId, address, nativeAddressId, listingId, isNhb, recaptchaToken, getUserDetailsProvider.get(), updateUserDetailsProvider.get(), formProvider.get(), mapperProvider.get(), useCaseProvider.get(), urlDecoratorProvider.get(), trackerFactoryProvider.get(), addressesUseCaseProvider.get(), stringResolverProvider.get(), remoteConfigProvider.get(), dispatchersProvider.get());
  }

  // Stores the providers without calling any of them, so creating the factory builds no use case,
  // mapper or form.
  public static ValuationSubmissionViewModel_Factory create(
      Provider<GetUserFormPreferencesUseCase> getUserDetailsProvider,
      Provider<UpdateFormPreferencesUseCase> updateUserDetailsProvider,
      Provider<ValuationSubmissionForm> formProvider,
      Provider<ValuationSubmissionUiMapper> mapperProvider,
      Provider<LocalValuationUseCase> useCaseProvider,
      Provider<WebAnalyticsURLDecorator> urlDecoratorProvider,
      Provider<ValuationSubmissionTracker.Factory> trackerFactoryProvider,
      Provider<GetPostcodeAddressesUseCase> addressesUseCaseProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new ValuationSubmissionViewModel_Factory(getUserDetailsProvider, updateUserDetailsProvider, formProvider, mapperProvider, useCaseProvider, urlDecoratorProvider, trackerFactoryProvider, addressesUseCaseProvider, stringResolverProvider, remoteConfigProvider, dispatchersProvider);
  }

  // Values are matched by position: the six runtime values come first and the eleven services
  // follow in field order. Any change to the view model constructor's parameter order must be
  // repeated here, in get and in create. Some parameters are named differently from the fields
  // that feed them; for example, useCaseProvider supplies completeValuationUseCase and
  // formProvider supplies formData.
  public static ValuationSubmissionViewModel newInstance(int submissionSessionId,
      ValuationAddress address, long nativeAddressId, Set<Long> listingId, boolean isNhb,
      String recaptchaToken, GetUserFormPreferencesUseCase getUserFormPreferencesUseCase,
      UpdateFormPreferencesUseCase updateFormPreferencesUseCase, ValuationSubmissionForm formData,
      ValuationSubmissionUiMapper uiMapper, LocalValuationUseCase completeValuationUseCase,
      WebAnalyticsURLDecorator webAnalyticsURLDecorator,
      ValuationSubmissionTracker.Factory trackerFactory,
      GetPostcodeAddressesUseCase getPostcodeAddressesUseCase, StringResolver stringResolver,
      RemoteConfigUseCase remoteConfigUseCase, CoroutineDispatchers dispatchers) {
    return new ValuationSubmissionViewModel(submissionSessionId, address, nativeAddressId, listingId, isNhb, recaptchaToken, getUserFormPreferencesUseCase, updateFormPreferencesUseCase, formData, uiMapper, completeValuationUseCase, webAnalyticsURLDecorator, trackerFactory, getPostcodeAddressesUseCase, stringResolver, remoteConfigUseCase, dispatchers);
  }
}
