/*
 * Declares one inject method that takes a ZoomablePhotoViewerActivity and returns nothing.
 */
package com.cytezo.android.activity.property.photo;

public interface ZoomablePhotoViewerActivity_GeneratedInjector {
  void injectZoomablePhotoViewerActivity(ZoomablePhotoViewerActivity zoomablePhotoViewerActivity);
}
