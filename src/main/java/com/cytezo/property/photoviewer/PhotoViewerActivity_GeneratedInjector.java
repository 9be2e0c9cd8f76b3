/*
 * Declares the method a component calls to inject dependencies into PhotoViewerActivity.
 */
package com.cytezo.property.photoviewer;

public interface PhotoViewerActivity_GeneratedInjector {
  void injectPhotoViewerActivity(PhotoViewerActivity photoViewerActivity);
}
