/*
 * Fills LocationSearchListFragment's two dependency fields from Dagger providers. The view helper
 * belongs to the base fragment and is set through BaseFragment_MembersInjector. The search name
 * formatter is set by this class. Providers are stored at construction and are only asked for
 * values when injectMembers runs.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.fragments;

import com.cytezo.android.activity.fragment.BaseFragment_MembersInjector;
import com.cytezo.android.modules.search.domain.SearchNameFormatter;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class LocationSearchListFragment_MembersInjector
        implements MembersInjector<LocationSearchListFragment> {
    private final Provider<ViewHelper> viewHelperProvider;
    private final Provider<SearchNameFormatter> searchNameFormatterProvider;

    public LocationSearchListFragment_MembersInjector(
            Provider<ViewHelper> viewHelperProvider,
            Provider<SearchNameFormatter> searchNameFormatterProvider
    ) {
        this.viewHelperProvider = viewHelperProvider;
        this.searchNameFormatterProvider = searchNameFormatterProvider;
    }

    public static MembersInjector<LocationSearchListFragment> create(
            Provider<ViewHelper> viewHelperProvider,
            Provider<SearchNameFormatter> searchNameFormatterProvider
    ) {
        return new LocationSearchListFragment_MembersInjector(
                viewHelperProvider,
                searchNameFormatterProvider
        );
    }

    // Sets the base-class field first, then the fragment's own. Both get calls run on every
    // invocation, so injecting the same fragment again asks both providers again.
    @Override public void injectMembers(LocationSearchListFragment instance) {
        BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
        injectSearchNameFormatter(instance, searchNameFormatterProvider.get());
    }

    // A direct write into a field that must be visible within this package. A null formatter is
    // stored as is.
    public static void injectSearchNameFormatter(
            LocationSearchListFragment instance,
            SearchNameFormatter searchNameFormatter
    ) {
        instance.searchNameFormatter = searchNameFormatter;
    }
}
