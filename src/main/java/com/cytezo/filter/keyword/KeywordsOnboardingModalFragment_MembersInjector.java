/*
 * Fills the tracker field of a KeywordsOnboardingModalFragment. injectMembers resolves the
 * KeywordOnboardingTracker provider and passes the result to injectTracker, which assigns it
 * directly.
 */
package com.cytezo.filter.keyword;

import com.cytezo.filter.keyword.domain.KeywordOnboardingTracker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class KeywordsOnboardingModalFragment_MembersInjector implements MembersInjector<KeywordsOnboardingModalFragment> {
  private final Provider<KeywordOnboardingTracker> trackerProvider;

  private KeywordsOnboardingModalFragment_MembersInjector(
      Provider<KeywordOnboardingTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public void injectMembers(KeywordsOnboardingModalFragment instance) {
    injectTracker(instance, trackerProvider.get());
  }

  public static MembersInjector<KeywordsOnboardingModalFragment> create(
      Provider<KeywordOnboardingTracker> trackerProvider) {
    return new KeywordsOnboardingModalFragment_MembersInjector(trackerProvider);
  }

  public static void injectTracker(KeywordsOnboardingModalFragment instance,
      KeywordOnboardingTracker tracker) {
    // Writes the field directly, so tracker must be visible from this package; a later
    // injectMembers call overwrites any tracker set earlier.
    instance.tracker = tracker;
  }
}
