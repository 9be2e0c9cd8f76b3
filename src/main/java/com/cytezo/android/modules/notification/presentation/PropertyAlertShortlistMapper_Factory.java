/*
 * Builds PropertyAlertShortlistMapper instances for Dagger from a single StringResolver provider.
 * create wraps the provider, and get resolves a StringResolver and passes it to newInstance, so
 * every get returns a new mapper.
 */
package com.cytezo.android.modules.notification.presentation;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PropertyAlertShortlistMapper_Factory implements Factory<PropertyAlertShortlistMapper> {
    private final Provider<StringResolver> stringResolverProvider;

    private PropertyAlertShortlistMapper_Factory(Provider<StringResolver> stringResolverProvider) {
        this.stringResolverProvider = stringResolverProvider;
    }

    @Override
    public PropertyAlertShortlistMapper get() {
        return newInstance(stringResolverProvider.get());
    }

    public static PropertyAlertShortlistMapper_Factory create(
            Provider<StringResolver> stringResolverProvider) {
        return new PropertyAlertShortlistMapper_Factory(stringResolverProvider);
    }

    /**
     * Usable directly when a StringResolver is already at hand, with no provider involved.
     */
    public static PropertyAlertShortlistMapper newInstance(StringResolver stringResolver) {
        return new PropertyAlertShortlistMapper(stringResolver);
    }
}
