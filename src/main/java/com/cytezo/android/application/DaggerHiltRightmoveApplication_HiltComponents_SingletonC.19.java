package com.cytezo.android.application;
import com.cytezo.account.commpreferences.di.ConsentOptionsModule_Companion_MarketingCommunicationsNavigationFactory;
import com.cytezo.android.utils.navigation.NavigationModule_Companion_CreateAccountLauncherFactory;
import com.cytezo.android.utils.navigation.NavigationModule_Companion_SoldPricesNavigatorFactory;
import com.cytezo.property.broadband.BroadbandSpeedActivity;
import com.cytezo.property.broadband.BroadbandSpeedActivity_MembersInjector;
import com.cytezo.property.mediagallery.MediaGalleryActivity;
import com.cytezo.property.mediagallery.MediaGalleryActivity_MembersInjector;
import com.cytezo.property.mediagallery.domain.MediaGalleryTracker;
import com.cytezo.property.mediagallery.presention.MediaGalleryViewModel;
import com.cytezo.property.photoviewer.PhotoViewerActivity;
import com.cytezo.property.photoviewer.PhotoViewerActivity_MembersInjector;
import com.cytezo.property.streetview.StreetViewActivity;
import com.cytezo.property.streetview.StreetViewActivity_MembersInjector;
import com.cytezo.routes.account.SignInLauncher;
import com.cytezo.sold.results.view.SoldPricesActivity;
import com.cytezo.sold.results.view.SoldPricesActivity_MembersInjector;
import com.cytezo.sold.results.view.SoldPricesViewModel;
import com.cytezo.sold.tracked.view.TrackedPropertiesActivity;
import com.cytezo.sold.tracked.view.TrackedPropertiesActivity_MembersInjector;
import com.cytezo.useractivity.ActivityCentreActivity;
import com.cytezo.useractivity.ActivityCentreActivity_MembersInjector;
import com.cytezo.utility.android.ActivityOrientationLocker;
import com.cytezo.valuation.ValuationActivity;
import com.cytezo.valuation.ValuationActivity_MembersInjector;
import dagger.internal.Provider;

public final class DaggerHiltRightmoveApplication_HiltComponents_SingletonC {
  private static final class ActivityCImpl extends HiltRightmoveApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference kept so this component can be passed alongside the singleton and retained
     * references in the same way.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Not final and not set in the constructor; each must be assigned before any inject method
     * that calls get() on it, or that call throws a NullPointerException.
     */
    Provider factoryProvider54;

    Provider factoryProvider55;

    Provider factoryProvider56;

    /**
     * Instances differ only by id; the three component references are held so one class can serve
     * several providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

    }

    /**
     * Each inject method fills the given activity in place and returns that same instance.
     */
    private BroadbandSpeedActivity injectBroadbandSpeedActivity2(BroadbandSpeedActivity instance) {
      // A new ActivityOrientationLocker is created per injection, so no two activities share one.
      BroadbandSpeedActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      BroadbandSpeedActivity_MembersInjector.injectViewModelFactory(instance, broadbandSpeedViewModelFactory());
      return instance;
    }

    private MediaGalleryActivity injectMediaGalleryActivity2(MediaGalleryActivity instance) {
      MediaGalleryActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      // The provider is untyped, so its result is cast; a provider holding a different type fails
      // here with a ClassCastException.
      MediaGalleryActivity_MembersInjector.injectViewModelFactory(instance, (MediaGalleryViewModel.Factory) factoryProvider54.get());
      MediaGalleryActivity_MembersInjector.injectTrackerFactory(instance, (MediaGalleryTracker.Factory) factoryProvider55.get());
      return instance;
    }

    private PhotoViewerActivity injectPhotoViewerActivity2(PhotoViewerActivity instance) {
      // The photo viewer, unlike its siblings here, receives no orientation locker.
      PhotoViewerActivity_MembersInjector.injectViewModelFactory(instance, photoViewerViewModelFactory());
      return instance;
    }

    private StreetViewActivity injectStreetViewActivity2(StreetViewActivity instance) {
      StreetViewActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      return instance;
    }

    private SoldPricesActivity injectSoldPricesActivity2(SoldPricesActivity instance) {
      SoldPricesActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      // The same navigator factory call also serves TrackedPropertiesActivity; each injection
      // calls it again.
      SoldPricesActivity_MembersInjector.injectNavigator(instance, NavigationModule_Companion_SoldPricesNavigatorFactory.soldPricesNavigator());
      SoldPricesActivity_MembersInjector.injectViewModelFactory(instance, (SoldPricesViewModel.Factory) factoryProvider56.get());
      return instance;
    }

    private TrackedPropertiesActivity injectTrackedPropertiesActivity2(
        TrackedPropertiesActivity instance) {
      TrackedPropertiesActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      TrackedPropertiesActivity_MembersInjector.injectNavigator(instance, NavigationModule_Companion_SoldPricesNavigatorFactory.soldPricesNavigator());
      return instance;
    }

    private ActivityCentreActivity injectActivityCentreActivity2(ActivityCentreActivity instance) {
      ActivityCentreActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      // Taken from the singleton component's provider rather than created here, unlike the
      // create-account launcher below.
      ActivityCentreActivity_MembersInjector.injectSignInLauncher(instance, (SignInLauncher) singletonCImpl.signInLauncherProvider.get());
      ActivityCentreActivity_MembersInjector.injectCreateAccountLauncher(instance, NavigationModule_Companion_CreateAccountLauncherFactory.createAccountLauncher());
      return instance;
    }

    private ValuationActivity injectValuationActivity2(ValuationActivity instance) {
      ValuationActivity_MembersInjector.injectOrientationLocker(instance, new ActivityOrientationLocker());
      ValuationActivity_MembersInjector.injectNavigation(instance, ConsentOptionsModule_Companion_MarketingCommunicationsNavigationFactory.marketingCommunicationsNavigation());
      return instance;
    }

  }
}
