/*
 * Builds PropertyInformationUiModel instances from ten values the caller supplies for each screen
 * and ten dependencies drawn from providers. The caller's values are the property, the coroutine
 * scope, the tracker and seven callbacks through which the model reports back: refreshing property
 * and saved state, showing snackbars, pushing navigation and list action inputs, tracking actions,
 * showing the lists modal and requesting sign-in. get reads the provider values at call time and
 * hands all twenty to newInstance, whose argument order must match the PropertyInformationUiModel
 * constructor exactly.
 */
package com.cytezo.android.modules.property.presentation.uimodel.propertyinfo;

import com.cytezo.android.modules.property.domain.track.PropertyInformationTracker;
import com.cytezo.android.modules.property.presentation.PropertyDetailsViewCommand;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.android.modules.saved.listaction.view.ListActionContract;
import com.cytezo.android.modules.savedproperty.domain.usecase.SavePropertyUseCase;
import com.cytezo.android.modules.savedproperty.domain.usecase.UnsavePropertyUseCase;
import com.cytezo.android.modules.savedproperty.presentation.PropertyListMapperUi;
import com.cytezo.android.modules.savedproperty.presentation.SavedEventUiMapper;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.auth.AuthContext;
import com.cytezo.domain.property.Property;
import com.cytezo.domain.savedproperty.SavedPropertyEventSubscribable;
import com.cytezo.routes.account.SignInLauncher;
import com.cytezo.ui.snackbar.SnackbarUi;
import com.cytezo.utility.android.StringResolver;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PropertyInformationUiModel_Factory {
  /**
   * Each field holds a provider rather than a value, so a fresh lookup happens for every model
   * built.
   */
  private final Provider<AuthContext> authContextProvider;

  private final Provider<SignInLauncher> signInLauncherProvider;

  private final Provider<SavePropertyUseCase> savePropertyProvider;

  private final Provider<UnsavePropertyUseCase> unsavePropertyProvider;

  private final Provider<StringResolver> stringResProvider;

  private final Provider<PropertyListMapperUi> listsMapperUiProvider;

  private final Provider<SavedPropertyEventSubscribable> savedEventSubProvider;

  private final Provider<SavedEventUiMapper> savedEventUiMapperProvider;

  /**
   * Supplies PropertyInformationUiMapper.Factory rather than a mapper, because building a mapper
   * also needs two navigation callbacks that no provider here holds. The factory is passed through
   * to the ui model unchanged.
   */
  private final Provider<PropertyInformationUiMapper.Factory> mapperFactoryProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  /**
   * Private, so instances come only from create. Each provider is stored and is not called until
   * get.
   */
  private PropertyInformationUiModel_Factory(Provider<AuthContext> authContextProvider,
      Provider<SignInLauncher> signInLauncherProvider,
      Provider<SavePropertyUseCase> savePropertyProvider,
      Provider<UnsavePropertyUseCase> unsavePropertyProvider,
      Provider<StringResolver> stringResProvider,
      Provider<PropertyListMapperUi> listsMapperUiProvider,
      Provider<SavedPropertyEventSubscribable> savedEventSubProvider,
      Provider<SavedEventUiMapper> savedEventUiMapperProvider,
      Provider<PropertyInformationUiMapper.Factory> mapperFactoryProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    this.authContextProvider = authContextProvider;
    this.signInLauncherProvider = signInLauncherProvider;
    this.savePropertyProvider = savePropertyProvider;
    this.unsavePropertyProvider = unsavePropertyProvider;
    this.stringResProvider = stringResProvider;
    this.listsMapperUiProvider = listsMapperUiProvider;
    this.savedEventSubProvider = savedEventSubProvider;
    this.savedEventUiMapperProvider = savedEventUiMapperProvider;
    this.mapperFactoryProvider = mapperFactoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Provider get calls happen here, once per built model, in the order the fields are declared.
   * The ten caller arguments come first in the newInstance call and the ten provided values
   * follow. Example: building two models for two properties calls authContextProvider.get twice,
   * and the two models share an AuthContext only if that provider is scoped.
   */
  public PropertyInformationUiModel get(Property property, UiModelCoroutineScope scope,
      PropertyInformationTracker propertyInformationTracker, Function0<Unit> updatePropertyAndSavedState,
      Function1<? super SnackbarUi.Active, Unit> snackbarResource,
      Function1<? super NavigationContract.Input, Unit> addNavigationInput,
      Function2<? super String, ? super String, Unit> actionTracker,
      Function1<? super ListActionContract.Input, Unit> addListActionInput,
      Function1<? super PropertyDetailsViewCommand.ShowListsModal, Unit> addListModalCommand,
      Function0<Unit> onSignInRequired) {
    return newInstance(property, scope, propertyInformationTracker, updatePropertyAndSavedState, snackbarResource, addNavigationInput, actionTracker, addListActionInput, addListModalCommand, onSignInRequired, authContextProvider.get(), signInLauncherProvider.get(), savePropertyProvider.get(), unsavePropertyProvider.get(), stringResProvider.get(), listsMapperUiProvider.get(), savedEventSubProvider.get(), savedEventUiMapperProvider.get(), mapperFactoryProvider.get(), remoteConfigProvider.get());
  }

  /**
   * The only way to obtain this factory from outside, since the constructor is private. The
   * providers are kept unresolved until get.
   */
  public static PropertyInformationUiModel_Factory create(
      Provider<AuthContext> authContextProvider, Provider<SignInLauncher> signInLauncherProvider,
      Provider<SavePropertyUseCase> savePropertyProvider,
      Provider<UnsavePropertyUseCase> unsavePropertyProvider,
      Provider<StringResolver> stringResProvider,
      Provider<PropertyListMapperUi> listsMapperUiProvider,
      Provider<SavedPropertyEventSubscribable> savedEventSubProvider,
      Provider<SavedEventUiMapper> savedEventUiMapperProvider,
      Provider<PropertyInformationUiMapper.Factory> mapperFactoryProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    return new PropertyInformationUiModel_Factory(authContextProvider, signInLauncherProvider, savePropertyProvider, unsavePropertyProvider, stringResProvider, listsMapperUiProvider, savedEventSubProvider, savedEventUiMapperProvider, mapperFactoryProvider, remoteConfigProvider);
  }

  /**
   * Static, so a caller already holding all twenty values can build a model without providers. The
   * parameters are positional, and the two Function0 callbacks, updatePropertyAndSavedState and
   * onSignInRequired, share a type, so swapping them by mistake would still compile.
   */
  public static PropertyInformationUiModel newInstance(Property property,
      UiModelCoroutineScope scope, PropertyInformationTracker propertyInformationTracker,
      Function0<Unit> updatePropertyAndSavedState,
      Function1<? super SnackbarUi.Active, Unit> snackbarResource,
      Function1<? super NavigationContract.Input, Unit> addNavigationInput,
      Function2<? super String, ? super String, Unit> actionTracker,
      Function1<? super ListActionContract.Input, Unit> addListActionInput,
      Function1<? super PropertyDetailsViewCommand.ShowListsModal, Unit> addListModalCommand,
      Function0<Unit> onSignInRequired, AuthContext authContext, SignInLauncher signInLauncher,
      SavePropertyUseCase savePropertyUseCase, UnsavePropertyUseCase unsavePropertyUseCase,
      StringResolver stringResolver, PropertyListMapperUi listsUiMapper,
      SavedPropertyEventSubscribable savedPropertyEventSubscribable,
      SavedEventUiMapper savedEventUiMapper, PropertyInformationUiMapper.Factory mapperFactory,
      RemoteConfigUseCase remoteConfigUseCase) {
    // Arguments go to the constructor in declared order with no null checks, so any null reaches
    // PropertyInformationUiModel as it is.
    return new PropertyInformationUiModel(property, scope, propertyInformationTracker, updatePropertyAndSavedState, snackbarResource, addNavigationInput, actionTracker, addListActionInput, addListModalCommand, onSignInRequired, authContext, signInLauncher, savePropertyUseCase, unsavePropertyUseCase, stringResolver, listsUiMapper, savedPropertyEventSubscribable, savedEventUiMapper, mapperFactory, remoteConfigUseCase);
  }
}
