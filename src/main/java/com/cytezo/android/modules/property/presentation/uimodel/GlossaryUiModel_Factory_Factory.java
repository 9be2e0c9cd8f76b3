/*
 * Supplies GlossaryUiModel.Factory objects to Dagger, each built from the WebAnalyticsURLDecorator
 * that the stored provider yields when get() runs.
 */
package com.cytezo.android.modules.property.presentation.uimodel;

import com.cytezo.track.domain.usecase.WebAnalyticsURLDecorator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlossaryUiModel_Factory_Factory implements Factory<GlossaryUiModel.Factory> {
  private final Provider<WebAnalyticsURLDecorator> urlDecoratorProvider;

  private GlossaryUiModel_Factory_Factory(Provider<WebAnalyticsURLDecorator> urlDecoratorProvider) {
    this.urlDecoratorProvider = urlDecoratorProvider;
  }

  @Override
  public GlossaryUiModel.Factory get() {
    // Nothing is cached here, so every call constructs a new GlossaryUiModel.Factory.
    return newInstance(urlDecoratorProvider.get());
  }

  public static GlossaryUiModel_Factory_Factory create(
      Provider<WebAnalyticsURLDecorator> urlDecoratorProvider) {
    return new GlossaryUiModel_Factory_Factory(urlDecoratorProvider);
  }

  /**
   * Can be called directly with an already resolved decorator.
   */
  public static GlossaryUiModel.Factory newInstance(WebAnalyticsURLDecorator urlDecorator) {
    return new GlossaryUiModel.Factory(urlDecorator);
  }
}
