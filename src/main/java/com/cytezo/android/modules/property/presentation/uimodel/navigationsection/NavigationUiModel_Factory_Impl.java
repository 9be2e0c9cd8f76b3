/*
 * Adapts NavigationUiModel_Factory to the NavigationUiModel.Factory interface, so code can request
 * that interface and pass only the per-screen arguments. create forwards all five arguments
 * unchanged to the delegate's get, which adds the graph dependencies.
 */
package com.cytezo.android.modules.property.presentation.uimodel.navigationsection;

import com.cytezo.android.modules.property.domain.track.NavigationTracker;
import com.cytezo.android.modules.property.presentation.PropertyDetailsViewCommand;
import com.cytezo.domain.property.Property;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationUiModel_Factory_Impl implements NavigationUiModel.Factory {
  private final NavigationUiModel_Factory delegateFactory;

  public NavigationUiModel_Factory_Impl(NavigationUiModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NavigationUiModel create(Property property, UiModelCoroutineScope scope, NavigationTracker tracker,
      Function1<? super NavigationContract.Input, Unit> onInput,
      Function1<? super PropertyDetailsViewCommand, Unit> onViewCommand) {
    return delegateFactory.get(property, scope, tracker, onInput, onViewCommand);
  }

  public static Provider<NavigationUiModel.Factory> create(
      NavigationUiModel_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every get on the returned provider yields the
    // same NavigationUiModel.Factory object.
    return InstanceFactory.create(new NavigationUiModel_Factory_Impl(delegateFactory));
  }

  // Same result as create, but typed as Dagger's own Provider for callers that need that type.
  public static dagger.internal.Provider<NavigationUiModel.Factory> createFactoryProvider(
      NavigationUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new NavigationUiModel_Factory_Impl(delegateFactory));
  }
}
