/*
 * Creates NavigationUiModel objects from a mix of graph-supplied and caller-supplied values. Only
 * the auth context and the mapper come from providers held here. The property, coroutine scope,
 * tracker and the two callbacks are passed on each call to get; one callback receives navigation
 * inputs and the other receives property-details view commands. Since get needs these runtime
 * arguments, the class has no no-argument get, does not implement Dagger's Factory, and is reached
 * through NavigationUiModel_Factory_Impl.
 */
package com.cytezo.android.modules.property.presentation.uimodel.navigationsection;

import com.cytezo.android.modules.property.domain.track.NavigationTracker;
import com.cytezo.android.modules.property.presentation.PropertyDetailsViewCommand;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.property.Property;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationUiModel_Factory {
  private final Provider<AuthContext> authContextProvider;

  private final Provider<NavigationUiMapper> mapperProvider;

  private NavigationUiModel_Factory(Provider<AuthContext> authContextProvider,
      Provider<NavigationUiMapper> mapperProvider) {
    this.authContextProvider = authContextProvider;
    this.mapperProvider = mapperProvider;
  }

  public NavigationUiModel get(Property property, UiModelCoroutineScope scope, NavigationTracker tracker,
      Function1<? super NavigationContract.Input, Unit> onInput,
      Function1<? super PropertyDetailsViewCommand, Unit> onViewCommand) {
    // The two providers are resolved on every call, after the caller's arguments, so each model
    // requests its own auth context and mapper from the graph.
    return newInstance(property, scope, tracker, onInput, onViewCommand, authContextProvider.get(), mapperProvider.get());
  }

  public static NavigationUiModel_Factory create(Provider<AuthContext> authContextProvider,
      Provider<NavigationUiMapper> mapperProvider) {
    return new NavigationUiModel_Factory(authContextProvider, mapperProvider);
  }

  public static NavigationUiModel newInstance(Property property, UiModelCoroutineScope scope,
      NavigationTracker tracker, Function1<? super NavigationContract.Input, Unit> onInput,
      Function1<? super PropertyDetailsViewCommand, Unit> onViewCommand, AuthContext authContext,
      NavigationUiMapper mapper) {
    return new NavigationUiModel(property, scope, tracker, onInput, onViewCommand, authContext, mapper);
  }
}
