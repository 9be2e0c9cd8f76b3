/*
 * Adapts SavedHubUiStateMapper_Factory to the SavedHubUiStateMapper.Factory interface. create
 * receives the caller's fourteen callbacks and forwards each one by name to the delegate's get,
 * which adds the injected dependencies and returns a new mapper. The two static methods wrap one
 * adapter in an InstanceFactory so that it can be bound as a provider.
 */
package com.cytezo.android.modules.saved.hub.presentation;

import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.ui.snackbar.SnackbarUi;

import dagger.internal.InstanceFactory;

import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SavedHubUiStateMapper_Factory_Impl implements SavedHubUiStateMapper.Factory {
  private final SavedHubUiStateMapper_Factory delegateFactory;

  public SavedHubUiStateMapper_Factory_Impl(SavedHubUiStateMapper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * onRetry moves ahead of onShowSnackbar and onSearchClick on the way through. Because onRetry
   * and onSearchClick are both Function0, a swapped pair would still compile.
   */
  @Override
  public SavedHubUiStateMapper create(
      Function1<? super SavedHubUiState, Unit> onUiStateChanged,
      Function1<? super SavedHubViewCommand.Sort, Unit> onSort,
      Function1<? super SavedHubViewCommand.Filters, Unit> onFilters,
      Function1<? super NavigationContract.Input, Unit> onNavigate, Function1<? super String, Unit> onIdSelected,
      Function1<? super String, Unit> onIdEdited, Function1<? super String, Unit> onIdRemoved,
      Function1<? super SnackbarUi, Unit> onShowSnackbar, Function0<Unit> onSearchClick,
      Function0<Unit> onRetry, Function0<Unit> onAddListClick,
      Function1<? super Set<? extends SavedHubTopBarAction>, Unit> onTopBarActions,
      Function1<? super String, Unit> onListIdClick,
      Function1<? super SavedHubViewCommand.ShowPropertyListModal, Unit> onShowListModal) {
    // The delegate takes the callbacks in a different order than this interface.
    return delegateFactory.get(onUiStateChanged, onSort, onFilters, onNavigate, onIdSelected, onIdEdited, onIdRemoved, onRetry, onShowSnackbar, onSearchClick, onAddListClick, onTopBarActions, onListIdClick, onShowListModal);
  }

  /**
   * Both static methods wrap a new adapter in InstanceFactory, whose get always returns that one
   * instance; they differ only in the declared Provider type, javax.inject or dagger.internal.
   */
  public static Provider<SavedHubUiStateMapper.Factory> create(
      SavedHubUiStateMapper_Factory delegateFactory) {
    return InstanceFactory.create(new SavedHubUiStateMapper_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SavedHubUiStateMapper.Factory> createFactoryProvider(
      SavedHubUiStateMapper_Factory delegateFactory) {
    return InstanceFactory.create(new SavedHubUiStateMapper_Factory_Impl(delegateFactory));
  }
}
