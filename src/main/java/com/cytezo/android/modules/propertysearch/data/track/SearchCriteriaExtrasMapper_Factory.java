/*
 * Supplies SearchCriteriaExtrasMapper objects, each built around a StringResolver that get()
 * obtains from the held Provider.
 */
package com.cytezo.android.modules.propertysearch.data.track;

import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCriteriaExtrasMapper_Factory implements Factory<SearchCriteriaExtrasMapper> {
    private final Provider<StringResolver> stringResolverProvider;

    public SearchCriteriaExtrasMapper_Factory(Provider<StringResolver> stringResolverProvider) {
        this.stringResolverProvider = stringResolverProvider;
    }

    @Override
    public SearchCriteriaExtrasMapper get() {
        return newInstance(stringResolverProvider.get());
    }

    public static SearchCriteriaExtrasMapper_Factory create(
            Provider<StringResolver> stringResolverProvider) {
        return new SearchCriteriaExtrasMapper_Factory(stringResolverProvider);
    }

    /**
     * Static path for callers that already hold a StringResolver; get() also goes through here, so
     * both routes build the mapper the same way.
     */
    public static SearchCriteriaExtrasMapper newInstance(StringResolver stringResolver) {
        return new SearchCriteriaExtrasMapper(stringResolver);
    }
}
