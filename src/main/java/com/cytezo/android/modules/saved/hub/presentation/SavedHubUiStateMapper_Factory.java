/*
 * Builds SavedHubUiStateMapper instances from two sources: fourteen callbacks that the caller
 * passes on each call, and four dependencies held as providers. create stores the providers once.
 * get takes the callbacks, resolves the providers, and forwards all eighteen values to
 * newInstance, which calls the constructor with the callbacks first and the dependencies last.
 * SavedHubUiStateMapper_Factory_Impl wraps this class to expose it through the mapper's own
 * Factory interface.
 */
package com.cytezo.android.modules.saved.hub.presentation;

import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.android.modules.saved.listpreview.presentation.ListPreviewUiModel;
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListUiModel;
import com.cytezo.ui.snackbar.SnackbarUi;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Provider;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Does not implement Dagger's Factory, because get needs callbacks that no provider can supply;
 * the Impl class adapts it to SavedHubUiStateMapper.Factory.
 */
public final class SavedHubUiStateMapper_Factory {
  private final Provider<ListPreviewUiModel.Factory> hubUiModelFactoryProvider;

  private final Provider<PropertyListUiModel.Factory> listUiModelFactoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private final Provider<StringResolver> stringResProvider;

  private SavedHubUiStateMapper_Factory(
      Provider<ListPreviewUiModel.Factory> hubUiModelFactoryProvider,
      Provider<PropertyListUiModel.Factory> listUiModelFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<StringResolver> stringResProvider) {
    this.hubUiModelFactoryProvider = hubUiModelFactoryProvider;
    this.listUiModelFactoryProvider = listUiModelFactoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.stringResProvider = stringResProvider;
  }

  /**
   * Each call builds a new mapper bound to the given callbacks and resolves all four providers
   * again. Here onRetry comes before onShowSnackbar and onSearchClick, unlike in the interface the
   * Impl class implements.
   */
  public SavedHubUiStateMapper get(
      Function1<? super SavedHubUiState, Unit> onUiStateChanged,
      Function1<? super SavedHubViewCommand.Sort, Unit> onSort,
      Function1<? super SavedHubViewCommand.Filters, Unit> onFilters,
      Function1<? super NavigationContract.Input, Unit> onNavigate, Function1<? super String, Unit> onIdSelected,
      Function1<? super String, Unit> onIdEdited, Function1<? super String, Unit> onIdRemoved,
      Function0<Unit> onRetry, Function1<? super SnackbarUi, Unit> onShowSnackbar,
      Function0<Unit> onSearchClick, Function0<Unit> onAddListClick,
      Function1<? super Set<? extends SavedHubTopBarAction>, Unit> onTopBarActions,
      Function1<? super String, Unit> onListIdClick,
      Function1<? super SavedHubViewCommand.ShowPropertyListModal, Unit> onShowListModal) {
    // Callbacks go first and provider values last, matching newInstance. Three parameters are
    // Function0 and several are Function1 of String, so the compiler would not catch two of them
    // being swapped.
    return newInstance(onUiStateChanged, onSort, onFilters, onNavigate, onIdSelected, onIdEdited, onIdRemoved, onRetry, onShowSnackbar, onSearchClick, onAddListClick, onTopBarActions, onListIdClick, onShowListModal, hubUiModelFactoryProvider.get(), listUiModelFactoryProvider.get(), dispatchersProvider.get(), stringResProvider.get());
  }

  /**
   * The only way to build this factory, since the constructor is private; the providers are only
   * stored, so no dependency is created until get runs.
   */
  public static SavedHubUiStateMapper_Factory create(
      Provider<ListPreviewUiModel.Factory> hubUiModelFactoryProvider,
      Provider<PropertyListUiModel.Factory> listUiModelFactoryProvider,
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<StringResolver> stringResProvider) {
    return new SavedHubUiStateMapper_Factory(hubUiModelFactoryProvider, listUiModelFactoryProvider, dispatchersProvider, stringResProvider);
  }

  /**
   * Takes all eighteen values directly and calls the mapper constructor in the same order, without
   * touching any provider.
   */
  public static SavedHubUiStateMapper newInstance(
      Function1<? super SavedHubUiState, Unit> onUiStateChanged,
      Function1<? super SavedHubViewCommand.Sort, Unit> onSort,
      Function1<? super SavedHubViewCommand.Filters, Unit> onFilters,
      Function1<? super NavigationContract.Input, Unit> onNavigate, Function1<? super String, Unit> onIdSelected,
      Function1<? super String, Unit> onIdEdited, Function1<? super String, Unit> onIdRemoved,
      Function0<Unit> onRetry, Function1<? super SnackbarUi, Unit> onShowSnackbar,
      Function0<Unit> onSearchClick, Function0<Unit> onAddListClick,
      Function1<? super Set<? extends SavedHubTopBarAction>, Unit> onTopBarActions,
      Function1<? super String, Unit> onListIdClick,
      Function1<? super SavedHubViewCommand.ShowPropertyListModal, Unit> onShowListModal,
      ListPreviewUiModel.Factory hubUiModelFactory,
      PropertyListUiModel.Factory listUiModelFactory, CoroutineDispatchers dispatchers,
      StringResolver stringRes) {
    return new SavedHubUiStateMapper(onUiStateChanged, onSort, onFilters, onNavigate, onIdSelected, onIdEdited, onIdRemoved, onRetry, onShowSnackbar, onSearchClick, onAddListClick, onTopBarActions, onListIdClick, onShowListModal, hubUiModelFactory, listUiModelFactory, dispatchers, stringRes);
  }
}
