/*
 * Injects a MyRightmoveActivity by taking one presenter factory from its provider and assigning it
 * to the activity's presenterFactory field.
 */
package com.cytezo.android.activity.user.myrightmove;

import com.cytezo.android.modules.user.presentation.MyRightmovePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRightmoveActivity_MembersInjector implements MembersInjector<MyRightmoveActivity> {
  private final Provider<MyRightmovePresenter.Factory> presenterFactoryProvider;

  public MyRightmoveActivity_MembersInjector(Provider<MyRightmovePresenter.Factory> presenterFactoryProvider) {
    this.presenterFactoryProvider = presenterFactoryProvider;
  }

  public static MembersInjector<MyRightmoveActivity> create(
      Provider<MyRightmovePresenter.Factory> presenterFactoryProvider) {
    return new MyRightmoveActivity_MembersInjector(presenterFactoryProvider);
  }

  @Override
  public void injectMembers(MyRightmoveActivity instance) {
    injectPresenterFactory(instance, presenterFactoryProvider.get());
  }

  /**
   * Sets the package-private field directly, so this class must share the activity's package.
   * Being static, callers can use it alone to set just that field.
   */
  public static void injectPresenterFactory(MyRightmoveActivity instance,
      MyRightmovePresenter.Factory presenterFactory) {
    instance.presenterFactory = presenterFactory;
  }
}
