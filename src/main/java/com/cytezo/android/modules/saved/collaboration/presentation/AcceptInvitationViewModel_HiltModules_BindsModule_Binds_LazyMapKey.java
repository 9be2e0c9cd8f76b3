package com.cytezo.android.modules.saved.collaboration.presentation;

/**
 * Keeps the view model type referenced and holds its class name as the lazy map key.
 */
@SuppressWarnings("KotlinInternal")
public final class AcceptInvitationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AcceptInvitationViewModel keepFieldType;

  /**
   * Must equal AcceptInvitationViewModel's fully qualified name, so moving or renaming the class
   * needs this string updated.
   */
  public static String lazyClassKeyName = "com.cytezo.android.modules.saved.collaboration.presentation.AcceptInvitationViewModel";
}
