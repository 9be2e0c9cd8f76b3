/*
 * Builds PropertyInformationUiMapper instances that mix two injected dependencies with two
 * navigation callbacks supplied on each call. The string resolver and the sales info mapper come
 * from providers that are read again on every get call, while the callbacks come from the caller.
 * Both paths meet in newInstance, which is the only place in this class where the mapper
 * constructor is invoked.
 */
package com.cytezo.android.modules.property.presentation.uimodel.propertyinfo;

import com.cytezo.routes.Route;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PropertyInformationUiMapper_Factory {
  private final Provider<StringResolver> stringResolverProvider;

  private final Provider<SalesInfoUiMapper> salesInfoMapperProvider;

  private PropertyInformationUiMapper_Factory(Provider<StringResolver> stringResolverProvider,
      Provider<SalesInfoUiMapper> salesInfoMapperProvider) {
    this.stringResolverProvider = stringResolverProvider;
    this.salesInfoMapperProvider = salesInfoMapperProvider;
  }

  /**
   * Each call asks both providers again, so whether two mappers share a StringResolver or a
   * SalesInfoUiMapper depends on how those providers are scoped.
   */
  public PropertyInformationUiMapper get(Function1<? super Route, Unit> navigateNextScreen,
      Function1<? super Route, Unit> navigateNextScreenReplace) {
    return newInstance(stringResolverProvider.get(), salesInfoMapperProvider.get(), navigateNextScreen, navigateNextScreenReplace);
  }

  public static PropertyInformationUiMapper_Factory create(
      Provider<StringResolver> stringResolverProvider,
      Provider<SalesInfoUiMapper> salesInfoMapperProvider) {
    return new PropertyInformationUiMapper_Factory(stringResolverProvider, salesInfoMapperProvider);
  }

  public static PropertyInformationUiMapper newInstance(StringResolver stringResolver,
      SalesInfoUiMapper salesInfoMapper,
      Function1<? super Route, Unit> navigateNextScreen,
      Function1<? super Route, Unit> navigateNextScreenReplace) {
    return new PropertyInformationUiMapper(stringResolver, salesInfoMapper, navigateNextScreen, navigateNextScreenReplace);
  }
}
