/*
 * Builds SpecificationsUiModel instances from four values the caller supplies, plus a
 * SpecificationsUiMapper read from a provider on each get. The caller's values are the property,
 * the coroutine scope, the tracker and a callback that receives navigation inputs. newInstance
 * puts the provided mapper last, after the caller's values, matching the SpecificationsUiModel
 * constructor.
 */
package com.cytezo.android.modules.property.presentation.uimodel.specifications;

import com.cytezo.android.modules.property.domain.track.SpecificationTracker;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.domain.property.Property;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpecificationsUiModel_Factory {
  private final Provider<SpecificationsUiMapper> mapperProvider;

  private SpecificationsUiModel_Factory(Provider<SpecificationsUiMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  /**
   * The mapper provider is consulted once per model built, so two models for different properties
   * may receive different mapper objects unless that provider is scoped.
   */
  public SpecificationsUiModel get(Property property, UiModelCoroutineScope scope,
      SpecificationTracker specificationTracker,
      Function1<? super NavigationContract.Input, Unit> addNavigationInput) {
    return newInstance(property, scope, specificationTracker, addNavigationInput, mapperProvider.get());
  }

  public static SpecificationsUiModel_Factory create(
      Provider<SpecificationsUiMapper> mapperProvider) {
    return new SpecificationsUiModel_Factory(mapperProvider);
  }

  public static SpecificationsUiModel newInstance(Property property, UiModelCoroutineScope scope,
      SpecificationTracker specificationTracker,
      Function1<? super NavigationContract.Input, Unit> addNavigationInput, SpecificationsUiMapper mapper) {
    return new SpecificationsUiModel(property, scope, specificationTracker, addNavigationInput, mapper);
  }
}
