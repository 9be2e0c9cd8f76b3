/*
 * Fills the two injected fields of a BrochureEnquiryActivity: the presenter factory and the
 * brochure tracker factory. create stores both providers, and injectMembers pulls one value from
 * each and writes it through the static inject methods, presenter factory first. The activity's
 * fields are assigned directly, so they must stay visible to this package.
 */
package com.cytezo.android.modules.email.ui;

import com.cytezo.android.modules.brochure.domain.track.BrochureTracker;
import com.cytezo.android.modules.email.presentation.BrochureEnquiryPresenter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BrochureEnquiryActivity_MembersInjector implements MembersInjector<BrochureEnquiryActivity> {
  private final Provider<BrochureEnquiryPresenter.Factory> factoryProvider;

  private final Provider<BrochureTracker.Factory> brochureTrackerFactoryProvider;

  private BrochureEnquiryActivity_MembersInjector(
      Provider<BrochureEnquiryPresenter.Factory> factoryProvider,
      Provider<BrochureTracker.Factory> brochureTrackerFactoryProvider) {
    this.factoryProvider = factoryProvider;
    this.brochureTrackerFactoryProvider = brochureTrackerFactoryProvider;
  }

  public static MembersInjector<BrochureEnquiryActivity> create(
      Provider<BrochureEnquiryPresenter.Factory> factoryProvider,
      Provider<BrochureTracker.Factory> brochureTrackerFactoryProvider) {
    return new BrochureEnquiryActivity_MembersInjector(factoryProvider, brochureTrackerFactoryProvider);
  }

  @Override
  public void injectMembers(BrochureEnquiryActivity instance) {
    // Both values are read from their providers at injection time, so an activity injected twice
    // ends up with whatever the providers return on the second call.
    injectFactory(instance, factoryProvider.get());
    injectBrochureTrackerFactory(instance, brochureTrackerFactoryProvider.get());
  }

  /**
   * Static so a single field can be set without building the injector.
   */
  public static void injectFactory(BrochureEnquiryActivity instance,
      BrochureEnquiryPresenter.Factory factory) {
    instance.factory = factory;
  }

  public static void injectBrochureTrackerFactory(BrochureEnquiryActivity instance,
      BrochureTracker.Factory brochureTrackerFactory) {
    instance.brochureTrackerFactory = brochureTrackerFactory;
  }
}
