/*
 * Fills the dependency fields of MapPropertySearchActivity from twelve Dagger providers. The
 * constructor, or the static create method that forwards to it, only stores the providers. Nothing
 * is resolved until injectMembers runs. That method calls each provider's get once and passes the
 * result to a static inject method, which assigns one field of the activity. The two fields
 * declared on the base activity are set first through BaseFragmentActivity_MembersInjector. The
 * map screen's own ten fields follow in a fixed order. The static inject methods are public, so
 * one field can be set on its own without building the injector.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.activity;

import com.cytezo.android.activity.adapter.property.PropertySummaryGalleryAdapter;
import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.permissions.PermissionHandler;
import com.cytezo.android.modules.propertysearch.data.track.SearchResultsTrackerImpl;
import com.cytezo.android.modules.propertysearch.presentation.presenters.MapSearchResultsPresenter;
import com.cytezo.android.modules.search.domain.PropertySummary;
import com.cytezo.android.utils.formatter.PropertyDescriptionFormatter;
import com.cytezo.android.utils.helper.view.GoogleMapsService;
import com.cytezo.android.utils.helper.view.MapIcons;
import com.cytezo.android.utils.helper.view.MapViewHelper;
import com.cytezo.android.utils.helper.view.MenuHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class MapPropertySearchActivity_MembersInjector implements MembersInjector<MapPropertySearchActivity> {
    // The providers are kept instead of their values, so every injectMembers call asks them again.
    // Whether two activities get the same object therefore depends on how each binding is scoped,
    // not on this class.
    private final Provider<ViewHelper> viewHelperProvider;
    private final Provider<BaseActivityDelegate> delegateProvider;
    private final Provider<LocalStore> localStoreProvider;
    private final Provider<MapIcons> mapIconsProvider;
    private final Provider<GoogleMapsService> googleMapsServiceProvider;
    // This provider is parameterized with PropertySummary to match the generic type of the
    // galleryAdapter field that injectGalleryAdapter assigns. That generic provider type is one
    // place the unchecked suppression above applies.
    private final Provider<PropertySummaryGalleryAdapter<PropertySummary>> galleryAdapterProvider;
    private final Provider<MenuHelper> menuHelperProvider;
    private final Provider<MapViewHelper> mapViewHelperProvider;
    private final Provider<PermissionHandler> permissionHandlerProvider;
    private final Provider<MapSearchResultsPresenter.Factory> presenterFactoryProvider;
    private final Provider<SearchResultsTrackerImpl.Factory> trackerFactoryProvider;
    private final Provider<PropertyDescriptionFormatter> descriptionFormatterProvider;

    // Stores each provider as given, with no null check. A null provider only fails later, with a
    // NullPointerException when injectMembers calls get on it.
    public MapPropertySearchActivity_MembersInjector(
            Provider<ViewHelper> viewHelperProvider,
            Provider<BaseActivityDelegate> delegateProvider,
            Provider<LocalStore> localStoreProvider,
            Provider<MapIcons> mapIconsProvider,
            Provider<GoogleMapsService> googleMapsServiceProvider,
            Provider<PropertySummaryGalleryAdapter<PropertySummary>> galleryAdapterProvider,
            Provider<MenuHelper> menuHelperProvider,
            Provider<MapViewHelper> mapViewHelperProvider,
            Provider<PermissionHandler> permissionHandlerProvider,
            Provider<MapSearchResultsPresenter.Factory> presenterFactoryProvider,
            Provider<SearchResultsTrackerImpl.Factory> trackerFactoryProvider,
            Provider<PropertyDescriptionFormatter> descriptionFormatterProvider
    ) {
        this.viewHelperProvider = viewHelperProvider;
        this.delegateProvider = delegateProvider;
        this.localStoreProvider = localStoreProvider;
        this.mapIconsProvider = mapIconsProvider;
        this.googleMapsServiceProvider = googleMapsServiceProvider;
        this.galleryAdapterProvider = galleryAdapterProvider;
        this.menuHelperProvider = menuHelperProvider;
        this.mapViewHelperProvider = mapViewHelperProvider;
        this.permissionHandlerProvider = permissionHandlerProvider;
        this.presenterFactoryProvider = presenterFactoryProvider;
        this.trackerFactoryProvider = trackerFactoryProvider;
        this.descriptionFormatterProvider = descriptionFormatterProvider;
    }

    // Forwards its arguments to the constructor in the same order. Every Provider has a different
    // type argument, so passing two of them in swapped positions would not compile.
    public static MembersInjector<MapPropertySearchActivity> create(
            Provider<ViewHelper> viewHelperProvider,
            Provider<BaseActivityDelegate> delegateProvider,
            Provider<LocalStore> localStoreProvider,
            Provider<MapIcons> mapIconsProvider,
            Provider<GoogleMapsService> googleMapsServiceProvider,
            Provider<PropertySummaryGalleryAdapter<PropertySummary>> galleryAdapterProvider,
            Provider<MenuHelper> menuHelperProvider,
            Provider<MapViewHelper> mapViewHelperProvider,
            Provider<PermissionHandler> permissionHandlerProvider,
            Provider<MapSearchResultsPresenter.Factory> presenterFactoryProvider,
            Provider<SearchResultsTrackerImpl.Factory> trackerFactoryProvider,
            Provider<PropertyDescriptionFormatter> descriptionFormatterProvider
    ) {
        return new MapPropertySearchActivity_MembersInjector(
                viewHelperProvider,
                delegateProvider,
                localStoreProvider,
                mapIconsProvider,
                googleMapsServiceProvider,
                galleryAdapterProvider,
                menuHelperProvider,
                mapViewHelperProvider,
                permissionHandlerProvider,
                presenterFactoryProvider,
                trackerFactoryProvider,
                descriptionFormatterProvider
        );
    }

    // Resolves each dependency at call time, one get per field, and assigns it at once. If any get
    // throws, the fields assigned before it stay set and the later ones are left unassigned. This
    // method must therefore complete before the activity reads any of these fields.
    @Override public void injectMembers(MapPropertySearchActivity instance) {
        // The view helper and delegate fields live on the base activity. Their assignment is left
        // to that class's injector and happens before the subclass fields are set.
        BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
        BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
        injectLocalStore(instance, localStoreProvider.get());
        injectMapIcons(instance, mapIconsProvider.get());
        injectGoogleMapsService(instance, googleMapsServiceProvider.get());
        injectGalleryAdapter(instance, galleryAdapterProvider.get());
        injectMenuHelper(instance, menuHelperProvider.get());
        injectMapViewHelper(instance, mapViewHelperProvider.get());
        injectPermissionHandler(instance, permissionHandlerProvider.get());
        // Both factory providers are resolved here like any other dependency. The activity
        // receives MapSearchResultsPresenter.Factory and SearchResultsTrackerImpl.Factory objects,
        // not a presenter or a tracker.
        injectPresenterFactory(instance, presenterFactoryProvider.get());
        injectTrackerFactory(instance, trackerFactoryProvider.get());
        injectDescriptionFormatter(instance, descriptionFormatterProvider.get());
    }

    // Writes the field directly, so localStore on the activity cannot be private; it has to be
    // reachable from this package. The value is stored as given, null included, and overwrites any
    // earlier value.
    public static void injectLocalStore(MapPropertySearchActivity instance, LocalStore localStore) {
        instance.localStore = localStore;
    }

    public static void injectMapIcons(MapPropertySearchActivity instance, MapIcons mapIcons) {
        instance.mapIcons = mapIcons;
    }

    // Follows the same pattern as injectLocalStore: a single unchecked field write. It can be
    // called again later to replace the service on an existing activity.
    public static void injectGoogleMapsService(
            MapPropertySearchActivity instance,
            GoogleMapsService googleMapsService
    ) {
        instance.googleMapsService = googleMapsService;
    }

    // The parameter type carries the same PropertySummary type argument as the field, so an
    // adapter for another summary type is rejected at compile time.
    public static void injectGalleryAdapter(
            MapPropertySearchActivity instance,
            PropertySummaryGalleryAdapter<PropertySummary> galleryAdapter
    ) {
        instance.galleryAdapter = galleryAdapter;
    }

    public static void injectMenuHelper(MapPropertySearchActivity instance, MenuHelper menuHelper) {
        instance.menuHelper = menuHelper;
    }

    public static void injectMapViewHelper(
            MapPropertySearchActivity instance,
            MapViewHelper mapViewHelper
    ) {
        instance.mapViewHelper = mapViewHelper;
    }

    public static void injectPermissionHandler(
            MapPropertySearchActivity instance,
            PermissionHandler permissionHandler
    ) {
        instance.permissionHandler = permissionHandler;
    }

    public static void injectPresenterFactory(
            MapPropertySearchActivity instance,
            MapSearchResultsPresenter.Factory presenterFactory
    ) {
        instance.presenterFactory = presenterFactory;
    }

    public static void injectTrackerFactory(
            MapPropertySearchActivity instance,
            SearchResultsTrackerImpl.Factory trackerFactory
    ) {
        instance.trackerFactory = trackerFactory;
    }

    // This is the last assignment in injectMembers, so a failure in any earlier provider leaves
    // descriptionFormatter unset as well.
    public static void injectDescriptionFormatter(MapPropertySearchActivity instance,
                                                  PropertyDescriptionFormatter descriptionFormatter) {
        instance.descriptionFormatter = descriptionFormatter;
    }
}
