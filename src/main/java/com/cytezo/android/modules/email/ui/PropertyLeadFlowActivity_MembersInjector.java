/*
 * Injects the activity's orientation locker and pre-qualification state use case into the
 * PropertyLeadFlowActivity. injectMembers takes one value from each provider and hands it to a
 * static setter, which writes the activity field directly.
 */
package com.cytezo.android.modules.email.ui;

import com.cytezo.android.modules.email.prequal.domain.usecase.LeadPreQualificationStateUseCase;
import com.cytezo.utility.android.ActivityOrientationLocker;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Assigns the activity's fields directly, so those fields cannot be private.
 */
public final class PropertyLeadFlowActivity_MembersInjector implements MembersInjector<PropertyLeadFlowActivity> {
  /**
   * Each provider is asked for a value once per injectMembers call.
   */
  private final Provider<ActivityOrientationLocker> orientationLockerProvider;

  private final Provider<LeadPreQualificationStateUseCase> stateUseCaseProvider;

  private PropertyLeadFlowActivity_MembersInjector(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<LeadPreQualificationStateUseCase> stateUseCaseProvider) {
    this.orientationLockerProvider = orientationLockerProvider;
    this.stateUseCaseProvider = stateUseCaseProvider;
  }

  public static MembersInjector<PropertyLeadFlowActivity> create(
      Provider<ActivityOrientationLocker> orientationLockerProvider,
      Provider<LeadPreQualificationStateUseCase> stateUseCaseProvider) {
    return new PropertyLeadFlowActivity_MembersInjector(orientationLockerProvider, stateUseCaseProvider);
  }

  @Override
  public void injectMembers(PropertyLeadFlowActivity instance) {
    // The orientation locker is set before the state use case.
    injectOrientationLocker(instance, orientationLockerProvider.get());
    injectStateUseCase(instance, stateUseCaseProvider.get());
  }

  /**
   * The setters are static, so a single field can be assigned without an injector instance.
   */
  public static void injectOrientationLocker(PropertyLeadFlowActivity instance,
      ActivityOrientationLocker orientationLocker) {
    instance.orientationLocker = orientationLocker;
  }

  public static void injectStateUseCase(PropertyLeadFlowActivity instance,
      LeadPreQualificationStateUseCase stateUseCase) {
    instance.stateUseCase = stateUseCase;
  }
}
