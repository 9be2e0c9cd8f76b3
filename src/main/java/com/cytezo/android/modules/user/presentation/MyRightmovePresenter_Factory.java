/*
 * Builds MyRightmovePresenter instances from a tracker, a sign-out use case and dispatchers, all
 * held as Providers, plus a view given per call. get resolves the providers and forwards them to
 * newInstance. Unlike the sibling factories, the view goes last here.
 */
package com.cytezo.android.modules.user.presentation;

import com.cytezo.android.activity.user.myrightmove.domain.MyRightmoveTracker;
import com.cytezo.android.modules.user.domain.usecase.SignOutUseCase;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import javax.inject.Provider;

public final class MyRightmovePresenter_Factory {
  /**
   * Holds the MyRightmoveTracker provider; the presenter constructor receives it as its first
   * argument.
   */
  private final Provider<MyRightmoveTracker> firebaseTrackerProvider;

  private final Provider<SignOutUseCase> signOutProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public MyRightmovePresenter_Factory(
      Provider<MyRightmoveTracker> firebaseTrackerProvider,
      Provider<SignOutUseCase> signOutProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.signOutProvider = signOutProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Fetches fresh values from all three providers on each call. The view is placed last, after the
   * dispatchers.
   */
  public MyRightmovePresenter get(MyRightmoveView view) {
    return newInstance(
        firebaseTrackerProvider.get(), signOutProvider.get(), dispatchersProvider.get(), view);
  }

  public static MyRightmovePresenter_Factory create(
      Provider<MyRightmoveTracker> firebaseTrackerProvider,
      Provider<SignOutUseCase> signOutProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new MyRightmovePresenter_Factory(
        firebaseTrackerProvider, signOutProvider, dispatchersProvider);
  }

  /**
   * Builds the presenter directly from ready values. The order must stay tracker, sign-out use
   * case, dispatchers, view.
   */
  public static MyRightmovePresenter newInstance(
      MyRightmoveTracker firebaseTracker,
      SignOutUseCase signOut,
      CoroutineDispatchers dispatchers,
      MyRightmoveView view) {
    return new MyRightmovePresenter(firebaseTracker, signOut, dispatchers, view);
  }
}
