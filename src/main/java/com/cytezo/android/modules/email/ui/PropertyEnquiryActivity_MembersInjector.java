/*
 * Fills two fields on an existing PropertyEnquiryActivity instead of constructing it.
 * injectMembers resolves the presenter-factory and tracker-factory providers once each and assigns
 * the results directly. Because the assignments are made from this class, those activity fields
 * cannot be private. The activity can rely on them only after injectMembers has run on it.
 */
package com.cytezo.android.modules.email.ui;

import com.cytezo.android.modules.email.domain.track.PropertyEnquiryTracker;
import com.cytezo.android.modules.email.presentation.PropertyEnquiryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertyEnquiryActivity_MembersInjector implements MembersInjector<PropertyEnquiryActivity> {
  /**
   * Resolved once per injectMembers call. The value is stored in the activity's presenterFactory
   * field.
   */
  private final Provider<PropertyEnquiryPresenter.Factory> presenterFactoryProvider;

  private final Provider<PropertyEnquiryTracker.Factory> trackerFactoryProvider;

  public PropertyEnquiryActivity_MembersInjector(
      Provider<PropertyEnquiryPresenter.Factory> presenterFactoryProvider,
      Provider<PropertyEnquiryTracker.Factory> trackerFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
  }

  public static MembersInjector<PropertyEnquiryActivity> create(
      Provider<PropertyEnquiryPresenter.Factory> presenterFactoryProvider,
      Provider<PropertyEnquiryTracker.Factory> trackerFactoryProvider) {
    return new PropertyEnquiryActivity_MembersInjector(presenterFactoryProvider, trackerFactoryProvider);
  }

  @Override
  public void injectMembers(PropertyEnquiryActivity instance) {
    // The two assignments are independent, so their order has no effect on the result.
    injectPresenterFactory(instance, presenterFactoryProvider.get());
    injectTrackerFactory(instance, trackerFactoryProvider.get());
  }

  /**
   * Static, so a single field can be set without an injector instance. It writes to the field
   * directly, with no checks.
   */
  public static void injectPresenterFactory(PropertyEnquiryActivity instance,
      PropertyEnquiryPresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }

  public static void injectTrackerFactory(PropertyEnquiryActivity instance,
      PropertyEnquiryTracker.Factory trackerFactory) {
    instance.trackerFactory = trackerFactory;
  }
}
