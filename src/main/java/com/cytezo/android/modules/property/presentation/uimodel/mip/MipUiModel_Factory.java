/*
 * Creates MipUiModel instances by combining five per-call values (property, scope, tracker and two
 * callbacks) with a web analytics URL decorator and a remote config use case taken from injected
 * providers. The providers are stored when create runs and read on each get. newInstance then
 * passes all seven values to the constructor in order.
 */
package com.cytezo.android.modules.property.presentation.uimodel.mip;

import com.cytezo.android.modules.property.domain.track.MortgageInPrincipleTracker;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.domain.property.Property;
import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MipUiModel_Factory {
  private final Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigProvider;

  private MipUiModel_Factory(Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    this.webAnalyticsURLDecoratorProvider = webAnalyticsURLDecoratorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  public MipUiModel get(Property property, UiModelCoroutineScope scope,
      MortgageInPrincipleTracker tracker,
      Function1<? super NavigationContract.Input, Unit> onOpenFullScreen,
      Function1<? super String, Unit> onLaunchApp) {
    // Both providers are read here, once per model, and their results go after the five caller
    // arguments. The callback named onOpenFullScreen takes NavigationContract.Input, not a String,
    // so swapping it with onLaunchApp causes a compile error.
    return newInstance(property, scope, tracker, onOpenFullScreen, onLaunchApp, webAnalyticsURLDecoratorProvider.get(), remoteConfigProvider.get());
  }

  public static MipUiModel_Factory create(
      Provider<WebAnalyticsURLDecorator> webAnalyticsURLDecoratorProvider,
      Provider<RemoteConfigUseCase> remoteConfigProvider) {
    return new MipUiModel_Factory(webAnalyticsURLDecoratorProvider, remoteConfigProvider);
  }

  /**
   * Lets callers that already hold both services build a model without any provider.
   */
  public static MipUiModel newInstance(Property property, UiModelCoroutineScope scope,
      MortgageInPrincipleTracker tracker,
      Function1<? super NavigationContract.Input, Unit> onOpenFullScreen,
      Function1<? super String, Unit> onLaunchApp,
      WebAnalyticsURLDecorator webAnalyticsURLDecorator,
      RemoteConfigUseCase remoteConfigUseCase) {
    return new MipUiModel(property, scope, tracker, onOpenFullScreen, onLaunchApp, webAnalyticsURLDecorator, remoteConfigUseCase);
  }
}
