/*
 * Declares one inject method that takes a PhotoCaptionFragment and returns nothing.
 */
package com.cytezo.android.activity.property.photo;

public interface PhotoCaptionFragment_GeneratedInjector {
  void injectPhotoCaptionFragment(PhotoCaptionFragment photoCaptionFragment);
}
