package com.cytezo.android.modules.localvaluationalert.di;

import com.cytezo.android.modules.localvaluationalert.domain.tracker.PropertyValuationTracker;
import com.cytezo.android.modules.tracking.domain.usecase.TrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the PropertyValuationTracker.Factory that the agent, enquiry and postcode presenter
 * factories receive through their providers. get() takes a TrackingUseCase and passes it to the
 * module. A null result throws instead of being returned.
 */
public final class LocalValuationAlertModule_PropertyValuationTrackerFactoryFactory implements Factory<PropertyValuationTracker.Factory> {
  private final LocalValuationAlertModule module;

  private final Provider<TrackingUseCase> useCaseProvider;

  public LocalValuationAlertModule_PropertyValuationTrackerFactoryFactory(
      LocalValuationAlertModule module, Provider<TrackingUseCase> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PropertyValuationTracker.Factory get() {
    // Each call asks the module for a new tracker factory, so reuse depends on scoping outside
    // this class.
    return propertyValuationTrackerFactory(module, useCaseProvider.get());
  }

  public static LocalValuationAlertModule_PropertyValuationTrackerFactoryFactory create(
      LocalValuationAlertModule module, Provider<TrackingUseCase> useCaseProvider) {
    return new LocalValuationAlertModule_PropertyValuationTrackerFactoryFactory(module, useCaseProvider);
  }

  public static PropertyValuationTracker.Factory propertyValuationTrackerFactory(
      LocalValuationAlertModule instance, TrackingUseCase useCase) {
    // checkNotNullFromProvides ensures a null factory from the module fails here.
    return Preconditions.checkNotNullFromProvides(instance.propertyValuationTrackerFactory(useCase));
  }
}
