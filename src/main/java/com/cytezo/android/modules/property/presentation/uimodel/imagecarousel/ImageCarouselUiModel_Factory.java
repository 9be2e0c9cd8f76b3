/*
 * Creates ImageCarouselUiModel instances from a property, a scope, a tracker and four callbacks
 * given per call, plus a mapper factory read from an injected provider. The provider is fixed by
 * create and read once per get; newInstance forwards everything to the constructor in one fixed
 * order.
 */
package com.cytezo.android.modules.property.presentation.uimodel.imagecarousel;

import com.cytezo.android.modules.property.domain.track.ImageCarouselTracker;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.domain.property.Property;
import com.cytezo.property.photoviewer.PhotoViewerContract;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageCarouselUiModel_Factory {
  /**
   * Supplies the factory that the model receives, so the model gets a way to build its mapper
   * rather than a finished mapper.
   */
  private final Provider<ImageCarouselUiMapper.Factory> mapperFactoryProvider;

  private ImageCarouselUiModel_Factory(
      Provider<ImageCarouselUiMapper.Factory> mapperFactoryProvider) {
    this.mapperFactoryProvider = mapperFactoryProvider;
  }

  public ImageCarouselUiModel get(Property property, UiModelCoroutineScope scope,
      ImageCarouselTracker tracker,
      Function1<? super PhotoViewerContract.Input, Unit> onPhotoViewerInput,
      Function1<? super NavigationContract.Input, Unit> onNavigationInput,
      Function1<? super String, Unit> onOpenFullScreen,
      Function1<? super String, Unit> onLaunchApp) {
    // The mapper factory goes last, after the seven caller arguments, matching newInstance's
    // parameter order. onOpenFullScreen and onLaunchApp share the type Function1<? super String,
    // Unit>, so swapping them would still compile but wire the wrong actions.
    return newInstance(property, scope, tracker, onPhotoViewerInput, onNavigationInput, onOpenFullScreen, onLaunchApp, mapperFactoryProvider.get());
  }

  public static ImageCarouselUiModel_Factory create(
      Provider<ImageCarouselUiMapper.Factory> mapperFactoryProvider) {
    return new ImageCarouselUiModel_Factory(mapperFactoryProvider);
  }

  public static ImageCarouselUiModel newInstance(Property property,
      UiModelCoroutineScope scope,
      ImageCarouselTracker tracker,
      Function1<? super PhotoViewerContract.Input, Unit> onPhotoViewerInput,
      Function1<? super NavigationContract.Input, Unit> onNavigationInput,
      Function1<? super String, Unit> onOpenFullScreen,
      Function1<? super String, Unit> onLaunchApp, ImageCarouselUiMapper.Factory mapperFactory) {
    return new ImageCarouselUiModel(property, scope, tracker, onPhotoViewerInput, onNavigationInput, onOpenFullScreen, onLaunchApp, mapperFactory);
  }
}
