/*
 * Supplies a FrequentlyAskedQuestionsActivity with the view helper and delegate its base class
 * needs, and with the FAQ controller it reads in onCreate. The three Providers are captured once
 * at construction. Every injectMembers call asks each Provider for a value, so whether instances
 * are shared depends on how those Providers are bound.
 */
package com.cytezo.android.activity;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.modules.faq.FrequentlyAskedQuestionsController;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrequentlyAskedQuestionsActivity_MembersInjector implements MembersInjector<FrequentlyAskedQuestionsActivity> {
    private final Provider<ViewHelper> viewHelperProvider;

    private final Provider<BaseActivityDelegate> delegateProvider;

    private final Provider<FrequentlyAskedQuestionsController> frequentlyAskedQuestionsControllerProvider;

    public FrequentlyAskedQuestionsActivity_MembersInjector(Provider<ViewHelper> viewHelperProvider,
            Provider<BaseActivityDelegate> delegateProvider,
            Provider<FrequentlyAskedQuestionsController> frequentlyAskedQuestionsControllerProvider) {
        this.viewHelperProvider = viewHelperProvider;
        this.delegateProvider = delegateProvider;
        this.frequentlyAskedQuestionsControllerProvider = frequentlyAskedQuestionsControllerProvider;
    }

    /**
     * Static factory equivalent to the constructor, returning the instance typed only as the
     * MembersInjector interface.
     */
    public static MembersInjector<FrequentlyAskedQuestionsActivity> create(
            Provider<ViewHelper> viewHelperProvider, Provider<BaseActivityDelegate> delegateProvider,
            Provider<FrequentlyAskedQuestionsController> frequentlyAskedQuestionsControllerProvider) {
        return new FrequentlyAskedQuestionsActivity_MembersInjector(viewHelperProvider, delegateProvider, frequentlyAskedQuestionsControllerProvider);
    }

    @Override
    public void injectMembers(FrequentlyAskedQuestionsActivity instance) {
        // The base-class fields go first, through the base injector's static helpers, and the
        // activity's own field follows.
        BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
        BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
        injectFrequentlyAskedQuestionsController(instance, frequentlyAskedQuestionsControllerProvider.get());
    }

    /**
     * Assigns the field without any check, so a null controller is stored as is; the field must
     * stay visible to this package.
     */
    public static void injectFrequentlyAskedQuestionsController(
            FrequentlyAskedQuestionsActivity instance,
            FrequentlyAskedQuestionsController frequentlyAskedQuestionsController) {
        instance.frequentlyAskedQuestionsController = frequentlyAskedQuestionsController;
    }
}
