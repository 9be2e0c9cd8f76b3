/*
 * Implements ImageCarouselUiModel.Factory by forwarding every create call to a held
 * ImageCarouselUiModel_Factory, which adds the mapper factory from its provider. The static
 * helpers package a single adapter as a provider for the dependency graph.
 */
package com.cytezo.android.modules.property.presentation.uimodel.imagecarousel;

import com.cytezo.android.modules.property.domain.track.ImageCarouselTracker;
import com.cytezo.android.modules.property.presentation.uimodel.navigationsection.NavigationContract;
import com.cytezo.domain.property.Property;
import com.cytezo.property.photoviewer.PhotoViewerContract;
import com.cytezo.utility.coroutine.UiModelCoroutineScope;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ImageCarouselUiModel_Factory_Impl implements ImageCarouselUiModel.Factory {
  private final ImageCarouselUiModel_Factory delegateFactory;

  public ImageCarouselUiModel_Factory_Impl(ImageCarouselUiModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The interface names the scope parameter uiModelCoroutineScope while the delegate calls it
   * scope. Arguments match by position, so the seven values must stay in this order.
   */
  @Override
  public ImageCarouselUiModel create(Property property,
      UiModelCoroutineScope uiModelCoroutineScope,
      ImageCarouselTracker tracker,
      Function1<? super PhotoViewerContract.Input, Unit> onPhotoViewerInput,
      Function1<? super NavigationContract.Input, Unit> onNavigationInput,
      Function1<? super String, Unit> onOpenFullScreen,
      Function1<? super String, Unit> onLaunchApp) {
    return delegateFactory.get(property, uiModelCoroutineScope, tracker, onPhotoViewerInput, onNavigationInput, onOpenFullScreen,
        onLaunchApp);
  }

  /**
   * Each call builds a new adapter, and the returned InstanceFactory then hands out that one
   * adapter on every get. The second helper returns the same thing typed as
   * dagger.internal.Provider.
   */
  public static Provider<ImageCarouselUiModel.Factory> create(ImageCarouselUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new ImageCarouselUiModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ImageCarouselUiModel.Factory> createFactoryProvider(
      ImageCarouselUiModel_Factory delegateFactory) {
    return InstanceFactory.create(new ImageCarouselUiModel_Factory_Impl(delegateFactory));
  }
}
