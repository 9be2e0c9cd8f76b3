package com.cytezo.mortgage.presentation.mipscreening.attestation;

public final class AttestationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The key is a plain string, so it must equal AttestationViewModel's fully qualified name.
   */
  static AttestationViewModel keepFieldType;

  /**
   * The lazy class map key for the {@link AttestationViewModel} type.
   */
  public static String lazyClassKeyName = "com.cytezo.mortgage.presentation.mipscreening.attestation.AttestationViewModel";
}
