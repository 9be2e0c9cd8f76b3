/*
 * Injects LocalHomepageBillboardActivity for Dagger. It takes the view helper and delegate
 * providers needed by BaseFragmentActivity, plus a LocalHomepageBillboardController provider.
 * injectMembers resolves each provider once and assigns the results, with the base-class fields
 * first and the controller last. The activity's inject method triggers this through the activity
 * component before the controller is used in onCreate.
 */
package com.cytezo.android.activity.branch;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.modules.search.data.LocalHomepageBillboardController;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalHomepageBillboardActivity_MembersInjector implements MembersInjector<LocalHomepageBillboardActivity> {
    private final Provider<ViewHelper> viewHelperProvider;

    private final Provider<BaseActivityDelegate> delegateProvider;

    private final Provider<LocalHomepageBillboardController> controllerProvider;

    public LocalHomepageBillboardActivity_MembersInjector(
            Provider<ViewHelper> viewHelperProvider,
            Provider<BaseActivityDelegate> delegateProvider,
            Provider<LocalHomepageBillboardController> controllerProvider) {
        this.viewHelperProvider = viewHelperProvider;
        this.delegateProvider = delegateProvider;
        this.controllerProvider = controllerProvider;
    }

    public static MembersInjector<LocalHomepageBillboardActivity> create(
            Provider<ViewHelper> viewHelperProvider,
            Provider<BaseActivityDelegate> delegateProvider,
            Provider<LocalHomepageBillboardController> controllerProvider) {
        return new LocalHomepageBillboardActivity_MembersInjector(viewHelperProvider, delegateProvider, controllerProvider);
    }

    @Override
    public void injectMembers(LocalHomepageBillboardActivity instance) {
        // Reuses the base injector's static setters for the inherited fields, then sets the
        // controller through injectController.
        BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
        BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
        injectController(instance, controllerProvider.get());
    }

    /**
     * Assigns the package-visible controller field directly, so that field must not become
     * private.
     */
    public static void injectController(LocalHomepageBillboardActivity instance,
            LocalHomepageBillboardController controller) {
        instance.controller = controller;
    }
}
