/*
 * Fills the orientationLocker field of a FAQsPageActivity. The create method wraps a provider of
 * ActivityOrientationLocker, and injectMembers resolves that provider and assigns the result
 * through the static injectOrientationLocker.
 */
package com.cytezo.account.faq.view;

import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FAQsPageActivity_MembersInjector implements MembersInjector<FAQsPageActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private FAQsPageActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
  }

  public static MembersInjector<FAQsPageActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider) {
    return new FAQsPageActivity_MembersInjector(orientationLockerProvider);
  }

  @Override
  public void injectMembers(FAQsPageActivity instance) {
    // The provider is asked again on each call, so each activity gets whatever instance the
    // provider returns at that moment.
    injectOrientationLocker(instance, orientationLockerProvider.get());
  }

  public static void injectOrientationLocker(FAQsPageActivity instance,
      ActivityOrientationLocker orientationLocker) {
    // Assigns the field directly, so the field must stay accessible from this package for this to
    // compile.
    instance.orientationLocker = orientationLocker;
  }
}
