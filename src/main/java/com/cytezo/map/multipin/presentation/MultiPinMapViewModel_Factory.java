/*
 * Creates MultiPinMapViewModel by pulling sixteen dependencies from providers and passing them to
 * its constructor in a fixed order. The inputs mix location and permission use cases, auth state,
 * a navigator, string resolution, several UI mappers, drawn-area handling, a SavedStateHandle,
 * dispatchers and three factories for trackers, use cases and search-here managers. create stores
 * the providers once; each get call then resolves all of them and delegates to newInstance, which
 * can also be called directly when concrete objects are already at hand.
 */
package com.cytezo.map.multipin.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.cytezo.domain.auth.AuthContext;
import com.cytezo.map.MapType;
import com.cytezo.map.common.MapNavigator;
import com.cytezo.map.drawnarea.domain.DrawnAreasUseCase;
import com.cytezo.map.multipin.domain.tracking.MultiPinMapTrackerFactory;
import com.cytezo.map.multipin.domain.usecase.MultiPinMapUseCaseFactory;
import com.cytezo.map.multipin.presentation.drawnareas.DrawnAreasSheetUiMapper;
import com.cytezo.map.multipin.presentation.map.SearchHereManager;
import com.cytezo.map.multipin.presentation.toolbar.MultiPinToolbarSectionUiMapper;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;
import com.cytezo.utility.location.CurrentLocationUseCase;
import com.cytezo.utility.location.LocationPermissionsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultiPinMapViewModel_Factory implements Factory<MultiPinMapViewModel> {
  // Fields are assigned once in the constructor and read only in get; nothing here checks them for
  // null, so a missing binding shows up as a failure when get runs rather than at construction.
  private final Provider<MapType.MultiPin> mapTypeProvider;

  private final Provider<MapNavigator> navigatorProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<CurrentLocationUseCase> currentLocationUseCaseProvider;

  private final Provider<LocationPermissionsUseCase> locationPermissionsUseCaseProvider;

  private final Provider<StringResolver> stringResProvider;

  private final Provider<MultiPinScreenMapper> screenMapperProvider;

  private final Provider<MultiPinDialogMapper> dialogMapperProvider;

  private final Provider<MultiPinToolbarSectionUiMapper> toolbarMapperProvider;

  private final Provider<DrawnAreasUseCase> drawnAreasUseCaseProvider;

  private final Provider<DrawnAreasSheetUiMapper> drawnAreasSheetUiMapperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MultiPinMapTrackerFactory> trackerFactoryProvider;

  private final Provider<MultiPinMapUseCaseFactory> useCaseFactoryProvider;

  private final Provider<SearchHereManager.Factory> searchHereManagerFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  // Private, so instances come only from create. The parameter order here, in create and in
  // newInstance must stay aligned with the view model constructor.
  private MultiPinMapViewModel_Factory(Provider<MapType.MultiPin> mapTypeProvider,
      Provider<MapNavigator> navigatorProvider, Provider<AuthContext> authContextProvider,
      Provider<CurrentLocationUseCase> currentLocationUseCaseProvider,
      Provider<LocationPermissionsUseCase> locationPermissionsUseCaseProvider,
      Provider<StringResolver> stringResProvider,
      Provider<MultiPinScreenMapper> screenMapperProvider,
      Provider<MultiPinDialogMapper> dialogMapperProvider,
      Provider<MultiPinToolbarSectionUiMapper> toolbarMapperProvider,
      Provider<DrawnAreasUseCase> drawnAreasUseCaseProvider,
      Provider<DrawnAreasSheetUiMapper> drawnAreasSheetUiMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MultiPinMapTrackerFactory> trackerFactoryProvider,
      Provider<MultiPinMapUseCaseFactory> useCaseFactoryProvider,
      Provider<SearchHereManager.Factory> searchHereManagerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.mapTypeProvider = mapTypeProvider;
    this.navigatorProvider = navigatorProvider;
    this.authContextProvider = authContextProvider;
    this.currentLocationUseCaseProvider = currentLocationUseCaseProvider;
    this.locationPermissionsUseCaseProvider = locationPermissionsUseCaseProvider;
    this.stringResProvider = stringResProvider;
    this.screenMapperProvider = screenMapperProvider;
    this.dialogMapperProvider = dialogMapperProvider;
    this.toolbarMapperProvider = toolbarMapperProvider;
    this.drawnAreasUseCaseProvider = drawnAreasUseCaseProvider;
    this.drawnAreasSheetUiMapperProvider = drawnAreasSheetUiMapperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;
    this.searchHereManagerFactoryProvider = searchHereManagerFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  // Each call fetches a value from all sixteen providers before building the view model, so every
  // get returns a distinct MultiPinMapViewModel. The SavedStateHandle and MapType.MultiPin come
  // from providers like everything else, so which saved state and map type a view model sees is
  // decided by whatever bound those providers. MultiPinScreenMapper_Factory also asks for a
  // MultiPinToolbarSectionUiMapper, so a view model built through both may hold two toolbar
  // mappers unless that binding is scoped to return one shared instance.
  @Override
  public MultiPinMapViewModel get() {
    return newInstance(mapTypeProvider.get(), navigatorProvider.get(), authContextProvider.get(), currentLocationUseCaseProvider.get(), locationPermissionsUseCaseProvider.get(), stringResProvider.get(), screenMapperProvider.get(), dialogMapperProvider.get(), toolbarMapperProvider.get(), drawnAreasUseCaseProvider.get(), drawnAreasSheetUiMapperProvider.get(), savedStateHandleProvider.get(), trackerFactoryProvider.get(), useCaseFactoryProvider.get(), searchHereManagerFactoryProvider.get(), dispatchersProvider.get());
  }

  // Stores the sixteen providers without resolving any of them, so no dependency is built until
  // get is called; each call returns a new factory object.
  public static MultiPinMapViewModel_Factory create(
      Provider<MapType.MultiPin> mapTypeProvider, Provider<MapNavigator> navigatorProvider,
      Provider<AuthContext> authContextProvider,
      Provider<CurrentLocationUseCase> currentLocationUseCaseProvider,
      Provider<LocationPermissionsUseCase> locationPermissionsUseCaseProvider,
      Provider<StringResolver> stringResProvider,
      Provider<MultiPinScreenMapper> screenMapperProvider,
      Provider<MultiPinDialogMapper> dialogMapperProvider,
      Provider<MultiPinToolbarSectionUiMapper> toolbarMapperProvider,
      Provider<DrawnAreasUseCase> drawnAreasUseCaseProvider,
      Provider<DrawnAreasSheetUiMapper> drawnAreasSheetUiMapperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MultiPinMapTrackerFactory> trackerFactoryProvider,
      Provider<MultiPinMapUseCaseFactory> useCaseFactoryProvider,
      Provider<SearchHereManager.Factory> searchHereManagerFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MultiPinMapViewModel_Factory(mapTypeProvider, navigatorProvider, authContextProvider, currentLocationUseCaseProvider, locationPermissionsUseCaseProvider, stringResProvider, screenMapperProvider, dialogMapperProvider, toolbarMapperProvider, drawnAreasUseCaseProvider, drawnAreasSheetUiMapperProvider, savedStateHandleProvider, trackerFactoryProvider, useCaseFactoryProvider, searchHereManagerFactoryProvider, dispatchersProvider);
  }

  // Bypasses providers entirely, for callers that already own concrete dependencies. The three
  // factory parameters, trackerFactory, useCaseFactory and searchHereManagerFactory, are handed
  // over as factories rather than as built objects.
  public static MultiPinMapViewModel newInstance(MapType.MultiPin mapType,
      MapNavigator navigator, AuthContext authContext,
      CurrentLocationUseCase currentLocationUseCase,
      LocationPermissionsUseCase locationPermissionsUseCase, StringResolver stringRes,
      MultiPinScreenMapper screenMapper, MultiPinDialogMapper dialogMapper,
      MultiPinToolbarSectionUiMapper toolbarMapper, DrawnAreasUseCase drawnAreasUseCase,
      DrawnAreasSheetUiMapper drawnAreasSheetUiMapper, SavedStateHandle savedStateHandle,
      MultiPinMapTrackerFactory trackerFactory, MultiPinMapUseCaseFactory useCaseFactory,
      SearchHereManager.Factory searchHereManagerFactory, CoroutineDispatchers dispatchers) {
    return new MultiPinMapViewModel(mapType, navigator, authContext, currentLocationUseCase, locationPermissionsUseCase, stringRes, screenMapper, dialogMapper, toolbarMapper, drawnAreasUseCase, drawnAreasSheetUiMapper, savedStateHandle, trackerFactory, useCaseFactory, searchHereManagerFactory, dispatchers);
  }
}
