/*
 * Declares the one method that injects dependencies into a
 * DataConsentCustomisePreferencesActivity.
 */
package com.cytezo.account.dataconsent.view;

public interface DataConsentCustomisePreferencesActivity_GeneratedInjector {
  void injectDataConsentCustomisePreferencesActivity(
      DataConsentCustomisePreferencesActivity dataConsentCustomisePreferencesActivity);
}
