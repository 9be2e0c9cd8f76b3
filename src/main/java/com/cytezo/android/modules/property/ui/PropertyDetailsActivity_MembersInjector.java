/*
 * Fills the four injected fields of a PropertyDetailsActivity. injectMembers takes one value from
 * each provider and assigns it straight to the activity's field, in this order: view model
 * factory, orientation locker, review handler factory, share helper. Because the fields are
 * written directly, they must stay visible to this class in PropertyDetailsActivity. They stay
 * unset until injectMembers runs, so the activity must be injected before it reads any of them.
 * The static inject methods can also set a single field on its own.
 */
package com.cytezo.android.modules.property.ui;

import com.cytezo.android.modules.apprating.presentation.InAppReviewHandler;
import com.cytezo.android.modules.property.presentation.PropertyDetailsViewModel;
import com.cytezo.utility.android.ActivityOrientationLocker;
import com.cytezo.utility.share.ShareHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PropertyDetailsActivity_MembersInjector implements MembersInjector<PropertyDetailsActivity> {
  // Providers are held, not values, so each injectMembers call asks every provider again and each
  // activity instance gets what they give at that moment.
  private final Provider<PropertyDetailsViewModel.Factory> viewModelFactoryProvider;

  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<InAppReviewHandler.Factory> inAppReviewHandlerFactoryProvider;

  private final Provider<ShareHelper> shareHelperProvider;

  private PropertyDetailsActivity_MembersInjector(
      Provider<PropertyDetailsViewModel.Factory> viewModelFactoryProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<InAppReviewHandler.Factory> inAppReviewHandlerFactoryProvider,
      Provider<ShareHelper> shareHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.orientationLockerProvider = orientationLockerProvider;
    this.inAppReviewHandlerFactoryProvider = inAppReviewHandlerFactoryProvider;
    this.shareHelperProvider = shareHelperProvider;
  }

  // The providers must be passed in the same order as the constructor takes them. Each has a
  // distinct type, so a swap does not compile.
  public static MembersInjector<PropertyDetailsActivity> create(
      Provider<PropertyDetailsViewModel.Factory> viewModelFactoryProvider,
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<InAppReviewHandler.Factory> inAppReviewHandlerFactoryProvider,
      Provider<ShareHelper> shareHelperProvider) {
    return new PropertyDetailsActivity_MembersInjector(viewModelFactoryProvider, orientationLockerProvider, inAppReviewHandlerFactoryProvider, shareHelperProvider);
  }

  @Override
  public void injectMembers(PropertyDetailsActivity instance) {
    // The four assignments do not depend on each other, so their order carries no meaning here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectInAppReviewHandlerFactory(instance, inAppReviewHandlerFactoryProvider.get());
    injectShareHelper(instance, shareHelperProvider.get());
  }

  public static void injectViewModelFactory(PropertyDetailsActivity instance,
      PropertyDetailsViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectOrientationLocker(PropertyDetailsActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  public static void injectInAppReviewHandlerFactory(PropertyDetailsActivity instance,
      InAppReviewHandler.Factory inAppReviewHandlerFactory) {
    instance.inAppReviewHandlerFactory = inAppReviewHandlerFactory;
  }

  public static void injectShareHelper(PropertyDetailsActivity instance, ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }
}
