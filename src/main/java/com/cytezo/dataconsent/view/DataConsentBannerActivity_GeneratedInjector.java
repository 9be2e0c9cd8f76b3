/*
 * Hilt_DataConsentBannerActivity.inject() casts its component to this interface and calls its one
 * method.
 */
package com.cytezo.dataconsent.view;

public interface DataConsentBannerActivity_GeneratedInjector {
  void injectDataConsentBannerActivity(DataConsentBannerActivity dataConsentBannerActivity);
}
