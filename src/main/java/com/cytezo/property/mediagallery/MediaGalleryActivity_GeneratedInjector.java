/*
 * Declares the one method through which a component injects the fields of a MediaGalleryActivity.
 */
package com.cytezo.property.mediagallery;

public interface MediaGalleryActivity_GeneratedInjector {
  void injectMediaGalleryActivity(MediaGalleryActivity mediaGalleryActivity);
}
