/*
 * Adapts PropertyInformationUiMapper_Factory to the PropertyInformationUiMapper.Factory interface,
 * so callers can ask for a mapper by passing only the two navigation callbacks.
 */
package com.cytezo.android.modules.property.presentation.uimodel.propertyinfo;

import com.cytezo.routes.Route;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PropertyInformationUiMapper_Factory_Impl implements PropertyInformationUiMapper.Factory {
  private final PropertyInformationUiMapper_Factory delegateFactory;

  public PropertyInformationUiMapper_Factory_Impl(PropertyInformationUiMapper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PropertyInformationUiMapper create(
      Function1<? super Route, Unit> navigateNextScreen,
      Function1<? super Route, Unit> navigateNextScreenReplace) {
    // Forwards both callbacks unchanged, and the delegate adds the injected dependencies.
    return delegateFactory.get(navigateNextScreen, navigateNextScreenReplace);
  }

  /**
   * Both static builders wrap one adapter in an InstanceFactory, which hands back that same
   * adapter on every get. They differ only in whether the returned Provider type is javax.inject
   * or Dagger's own.
   */
  public static Provider<PropertyInformationUiMapper.Factory> create(
      PropertyInformationUiMapper_Factory delegateFactory) {
    return InstanceFactory.create(new PropertyInformationUiMapper_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PropertyInformationUiMapper.Factory> createFactoryProvider(
      PropertyInformationUiMapper_Factory delegateFactory) {
    return InstanceFactory.create(new PropertyInformationUiMapper_Factory_Impl(delegateFactory));
  }
}
