package com.cytezo.android.modules.email.prequal.ui;

/**
 * Generated Dagger hilt interface to ensure the Activity can inject dependencies.
 */
public interface PreQualAllDoneActivity_GeneratedInjector {
  /**
   * Hilt calls this to fill the activity's injected fields from its component.
   */
  void injectPreQualAllDoneActivity(PreQualAllDoneActivity preQualAllDoneActivity);
}
