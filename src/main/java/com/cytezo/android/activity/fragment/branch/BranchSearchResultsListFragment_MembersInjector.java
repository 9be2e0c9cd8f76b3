/*
 * Dagger members injector for the branch results fragment: it keeps one provider per injected
 * dependency and, in injectMembers, takes a value from each and stores it on the fragment. Of the
 * eight, four go through the base list fragment's injector (input method manager, view helper,
 * event bus and analytics tracker), and four through this class's static setters, which write the
 * fragment's package-visible fields directly.
 */
package com.cytezo.android.activity.fragment.branch;

import android.view.inputmethod.InputMethodManager;

import com.cytezo.android.activity.fragment.BaseListFragment_MembersInjector;
import com.cytezo.android.application.provider.view.BranchSummaryAdapterProvider;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.modules.branch.domain.BranchSearchSummary;
import com.cytezo.android.modules.branch.service.BranchSearchController;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.helper.view.ResourceHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BranchSearchResultsListFragment_MembersInjector implements MembersInjector<BranchSearchResultsListFragment> {
  /**
   * One provider per dependency; each is asked for a value on every injectMembers call, not once
   * at construction.
   */
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<BranchSearchController> controllerProvider;

  private final Provider<ProgressDialogHelper> progressDialogHelperProvider;

  private final Provider<BranchSummaryAdapterProvider<BranchSearchSummary>> listAdapterProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * Stores the eight providers in the order the fields are declared; create passes them through
   * unchanged.
   */
  public BranchSearchResultsListFragment_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider, Provider<EventBus> busProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<BranchSearchController> controllerProvider,
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<BranchSummaryAdapterProvider<BranchSearchSummary>> listAdapterProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.busProvider = busProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.controllerProvider = controllerProvider;
    this.progressDialogHelperProvider = progressDialogHelperProvider;
    this.listAdapterProvider = listAdapterProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; callers must keep that order,
   * because several providers would be silently swapped only if their types matched, and the types
   * here all differ.
   */
  public static MembersInjector<BranchSearchResultsListFragment> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider, Provider<EventBus> busProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<BranchSearchController> controllerProvider,
      Provider<ProgressDialogHelper> progressDialogHelperProvider,
      Provider<BranchSummaryAdapterProvider<BranchSearchSummary>> listAdapterProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new BranchSearchResultsListFragment_MembersInjector(inputMethodManagerProvider, viewHelperProvider, busProvider, googleAnalyticsTrackerProvider, controllerProvider, progressDialogHelperProvider, listAdapterProvider, resourceHelperProvider);
  }

  @Override
  public void injectMembers(BranchSearchResultsListFragment instance) {
    // Base class fields are set first, then this fragment's own fields, so by the end every
    // injected field is non-null only if every provider returned a value.
    BaseListFragment_MembersInjector.injectInputMethodManager(instance, inputMethodManagerProvider.get());
    BaseListFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseListFragment_MembersInjector.injectBus(instance, busProvider.get());
    BaseListFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    // The controller written here is what the fragment uses to search, page and navigate.
    injectController(instance, controllerProvider.get());
    injectProgressDialogHelper(instance, progressDialogHelperProvider.get());
    injectListAdapterProvider(instance, listAdapterProvider.get());
    injectResourceHelper(instance, resourceHelperProvider.get());
  }

  /**
   * Writes the field directly, which is why the fragment leaves these fields package-visible
   * rather than private.
   */
  public static void injectController(BranchSearchResultsListFragment instance,
      BranchSearchController controller) {
    instance.controller = controller;
  }

  public static void injectProgressDialogHelper(BranchSearchResultsListFragment instance,
      ProgressDialogHelper progressDialogHelper) {
    instance.progressDialogHelper = progressDialogHelper;
  }

  public static void injectListAdapterProvider(BranchSearchResultsListFragment instance,
      BranchSummaryAdapterProvider<BranchSearchSummary> listAdapterProvider) {
    instance.listAdapterProvider = listAdapterProvider;
  }

  public static void injectResourceHelper(BranchSearchResultsListFragment instance,
      ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }
}
