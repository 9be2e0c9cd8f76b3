/*
 * Builds MediaGalleryUiMapper objects from three callbacks, each taking an item and an Integer:
 * one for a photo, one for a video tour and one for an information sheet given as a String. The
 * factory has no dependencies of its own, so create returns one shared instance.
 */
package com.cytezo.property.mediagallery.presention;

import com.cytezo.domain.property.PropertyPhoto;
import com.cytezo.domain.property.VideoTour;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MediaGalleryUiMapper_Factory {
  public MediaGalleryUiMapper get(
      Function2<? super PropertyPhoto.Photo, ? super Integer, Unit> onOpenPhoto,
      Function2<? super VideoTour, ? super Integer, Unit> onOpenVideoTour,
      Function2<? super String, ? super Integer, Unit> onOpenInformationSheet) {
    return newInstance(onOpenPhoto, onOpenVideoTour, onOpenInformationSheet);
  }

  public static MediaGalleryUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MediaGalleryUiMapper newInstance(
      Function2<? super PropertyPhoto.Photo, ? super Integer, Unit> onOpenPhoto,
      Function2<? super VideoTour, ? super Integer, Unit> onOpenVideoTour,
      Function2<? super String, ? super Integer, Unit> onOpenInformationSheet) {
    return new MediaGalleryUiMapper(onOpenPhoto, onOpenVideoTour, onOpenInformationSheet);
  }

  // The holder class delays making INSTANCE until create first touches it, and JVM class
  // initialization ensures it is made only once.
  private static final class InstanceHolder {
    static final MediaGalleryUiMapper_Factory INSTANCE = new MediaGalleryUiMapper_Factory();
  }
}
