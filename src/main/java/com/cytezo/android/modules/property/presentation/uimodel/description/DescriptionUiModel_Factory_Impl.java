/*
 * Implements DescriptionUiModel.Factory by forwarding create's four arguments, unchanged and in
 * the same order, to DescriptionUiModel_Factory.get, which supplies the BranchUiMapper. Each of
 * the two static methods wraps a new Impl in an InstanceFactory, typed as either
 * javax.inject.Provider or dagger.internal.Provider. That provider hands back the same Impl on
 * every get, so callers share one factory while each create call still yields a new ui model.
 */
package com.cytezo.android.modules.property.presentation.uimodel.description;

import com.cytezo.android.modules.property.domain.track.DescriptionTracker;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.domain.property.Property;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DescriptionUiModel_Factory_Impl implements DescriptionUiModel.Factory {
  private final DescriptionUiModel_Factory delegateFactory;

  public DescriptionUiModel_Factory_Impl(DescriptionUiModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DescriptionUiModel create(Property property, UiModelCoroutineScope coroutineScope,
      DescriptionTracker tracker,
      Function1<? super NavigationContract.Input, Unit> onNavigationSelected) {
    return delegateFactory.get(property, coroutineScope, tracker, onNavigationSelected);
  }

  public static Provider<DescriptionUiModel.Factory> create(
      DescriptionUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new DescriptionUiModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DescriptionUiModel.Factory> createFactoryProvider(
      DescriptionUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new DescriptionUiModel_Factory_Impl(delegateFactory));
  }
}
