/*
 * Fills the three injectable fields of a CriteriaActivity from Dagger providers. create captures
 * one provider for each dependency. injectMembers takes a value from each provider and passes it
 * to a static setter that writes straight into the activity's field. The setters only assign, so
 * the activity must not read these fields before injection has run.
 */
package com.cytezo.filter.criteria;

import com.cytezo.filter.keyword.domain.KeywordsStateHolder;
import com.cytezo.filter.location.domain.LocationsStateHolder;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CriteriaActivity_MembersInjector implements MembersInjector<CriteriaActivity> {
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<LocationsStateHolder> locationStateHolderProvider;

  private final Provider<KeywordsStateHolder> keywordStateHolderProvider;

  /**
   * Private, so instances come only through create.
   */
  private CriteriaActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<LocationsStateHolder> locationStateHolderProvider,
      Provider<KeywordsStateHolder> keywordStateHolderProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.locationStateHolderProvider = locationStateHolderProvider;
    this.keywordStateHolderProvider = keywordStateHolderProvider;
  }

  public static MembersInjector<CriteriaActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<LocationsStateHolder> locationStateHolderProvider,
      Provider<KeywordsStateHolder> keywordStateHolderProvider) {
    return new CriteriaActivity_MembersInjector(orientationLockerProvider, locationStateHolderProvider, keywordStateHolderProvider);
  }

  @Override
  public void injectMembers(CriteriaActivity instance) {
    // Each provider is asked once per injection, and whatever it returns at that moment is stored.
    // The fields are written in this order: orientation locker, locations state holder, keywords
    // state holder.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectLocationStateHolder(instance, locationStateHolderProvider.get());
    injectKeywordStateHolder(instance, keywordStateHolderProvider.get());
  }

  /**
   * Static, so one field can be injected without building an injector. The value is assigned as
   * given, including null.
   */
  public static void injectOrientationLocker(CriteriaActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  public static void injectLocationStateHolder(CriteriaActivity instance,
      LocationsStateHolder locationStateHolder) {
    instance.locationStateHolder = locationStateHolder;
  }

  public static void injectKeywordStateHolder(CriteriaActivity instance,
      KeywordsStateHolder keywordStateHolder) {
    instance.keywordStateHolder = keywordStateHolder;
  }
}
