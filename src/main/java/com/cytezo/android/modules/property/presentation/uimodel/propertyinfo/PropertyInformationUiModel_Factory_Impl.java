/*
 * Lets callers obtain a PropertyInformationUiModel through the PropertyInformationUiModel.Factory
 * interface by passing only the per-screen values, while the wrapped
 * PropertyInformationUiModel_Factory fills in the injected dependencies. The interface method
 * forwards to the delegate. The two static builders wrap a single adapter in an InstanceFactory so
 * the dependency graph can hand it out as a provider.
 */
package com.cytezo.android.modules.property.presentation.uimodel.propertyinfo;

import com.cytezo.android.modules.property.domain.track.PropertyInformationTracker;
import com.cytezo.android.modules.property.presentation.PropertyDetailsViewCommand;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.android.modules.saved.listaction.view.ListActionContract;
import com.cytezo.domain.property.Property;
import com.cytezo.ui.snackbar.SnackbarUi;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PropertyInformationUiModel_Factory_Impl implements PropertyInformationUiModel.Factory {
  /**
   * Shared by every create call on this adapter, so each created model draws its dependencies from
   * the same set of providers.
   */
  private final PropertyInformationUiModel_Factory delegateFactory;

  public PropertyInformationUiModel_Factory_Impl(PropertyInformationUiModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PropertyInformationUiModel create(Property property, UiModelCoroutineScope scope,
      PropertyInformationTracker propertyInformationTracker,
      Function0<Unit> updatePropertyAndSavedState,
      Function1<? super SnackbarUi.Active, Unit> snackbarResource,
      Function1<? super NavigationContract.Input, Unit> addNavigationInput,
      Function2<? super String, ? super String, Unit> actionTracker,
      Function1<? super ListActionContract.Input, Unit> addListActionInput,
      Function1<? super PropertyDetailsViewCommand.ShowListsModal, Unit> addListModalCommand,
      Function0<Unit> onSignInRequired) {
    // Arguments are forwarded in the same order. The two Function0 parameters would still compile
    // if swapped, so the order here must match the delegate's get.
    return delegateFactory.get(property, scope, propertyInformationTracker, updatePropertyAndSavedState, snackbarResource, addNavigationInput, actionTracker, addListActionInput, addListModalCommand, onSignInRequired);
  }

  public static Provider<PropertyInformationUiModel.Factory> create(
      PropertyInformationUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new PropertyInformationUiModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PropertyInformationUiModel.Factory> createFactoryProvider(
      PropertyInformationUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new PropertyInformationUiModel_Factory_Impl(delegateFactory));
  }
}
