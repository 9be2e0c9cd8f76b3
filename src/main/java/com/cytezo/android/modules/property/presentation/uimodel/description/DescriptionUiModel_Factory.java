/*
 * Builds DescriptionUiModel objects from four per-call values (property, coroutine scope, tracker
 * and navigation callback) plus a BranchUiMapper drawn from the one injected provider. get
 * resolves the mapper and passes everything to newInstance, which calls the constructor with the
 * mapper last. It has no argument-free get, so it is used through DescriptionUiModel_Factory_Impl.
 */
package com.cytezo.android.modules.property.presentation.uimodel.description;

import com.cytezo.android.modules.property.domain.track.DescriptionTracker;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.domain.property.Property;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DescriptionUiModel_Factory {
  private final Provider<BranchUiMapper> branchUiMapperProvider;

  private DescriptionUiModel_Factory(Provider<BranchUiMapper> branchUiMapperProvider) {
    this.branchUiMapperProvider = branchUiMapperProvider;
  }

  public DescriptionUiModel get(Property property, UiModelCoroutineScope coroutineScope,
      DescriptionTracker tracker,
      Function1<? super NavigationContract.Input, Unit> onNavigationSelected) {
    // The mapper provider is asked on every call, so each ui model gets whatever instance that
    // provider returns at that moment.
    return newInstance(property, coroutineScope, tracker, onNavigationSelected, branchUiMapperProvider.get());
  }

  public static DescriptionUiModel_Factory create(
      Provider<BranchUiMapper> branchUiMapperProvider) {
    return new DescriptionUiModel_Factory(branchUiMapperProvider);
  }

  public static DescriptionUiModel newInstance(Property property,
      UiModelCoroutineScope coroutineScope, DescriptionTracker tracker,
      Function1<? super NavigationContract.Input, Unit> onNavigationSelected,
      BranchUiMapper branchUiMapper) {
    return new DescriptionUiModel(property, coroutineScope, tracker, onNavigationSelected, branchUiMapper);
  }
}
