/*
 * Dagger members injector for PropertyValuationActivity. It holds one provider per injected field.
 * injectMembers takes a value from each provider and writes it onto the activity. Six values go
 * through the base activity injector's static helpers, and the controller is set by
 * injectController. create is a static factory that is the same as the constructor.
 */
package com.cytezo.android.activity.localvaluationalert;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.arch.fragment.FragmentHelper;
import com.cytezo.android.modules.localvaluationalert.service.PropertyValuationController;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PropertyValuationActivity_MembersInjector implements MembersInjector<PropertyValuationActivity>
{
    /**
     * One provider per dependency, in the same order as the constructor parameters.
     */
    private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;
    private final Provider<ViewHelper> viewHelperProvider;
    private final Provider<ProgressDialogHelper> dialogHelperProvider;
    private final Provider<FragmentHelper> fragmentHelperProvider;
    private final Provider<BaseActivityDelegate> delegateProvider;
    private final Provider<EventBus> busProvider;
    private final Provider<PropertyValuationController> controllerProvider;

    public PropertyValuationActivity_MembersInjector(Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider, Provider<ViewHelper> viewHelperProvider, Provider<ProgressDialogHelper> dialogHelperProvider, Provider<FragmentHelper> fragmentHelperProvider, Provider<BaseActivityDelegate> delegateProvider, Provider<EventBus> busProvider, Provider<PropertyValuationController> controllerProvider)
    {
        this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
        this.viewHelperProvider = viewHelperProvider;
        this.dialogHelperProvider = dialogHelperProvider;
        this.fragmentHelperProvider = fragmentHelperProvider;
        this.delegateProvider = delegateProvider;
        this.busProvider = busProvider;
        this.controllerProvider = controllerProvider;
    }

    /**
     * Only forwards its arguments to the constructor, in the same order.
     */
    public static MembersInjector<PropertyValuationActivity> create(Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider, Provider<ViewHelper> viewHelperProvider, Provider<ProgressDialogHelper> dialogHelperProvider, Provider<FragmentHelper> fragmentHelperProvider, Provider<BaseActivityDelegate> delegateProvider, Provider<EventBus> busProvider, Provider<PropertyValuationController> controllerProvider)
    {
        return new PropertyValuationActivity_MembersInjector(googleAnalyticsTrackerProvider, viewHelperProvider, dialogHelperProvider, fragmentHelperProvider, delegateProvider, busProvider, controllerProvider);
    }

    /**
     * Base-class fields are set first, then the controller. Each provider's get() is called once
     * per injection, so whether the same object returns on later calls depends on the provider.
     */
    @Override
    public void injectMembers(PropertyValuationActivity instance)
    {
        BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
        BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
        BaseFragmentActivity_MembersInjector.injectDialogHelper(instance, dialogHelperProvider.get());
        BaseFragmentActivity_MembersInjector.injectFragmentHelper(instance, fragmentHelperProvider.get());
        BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
        BaseFragmentActivity_MembersInjector.injectBus(instance, busProvider.get());
        injectController(instance, controllerProvider.get());
    }

    /**
     * Writes the package-private field directly. That is possible only because this class is in
     * the same package as the activity.
     */
    public static void injectController(PropertyValuationActivity instance, PropertyValuationController controller)
    {
        instance.controller = controller;
    }
}
