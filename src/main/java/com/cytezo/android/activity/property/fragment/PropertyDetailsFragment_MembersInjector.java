/*
 * Fills PropertyDetailsFragment's injected fields from twelve Dagger Provider instances. The
 * constructor and create store them in parameter order. injectMembers resolves each with get() and
 * assigns the result. The first four go to fields inherited from BaseFragment through
 * BaseFragment_MembersInjector. The other eight (controller, dialog helper, image helper, photo
 * pager adapter factory, branch formatter, share helper, presenter factory, image handler) go to
 * the fragment's own package-private fields through the static setters. Nothing is cached here
 * beyond the providers, so each injection asks every provider again.
 */
package com.cytezo.android.activity.property.fragment;

import android.view.inputmethod.InputMethodManager;

import com.cytezo.android.activity.adapter.property.photo.PropertyPhotoPagerAdapterFactory;
import com.cytezo.android.activity.branch.BranchSummaryFormatter;
import com.cytezo.android.activity.fragment.BaseFragment_MembersInjector;
import com.cytezo.android.arch.analytics.RightmoveGoogleAnalyticsTracker;
import com.cytezo.android.modules.property.presentation.PropertyComponentPresenter;
import com.cytezo.android.modules.property.service.PropertyDetailsController;
import com.cytezo.utility.share.ShareHelper;
import com.cytezo.image.api.ImageHandler;
import com.cytezo.android.utils.helper.view.ImageHelper;
import com.cytezo.android.utils.helper.view.ProgressDialogHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements MembersInjector so a Dagger component can delegate inject(fragment) for
 * PropertyDetailsFragment to injectMembers.
 */
public final class PropertyDetailsFragment_MembersInjector implements MembersInjector<PropertyDetailsFragment> {
  /**
   * These four providers match the four that ContactAgentBarFragment's injector feeds into the
   * shared BaseFragment fields.
   */
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private final Provider<EventBus> busProvider;

  /**
   * From here on, the order of controller and dialog helper differs from the contact bar's
   * injector. Each constructor must follow its own create method, not the other class.
   */
  private final Provider<PropertyDetailsController> controllerProvider;

  private final Provider<ProgressDialogHelper> dialogHelperProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<PropertyPhotoPagerAdapterFactory> propertyPhotoPagerAdapterFactoryProvider;

  /**
   * The branch summary formatter lands in a field named formatter, so its setter is
   * injectFormatter rather than injectBranchSummaryFormatter.
   */
  private final Provider<BranchSummaryFormatter> formatterProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  /**
   * A PropertyComponentPresenter.Factory is injected rather than a presenter, so the fragment
   * receives a factory object, not a ready presenter instance.
   */
  private final Provider<PropertyComponentPresenter.Factory> presenterFactoryProvider;

  private final Provider<ImageHandler> imageHandlerProvider;

  /**
   * Arguments are assigned positionally. Providers of different types are protected by the generic
   * type, but order still has to mirror create exactly.
   */
  public PropertyDetailsFragment_MembersInjector(Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider, Provider<PropertyDetailsController> controllerProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<ImageHelper> imageHelperProvider,
      Provider<PropertyPhotoPagerAdapterFactory> propertyPhotoPagerAdapterFactoryProvider,
      Provider<BranchSummaryFormatter> formatterProvider,
      Provider<ShareHelper> shareHelperProvider, Provider<PropertyComponentPresenter.Factory> presenterFactoryProvider,
      Provider<ImageHandler> imageHandlerProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
    this.busProvider = busProvider;
    this.controllerProvider = controllerProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.propertyPhotoPagerAdapterFactoryProvider = propertyPhotoPagerAdapterFactoryProvider;
    this.formatterProvider = formatterProvider;
    this.shareHelperProvider = shareHelperProvider;
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.imageHandlerProvider = imageHandlerProvider;
  }

  public static MembersInjector<PropertyDetailsFragment> create(
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<RightmoveGoogleAnalyticsTracker> googleAnalyticsTrackerProvider,
      Provider<EventBus> busProvider, Provider<PropertyDetailsController> controllerProvider,
      Provider<ProgressDialogHelper> dialogHelperProvider,
      Provider<ImageHelper> imageHelperProvider,
      Provider<PropertyPhotoPagerAdapterFactory> propertyPhotoPagerAdapterFactoryProvider,
      Provider<BranchSummaryFormatter> formatterProvider,
      Provider<ShareHelper> shareHelperProvider, Provider<PropertyComponentPresenter.Factory> presenterFactoryProvider,
      Provider<ImageHandler> imageHandlerProvider) {
    // Forwards all twelve providers to the constructor in declaration order.
    return new PropertyDetailsFragment_MembersInjector(inputMethodManagerProvider, viewHelperProvider, googleAnalyticsTrackerProvider, busProvider, controllerProvider, dialogHelperProvider, imageHelperProvider, propertyPhotoPagerAdapterFactoryProvider, formatterProvider, shareHelperProvider, presenterFactoryProvider, imageHandlerProvider);
  }

  /**
   * Resolves and assigns in a fixed order, base fields first. If any provider's get() throws, the
   * remaining fields stay unset.
   */
  @Override
  public void injectMembers(PropertyDetailsFragment instance) {
    BaseFragment_MembersInjector.injectInputMethodManager(instance, inputMethodManagerProvider.get());
    BaseFragment_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Each call below resolves its provider now, so objects created inside get() are built at
    // injection time rather than when the injector was constructed.
    injectController(instance, controllerProvider.get());
    injectDialogHelper(instance, dialogHelperProvider.get());
    injectImageHelper(instance, imageHelperProvider.get());
    injectPropertyPhotoPagerAdapterFactory(instance, propertyPhotoPagerAdapterFactoryProvider.get());
    injectFormatter(instance, formatterProvider.get());
    injectShareHelper(instance, shareHelperProvider.get());
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectImageHandler(instance, imageHandlerProvider.get());
  }

  /**
   * The static setters are plain field writes with no checks. They reach the fragment's fields
   * only because those fields are package-private and both classes share a package.
   */
  public static void injectController(PropertyDetailsFragment instance,
      PropertyDetailsController controller) {
    instance.controller = controller;
  }

  public static void injectDialogHelper(PropertyDetailsFragment instance,
      ProgressDialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }

  public static void injectImageHelper(PropertyDetailsFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }

  /**
   * The photo pager adapter factory is stored as given; nothing in this class builds an adapter.
   */
  public static void injectPropertyPhotoPagerAdapterFactory(
      PropertyDetailsFragment instance,
      PropertyPhotoPagerAdapterFactory propertyPhotoPagerAdapterFactory) {
    instance.propertyPhotoPagerAdapterFactory = propertyPhotoPagerAdapterFactory;
  }

  public static void injectFormatter(PropertyDetailsFragment instance,
      BranchSummaryFormatter formatter) {
    instance.formatter = formatter;
  }

  public static void injectShareHelper(PropertyDetailsFragment instance,
      ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }

  /**
   * Stores the presenter factory; no presenter is created during injection.
   */
  public static void injectPresenterFactory(
      PropertyDetailsFragment instance, PropertyComponentPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  /**
   * Last setter in the sequence; once it returns, all eight of the fragment's own fields have been
   * assigned.
   */
  public static void injectImageHandler(PropertyDetailsFragment instance,
                                        ImageHandler imageHandler) {
    instance.imageHandler = imageHandler;
  }
}
