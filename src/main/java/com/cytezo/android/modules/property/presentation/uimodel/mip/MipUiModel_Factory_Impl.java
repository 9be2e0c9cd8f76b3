/*
 * Exposes MipUiModel_Factory through the MipUiModel.Factory interface, so code holding only the
 * interface can build models from the five per-call values. The decorator and the remote config
 * still come from the delegate's providers.
 */
package com.cytezo.android.modules.property.presentation.uimodel.mip;

import com.cytezo.android.modules.property.domain.track.MortgageInPrincipleTracker;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.domain.property.Property;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MipUiModel_Factory_Impl implements MipUiModel.Factory {
  private final MipUiModel_Factory delegateFactory;

  public MipUiModel_Factory_Impl(MipUiModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Only renames and forwards: the interface's uiModelCoroutineScope and
   * mortgageInPrincipleTracker map to the delegate's scope and tracker by position.
   */
  @Override
  public MipUiModel create(Property property, UiModelCoroutineScope uiModelCoroutineScope,
      MortgageInPrincipleTracker mortgageInPrincipleTracker,
      Function1<? super NavigationContract.Input, Unit> onOpenFullScreen,
      Function1<? super String, Unit> onLaunchApp) {
    return delegateFactory.get(property, uiModelCoroutineScope, mortgageInPrincipleTracker, onOpenFullScreen, onLaunchApp);
  }

  /**
   * Wraps one adapter so that the provider returns it on every get.
   */
  public static Provider<MipUiModel.Factory> create(MipUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new MipUiModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MipUiModel.Factory> createFactoryProvider(
      MipUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new MipUiModel_Factory_Impl(delegateFactory));
  }
}
