/*
 * Declares the single method a component uses to inject a CustomisePreferencesActivity.
 */
package com.cytezo.account.commpreferences.view;

public interface CustomisePreferencesActivity_GeneratedInjector {
  void injectCustomisePreferencesActivity(CustomisePreferencesActivity customisePreferencesActivity);
}
