/*
 * Fills PropertySearchFiltersFragment's dependencies from two Dagger providers. The view helper is
 * assigned through the base fragment's injector, and the presenter factory is assigned by this
 * class. Values are fetched only inside injectMembers, one get per provider per call.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.fragments;

import com.cytezo.android.activity.fragment.BaseFragment_MembersInjector;
import com.cytezo.android.modules.propertysearch.presentation.presenters.PropertySearchFiltersPresenter;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class PropertySearchFiltersFragment_MembersInjector
        implements MembersInjector<PropertySearchFiltersFragment> {
    private final Provider<ViewHelper> viewHelperProvider;
    private final Provider<PropertySearchFiltersPresenter.Factory> presenterFactoryProvider;

    // Keeps both providers without calling them, so building the injector resolves no dependencies
    // and cannot fail on a missing binding at this point.
    public PropertySearchFiltersFragment_MembersInjector(
            Provider<ViewHelper> viewHelperProvider,
            Provider<PropertySearchFiltersPresenter.Factory> presenterFactoryProvider
    ) {
        this.viewHelperProvider = viewHelperProvider;
        this.presenterFactoryProvider = presenterFactoryProvider;
    }

    public static MembersInjector<PropertySearchFiltersFragment> create(
            Provider<ViewHelper> viewHelperProvider,
            Provider<PropertySearchFiltersPresenter.Factory> presenterFactoryProvider
    ) {
        return new PropertySearchFiltersFragment_MembersInjector(
                viewHelperProvider,
                presenterFactoryProvider
        );
    }

    // Runs in a fixed order, base view helper first. If the view helper provider throws, the
    // presenter factory is never requested and the field stays unassigned.
    @Override public void injectMembers(PropertySearchFiltersFragment instance) {
        BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
        injectPresenterFactory(instance, presenterFactoryProvider.get());
    }

    // The fragment receives a PropertySearchFiltersPresenter.Factory rather than a presenter. The
    // value is written straight into the field with no check.
    public static void injectPresenterFactory(
            PropertySearchFiltersFragment instance,
            PropertySearchFiltersPresenter.Factory presenterFactory
    ) {
        instance.presenterFactory = presenterFactory;
    }
}
