package com.cytezo.android.modules.email.prequal.ui;

/**
 * Generated Dagger hilt interface to ensure the Fragment can inject dependencies.
 */
public interface PreQualAboutTheMoveFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields from its component.
   */
  void injectPreQualAboutTheMoveFragment(
      PreQualAboutTheMoveFragment preQualAboutTheMoveFragment);
}
