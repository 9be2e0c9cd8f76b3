/*
 * Exposes SoldPropertyUiModel_Factory through the SoldPropertyUiModel.Factory interface, so
 * callers pass only the eight runtime values and the delegate adds the ten injected ones.
 */
package com.cytezo.sold.details.presentation;

import com.cytezo.routes.account.SignInLauncher;
import com.cytezo.sold.details.domain.SoldProperty;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SoldPropertyUiModel_Factory_Impl implements SoldPropertyUiModel.Factory {
  private final SoldPropertyUiModel_Factory delegateFactory;

  public SoldPropertyUiModel_Factory_Impl(SoldPropertyUiModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SoldPropertyUiModel create(String trackingEventName, SoldProperty soldPropertyData,
      boolean isViewForRent, boolean isInTrackedList, int index,
      Function1<? super SoldPropertyStatusUpdate, Unit> onTrackingError, UiModelCoroutineScope scope,
      SignInLauncher signInLauncher) {
    // The interface order differs from the delegate's: here both flags and index come before the
    // callback and scope, and index is passed on as position. For example, create(name, property,
    // true, false, 3, cb, scope, launcher) becomes get(name, property, cb, scope, true, false, 3,
    // launcher).
    return delegateFactory.get(trackingEventName, soldPropertyData, onTrackingError, scope, isViewForRent, isInTrackedList, index, signInLauncher);
  }

  public static Provider<SoldPropertyUiModel.Factory> create(
      SoldPropertyUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new SoldPropertyUiModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SoldPropertyUiModel.Factory> createFactoryProvider(
      SoldPropertyUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new SoldPropertyUiModel_Factory_Impl(delegateFactory));
  }
}
