/*
 * Supplies a PropertySearchResultsPresenter.Factory by resolving sixteen dependencies from
 * providers and passing them to the module's propertySearchResultsPresenter method. The
 * dependencies span searching, recent searches, hiding properties and feedback, sort options,
 * results preferences, sold-by-me info and logging, saving properties, auth and device context,
 * tracking, local storage and coroutine dispatchers. create wires the module and providers into a
 * factory; get resolves every provider in field order and forwards to the static proxy, which
 * calls the module and rejects null. Nothing is cached here, so each get call repeats all sixteen
 * lookups and the module call.
 */
package com.cytezo.android.modules.propertysearch.di;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.modules.auth.domain.AuthContext;
import com.cytezo.android.modules.hideproperty.domain.usecase.SendHideFeedbackUseCase;
import com.cytezo.android.modules.hideproperty.domain.usecase.SetHidePropertyStatusUseCase;
import com.cytezo.android.modules.product.soldbyme.domain.usecase.FetchSoldByMeInfoUseCase;
import com.cytezo.android.modules.product.soldbyme.domain.usecase.LogSoldByMeEventUseCase;
import com.cytezo.android.modules.propertysearch.domain.usecase.LoadSortOptionUseCase;
import com.cytezo.android.modules.propertysearch.domain.usecase.SaveRecentSearchUseCase;
import com.cytezo.android.modules.propertysearch.domain.usecase.SaveResultsPreferenceUseCase;
import com.cytezo.android.modules.propertysearch.domain.usecase.SaveSortOptionUseCase;
import com.cytezo.android.modules.propertysearch.domain.usecase.SearchPropertiesUseCase;
import com.cytezo.android.modules.propertysearch.presentation.presenters.PropertySearchResultsPresenter;
import com.cytezo.android.modules.savedproperty.domain.SavePropertyUseCase;
import com.cytezo.android.modules.tracking.domain.service.TrackEventUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.android.utils.DeviceInfo;
import com.cytezo.android.utils.helper.mis.MISRequestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PropertySearchModule_PropertySearchResultsPresenterFactory implements Factory<PropertySearchResultsPresenter.Factory> {
  /**
   * The module whose propertySearchResultsPresenter method builds the result; it is final, so
   * every get call uses the same module object.
   */
  private final PropertySearchModule module;

  /**
   * The sixteen provider fields below follow the module method's parameter order, which is also
   * the order get calls them in; keeping that order means one list matches all three places they
   * appear.
   */
  private final Provider<SearchPropertiesUseCase> searchPropertiesProvider;

  private final Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider;

  private final Provider<SetHidePropertyStatusUseCase> hidePropertyUseCaseProvider;

  private final Provider<SendHideFeedbackUseCase> sendHideFeedbackUseCaseProvider;

  private final Provider<LoadSortOptionUseCase> loadSortByUseCaseProvider;

  private final Provider<SaveSortOptionUseCase> saveSortByUseCaseProvider;

  private final Provider<SaveResultsPreferenceUseCase> saveResultsPreferenceUseCaseProvider;

  private final Provider<FetchSoldByMeInfoUseCase> fetchSoldByMeInfoUseCaseProvider;

  private final Provider<SavePropertyUseCase> savePropertyProvider;

  private final Provider<MISRequestService> misRequestServiceProvider;

  private final Provider<LogSoldByMeEventUseCase> logSoldByMeEventUseCaseProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<TrackEventUseCase> trackEventProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * The constructor only assigns fields and checks nothing, so a null provider goes unnoticed
   * until get calls it and throws a NullPointerException.
   */
  public PropertySearchModule_PropertySearchResultsPresenterFactory(
      PropertySearchModule module,
      Provider<SearchPropertiesUseCase> searchPropertiesProvider,
      Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider,
      Provider<SetHidePropertyStatusUseCase> hidePropertyUseCaseProvider,
      Provider<SendHideFeedbackUseCase> sendHideFeedbackUseCaseProvider,
      Provider<LoadSortOptionUseCase> loadSortByUseCaseProvider,
      Provider<SaveSortOptionUseCase> saveSortByUseCaseProvider,
      Provider<SaveResultsPreferenceUseCase> saveResultsPreferenceUseCaseProvider,
      Provider<FetchSoldByMeInfoUseCase> fetchSoldByMeInfoUseCaseProvider,
      Provider<SavePropertyUseCase> savePropertyProvider,
      Provider<MISRequestService> misRequestServiceProvider,
      Provider<LogSoldByMeEventUseCase> logSoldByMeEventUseCaseProvider,
      Provider<AuthContext> authContextProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<TrackEventUseCase> trackEventProvider, Provider<LocalStore> localStoreProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.module = module;
    this.searchPropertiesProvider = searchPropertiesProvider;
    this.saveRecentSearchUseCaseProvider = saveRecentSearchUseCaseProvider;
    this.hidePropertyUseCaseProvider = hidePropertyUseCaseProvider;
    this.sendHideFeedbackUseCaseProvider = sendHideFeedbackUseCaseProvider;
    this.loadSortByUseCaseProvider = loadSortByUseCaseProvider;
    this.saveSortByUseCaseProvider = saveSortByUseCaseProvider;
    this.saveResultsPreferenceUseCaseProvider = saveResultsPreferenceUseCaseProvider;
    this.fetchSoldByMeInfoUseCaseProvider = fetchSoldByMeInfoUseCaseProvider;
    this.savePropertyProvider = savePropertyProvider;
    this.misRequestServiceProvider = misRequestServiceProvider;
    this.logSoldByMeEventUseCaseProvider = logSoldByMeEventUseCaseProvider;
    this.authContextProvider = authContextProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.trackEventProvider = trackEventProvider;
    this.localStoreProvider = localStoreProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PropertySearchResultsPresenter.Factory get() {
    // Java evaluates these arguments left to right, so the search use case is resolved first and
    // the dispatchers last. If one provider throws, say the tenth, the six after it are not called
    // and the module method never runs. A single get call means sixteen provider calls and one
    // module call, with no reuse between get calls.
    return proxyPropertySearchResultsPresenter(module, searchPropertiesProvider.get(), saveRecentSearchUseCaseProvider.get(), hidePropertyUseCaseProvider.get(), sendHideFeedbackUseCaseProvider.get(), loadSortByUseCaseProvider.get(), saveSortByUseCaseProvider.get(), saveResultsPreferenceUseCaseProvider.get(), fetchSoldByMeInfoUseCaseProvider.get(), savePropertyProvider.get(), misRequestServiceProvider.get(), logSoldByMeEventUseCaseProvider.get(), authContextProvider.get(), deviceInfoProvider.get(), trackEventProvider.get(), localStoreProvider.get(), dispatchersProvider.get());
  }

  public static PropertySearchModule_PropertySearchResultsPresenterFactory create(
      PropertySearchModule module,
      Provider<SearchPropertiesUseCase> searchPropertiesProvider,
      Provider<SaveRecentSearchUseCase> saveRecentSearchUseCaseProvider,
      Provider<SetHidePropertyStatusUseCase> hidePropertyUseCaseProvider,
      Provider<SendHideFeedbackUseCase> sendHideFeedbackUseCaseProvider,
      Provider<LoadSortOptionUseCase> loadSortByUseCaseProvider,
      Provider<SaveSortOptionUseCase> saveSortByUseCaseProvider,
      Provider<SaveResultsPreferenceUseCase> saveResultsPreferenceUseCaseProvider,
      Provider<FetchSoldByMeInfoUseCase> fetchSoldByMeInfoUseCaseProvider,
      Provider<SavePropertyUseCase> savePropertyProvider,
      Provider<MISRequestService> misRequestServiceProvider,
      Provider<LogSoldByMeEventUseCase> logSoldByMeEventUseCaseProvider,
      Provider<AuthContext> authContextProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<TrackEventUseCase> trackEventProvider, Provider<LocalStore> localStoreProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // create only forwards to the constructor; its parameters must stay in the same order as the
    // constructor's.
    return new PropertySearchModule_PropertySearchResultsPresenterFactory(module, searchPropertiesProvider, saveRecentSearchUseCaseProvider, hidePropertyUseCaseProvider, sendHideFeedbackUseCaseProvider, loadSortByUseCaseProvider, saveSortByUseCaseProvider, saveResultsPreferenceUseCaseProvider, fetchSoldByMeInfoUseCaseProvider, savePropertyProvider, misRequestServiceProvider, logSoldByMeEventUseCaseProvider, authContextProvider, deviceInfoProvider, trackEventProvider, localStoreProvider, dispatchersProvider);
  }

  /**
   * Accepts dependencies that are already resolved, so code holding all sixteen can build the
   * presenter factory without providers. Every parameter has a distinct type, so if the module
   * method's parameters are reordered, this call stops compiling rather than passing the wrong
   * object.
   */
  public static PropertySearchResultsPresenter.Factory proxyPropertySearchResultsPresenter(
      PropertySearchModule instance, SearchPropertiesUseCase spuc,
      SaveRecentSearchUseCase srsuc, SetHidePropertyStatusUseCase shpsuc,
      SendHideFeedbackUseCase shfuc, LoadSortOptionUseCase lsouc, SaveSortOptionUseCase ssouc,
      SaveResultsPreferenceUseCase srpuc, FetchSoldByMeInfoUseCase fsbmiuc,
      SavePropertyUseCase savePropertyUseCase, MISRequestService service,
      LogSoldByMeEventUseCase lsbmeuc, AuthContext context, DeviceInfo info, TrackEventUseCase teuc,
      LocalStore store, CoroutineDispatchers dispatchers) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so get either returns a non-null presenter factory or throws.
    return Preconditions.checkNotNull(instance.propertySearchResultsPresenter(spuc, srsuc, shpsuc, shfuc, lsouc, ssouc, srpuc, fsbmiuc, savePropertyUseCase, service, lsbmeuc, context, info, teuc, store, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
