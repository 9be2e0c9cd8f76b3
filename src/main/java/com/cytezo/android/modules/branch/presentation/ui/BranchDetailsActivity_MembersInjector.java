/*
 * Fills a BranchDetailsActivity's injectable fields from four Dagger providers. create wraps the
 * providers in an injector. Each injectMembers call asks every provider for a value with get() and
 * passes it to a static setter: the two base-activity setters run first, then this class's two.
 * The static setters write straight into the activity's fields, so they can also be called on
 * their own with values already in hand.
 */
package com.cytezo.android.modules.branch.presentation.ui;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.modules.apprating.presentation.InAppReviewHandler;
import com.cytezo.utility.android.DeviceInfo;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injects the fields BranchDetailsActivity inherits from its base activity, then its own review
 * handler factory and view model factory.
 */
public final class BranchDetailsActivity_MembersInjector implements MembersInjector<BranchDetailsActivity> {
  /**
   * Each provider is kept for the injector's lifetime and queried again on every injectMembers
   * call, not once at construction.
   */
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<BaseActivityDelegate> delegateProvider;

  private final Provider<InAppReviewHandler.Factory> inAppReviewHandlerFactoryProvider;

  private final Provider<BranchDetailsViewModel.Factory> viewModelFactoryProvider;

  /**
   * Private, so an injector can only be obtained through create.
   */
  private BranchDetailsActivity_MembersInjector(Provider<DeviceInfo> deviceInfoProvider,
      Provider<BaseActivityDelegate> delegateProvider,
      Provider<InAppReviewHandler.Factory> inAppReviewHandlerFactoryProvider,
      Provider<BranchDetailsViewModel.Factory> viewModelFactoryProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.delegateProvider = delegateProvider;
    this.inAppReviewHandlerFactoryProvider = inAppReviewHandlerFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(BranchDetailsActivity instance) {
    // The fields inherited from the base activity are set through the base injector's own static
    // methods, before this activity's fields.
    BaseFragmentActivity_MembersInjector.injectDeviceInfo(instance, deviceInfoProvider.get());
    BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
    injectInAppReviewHandlerFactory(instance, inAppReviewHandlerFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<BranchDetailsActivity> create(
      Provider<DeviceInfo> deviceInfoProvider, Provider<BaseActivityDelegate> delegateProvider,
      Provider<InAppReviewHandler.Factory> inAppReviewHandlerFactoryProvider,
      Provider<BranchDetailsViewModel.Factory> viewModelFactoryProvider) {
    // The providers are stored as given, with no null check here.
    return new BranchDetailsActivity_MembersInjector(deviceInfoProvider, delegateProvider, inAppReviewHandlerFactoryProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns the field directly with no check, so a null factory is stored as is.
   */
  public static void injectInAppReviewHandlerFactory(BranchDetailsActivity instance,
      InAppReviewHandler.Factory inAppReviewHandlerFactory) {
    instance.inAppReviewHandlerFactory = inAppReviewHandlerFactory;
  }

  public static void injectViewModelFactory(BranchDetailsActivity instance,
      BranchDetailsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
