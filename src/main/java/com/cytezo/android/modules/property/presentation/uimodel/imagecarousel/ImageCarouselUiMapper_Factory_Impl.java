/*
 * Adapts ImageCarouselUiMapper_Factory to the ImageCarouselUiMapper.Factory interface, so callers
 * that hold only the interface can create mappers by passing an Actions value.
 */
package com.cytezo.android.modules.property.presentation.uimodel.imagecarousel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ImageCarouselUiMapper_Factory_Impl implements ImageCarouselUiMapper.Factory {
  private final ImageCarouselUiMapper_Factory delegateFactory;

  public ImageCarouselUiMapper_Factory_Impl(ImageCarouselUiMapper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ImageCarouselUiMapper create(ImageCarouselUiMapper.Actions actions) {
    return delegateFactory.get(actions);
  }

  /**
   * Both static helpers wrap one new adapter in an InstanceFactory, so every get on the returned
   * provider yields that same adapter. They differ only in the provider type they return.
   */
  public static Provider<ImageCarouselUiMapper.Factory> create(ImageCarouselUiMapper_Factory delegateFactory) {
    return InstanceFactory.create(new ImageCarouselUiMapper_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ImageCarouselUiMapper.Factory> createFactoryProvider(
      ImageCarouselUiMapper_Factory delegateFactory) {
    return InstanceFactory.create(new ImageCarouselUiMapper_Factory_Impl(delegateFactory));
  }
}
