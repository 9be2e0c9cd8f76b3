/*
 * Builds TenancyInformationUiModel objects by combining four arguments supplied by the caller at
 * call time (property, coroutine scope, tracker and effect callback) with a StringResolver taken
 * from the graph. It implements no factory interface itself and is reached through
 * TenancyInformationUiModel_Factory_Impl.
 */
package com.cytezo.android.modules.property.presentation.uimodel.tenancyinformation;

import com.cytezo.android.modules.property.domain.track.TenancyInformationTracker;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.domain.property.Property;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TenancyInformationUiModel_Factory {
  private final Provider<StringResolver> stringResolverProvider;

  private TenancyInformationUiModel_Factory(Provider<StringResolver> stringResolverProvider) {
    this.stringResolverProvider = stringResolverProvider;
  }

  /**
   * Resolves the StringResolver afresh on each call and appends it as the last argument, which
   * matches the constructor order used in newInstance.
   */
  public TenancyInformationUiModel get(Property property, UiModelCoroutineScope uiModelCoroutineScope,
      TenancyInformationTracker tracker,
      Function1<? super NavigationContract.Input, Unit> sendEffectToMainPresenter) {
    return newInstance(property, uiModelCoroutineScope, tracker, sendEffectToMainPresenter, stringResolverProvider.get());
  }

  public static TenancyInformationUiModel_Factory create(
      Provider<StringResolver> stringResolverProvider) {
    return new TenancyInformationUiModel_Factory(stringResolverProvider);
  }

  /**
   * Builds the ui model straight from the given values, with no graph lookup.
   */
  public static TenancyInformationUiModel newInstance(Property property,
      UiModelCoroutineScope uiModelCoroutineScope, TenancyInformationTracker tracker,
      Function1<? super NavigationContract.Input, Unit> sendEffectToMainPresenter,
      StringResolver stringResolver) {
    return new TenancyInformationUiModel(property, uiModelCoroutineScope, tracker, sendEffectToMainPresenter, stringResolver);
  }
}
