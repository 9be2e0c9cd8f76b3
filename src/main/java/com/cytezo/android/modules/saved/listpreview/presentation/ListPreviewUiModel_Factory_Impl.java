/*
 * Exposes ListPreviewUiModel_Factory through the ListPreviewUiModel.Factory interface, so callers
 * create UI models without handling the injected services. create reorders the arguments and hands
 * them to the delegate, which fetches the tracker, widget use case and mapper factory itself. The
 * static helpers wrap a single adapter in an InstanceFactory for either Provider type.
 */
package com.cytezo.android.modules.saved.listpreview.presentation;

import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.android.modules.saved.hub.domain.SavedHubDomain;
import com.cytezo.android.modules.saved.hub.presentation.SavedHubTopBarAction;
import com.cytezo.android.modules.saved.propertylist.presentation.PropertyListUiModel;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.InstanceFactory;

import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ListPreviewUiModel_Factory_Impl implements ListPreviewUiModel.Factory {
  private final ListPreviewUiModel_Factory delegateFactory;

  public ListPreviewUiModel_Factory_Impl(ListPreviewUiModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ListPreviewUiModel create(UiModelCoroutineScope scope, SavedHubDomain.Hub initialList,
      Function1<? super NavigationContract.Input, Unit> onNavigationInput,
      Function1<? super String, Unit> onShowError,
      Function1<? super PropertyListUiModel.Config, Unit> onNavigateToListModal,
      Function0<Unit> onDismissSheet, Function0<Unit> onRefreshHub,
      Function1<? super Set<? extends SavedHubTopBarAction>, Unit> onUpdateTopBarActions) {
    // The interface takes scope first, but the delegate expects it last, so scope moves to the end
    // here. The other seven arguments keep their order.
    return delegateFactory.get(initialList, onNavigationInput, onShowError, onNavigateToListModal, onDismissSheet, onRefreshHub, onUpdateTopBarActions, scope);
  }

  public static Provider<ListPreviewUiModel.Factory> create(
      ListPreviewUiModel_Factory delegateFactory) {
    // Each static helper builds one adapter per call, and the returned provider then yields that
    // same adapter every time.
    return InstanceFactory.create(new ListPreviewUiModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ListPreviewUiModel.Factory> createFactoryProvider(
      ListPreviewUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new ListPreviewUiModel_Factory_Impl(delegateFactory));
  }
}
