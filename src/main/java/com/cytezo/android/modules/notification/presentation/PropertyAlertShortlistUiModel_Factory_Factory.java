/*
 * Supplies PropertyAlertShortlistUiModel.Factory objects from ten Dagger providers. These hold
 * factories for the shortlist use case, the content mapper and the tracker; the save-property and
 * unsave-property use cases; a saved-searches router; a string resolver; a property list UI
 * mapper; coroutine dispatchers; and a saved-event UI mapper. create stores the providers
 * unchanged. Each get call reads every provider once and forwards the results by position through
 * newInstance to the Factory constructor, so every get yields a new Factory. The content mapper
 * factory input has the type that PropertyAlertShortlistContentMapper_Factory_Factory produces.
 */
package com.cytezo.android.modules.notification.presentation;

import com.cytezo.android.modules.notification.domain.PropertyAlertShortlistTracker;
import com.cytezo.android.modules.notification.domain.PropertyAlertShortlistUseCase;
import com.cytezo.android.modules.savedproperty.domain.usecase.SavePropertyUseCase;
import com.cytezo.android.modules.savedproperty.domain.usecase.UnsavePropertyUseCase;
import com.cytezo.android.modules.savedproperty.presentation.PropertyListMapperUi;
import com.cytezo.android.modules.savedproperty.presentation.SavedEventUiMapper;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesRouter;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertyAlertShortlistUiModel_Factory_Factory implements Factory<PropertyAlertShortlistUiModel.Factory> {
    /**
     * Holds the use case's Factory type, not the use case itself, even though the field name
     * leaves out the word factory.
     */
    private final Provider<PropertyAlertShortlistUseCase.Factory> propertyAlertShortlistFactoryProvider;

    private final Provider<PropertyAlertShortlistContentMapper.Factory> mapperFactoryProvider;

    private final Provider<PropertyAlertShortlistTracker.Factory> trackerFactoryProvider;

    /**
     * Despite the plural field name, this supplies SavePropertyUseCase, the counterpart of the
     * unsave provider below.
     */
    private final Provider<SavePropertyUseCase> savedPropertiesUseCaseProvider;

    private final Provider<UnsavePropertyUseCase> unsavePropertyUseCaseProvider;

    private final Provider<SavedSearchesRouter> routerProvider;

    private final Provider<StringResolver> stringResProvider;

    private final Provider<PropertyListMapperUi> listsMapperUiProvider;

    private final Provider<CoroutineDispatchers> dispatchersProvider;

    private final Provider<SavedEventUiMapper> savedEventUiMapperProvider;

    /**
     * Private, so instances come only through create, which passes all ten providers straight
     * through in the same order.
     */
    private PropertyAlertShortlistUiModel_Factory_Factory(
            Provider<PropertyAlertShortlistUseCase.Factory> propertyAlertShortlistFactoryProvider,
            Provider<PropertyAlertShortlistContentMapper.Factory> mapperFactoryProvider,
            Provider<PropertyAlertShortlistTracker.Factory> trackerFactoryProvider,
            Provider<SavePropertyUseCase> savedPropertiesUseCaseProvider,
            Provider<UnsavePropertyUseCase> unsavePropertyUseCaseProvider,
            Provider<SavedSearchesRouter> routerProvider, Provider<StringResolver> stringResProvider,
            Provider<PropertyListMapperUi> listsMapperUiProvider,
            Provider<CoroutineDispatchers> dispatchersProvider,
            Provider<SavedEventUiMapper> savedEventUiMapperProvider) {
        this.propertyAlertShortlistFactoryProvider = propertyAlertShortlistFactoryProvider;
        this.mapperFactoryProvider = mapperFactoryProvider;
        this.trackerFactoryProvider = trackerFactoryProvider;
        this.savedPropertiesUseCaseProvider = savedPropertiesUseCaseProvider;
        this.unsavePropertyUseCaseProvider = unsavePropertyUseCaseProvider;
        this.routerProvider = routerProvider;
        this.stringResProvider = stringResProvider;
        this.listsMapperUiProvider = listsMapperUiProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.savedEventUiMapperProvider = savedEventUiMapperProvider;
    }

    @Override
    public PropertyAlertShortlistUiModel.Factory get() {
        // Reads the ten providers in the order the constructor declares them, which is also the
        // order newInstance and the Factory constructor expect. Because SavePropertyUseCase and
        // UnsavePropertyUseCase are distinct types, swapping those two arguments would not
        // compile. Swapping two arguments of the same type would compile, but no two of these ten
        // share a type.
        return newInstance(propertyAlertShortlistFactoryProvider.get(), mapperFactoryProvider.get(), trackerFactoryProvider.get(), savedPropertiesUseCaseProvider.get(), unsavePropertyUseCaseProvider.get(), routerProvider.get(), stringResProvider.get(), listsMapperUiProvider.get(), dispatchersProvider.get(), savedEventUiMapperProvider.get());
    }

    public static PropertyAlertShortlistUiModel_Factory_Factory create(
            Provider<PropertyAlertShortlistUseCase.Factory> propertyAlertShortlistFactoryProvider,
            Provider<PropertyAlertShortlistContentMapper.Factory> mapperFactoryProvider,
            Provider<PropertyAlertShortlistTracker.Factory> trackerFactoryProvider,
            Provider<SavePropertyUseCase> savedPropertiesUseCaseProvider,
            Provider<UnsavePropertyUseCase> unsavePropertyUseCaseProvider,
            Provider<SavedSearchesRouter> routerProvider, Provider<StringResolver> stringResProvider,
            Provider<PropertyListMapperUi> listsMapperUiProvider,
            Provider<CoroutineDispatchers> dispatchersProvider,
            Provider<SavedEventUiMapper> savedEventUiMapperProvider) {
        return new PropertyAlertShortlistUiModel_Factory_Factory(propertyAlertShortlistFactoryProvider, mapperFactoryProvider, trackerFactoryProvider, savedPropertiesUseCaseProvider, unsavePropertyUseCaseProvider, routerProvider, stringResProvider, listsMapperUiProvider, dispatchersProvider, savedEventUiMapperProvider);
    }

    /**
     * The static entry point for building the Factory from resolved objects without providers; get
     * delegates here, so a change to the Factory constructor's parameters needs matching changes
     * only in this method, create and the fields.
     */
    public static PropertyAlertShortlistUiModel.Factory newInstance(
            PropertyAlertShortlistUseCase.Factory propertyAlertShortlistFactory,
            PropertyAlertShortlistContentMapper.Factory mapperFactory,
            PropertyAlertShortlistTracker.Factory trackerFactory,
            SavePropertyUseCase savedPropertiesUseCase,
            UnsavePropertyUseCase unsavePropertyUseCase, SavedSearchesRouter router,
            StringResolver stringRes, PropertyListMapperUi listsMapperUi,
            CoroutineDispatchers dispatchers, SavedEventUiMapper savedEventUiMapper) {
        return new PropertyAlertShortlistUiModel.Factory(propertyAlertShortlistFactory, mapperFactory, trackerFactory, savedPropertiesUseCase, unsavePropertyUseCase, router, stringRes, listsMapperUi, dispatchers, savedEventUiMapper);
    }
}
