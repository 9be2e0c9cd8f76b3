/*
 * Fills a SplashPageActivity's injected fields from seven providers. Six of the values go through
 * the base activity's injector helpers into inherited fields, and the navigation helper is set
 * directly on the subclass. Each injectMembers call asks every provider again, so whether
 * instances are shared depends on how those providers are scoped. navigationHelper is assigned
 * only here and must be set before onCreate uses it to build the home intent.
 */
package com.cytezo.android.activity;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.arch.fragment.FragmentHelper;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SplashPageActivity_MembersInjector implements MembersInjector<SplashPageActivity> {
	private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

	private final Provider<ViewHelper> viewHelperProvider;

	private final Provider<ProgressDialogHelper> dialogHelperProvider;

	private final Provider<FragmentHelper> fragmentHelperProvider;

	private final Provider<BaseActivityDelegate> delegateProvider;

	private final Provider<EventBus> busProvider;

	private final Provider<NavigationHelper> navigationHelperProvider;

	/**
	 * Providers are only stored here, and no get call happens until injectMembers runs, so
	 * building the injector creates no dependency values.
	 */
	public SplashPageActivity_MembersInjector(Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider, Provider<ViewHelper> viewHelperProvider, Provider<ProgressDialogHelper> dialogHelperProvider, Provider<FragmentHelper> fragmentHelperProvider, Provider<BaseActivityDelegate> delegateProvider, Provider<EventBus> busProvider, Provider<NavigationHelper> navigationHelperProvider) {
		this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
		this.viewHelperProvider = viewHelperProvider;
		this.dialogHelperProvider = dialogHelperProvider;
		this.fragmentHelperProvider = fragmentHelperProvider;
		this.delegateProvider = delegateProvider;
		this.busProvider = busProvider;
		this.navigationHelperProvider = navigationHelperProvider;
	}

	/**
	 * Static factory equal to the constructor. Every parameter has a different type, so passing
	 * arguments in the wrong order fails to compile.
	 */
	public static MembersInjector<SplashPageActivity> create(Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider, Provider<ViewHelper> viewHelperProvider, Provider<ProgressDialogHelper> dialogHelperProvider, Provider<FragmentHelper> fragmentHelperProvider, Provider<BaseActivityDelegate> delegateProvider, Provider<EventBus> busProvider, Provider<NavigationHelper> navigationHelperProvider) {
		return new SplashPageActivity_MembersInjector(googleAnalyticsTrackerProvider, viewHelperProvider, dialogHelperProvider, fragmentHelperProvider, delegateProvider, busProvider, navigationHelperProvider);
	}

	/**
	 * Base-class fields are filled first, then the subclass field. Each get call may produce a new
	 * instance if its provider is unscoped.
	 */
	@Override
	public void injectMembers(SplashPageActivity instance) {
		BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
		BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
		BaseFragmentActivity_MembersInjector.injectDialogHelper(instance, dialogHelperProvider.get());
		BaseFragmentActivity_MembersInjector.injectFragmentHelper(instance, fragmentHelperProvider.get());
		BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
		BaseFragmentActivity_MembersInjector.injectBus(instance, busProvider.get());
		injectNavigationHelper(instance, navigationHelperProvider.get());
	}

	/**
	 * Because this method is public and static, the field can be set without building the full set
	 * of providers.
	 */
	public static void injectNavigationHelper(SplashPageActivity instance, NavigationHelper navigationHelper) {
		instance.navigationHelper = navigationHelper;
	}
}
