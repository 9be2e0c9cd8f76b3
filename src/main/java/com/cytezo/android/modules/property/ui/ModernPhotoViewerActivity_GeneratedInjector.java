/*
 * Injection entry point the activity component implements for ModernPhotoViewerActivity.
 */
package com.cytezo.android.modules.property.ui;

public interface ModernPhotoViewerActivity_GeneratedInjector {
  void injectModernPhotoViewerActivity(ModernPhotoViewerActivity modernPhotoViewerActivity);
}
