/*
 * Adapts TenancyInformationUiModel_Factory to the TenancyInformationUiModel.Factory interface, so
 * callers supply only the four runtime arguments. Each create call forwards them unchanged to
 * delegateFactory.get, which adds the injected StringResolver.
 */
package com.cytezo.android.modules.property.presentation.uimodel.tenancyinformation;

import com.cytezo.android.modules.property.domain.track.TenancyInformationTracker;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.domain.property.Property;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TenancyInformationUiModel_Factory_Impl implements TenancyInformationUiModel.Factory {
  private final TenancyInformationUiModel_Factory delegateFactory;

  public TenancyInformationUiModel_Factory_Impl(TenancyInformationUiModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TenancyInformationUiModel create(Property property,
      UiModelCoroutineScope uiModelCoroutineScope, TenancyInformationTracker tracker,
      Function1<? super NavigationContract.Input, Unit> sendEffectToMainPresenter) {
    return delegateFactory.get(property,uiModelCoroutineScope,tracker,sendEffectToMainPresenter);
  }

  /**
   * Wraps one new adapter in an InstanceFactory, so every get on the returned provider yields that
   * same adapter object rather than a new one.
   */
  public static Provider<TenancyInformationUiModel.Factory> create(TenancyInformationUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new TenancyInformationUiModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create, except the result is typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<TenancyInformationUiModel.Factory> createFactoryProvider(
      TenancyInformationUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new TenancyInformationUiModel_Factory_Impl(delegateFactory));
  }
}
