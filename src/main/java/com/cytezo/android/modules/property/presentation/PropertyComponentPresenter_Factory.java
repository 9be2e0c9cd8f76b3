/*
 * Builds PropertyComponentPresenter objects from sixteen injected dependencies plus a
 * PropertyComponentView supplied by the caller. The constructor and create only store the
 * providers, and nothing is resolved until get. That method asks each provider for a value and
 * passes the values, together with the view, to newInstance, which calls the presenter
 * constructor. Because the view is an argument rather than a provider, this class is not a Dagger
 * Factory and must be called with a view for each presenter.
 */
package com.cytezo.android.modules.property.presentation;

import com.cytezo.android.utils.DeviceInfo;
import com.cytezo.android.modules.mis.domain.usecase.LogPropertyPhoneCallUseCase;
import com.cytezo.android.modules.property.domain.DeeplinkValidator;
import com.cytezo.android.modules.property.domain.PropertyDetailsNoteMapper;
import com.cytezo.android.modules.property.domain.track.PropertyDetailsTracker;
import com.cytezo.android.modules.property.domain.usecase.PropertyDetailsUseCase;
import com.cytezo.android.modules.propertynote.view.PropertyNoteLauncher;
import com.cytezo.android.modules.propertysearch.presentation.presenters.ImageCarouselManager;
import com.cytezo.android.modules.savedproperty.domain.usecase.SavePropertyUseCase;
import com.cytezo.android.utils.helper.calendar.CalendarService;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.track.domain.deeplink.DeeplinkEventCreator;
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import javax.inject.Provider;

/**
 * Holds one Provider per injected presenter dependency; none is read before get is called, so
 * wiring this class never builds the presenter's dependencies by itself.
 */
public final class PropertyComponentPresenter_Factory {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<CalendarService> calendarServiceProvider;

  private final Provider<PropertyDetailsUseCase> useCaseProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<SavePropertyUseCase> savePropertyProvider;

  /**
   * Supplies a tracker factory, not a tracker, so the presenter receives the means to create
   * PropertyDetailsTracker objects rather than a ready one.
   */
  private final Provider<PropertyDetailsTracker.Factory> trackerFactoryProvider;

  private final Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider;

  private final Provider<DeeplinkValidator> deeplinkValidatorProvider;

  private final Provider<PropertyDetailsUiMapper> uiMapperProvider;

  private final Provider<LogPropertyPhoneCallUseCase> logPhoneCallProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<ImageCarouselManager> imageCarouselManagerProvider;

  private final Provider<PropertyDetailsNoteMapper> notesMapperProvider;

  private final Provider<PropertyNoteLauncher> notesLauncherProvider;

  private final Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider;

  /**
   * Last of the stored providers; its value goes after the view, as the final constructor
   * argument.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  /**
   * Stores the providers as given without resolving or checking them, so a null provider only
   * surfaces when get calls it.
   */
  public PropertyComponentPresenter_Factory(Provider<DeviceInfo> deviceInfoProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<PropertyDetailsUseCase> useCaseProvider,
      Provider<AuthContext> authContextProvider,
      Provider<SavePropertyUseCase> savePropertyProvider,
      Provider<PropertyDetailsTracker.Factory> trackerFactoryProvider,
      Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider,
      Provider<DeeplinkValidator> deeplinkValidatorProvider,
      Provider<PropertyDetailsUiMapper> uiMapperProvider,
      Provider<LogPropertyPhoneCallUseCase> logPhoneCallProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<ImageCarouselManager> imageCarouselManagerProvider,
      Provider<PropertyDetailsNoteMapper> notesMapperProvider,
      Provider<PropertyNoteLauncher> notesLauncherProvider,
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Assignments follow parameter order, and every field is final, so the set of providers cannot
    // change after construction.
    this.deviceInfoProvider = deviceInfoProvider;
    this.calendarServiceProvider = calendarServiceProvider;
    this.useCaseProvider = useCaseProvider;
    this.authContextProvider = authContextProvider;
    this.savePropertyProvider = savePropertyProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.deeplinkEventCreatorProvider = deeplinkEventCreatorProvider;
    this.deeplinkValidatorProvider = deeplinkValidatorProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.logPhoneCallProvider = logPhoneCallProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.imageCarouselManagerProvider = imageCarouselManagerProvider;
    this.notesMapperProvider = notesMapperProvider;
    this.notesLauncherProvider = notesLauncherProvider;
    this.webAnalyticsURLDecoratorProvider = webAnalyticsURLDecoratorProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Each call resolves every provider once and yields a new presenter bound to the given view, so
   * two calls with the same view still produce two separate presenters.
   */
  public PropertyComponentPresenter get(PropertyComponentView view) {
    // The view sits between webAnalyticsURLDecorator and dispatchers because that is its slot in
    // newInstance and in the presenter constructor; the providers are called left to right in that
    // same order.
    return newInstance(deviceInfoProvider.get(), calendarServiceProvider.get(), useCaseProvider.get(), authContextProvider.get(), savePropertyProvider.get(), trackerFactoryProvider.get(), deeplinkEventCreatorProvider.get(), deeplinkValidatorProvider.get(), uiMapperProvider.get(), logPhoneCallProvider.get(), remoteConfigProvider.get(), imageCarouselManagerProvider.get(), notesMapperProvider.get(), notesLauncherProvider.get(), webAnalyticsURLDecoratorProvider.get(), view, dispatchersProvider.get());
  }

  /**
   * Static entry point for graph wiring that forwards the sixteen providers to the constructor in
   * the same order.
   */
  public static PropertyComponentPresenter_Factory create(Provider<DeviceInfo> deviceInfoProvider,
      Provider<CalendarService> calendarServiceProvider,
      Provider<PropertyDetailsUseCase> useCaseProvider,
      Provider<AuthContext> authContextProvider,
      Provider<SavePropertyUseCase> savePropertyProvider,
      Provider<PropertyDetailsTracker.Factory> trackerFactoryProvider,
      Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider,
      Provider<DeeplinkValidator> deeplinkValidatorProvider,
      Provider<PropertyDetailsUiMapper> uiMapperProvider,
      Provider<LogPropertyPhoneCallUseCase> logPhoneCallProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<ImageCarouselManager> imageCarouselManagerProvider,
      Provider<PropertyDetailsNoteMapper> notesMapperProvider,
      Provider<PropertyNoteLauncher> notesLauncherProvider,
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    // Returns a fresh factory on every call; nothing is cached across calls to create.
    return new PropertyComponentPresenter_Factory(deviceInfoProvider, calendarServiceProvider, useCaseProvider, authContextProvider, savePropertyProvider, trackerFactoryProvider, deeplinkEventCreatorProvider, deeplinkValidatorProvider, uiMapperProvider, logPhoneCallProvider, remoteConfigProvider, imageCarouselManagerProvider, notesMapperProvider, notesLauncherProvider, webAnalyticsURLDecoratorProvider, dispatchersProvider);
  }

  /**
   * Lets callers that already hold every dependency build a presenter without providers; the
   * seventeen parameters must match the presenter constructor's order exactly, with the view
   * second to last.
   */
  public static PropertyComponentPresenter newInstance(DeviceInfo deviceInfo,
      CalendarService calendarService, PropertyDetailsUseCase useCase, AuthContext authContext,
      SavePropertyUseCase saveProperty, PropertyDetailsTracker.Factory trackerFactory,
      DeeplinkEventCreator deeplinkEventCreator, DeeplinkValidator deeplinkValidator,
      PropertyDetailsUiMapper uiMapper, LogPropertyPhoneCallUseCase logPhoneCall,
      RemoteConfigUseCase remoteConfig, ImageCarouselManager imageCarouselManager,
      PropertyDetailsNoteMapper notesMapper, PropertyNoteLauncher notesLauncher,
      WebAnalyticsURLDecorator webAnalyticsURLDecorator, PropertyComponentView view,
      CoroutineDispatchers dispatchers) {
    // Passes every argument through unchanged, so any null given here reaches the presenter
    // constructor as is.
    return new PropertyComponentPresenter(deviceInfo, calendarService, useCase, authContext, saveProperty, trackerFactory, deeplinkEventCreator, deeplinkValidator, uiMapper, logPhoneCall, remoteConfig, imageCarouselManager, notesMapper, notesLauncher, webAnalyticsURLDecorator, view, dispatchers);
  }
}
