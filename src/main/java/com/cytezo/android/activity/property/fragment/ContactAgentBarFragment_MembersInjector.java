/*
 * Fills ContactAgentBarFragment's injected fields from Dagger Provider instances. The constructor
 * and create keep one provider per dependency. injectMembers calls get() on each provider at
 * injection time and assigns the results. The four fields declared on BaseFragment (input method
 * manager, view helper, analytics tracker, event bus) are set through
 * BaseFragment_MembersInjector, then the four fields this fragment declares through the static
 * setters below. The setters write the fragment's package-private fields directly, which works
 * only because both classes share a package.
 */
package com.cytezo.android.activity.property.fragment;

import android.content.pm.PackageManager;
import android.view.inputmethod.InputMethodManager;

import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.activity.fragment.BaseFragment_MembersInjector;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.modules.property.service.PropertyDetailsController;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements Dagger's MembersInjector, so a component's inject(fragment) call delegates its field
 * assignment to injectMembers.
 */
public final class ContactAgentBarFragment_MembersInjector implements MembersInjector<ContactAgentBarFragment> {
  /**
   * Each provider is resolved only inside injectMembers. Whether get() returns a shared or a fresh
   * object depends on the scope of the binding behind it.
   */
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<ProgressDialogHelper> dialogHelperProvider;

  private final Provider<PropertyDetailsController> controllerProvider;

  private final Provider<BranchSummaryFormatter> branchSummaryFormatterProvider;

  private final Provider<PackageManager> packageManagerProvider;

  /**
   * Parameter order matters: create forwards its arguments positionally, and swapping two
   * providers of the same type here would go unnoticed by the compiler.
   */
  public ContactAgentBarFragment_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<PropertyDetailsController> controllerProvider,
      Provider<BranchSummaryFormatter> branchSummaryFormatterProvider,
      Provider<PackageManager> packageManagerProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.busProvider = busProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.controllerProvider = controllerProvider;
    this.branchSummaryFormatterProvider = branchSummaryFormatterProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  public static MembersInjector<ContactAgentBarFragment> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<PropertyDetailsController> controllerProvider,
      Provider<BranchSummaryFormatter> branchSummaryFormatterProvider,
      Provider<PackageManager> packageManagerProvider) {
    // A plain factory that passes the eight providers through unchanged in the same order.
    return new ContactAgentBarFragment_MembersInjector(inputMethodManagerProvider, viewHelperProvider, googleAnalyticsTrackerProvider, busProvider, dialogHelperProvider, controllerProvider, branchSummaryFormatterProvider, packageManagerProvider);
  }

  /**
   * Base-class fields are assigned before the subclass's own, so all eight are set once this
   * method returns.
   */
  @Override
  public void injectMembers(ContactAgentBarFragment instance) {
    BaseFragment_MembersInjector.injectInputMethodManager(instance, inputMethodManagerProvider.get());
    BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectController(instance, controllerProvider.get());
    injectBranchSummaryFormatter(instance, branchSummaryFormatterProvider.get());
    injectPackageManager(instance, packageManagerProvider.get());
  }

  /**
   * Each static setter assigns one field and does nothing else, with no null check on the value
   * passed in.
   */
  public static void injectDialogHelper(ContactAgentBarFragment instance,
      ProgressDialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectController(ContactAgentBarFragment instance,
      PropertyDetailsController controller) {
    instance.controller = controller;
  }

  public static void injectBranchSummaryFormatter(ContactAgentBarFragment instance,
      BranchSummaryFormatter branchSummaryFormatter) {
    instance.branchSummaryFormatter = branchSummaryFormatter;
  }

  public static void injectPackageManager(ContactAgentBarFragment instance,
      PackageManager packageManager) {
    // Feeds the telephony check that decides whether the call button is shown.
    instance.packageManager = packageManager;
  }
}
