/*
 * Implements MyPlaceFormTracker.Factory by delegating to MyPlaceFormTracker_Factory. The
 * interface's create() takes the form first, and this adapter reorders the arguments into the
 * delegate's get() order. Both static methods wrap a new adapter in an InstanceFactory; one
 * returns it as a javax.inject Provider and the other as a dagger.internal Provider.
 */
package com.cytezo.myplaces.detail.presentation;

import com.cytezo.myplaces.common.ui.MyPlacesPropertyDetails;
import com.cytezo.myplaces.detail.presentation.validation.MyPlaceForm;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MyPlaceFormTracker_Factory_Impl implements MyPlaceFormTracker.Factory {
  private final MyPlaceFormTracker_Factory delegateFactory;

  public MyPlaceFormTracker_Factory_Impl(MyPlaceFormTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MyPlaceFormTracker create(MyPlaceForm form, Integer propertyId, FormType formType,
      FormContext formContext, MyPlacesPropertyDetails propertyDetails) {
    // The form moves from the first parameter here to the fourth argument of get(), with the id,
    // type and context shifted ahead of it.
    return delegateFactory.get(propertyId, formType, formContext, form, propertyDetails);
  }

  public static Provider<MyPlaceFormTracker.Factory> create(
      MyPlaceFormTracker_Factory delegateFactory) {
    return InstanceFactory.create(new MyPlaceFormTracker_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MyPlaceFormTracker.Factory> createFactoryProvider(
      MyPlaceFormTracker_Factory delegateFactory) {
    return InstanceFactory.create(new MyPlaceFormTracker_Factory_Impl(delegateFactory));
  }
}
