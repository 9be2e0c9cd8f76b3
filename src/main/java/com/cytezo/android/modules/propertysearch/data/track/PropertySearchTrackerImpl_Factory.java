/*
 * Supplies PropertySearchTrackerImpl objects built from a TrackingUseCase and a
 * DeeplinkEventCreator, each taken from its own Provider. get() pulls both dependencies and passes
 * them to newInstance. Callers that already hold both dependencies can call newInstance directly,
 * and create is a static shorthand for the constructor.
 */
package com.cytezo.android.modules.propertysearch.data.track;

import com.cytezo.track.domain.deeplink.DeeplinkEventCreator;
import com.cytezo.track.domain.usecase.TrackingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertySearchTrackerImpl_Factory implements Factory<PropertySearchTrackerImpl> {
    private final Provider<TrackingUseCase> useCaseProvider;

    private final Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider;

    public PropertySearchTrackerImpl_Factory(Provider<TrackingUseCase> useCaseProvider,
            Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider) {
        this.useCaseProvider = useCaseProvider;
        this.deeplinkEventCreatorProvider = deeplinkEventCreatorProvider;
    }

    @Override
    public PropertySearchTrackerImpl get() {
        // Both providers are queried on every get(), so each call builds a new tracker; the use
        // case is fetched first, matching the constructor's order.
        return newInstance(useCaseProvider.get(), deeplinkEventCreatorProvider.get());
    }

    public static PropertySearchTrackerImpl_Factory create(
            Provider<TrackingUseCase> useCaseProvider,
            Provider<DeeplinkEventCreator> deeplinkEventCreatorProvider) {
        return new PropertySearchTrackerImpl_Factory(useCaseProvider, deeplinkEventCreatorProvider);
    }

    public static PropertySearchTrackerImpl newInstance(TrackingUseCase trackingUseCase,
            DeeplinkEventCreator deeplinkEventCreator) {
        return new PropertySearchTrackerImpl(trackingUseCase, deeplinkEventCreator);
    }
}
