/*
 * Creates ListPreviewUiModel objects by combining per-call arguments with injected services. The
 * caller supplies the initial hub list, the coroutine scope, and callbacks for navigation, errors,
 * opening the list modal, dismissing the sheet, refreshing the hub and updating top-bar actions.
 * The tracker, widget use case and mapper factory come from the three stored providers. get
 * resolves those providers and forwards everything to newInstance, which calls the constructor in
 * a fixed argument order.
 */
package com.cytezo.android.modules.saved.listpreview.presentation;

import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.android.modules.saved.hub.domain.SavedHubDomain;
import com.cytezo.android.modules.saved.hub.domain.SavedHubWidgetUseCase;
import com.cytezo.android.modules.saved.hub.presentation.SavedHubTopBarAction;
import com.cytezo.android.modules.saved.listpreview.domain.ListsPreviewTracker;
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListUiModel;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.Provider;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListPreviewUiModel_Factory {
  // Each of the three providers is resolved once per get call, not when this factory is built.
  private final Provider<ListsPreviewTracker> trackerProvider;

  private final Provider<SavedHubWidgetUseCase> widgetUseCaseProvider;

  private final Provider<ListPreviewUiMapper.Factory> mapperFactoryProvider;

  private ListPreviewUiModel_Factory(Provider<ListsPreviewTracker> trackerProvider,
      Provider<SavedHubWidgetUseCase> widgetUseCaseProvider,
      Provider<ListPreviewUiMapper.Factory> mapperFactoryProvider) {
    this.trackerProvider = trackerProvider;
    this.widgetUseCaseProvider = widgetUseCaseProvider;
    this.mapperFactoryProvider = mapperFactoryProvider;
  }

  public ListPreviewUiModel get(SavedHubDomain.Hub initialList,
      Function1<? super NavigationContract.Input, Unit> onNavigationInput,
      Function1<? super String, Unit> onShowError,
      Function1<? super PropertyListUiModel.Config, Unit> onNavigateToListModal,
      Function0<Unit> onDismissSheet, Function0<Unit> onRefreshHub,
      Function1<? super Set<? extends SavedHubTopBarAction>, Unit> onUpdateTopBarActions,
      UiModelCoroutineScope scope) {
    // Argument order here must match newInstance exactly: the eight caller arguments come first
    // with scope last among them, then the tracker, widget use case and mapper factory. Several
    // callbacks share Function types, so swapping two of them would still compile.
    return newInstance(initialList, onNavigationInput, onShowError, onNavigateToListModal, onDismissSheet, onRefreshHub, onUpdateTopBarActions, scope, trackerProvider.get(), widgetUseCaseProvider.get(), mapperFactoryProvider.get());
  }

  public static ListPreviewUiModel_Factory create(Provider<ListsPreviewTracker> trackerProvider,
      Provider<SavedHubWidgetUseCase> widgetUseCaseProvider,
      Provider<ListPreviewUiMapper.Factory> mapperFactoryProvider) {
    return new ListPreviewUiModel_Factory(trackerProvider, widgetUseCaseProvider, mapperFactoryProvider);
  }

  public static ListPreviewUiModel newInstance(SavedHubDomain.Hub initialList,
      Function1<? super NavigationContract.Input, Unit> onNavigationInput,
      Function1<? super String, Unit> onShowError,
      Function1<? super PropertyListUiModel.Config, Unit> onNavigateToListModal,
      Function0<Unit> onDismissSheet, Function0<Unit> onRefreshHub,
      Function1<? super Set<? extends SavedHubTopBarAction>, Unit> onUpdateTopBarActions,
      UiModelCoroutineScope scope, ListsPreviewTracker tracker,
      SavedHubWidgetUseCase widgetUseCase, ListPreviewUiMapper.Factory mapperFactory) {
    // Passes every argument to the constructor unchanged, in the same order as the parameter list.
    return new ListPreviewUiModel(initialList, onNavigationInput, onShowError, onNavigateToListModal, onDismissSheet, onRefreshHub, onUpdateTopBarActions, scope, tracker, widgetUseCase, mapperFactory);
  }
}
