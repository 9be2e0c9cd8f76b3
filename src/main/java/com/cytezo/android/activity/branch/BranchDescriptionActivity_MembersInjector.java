/*
 * Injects BranchDescriptionActivity for Dagger. It takes the view helper and delegate providers
 * used by BaseFragmentActivity, plus a BranchDetailsController provider. injectMembers pulls one
 * value from each provider and assigns it straight to the activity. The base-class fields go
 * through BaseFragmentActivity_MembersInjector, and the controller goes through this class's own
 * static setter.
 */
package com.cytezo.android.activity.branch;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.modules.branch.service.BranchDetailsController;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BranchDescriptionActivity_MembersInjector implements MembersInjector<BranchDescriptionActivity> {
    private final Provider<ViewHelper> viewHelperProvider;

    private final Provider<BaseActivityDelegate> delegateProvider;

    private final Provider<BranchDetailsController> controllerProvider;

    public BranchDescriptionActivity_MembersInjector(Provider<ViewHelper> viewHelperProvider,
            Provider<BaseActivityDelegate> delegateProvider,
            Provider<BranchDetailsController> controllerProvider) {
        this.viewHelperProvider = viewHelperProvider;
        this.delegateProvider = delegateProvider;
        this.controllerProvider = controllerProvider;
    }

    public static MembersInjector<BranchDescriptionActivity> create(
            Provider<ViewHelper> viewHelperProvider,
            Provider<BaseActivityDelegate> delegateProvider,
            Provider<BranchDetailsController> controllerProvider) {
        return new BranchDescriptionActivity_MembersInjector(viewHelperProvider, delegateProvider, controllerProvider);
    }

    @Override
    public void injectMembers(BranchDescriptionActivity instance) {
        // Fills the inherited base-activity fields first, then the controller; each provider is
        // called once per injection.
        BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
        BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
        injectController(instance, controllerProvider.get());
    }

    /**
     * Writes the field directly, so controller must stay visible to this package and not be
     * private.
     */
    public static void injectController(BranchDescriptionActivity instance,
            BranchDetailsController controller) {
        instance.controller = controller;
    }
}
