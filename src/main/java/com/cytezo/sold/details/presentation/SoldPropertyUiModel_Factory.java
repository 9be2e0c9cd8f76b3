/*
 * Builds SoldPropertyUiModel objects that mix eight values the caller supplies at call time with
 * ten injected dependencies. The ten providers are kept in fields. On every call, get() reads each
 * one and passes the caller's values, followed by the provided ones, to newInstance. newInstance
 * hands all eighteen to the ui model's constructor in one fixed order. The runtime arguments rule
 * out Dagger's no-argument Factory, so SoldPropertyUiModel_Factory_Impl wraps this class behind
 * SoldPropertyUiModel.Factory.
 */
package com.cytezo.sold.details.presentation;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.notification.domain.NotificationStateRepository;
import com.cytezo.routes.account.SignInLauncher;
import com.cytezo.sold.SoldPricesNavigator;
import com.cytezo.sold.details.domain.SoldProperty;
import com.cytezo.sold.details.domain.SoldPropertyDetailsTracker;
import com.cytezo.sold.tracked.domain.UpdateTrackedPropertyUseCase;
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;
import com.cytezo.utility.uri.UriParser;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds no state beyond the providers, so one instance can serve any number of get() calls.
 */
public final class SoldPropertyUiModel_Factory {
  private final Provider<SoldPricesDisclaimerMapper> disclaimerMapperProvider;

  /**
   * Provides a factory for SoldPropertyDetailsTracker rather than a tracker, so the ui model
   * receives the factory itself instead of a ready-made tracker.
   */
  private final Provider<SoldPropertyDetailsTracker.Factory> trackerFactoryProvider;

  private final Provider<SoldPricesNavigator> navigatorProvider;

  private final Provider<WebAnalyticsURLDecorator> urlDecoratorProvider;

  private final Provider<UpdateTrackedPropertyUseCase> updatePropertyUseCaseProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<UriParser> uriParserProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<NotificationStateRepository> notificationStateProvider;

  /**
   * Despite its name, this provider yields a SoldPropertyDataUiMapper, not the
   * SoldPropertyUiMapper built elsewhere in this package.
   */
  private final Provider<SoldPropertyDataUiMapper> uiMapperProvider;

  private SoldPropertyUiModel_Factory(
      Provider<SoldPricesDisclaimerMapper> disclaimerMapperProvider,
      Provider<SoldPropertyDetailsTracker.Factory> trackerFactoryProvider,
      Provider<SoldPricesNavigator> navigatorProvider,
      Provider<WebAnalyticsURLDecorator> urlDecoratorProvider,
      Provider<UpdateTrackedPropertyUseCase> updatePropertyUseCaseProvider,
      Provider<AuthContext> authContextProvider, Provider<UriParser> uriParserProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<NotificationStateRepository> notificationStateProvider,
      Provider<SoldPropertyDataUiMapper> uiMapperProvider) {
    this.disclaimerMapperProvider = disclaimerMapperProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.urlDecoratorProvider = urlDecoratorProvider;
    this.updatePropertyUseCaseProvider = updatePropertyUseCaseProvider;
    this.authContextProvider = authContextProvider;
    this.uriParserProvider = uriParserProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.notificationStateProvider = notificationStateProvider;
    this.uiMapperProvider = uiMapperProvider;
  }

  /**
   * The runtime arguments arrive in this order: event name, property, error callback, scope, the
   * two flags, position, then sign-in launcher. SoldPropertyUiModel.Factory's create takes them in
   * a different order, so the adapter that calls this method must reorder them.
   */
  public SoldPropertyUiModel get(String trackingEventName, SoldProperty soldPropertyData,
      Function1<? super SoldPropertyStatusUpdate, Unit> onTrackingError,
      UiModelCoroutineScope scope, boolean isViewForRent, boolean isInTrackedList, int position,
      SignInLauncher signInLauncher) {
    // The ten providers are read in field order on every call, so each new ui model receives
    // whatever they return at that moment.
    return newInstance(trackingEventName, soldPropertyData, onTrackingError, scope, isViewForRent, isInTrackedList, position, signInLauncher, disclaimerMapperProvider.get(), trackerFactoryProvider.get(), navigatorProvider.get(), urlDecoratorProvider.get(), updatePropertyUseCaseProvider.get(), authContextProvider.get(), uriParserProvider.get(), remoteConfigUseCaseProvider.get(), notificationStateProvider.get(), uiMapperProvider.get());
  }

  public static SoldPropertyUiModel_Factory create(
      Provider<SoldPricesDisclaimerMapper> disclaimerMapperProvider,
      Provider<SoldPropertyDetailsTracker.Factory> trackerFactoryProvider,
      Provider<SoldPricesNavigator> navigatorProvider,
      Provider<WebAnalyticsURLDecorator> urlDecoratorProvider,
      Provider<UpdateTrackedPropertyUseCase> updatePropertyUseCaseProvider,
      Provider<AuthContext> authContextProvider, Provider<UriParser> uriParserProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<NotificationStateRepository> notificationStateProvider,
      Provider<SoldPropertyDataUiMapper> uiMapperProvider) {
    return new SoldPropertyUiModel_Factory(disclaimerMapperProvider, trackerFactoryProvider, navigatorProvider, urlDecoratorProvider, updatePropertyUseCaseProvider, authContextProvider, uriParserProvider, remoteConfigUseCaseProvider, notificationStateProvider, uiMapperProvider);
  }

  /**
   * All arguments are positional, and isViewForRent and isInTrackedList are both booleans, so
   * swapping them still compiles. For a rental view not in the tracked list, true, false would
   * reach the constructor as false, true.
   */
  public static SoldPropertyUiModel newInstance(String trackingEventName,
      SoldProperty soldPropertyData,
      Function1<? super SoldPropertyStatusUpdate, Unit> onTrackingError, UiModelCoroutineScope scope,
      boolean isViewForRent, boolean isInTrackedList, int position, SignInLauncher signInLauncher,
      SoldPricesDisclaimerMapper disclaimerMapper,
      SoldPropertyDetailsTracker.Factory trackerFactory, SoldPricesNavigator navigator,
      WebAnalyticsURLDecorator urlDecorator, UpdateTrackedPropertyUseCase updatePropertyUseCase,
      AuthContext authContext, UriParser uriParser, RemoteConfigUseCase remoteConfigUseCase,
      NotificationStateRepository notificationStateRepository, SoldPropertyDataUiMapper uiMapper) {
    // onTrackingError is a Kotlin function that takes a SoldPropertyStatusUpdate and returns Unit;
    // it is passed through as given for the ui model to call.
    return new SoldPropertyUiModel(trackingEventName, soldPropertyData, onTrackingError, scope, isViewForRent, isInTrackedList, position, signInLauncher, disclaimerMapper, trackerFactory, navigator, urlDecorator, updatePropertyUseCase, authContext, uriParser, remoteConfigUseCase, notificationStateRepository, uiMapper);
  }
}
