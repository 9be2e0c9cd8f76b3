/*
 * Builds a PropertyListUiModel.Factory for Dagger from seventeen dependencies, each reached
 * through its own Provider. The private constructor only stores the providers, and create is the
 * way to get an instance from outside this class. On each call, get() asks every provider for a
 * value in field order and passes them to newInstance, which calls the PropertyListUiModel.Factory
 * constructor with the same arguments in the same order. Callers that already hold the
 * dependencies can skip the providers and call newInstance directly.
 */
package com.cytezo.android.modules.saved.propertylist.presentation;

import com.cytezo.android.modules.email.presentation.PropertyEnquiryInfoMapper;
import com.cytezo.android.modules.mis.domain.usecase.LogPropertyPhoneCallUseCase;
import com.cytezo.android.modules.propertynote.view.PropertyNoteLauncher;
import com.cytezo.android.modules.saved.hub.data.PropertyListFacade;
import com.cytezo.android.modules.saved.listpreview.domain.PropertyListWidgetUseCase;
import com.cytezo.android.modules.saved.propertylist.domain.CollaborationTooltipUseCase;
import com.cytezo.android.modules.saved.propertylist.domain.PropertyListTracker;
import com.cytezo.android.modules.savedproperty.domain.SavedPropertyNoteMapper;
import com.cytezo.android.modules.savedproperty.domain.usecase.UnsavePropertyUseCase;
import com.cytezo.android.modules.savedproperty.presentation.SavedEventUiMapper;
import com.cytezo.android.modules.savedproperty.presentation.SavedPropertyFiltersMapper;
import com.cytezo.android.modules.savedproperty.presentation.SortTypeMapper;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.savedproperty.FavouritePropertiesUseCase;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The field list, the constructor and create parameters, the get() arguments and the newInstance
 * parameters all follow one order. A new dependency has to be added at the same position in all
 * five places. That position must also match the PropertyListUiModel.Factory constructor.
 */
public final class PropertyListUiModel_Factory_Factory implements Factory<PropertyListUiModel.Factory> {
  /**
   * Each provider is held for the life of this factory and is read only inside get(), never in the
   * constructor.
   */
  private final Provider<FavouritePropertiesUseCase> favouriteUseCaseProvider;

  private final Provider<PropertyListFacade.Factory> listUseCaseFactoryProvider;

  private final Provider<PropertyListUiStateMapper> uiStateMapperProvider;

  private final Provider<LogPropertyPhoneCallUseCase> logPhoneCallProvider;

  private final Provider<PropertyEnquiryInfoMapper> propertyEnquiryInfoMapperProvider;

  private final Provider<SavedPropertyNoteMapper> notesMapperProvider;

  private final Provider<PropertyNoteLauncher> notesLauncherProvider;

  private final Provider<SortTypeMapper> sortTypeMapperProvider;

  private final Provider<SavedPropertyFiltersMapper> filtersMapperProvider;

  private final Provider<StringResolver> stringsProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private final Provider<PropertyListWidgetUseCase> widgetUseCaseProvider;

  private final Provider<UnsavePropertyUseCase> unsavePropertyUseCaseProvider;

  private final Provider<PropertyListTracker.Factory> trackerFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<SavedEventUiMapper> savedEventUiMapperProvider;

  private final Provider<CollaborationTooltipUseCase> tooltipUseCaseProvider;

  /**
   * Only assigns fields and does no null checks. A null provider is not noticed here; it throws a
   * NullPointerException when get() first calls it.
   */
  private PropertyListUiModel_Factory_Factory(
      Provider<FavouritePropertiesUseCase> favouriteUseCaseProvider,
      Provider<PropertyListFacade.Factory> listUseCaseFactoryProvider,
      Provider<PropertyListUiStateMapper> uiStateMapperProvider,
      Provider<LogPropertyPhoneCallUseCase> logPhoneCallProvider,
      Provider<PropertyEnquiryInfoMapper> propertyEnquiryInfoMapperProvider,
      Provider<SavedPropertyNoteMapper> notesMapperProvider,
      Provider<PropertyNoteLauncher> notesLauncherProvider,
      Provider<SortTypeMapper> sortTypeMapperProvider,
      Provider<SavedPropertyFiltersMapper> filtersMapperProvider,
      Provider<StringResolver> stringsProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<PropertyListWidgetUseCase> widgetUseCaseProvider,
      Provider<UnsavePropertyUseCase> unsavePropertyUseCaseProvider,
      Provider<PropertyListTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedEventUiMapper> savedEventUiMapperProvider,
      Provider<CollaborationTooltipUseCase> tooltipUseCaseProvider) {
    this.favouriteUseCaseProvider = favouriteUseCaseProvider;
    this.listUseCaseFactoryProvider = listUseCaseFactoryProvider;
    this.uiStateMapperProvider = uiStateMapperProvider;
    this.logPhoneCallProvider = logPhoneCallProvider;
    this.propertyEnquiryInfoMapperProvider = propertyEnquiryInfoMapperProvider;
    this.notesMapperProvider = notesMapperProvider;
    this.notesLauncherProvider = notesLauncherProvider;
    this.sortTypeMapperProvider = sortTypeMapperProvider;
    this.filtersMapperProvider = filtersMapperProvider;
    this.stringsProvider = stringsProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.widgetUseCaseProvider = widgetUseCaseProvider;
    this.unsavePropertyUseCaseProvider = unsavePropertyUseCaseProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.savedEventUiMapperProvider = savedEventUiMapperProvider;
    this.tooltipUseCaseProvider = tooltipUseCaseProvider;
  }

  /**
   * Returns a fresh PropertyListUiModel.Factory on every call, because newInstance always runs the
   * constructor. Whether the seventeen dependencies inside it are shared between calls depends on
   * what each provider returns, not on this class. If any provider throws, no factory is built,
   * and the providers after it in the argument list are never asked.
   */
  @Override
  public PropertyListUiModel.Factory get() {
    // Arguments are evaluated left to right, so the providers are called in declaration order,
    // from favouriteUseCaseProvider to tooltipUseCaseProvider.
    return newInstance(favouriteUseCaseProvider.get(), listUseCaseFactoryProvider.get(), uiStateMapperProvider.get(), logPhoneCallProvider.get(), propertyEnquiryInfoMapperProvider.get(), notesMapperProvider.get(), notesLauncherProvider.get(), sortTypeMapperProvider.get(), filtersMapperProvider.get(), stringsProvider.get(), remoteConfigProvider.get(), widgetUseCaseProvider.get(), unsavePropertyUseCaseProvider.get(), trackerFactoryProvider.get(), dispatchersProvider.get(), savedEventUiMapperProvider.get(), tooltipUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the given providers without resolving any of them. Nothing is
   * built until get() is called.
   */
  public static PropertyListUiModel_Factory_Factory create(
      Provider<FavouritePropertiesUseCase> favouriteUseCaseProvider,
      Provider<PropertyListFacade.Factory> listUseCaseFactoryProvider,
      Provider<PropertyListUiStateMapper> uiStateMapperProvider,
      Provider<LogPropertyPhoneCallUseCase> logPhoneCallProvider,
      Provider<PropertyEnquiryInfoMapper> propertyEnquiryInfoMapperProvider,
      Provider<SavedPropertyNoteMapper> notesMapperProvider,
      Provider<PropertyNoteLauncher> notesLauncherProvider,
      Provider<SortTypeMapper> sortTypeMapperProvider,
      Provider<SavedPropertyFiltersMapper> filtersMapperProvider,
      Provider<StringResolver> stringsProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider,
      Provider<PropertyListWidgetUseCase> widgetUseCaseProvider,
      Provider<UnsavePropertyUseCase> unsavePropertyUseCaseProvider,
      Provider<PropertyListTracker.Factory> trackerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<SavedEventUiMapper> savedEventUiMapperProvider,
      Provider<CollaborationTooltipUseCase> tooltipUseCaseProvider) {
    return new PropertyListUiModel_Factory_Factory(favouriteUseCaseProvider, listUseCaseFactoryProvider, uiStateMapperProvider, logPhoneCallProvider, propertyEnquiryInfoMapperProvider, notesMapperProvider, notesLauncherProvider, sortTypeMapperProvider, filtersMapperProvider, stringsProvider, remoteConfigProvider, widgetUseCaseProvider, unsavePropertyUseCaseProvider, trackerFactoryProvider, dispatchersProvider, savedEventUiMapperProvider, tooltipUseCaseProvider);
  }

  /**
   * Each of the seventeen parameters has its own declared type. Passing two of them in swapped
   * positions usually fails to compile instead of wiring the wrong object.
   */
  public static PropertyListUiModel.Factory newInstance(
      FavouritePropertiesUseCase favouriteUseCase,
      PropertyListFacade.Factory listUseCaseFactory, PropertyListUiStateMapper uiStateMapper,
      LogPropertyPhoneCallUseCase logPhoneCallUseCase,
      PropertyEnquiryInfoMapper propertyEnquiryInfoMapper, SavedPropertyNoteMapper notesMapper,
      PropertyNoteLauncher notesLauncher, SortTypeMapper sortTypeMapper,
      SavedPropertyFiltersMapper filtersMapper, StringResolver strings,
      RemoteConfigUseCase remoteConfig, PropertyListWidgetUseCase widgetUseCase,
      UnsavePropertyUseCase unsavePropertyUseCase, PropertyListTracker.Factory trackerFactory,
      CoroutineDispatchers dispatchers, SavedEventUiMapper savedEventUiMapper,
      CollaborationTooltipUseCase tooltipUseCase) {
    // Passes the arguments straight to the PropertyListUiModel.Factory constructor, unchanged and
    // in the same order.
    return new PropertyListUiModel.Factory(favouriteUseCase, listUseCaseFactory, uiStateMapper, logPhoneCallUseCase, propertyEnquiryInfoMapper, notesMapper, notesLauncher, sortTypeMapper, filtersMapper, strings, remoteConfig, widgetUseCase, unsavePropertyUseCase, trackerFactory, dispatchers, savedEventUiMapper, tooltipUseCase);
  }
}
