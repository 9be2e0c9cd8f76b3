/*
 * Fills a SavedSearchViewActivity's injectable fields from three providers. injectMembers sets the
 * view helper and delegate through the base activity's injector, then assigns the activity's own
 * SavedSearchPresenter.Factory field. create wraps the constructor, and injectPresenterFactory
 * sets that one field directly, so the field must remain visible within this package.
 */
package com.cytezo.android.modules.savedsearch.presentation.ui;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.modules.savedsearch.presentation.presenter.SavedSearchPresenter;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedSearchViewActivity_MembersInjector implements MembersInjector<SavedSearchViewActivity> {
    private final Provider<ViewHelper> viewHelperProvider;
    private final Provider<BaseActivityDelegate> delegateProvider;
    /**
     * The only field this injector writes on the activity directly; the other two are inherited
     * and go through the base injector.
     */
    private final Provider<SavedSearchPresenter.Factory> presenterFactoryProvider;

    public SavedSearchViewActivity_MembersInjector(
            Provider<ViewHelper> viewHelperProvider,
            Provider<BaseActivityDelegate> delegateProvider,
            Provider<SavedSearchPresenter.Factory> presenterFactoryProvider) {
        // Stored without null checks; a null provider only fails when injectMembers calls get on
        // it.
        this.viewHelperProvider = viewHelperProvider;
        this.delegateProvider = delegateProvider;
        this.presenterFactoryProvider = presenterFactoryProvider;
    }

    @Override
    public void injectMembers(SavedSearchViewActivity instance) {
        // The inherited view helper and delegate are filled before the activity's presenter
        // factory, in the same order as the other activity injectors.
        BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
        BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
        instance.presenterFactory = presenterFactoryProvider.get();
    }

    public static MembersInjector<SavedSearchViewActivity> create(
            Provider<ViewHelper> viewHelperProvider,
            Provider<BaseActivityDelegate> delegateProvider,
            Provider<SavedSearchPresenter.Factory> presenterFactoryProvider) {
        return new SavedSearchViewActivity_MembersInjector(
                viewHelperProvider, delegateProvider, presenterFactoryProvider);
    }

    /**
     * Sets only presenterFactory, leaving the inherited fields untouched, so a caller using it
     * alone must set those through the base injector.
     */
    public static void injectPresenterFactory(
            SavedSearchViewActivity instance,
            SavedSearchPresenter.Factory presenterFactory) {
        instance.presenterFactory = presenterFactory;
    }
}
