/*
 * Exposes SpecificationsUiModel_Factory through the SpecificationsUiModel.Factory interface, so
 * callers pass the four per-screen values and the wrapped factory adds the mapper. Both static
 * builders wrap one adapter in an InstanceFactory, which returns that same adapter on every
 * provider get. As a result, everything asking for the interface through that provider shares the
 * adapter and, through it, one delegate.
 */
package com.cytezo.android.modules.property.presentation.uimodel.specifications;

import com.cytezo.android.modules.property.domain.track.SpecificationTracker;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.domain.property.Property;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpecificationsUiModel_Factory_Impl implements SpecificationsUiModel.Factory {
  private final SpecificationsUiModel_Factory delegateFactory;

  public SpecificationsUiModel_Factory_Impl(SpecificationsUiModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SpecificationsUiModel create(Property property, UiModelCoroutineScope scope,
      SpecificationTracker specificationTracker,
      Function1<? super NavigationContract.Input, Unit> addNavigationInput) {
    return delegateFactory.get(property, scope, specificationTracker, addNavigationInput);
  }

  public static Provider<SpecificationsUiModel.Factory> create(
      SpecificationsUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpecificationsUiModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same result as create above. Only the returned Provider type differs, being Dagger's own
   * rather than javax.inject.
   */
  public static dagger.internal.Provider<SpecificationsUiModel.Factory> createFactoryProvider(
      SpecificationsUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new SpecificationsUiModel_Factory_Impl(delegateFactory));
  }
}
