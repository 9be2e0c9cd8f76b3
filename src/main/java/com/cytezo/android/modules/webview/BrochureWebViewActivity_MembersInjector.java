/*
 * Supplies a BrochureWebViewActivity with its BrochureTracker.Factory through Dagger's
 * MembersInjector contract: injectMembers takes a factory from the held provider and passes it to
 * the static setter, which writes the activity's field.
 */
package com.cytezo.android.modules.webview;

import com.cytezo.android.modules.brochure.domain.track.BrochureTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrochureWebViewActivity_MembersInjector implements MembersInjector<BrochureWebViewActivity> {
  /**
   * Queried once on each injectMembers call, so a provider that returns new objects gives each
   * activity its own factory.
   */
  private final Provider<BrochureTracker.Factory> brochureTrackerFactoryProvider;

  public BrochureWebViewActivity_MembersInjector(
      Provider<BrochureTracker.Factory> brochureTrackerFactoryProvider) {
    this.brochureTrackerFactoryProvider = brochureTrackerFactoryProvider;
  }

  public static MembersInjector<BrochureWebViewActivity> create(
      Provider<BrochureTracker.Factory> brochureTrackerFactoryProvider) {
    return new BrochureWebViewActivity_MembersInjector(brochureTrackerFactoryProvider);
  }

  @Override
  public void injectMembers(BrochureWebViewActivity instance) {
    injectBrochureTrackerFactory(instance, brochureTrackerFactoryProvider.get());
  }

  public static void injectBrochureTrackerFactory(BrochureWebViewActivity instance,
      BrochureTracker.Factory brochureTrackerFactory) {
    // Assigns the field directly, so it cannot be private and must be reachable from this package.
    instance.brochureTrackerFactory = brochureTrackerFactory;
  }
}
