package com.cytezo.android.modules.saved.collaboration.presentation;

/**
 * Keeps the view model type referenced and holds its class name as the lazy map key.
 */
@SuppressWarnings("KotlinInternal")
public final class AcceptInvitationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AcceptInvitationViewModel keepFieldType;

  /**
   * Must stay in step with the view model's package and class name whenever either changes.
   */
  public static String lazyClassKeyName = "com.cytezo.android.modules.saved.collaboration.presentation.AcceptInvitationViewModel";
}
