/*
 * Declares the one entry point that fills the injected fields of a DataConsentBannerActivity.
 */
package com.cytezo.account.dataconsent.view;

public interface DataConsentBannerActivity_GeneratedInjector {
  void injectDataConsentBannerActivity(DataConsentBannerActivity activity);
}
