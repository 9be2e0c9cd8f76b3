/*
 * Supplies PropertyAlertShortlistContentMapper.Factory objects to Dagger's object graph. create
 * stores three providers: one for the email-alerts availability use case, one for the saved-search
 * criteria UI mapper and one for the property summary UI mapper factory. Each get call reads one
 * value from each provider and passes them to newInstance, which calls the Factory constructor
 * with the arguments in that same order. Nothing is cached here, so every get constructs a new
 * Factory object. The dependencies inside it are shared only if the providers return the same
 * objects.
 */
package com.cytezo.android.modules.notification.presentation;

import com.cytezo.android.modules.notification.domain.EmailAlertsAvailableUseCase;
import com.cytezo.android.modules.propertysearch.presentation.ui.mapper.PropertySummaryUiMapper;
import com.cytezo.android.modules.savedsearch.presentation.ui.SavedSearchesCriteriaUiMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertyAlertShortlistContentMapper_Factory_Factory implements Factory<PropertyAlertShortlistContentMapper.Factory> {
    private final Provider<EmailAlertsAvailableUseCase> emailAlertsAvailableUseCaseProvider;

    private final Provider<SavedSearchesCriteriaUiMapper> criteriaUiMapperProvider;

    private final Provider<PropertySummaryUiMapper.Factory> propertySummaryUiMapperFactoryProvider;

    private PropertyAlertShortlistContentMapper_Factory_Factory(
            Provider<EmailAlertsAvailableUseCase> emailAlertsAvailableUseCaseProvider,
            Provider<SavedSearchesCriteriaUiMapper> criteriaUiMapperProvider,
            Provider<PropertySummaryUiMapper.Factory> propertySummaryUiMapperFactoryProvider) {
        this.emailAlertsAvailableUseCaseProvider = emailAlertsAvailableUseCaseProvider;
        this.criteriaUiMapperProvider = criteriaUiMapperProvider;
        this.propertySummaryUiMapperFactoryProvider = propertySummaryUiMapperFactoryProvider;
    }

    @Override
    public PropertyAlertShortlistContentMapper.Factory get() {
        // All three providers are read again on each call, so a provider that is not scoped gives
        // every new Factory its own dependencies.
        return newInstance(emailAlertsAvailableUseCaseProvider.get(), criteriaUiMapperProvider.get(), propertySummaryUiMapperFactoryProvider.get());
    }

    public static PropertyAlertShortlistContentMapper_Factory_Factory create(
            Provider<EmailAlertsAvailableUseCase> emailAlertsAvailableUseCaseProvider,
            Provider<SavedSearchesCriteriaUiMapper> criteriaUiMapperProvider,
            Provider<PropertySummaryUiMapper.Factory> propertySummaryUiMapperFactoryProvider) {
        return new PropertyAlertShortlistContentMapper_Factory_Factory(emailAlertsAvailableUseCaseProvider, criteriaUiMapperProvider, propertySummaryUiMapperFactoryProvider);
    }

    /**
     * Builds the Factory from already-resolved dependencies without any provider, and get routes
     * through it so construction happens in one place; the three parameters have different types,
     * so passing them in the wrong order does not compile.
     */
    public static PropertyAlertShortlistContentMapper.Factory newInstance(
            EmailAlertsAvailableUseCase emailAlertsAvailableUseCase,
            SavedSearchesCriteriaUiMapper criteriaUiMapper,
            PropertySummaryUiMapper.Factory propertySummaryUiMapperFactory) {
        return new PropertyAlertShortlistContentMapper.Factory(emailAlertsAvailableUseCase, criteriaUiMapper, propertySummaryUiMapperFactory);
    }
}
