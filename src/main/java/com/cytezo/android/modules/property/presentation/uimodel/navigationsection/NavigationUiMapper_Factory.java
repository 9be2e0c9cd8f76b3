/*
 * Builds NavigationUiMapper instances for Dagger from four providers: a device-info source, a web
 * analytics URL decorator, a string resolver and a remote config use case. create stores the
 * providers. Each get call resolves all four, in that order, and hands them to newInstance, which
 * calls the mapper constructor. newInstance can also be called directly when the caller already
 * holds the dependencies.
 */
package com.cytezo.android.modules.property.presentation.uimodel.navigationsection;

import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator;
import com.cytezo.utility.android.DeviceInfo;
import com.cytezo.utility.android.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationUiMapper_Factory implements Factory<NavigationUiMapper> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<WebAnalyticsURLDecorator> urlDecoratorProvider;

  private final Provider<StringResolver> stringResProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private NavigationUiMapper_Factory(Provider<DeviceInfo> deviceInfoProvider,
      Provider<WebAnalyticsURLDecorator> urlDecoratorProvider, Provider<StringResolver> stringResProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.urlDecoratorProvider = urlDecoratorProvider;
    this.stringResProvider = stringResProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public NavigationUiMapper get() {
    // Every call builds a new mapper. Whether the four dependencies are shared between mappers
    // depends only on how the passed providers are scoped.
    return newInstance(deviceInfoProvider.get(), urlDecoratorProvider.get(), stringResProvider.get(), remoteConfigProvider.get());
  }

  public static NavigationUiMapper_Factory create(Provider<DeviceInfo> deviceInfoProvider,
      Provider<WebAnalyticsURLDecorator> urlDecoratorProvider, Provider<StringResolver> stringResProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    return new NavigationUiMapper_Factory(deviceInfoProvider, urlDecoratorProvider, stringResProvider, remoteConfigProvider);
  }

  // Static, so callers holding concrete dependencies can bypass the providers entirely.
  public static NavigationUiMapper newInstance(DeviceInfo deviceInfo,
      WebAnalyticsURLDecorator urlDecorator, StringResolver stringRes,
      RemoteConfigUseCase remoteConfig) {
    return new NavigationUiMapper(deviceInfo, urlDecorator, stringRes, remoteConfig);
  }
}
