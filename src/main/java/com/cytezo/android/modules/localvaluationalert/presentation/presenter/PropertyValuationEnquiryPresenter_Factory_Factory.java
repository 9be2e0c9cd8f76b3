/*
 * Produces instances of the nested PropertyValuationEnquiryPresenter.Factory from seven
 * dependencies. These cover submitting a valuation request, loading form preferences, coroutine
 * dispatchers, a submission tracker factory, an address picker UI mapper, a web analytics URL
 * decorator and a string resolver. get() resolves all seven Providers in that fixed order and
 * passes them to newInstance, which calls the nested Factory's constructor.
 */
package com.cytezo.android.modules.localvaluationalert.presentation.presenter;

import com.cytezo.android.modules.address.ui.AddressPickerItemUiMapper;
import com.cytezo.android.modules.localvaluationalert.domain.usecase.RequestPropertyValuationUseCase;
import com.cytezo.android.modules.user.domain.usecase.LoadFormPreferencesUseCase;
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.valuation.domain.track.ValuationSubmissionTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyValuationEnquiryPresenter_Factory_Factory implements Factory<PropertyValuationEnquiryPresenter.Factory> {
  private final Provider<RequestPropertyValuationUseCase> requestPropertyValuationProvider;

  /**
   * Despite its name, this field supplies a LoadFormPreferencesUseCase, which newInstance receives
   * as its loadUser parameter.
   */
  private final Provider<LoadFormPreferencesUseCase> loadUserProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Holds a factory of submission trackers rather than a single tracker, and the value goes to the
   * presenter factory unchanged.
   */
  private final Provider<ValuationSubmissionTracker.Factory> trackerFactoryProvider;

  private final Provider<AddressPickerItemUiMapper> mapperProvider;

  private final Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider;

  /**
   * Supplies a StringResolver, which reaches the nested Factory as its final constructor argument,
   * stringRes.
   */
  private final Provider<StringResolver> stringResProvider;

  public PropertyValuationEnquiryPresenter_Factory_Factory(
      Provider<RequestPropertyValuationUseCase> requestPropertyValuationProvider,
      Provider<LoadFormPreferencesUseCase> loadUserProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ValuationSubmissionTracker.Factory> trackerFactoryProvider,
      Provider<AddressPickerItemUiMapper> mapperProvider,
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider,
      Provider<StringResolver> stringResProvider) {
    this.requestPropertyValuationProvider = requestPropertyValuationProvider;
    this.loadUserProvider = loadUserProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.mapperProvider = mapperProvider;
    this.webAnalyticsURLDecoratorProvider = webAnalyticsURLDecoratorProvider;
    this.stringResProvider = stringResProvider;
  }

  @Override
  public PropertyValuationEnquiryPresenter.Factory get() {
    // The Provider order here must line up with newInstance's parameters. Several of them have
    // distinct types, but swapping two Providers of the same type would go unnoticed by the
    // compiler.
    return newInstance(requestPropertyValuationProvider.get(), loadUserProvider.get(), dispatchersProvider.get(), trackerFactoryProvider.get(), mapperProvider.get(), webAnalyticsURLDecoratorProvider.get(), stringResProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. Nothing is resolved until get() is
   * called.
   */
  public static PropertyValuationEnquiryPresenter_Factory_Factory create(
      Provider<RequestPropertyValuationUseCase> requestPropertyValuationProvider,
      Provider<LoadFormPreferencesUseCase> loadUserProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<ValuationSubmissionTracker.Factory> trackerFactoryProvider,
      Provider<AddressPickerItemUiMapper> mapperProvider,
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider,
      Provider<StringResolver> stringResProvider) {
    return new PropertyValuationEnquiryPresenter_Factory_Factory(requestPropertyValuationProvider, loadUserProvider, dispatchersProvider, trackerFactoryProvider, mapperProvider, webAnalyticsURLDecoratorProvider, stringResProvider);
  }

  /**
   * Builds the nested Factory directly from ready values. Every call returns a new Factory, and
   * this class keeps no shared instance.
   */
  public static PropertyValuationEnquiryPresenter.Factory newInstance(
      RequestPropertyValuationUseCase requestPropertyValuationUseCase,
      LoadFormPreferencesUseCase loadUser, CoroutineDispatchers dispatchers,
      ValuationSubmissionTracker.Factory trackerFactory, AddressPickerItemUiMapper mapper,
      WebAnalyticsURLDecorator webAnalyticsURLDecorator, StringResolver stringRes) {
    return new PropertyValuationEnquiryPresenter.Factory(requestPropertyValuationUseCase, loadUser, dispatchers, trackerFactory, mapper, webAnalyticsURLDecorator, stringRes);
  }
}
