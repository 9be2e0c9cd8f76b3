package com.cytezo.mortgage.presentation.mipscreening.attestation;

public final class AttestationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This string must equal the binds key exactly, so both entries name the same view model.
   */
  static AttestationViewModel keepFieldType;

  /**
   * The lazy class map key for the {@link AttestationViewModel} type.
   */
  public static String lazyClassKeyName = "com.cytezo.mortgage.presentation.mipscreening.attestation.AttestationViewModel";
}
