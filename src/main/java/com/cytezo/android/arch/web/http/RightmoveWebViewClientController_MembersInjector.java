/*
 * Supplies a DialogHelper to the web view client controller through Dagger's MembersInjector,
 * asking the provider for a value on each injectMembers call and writing it into the controller's
 * dialogHelper field.
 */
package com.cytezo.android.arch.web.http;

import com.cytezo.android.utils.helper.view.DialogHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RightmoveWebViewClientController_MembersInjector
    implements MembersInjector<RightmoveWebViewClientController> {
  /**
   * The provider's get is not called until injectMembers runs.
   */
  private final Provider<DialogHelper> dialogHelperProvider;

  public RightmoveWebViewClientController_MembersInjector(
      Provider<DialogHelper> dialogHelperProvider) {
    this.dialogHelperProvider = dialogHelperProvider;
  }

  public static MembersInjector<RightmoveWebViewClientController> create(
      Provider<DialogHelper> dialogHelperProvider) {
    return new RightmoveWebViewClientController_MembersInjector(dialogHelperProvider);
  }

  @Override
  public void injectMembers(RightmoveWebViewClientController instance) {
    injectDialogHelper(instance, dialogHelperProvider.get());
  }

  public static void injectDialogHelper(RightmoveWebViewClientController instance,
      DialogHelper dialogHelper) {
    // Any value already in the field is overwritten.
    instance.dialogHelper = dialogHelper;
  }
}
