/*
 * Builds MyPlaceFormTracker from two sources. The validation mapper, tracking use case and
 * dispatchers come from providers captured in create(). The property id, form type, form context,
 * form and property details are passed by the caller to get(). get() merges both sets and forwards
 * them through newInstance to the tracker constructor, creating a new tracker on every call.
 * Because get() takes arguments, this class does not implement Factory;
 * MyPlaceFormTracker_Factory_Impl adapts it to the tracker's own Factory interface.
 */
package com.cytezo.myplaces.detail.presentation;

import com.cytezo.myplaces.common.ui.MyPlacesPropertyDetails;
import com.cytezo.myplaces.detail.presentation.validation.MyPlaceForm;
import com.cytezo.myplaces.detail.presentation.validation.MyPlaceValidationMapper;
import com.cytezo.track.domain.usecase.TrackingUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MyPlaceFormTracker_Factory {
  private final Provider<MyPlaceValidationMapper> validationMapperProvider;

  private final Provider<TrackingUseCase> useCaseProvider;

  private final Provider<CoroutineDispatchers> dispatcherProvider;

  private MyPlaceFormTracker_Factory(Provider<MyPlaceValidationMapper> validationMapperProvider,
      Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatcherProvider) {
    this.validationMapperProvider = validationMapperProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // propertyId is a boxed Integer, so a null id is passed through unchanged to the tracker.
  public MyPlaceFormTracker get(Integer propertyId, FormType formType,
      FormContext formContext, MyPlaceForm form,
      MyPlacesPropertyDetails propertyDetails) {
    // Caller arguments come first and provider values last, matching the constructor's order. For
    // example, get(7, type, context, form, details) builds a tracker for id 7 using the current
    // mapper, use case and dispatchers.
    return newInstance(propertyId, formType, formContext, form, propertyDetails, validationMapperProvider.get(), useCaseProvider.get(), dispatcherProvider.get());
  }

  public static MyPlaceFormTracker_Factory create(
      Provider<MyPlaceValidationMapper> validationMapperProvider,
      Provider<TrackingUseCase> useCaseProvider,
      Provider<CoroutineDispatchers> dispatcherProvider) {
    return new MyPlaceFormTracker_Factory(validationMapperProvider, useCaseProvider, dispatcherProvider);
  }

  public static MyPlaceFormTracker newInstance(Integer propertyId, FormType formType,
      FormContext formContext, MyPlaceForm form, MyPlacesPropertyDetails propertyDetails,
      MyPlaceValidationMapper validationMapper, TrackingUseCase useCase,
      CoroutineDispatchers dispatcher) {
    return new MyPlaceFormTracker(propertyId, formType, formContext, form, propertyDetails, validationMapper, useCase, dispatcher);
  }
}
