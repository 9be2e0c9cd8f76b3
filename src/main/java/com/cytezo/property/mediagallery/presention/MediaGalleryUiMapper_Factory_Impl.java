/*
 * Implements MediaGalleryUiMapper.Factory by passing the three callbacks, in the same order, to
 * MediaGalleryUiMapper_Factory.get. Each create call therefore yields a new mapper from the
 * delegate. The static methods wrap one adapter in InstanceFactory, so their provider hands back
 * that single adapter every time.
 */
package com.cytezo.property.mediagallery.presention;

import com.cytezo.domain.property.PropertyPhoto;
import com.cytezo.domain.property.VideoTour;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MediaGalleryUiMapper_Factory_Impl implements MediaGalleryUiMapper.Factory {
  private final MediaGalleryUiMapper_Factory delegateFactory;

  public MediaGalleryUiMapper_Factory_Impl(MediaGalleryUiMapper_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MediaGalleryUiMapper create(Function2<? super PropertyPhoto.Photo, ? super Integer, Unit> onOpenPhoto,
      Function2<? super VideoTour, ? super Integer, Unit> onOpenVideoTour,
      Function2<? super String, ? super Integer, Unit> onOpenInformationSheet) {
    return delegateFactory.get(onOpenPhoto, onOpenVideoTour, onOpenInformationSheet);
  }

  public static Provider<MediaGalleryUiMapper.Factory> create(
      MediaGalleryUiMapper_Factory delegateFactory) {
    return InstanceFactory.create(new MediaGalleryUiMapper_Factory_Impl(delegateFactory));
  }

  // Differs from create only in its return type, dagger.internal.Provider instead of
  // javax.inject.Provider. Each call builds its own new adapter.
  public static dagger.internal.Provider<MediaGalleryUiMapper.Factory> createFactoryProvider(
      MediaGalleryUiMapper_Factory delegateFactory) {
    return InstanceFactory.create(new MediaGalleryUiMapper_Factory_Impl(delegateFactory));
  }
}
