/*
 * Builds PropertySearchResultsPresenter.Factory objects for Dagger from twenty-one dependencies:
 * use cases for hiding, logging, saved searches, sorting and keyword onboarding, plus mappers,
 * dispatchers, device info, auth context and string resolution. The constructor is private, so
 * create is the only way to get an instance; it stores one Provider per dependency and calls none
 * of them. Each get resolves every provider in a fixed order and passes the results to
 * newInstance, which hands them by position to the Factory constructor. The provider fields,
 * constructor parameters, get arguments and newInstance parameters all use that same order, so a
 * change must be made in all four places together.
 */
package com.cytezo.android.modules.propertysearch.presentation.presenters;

import com.cytezo.android.modules.hideproperty.domain.usecase.SendHideFeedbackUseCase;
import com.cytezo.android.modules.mis.domain.usecase.LogAdvertInteractionUseCase;
import com.cytezo.android.modules.mis.domain.usecase.LogPropertyPhoneCallUseCase;
import com.cytezo.android.modules.product.soldbyme.domain.usecase.LogSoldByMeEventUseCase;
import com.cytezo.android.modules.propertysearch.domain.usecase.SearchResultsFacade;
import com.cytezo.android.modules.propertysearch.presentation.KeywordFeedbackManager;
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.SearchResultHeaderMapper;
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.SearchResultMapperUi;
import com.cytezo.android.modules.savedproperty.presentation.PropertyListMapperUi;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.mis.usecase.PropertySummaryViewUseCase;
import com.cytezo.domain.propertysearch.domain.usecase.SortOptionUseCase;
import com.cytezo.domain.savesearch.usecase.DeleteSavedSearchUseCase;
import com.cytezo.domain.savesearch.usecase.GetSavedSearchPrefUseCase;
import com.cytezo.domain.savesearch.usecase.SetSavedSearchPrefUseCase;
import com.cytezo.domain.search.preference.SaveResultsPreferenceUseCase;
import com.cytezo.filter.keyword.domain.KeywordOnboardingUseCase;
import com.cytezo.utility.android.DeviceInfo;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implementing Dagger's Factory means the graph calls get whenever a
 * PropertySearchResultsPresenter.Factory is requested, rather than building one up front.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PropertySearchResultsPresenter_Factory_Factory implements Factory<PropertySearchResultsPresenter.Factory> {
  // Each provider field stays unresolved until get runs. There is one field per parameter of
  // PropertySearchResultsPresenter.Factory, declared in the same order as those parameters.
  private final Provider<SendHideFeedbackUseCase> sendHideFeedbackUseCaseProvider;

  private final Provider<SaveResultsPreferenceUseCase> saveResultsPreferenceProvider;

  // The name says sortByUseCase but the type is SortOptionUseCase. In this class, match
  // dependencies by type and position, not by name.
  private final Provider<SortOptionUseCase> sortByUseCaseProvider;

  private final Provider<PropertySummaryViewUseCase> propertySummaryViewUseCaseProvider;

  private final Provider<LogSoldByMeEventUseCase> logSoldByMeEventProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<LogPropertyPhoneCallUseCase> logPropertyPhoneCallUseCaseProvider;

  // This field supplies a SearchResultsFacade even though its name is searchResultsProvider. It is
  // the ninth argument everywhere in this class.
  private final Provider<SearchResultsFacade> searchResultsProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<LogAdvertInteractionUseCase> logAdvertUseCaseProvider;

  // This yields SearchResultMapperUi.Factory, which is itself a factory, not a ready mapper. The
  // presenter factory receives the factory object as it is.
  private final Provider<SearchResultMapperUi.Factory> mapperFactoryProvider;

  private final Provider<DeleteSavedSearchUseCase> deleteSavedSearchProvider;

  private final Provider<GetSavedSearchPrefUseCase> getSavedSearchPrefProvider;

  private final Provider<SetSavedSearchPrefUseCase> setSavedSearchPrefProvider;

  private final Provider<SearchResultHeaderMapper> headerMapperProvider;

  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<PropertyListMapperUi> listsMapperUiProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<KeywordOnboardingUseCase> keywordOnboardingProvider;

  // This is the twenty-first and last dependency in every argument list of this class.
  private final Provider<KeywordFeedbackManager> keywordFeedbackManagerProvider;

  // The constructor is private, so instances only come from create. Its parameter list must keep
  // the same order as the create parameters that are forwarded to it.
  private PropertySearchResultsPresenter_Factory_Factory(
      Provider<SendHideFeedbackUseCase> sendHideFeedbackUseCaseProvider,
      Provider<SaveResultsPreferenceUseCase> saveResultsPreferenceProvider,
      Provider<SortOptionUseCase> sortByUseCaseProvider,
      Provider<PropertySummaryViewUseCase> propertySummaryViewUseCaseProvider,
      Provider<LogSoldByMeEventUseCase> logSoldByMeEventProvider,
      Provider<AuthContext> authContextProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<LogPropertyPhoneCallUseCase> logPropertyPhoneCallUseCaseProvider,
      Provider<SearchResultsFacade> searchResultsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<LogAdvertInteractionUseCase> logAdvertUseCaseProvider,
      Provider<SearchResultMapperUi.Factory> mapperFactoryProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchProvider,
      Provider<GetSavedSearchPrefUseCase> getSavedSearchPrefProvider,
      Provider<SetSavedSearchPrefUseCase> setSavedSearchPrefProvider,
      Provider<SearchResultHeaderMapper> headerMapperProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<PropertyListMapperUi> listsMapperUiProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<KeywordOnboardingUseCase> keywordOnboardingProvider,
      Provider<KeywordFeedbackManager> keywordFeedbackManagerProvider) {
    // Only references are stored here and no provider is invoked. Building this factory therefore
    // creates no dependencies, and a null provider is not noticed until get dereferences it and
    // throws NullPointerException.
    this.sendHideFeedbackUseCaseProvider = sendHideFeedbackUseCaseProvider;
    this.saveResultsPreferenceProvider = saveResultsPreferenceProvider;
    this.sortByUseCaseProvider = sortByUseCaseProvider;
    this.propertySummaryViewUseCaseProvider = propertySummaryViewUseCaseProvider;
    this.logSoldByMeEventProvider = logSoldByMeEventProvider;
    this.authContextProvider = authContextProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.logPropertyPhoneCallUseCaseProvider = logPropertyPhoneCallUseCaseProvider;
    this.searchResultsProvider = searchResultsProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.logAdvertUseCaseProvider = logAdvertUseCaseProvider;
    this.mapperFactoryProvider = mapperFactoryProvider;
    this.deleteSavedSearchProvider = deleteSavedSearchProvider;
    this.getSavedSearchPrefProvider = getSavedSearchPrefProvider;
    this.setSavedSearchPrefProvider = setSavedSearchPrefProvider;
    this.headerMapperProvider = headerMapperProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.listsMapperUiProvider = listsMapperUiProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.keywordOnboardingProvider = keywordOnboardingProvider;
    this.keywordFeedbackManagerProvider = keywordFeedbackManagerProvider;
  }

  // Each call runs the full dependency resolution again and returns a new presenter factory.
  // Whether the dependencies inside it are shared between calls depends on how each provider is
  // bound.
  @Override
  public PropertySearchResultsPresenter.Factory get() {
    // The providers are called left to right in declaration order. If one throws, the exception
    // propagates and no Factory is built, but the providers before it have already run. For
    // example, a failure in remoteConfigProvider comes after the first eighteen providers have
    // run.
    return newInstance(sendHideFeedbackUseCaseProvider.get(), saveResultsPreferenceProvider.get(), sortByUseCaseProvider.get(), propertySummaryViewUseCaseProvider.get(), logSoldByMeEventProvider.get(), authContextProvider.get(), dispatchersProvider.get(), logPropertyPhoneCallUseCaseProvider.get(), searchResultsProvider.get(), deviceInfoProvider.get(), logAdvertUseCaseProvider.get(), mapperFactoryProvider.get(), deleteSavedSearchProvider.get(), getSavedSearchPrefProvider.get(), setSavedSearchPrefProvider.get(), headerMapperProvider.get(), stringResolverProvider.get(), listsMapperUiProvider.get(), remoteConfigProvider.get(), keywordOnboardingProvider.get(), keywordFeedbackManagerProvider.get());
  }

  // This static entry point mirrors the constructor argument for argument, so the two must change
  // together.
  public static PropertySearchResultsPresenter_Factory_Factory create(
      Provider<SendHideFeedbackUseCase> sendHideFeedbackUseCaseProvider,
      Provider<SaveResultsPreferenceUseCase> saveResultsPreferenceProvider,
      Provider<SortOptionUseCase> sortByUseCaseProvider,
      Provider<PropertySummaryViewUseCase> propertySummaryViewUseCaseProvider,
      Provider<LogSoldByMeEventUseCase> logSoldByMeEventProvider,
      Provider<AuthContext> authContextProvider, Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<LogPropertyPhoneCallUseCase> logPropertyPhoneCallUseCaseProvider,
      Provider<SearchResultsFacade> searchResultsProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<LogAdvertInteractionUseCase> logAdvertUseCaseProvider,
      Provider<SearchResultMapperUi.Factory> mapperFactoryProvider,
      Provider<DeleteSavedSearchUseCase> deleteSavedSearchProvider,
      Provider<GetSavedSearchPrefUseCase> getSavedSearchPrefProvider,
      Provider<SetSavedSearchPrefUseCase> setSavedSearchPrefProvider,
      Provider<SearchResultHeaderMapper> headerMapperProvider,
      Provider<StringResolver> stringResolverProvider,
      Provider<PropertyListMapperUi> listsMapperUiProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<KeywordOnboardingUseCase> keywordOnboardingProvider,
      Provider<KeywordFeedbackManager> keywordFeedbackManagerProvider) {
    // Every call allocates a new factory wrapper around the given providers; no instance is
    // cached, unlike the InstanceHolder pattern used for factories with no dependencies.
    return new PropertySearchResultsPresenter_Factory_Factory(sendHideFeedbackUseCaseProvider, saveResultsPreferenceProvider, sortByUseCaseProvider, propertySummaryViewUseCaseProvider, logSoldByMeEventProvider, authContextProvider, dispatchersProvider, logPropertyPhoneCallUseCaseProvider, searchResultsProvider, deviceInfoProvider, logAdvertUseCaseProvider, mapperFactoryProvider, deleteSavedSearchProvider, getSavedSearchPrefProvider, setSavedSearchPrefProvider, headerMapperProvider, stringResolverProvider, listsMapperUiProvider, remoteConfigProvider, keywordOnboardingProvider, keywordFeedbackManagerProvider);
  }

  // Lets callers build the presenter factory from objects they already hold, with no Provider
  // involved. Because the arguments are positional and several share similar names, swapping two
  // of the same type would compile silently.
  public static PropertySearchResultsPresenter.Factory newInstance(
      SendHideFeedbackUseCase sendHideFeedbackUseCase,
      SaveResultsPreferenceUseCase saveResultsPreferenceUseCase, SortOptionUseCase sortByUseCase,
      PropertySummaryViewUseCase propertySummaryViewUseCase,
      LogSoldByMeEventUseCase logSoldByMeEventUseCase, AuthContext authContext,
      CoroutineDispatchers dispatchers,
      LogPropertyPhoneCallUseCase logPropertyPhoneCallUseCase, SearchResultsFacade searchResults,
      DeviceInfo deviceInfo, LogAdvertInteractionUseCase logAdvertUseCase,
      SearchResultMapperUi.Factory mapperFactory, DeleteSavedSearchUseCase deleteSavedSearch,
      GetSavedSearchPrefUseCase getSavedSearchPref,
      SetSavedSearchPrefUseCase setSavedSearchPref, SearchResultHeaderMapper headerMapper,
      StringResolver stringResolver, PropertyListMapperUi listsMapperUi,
      RemoteConfigUseCase remoteConfig, KeywordOnboardingUseCase keywordOnboardingUseCase,
      KeywordFeedbackManager keywordFeedbackManager) {
    // Every call constructs a new PropertySearchResultsPresenter.Factory; the twenty-one objects
    // are forwarded unchanged and in parameter order.
    return new PropertySearchResultsPresenter.Factory(sendHideFeedbackUseCase, saveResultsPreferenceUseCase, sortByUseCase, propertySummaryViewUseCase, logSoldByMeEventUseCase, authContext, dispatchers, logPropertyPhoneCallUseCase, searchResults, deviceInfo, logAdvertUseCase, mapperFactory, deleteSavedSearch, getSavedSearchPref, setSavedSearchPref, headerMapper, stringResolver, listsMapperUi, remoteConfig, keywordOnboardingUseCase, keywordFeedbackManager);
  }
}
