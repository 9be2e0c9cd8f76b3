/*
 * Declares the method the Hilt component uses to inject SavedHubFragment's fields.
 */
package com.cytezo.android.modules.saved;

public interface SavedHubFragment_GeneratedInjector {
  void injectSavedHubFragment(SavedHubFragment savedHubFragment);
}
