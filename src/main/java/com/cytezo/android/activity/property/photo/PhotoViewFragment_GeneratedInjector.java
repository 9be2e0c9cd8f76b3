/*
 * Declares one inject method that takes a PhotoViewFragment and returns nothing.
 */
package com.cytezo.android.activity.property.photo;

public interface PhotoViewFragment_GeneratedInjector {
  void injectPhotoViewFragment(PhotoViewFragment photoViewFragment);
}
