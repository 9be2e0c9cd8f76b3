/*
 * Builds TrackedPropertiesNavViewModel objects from four providers. create() stores the providers,
 * and each get() takes one value from every provider and passes them to newInstance(), which calls
 * the constructor. Since newInstance() always runs new, two get() calls give two distinct view
 * models, even when the providers hand back shared dependencies.
 */
package com.cytezo.sold.tracked.presentation;

import androidx.lifecycle.SavedStateHandle;

import com.cytezo.domain.auth.AuthContext;
import com.cytezo.sold.tracked.domain.TrackedPropertyPushNotificationTracker;
import com.cytezo.utility.coroutine.CoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackedPropertiesNavViewModel_Factory implements Factory<TrackedPropertiesNavViewModel> {
  // The four provider fields are set once in the private constructor and only read in get().
  // create() is the only public way to build this factory.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthContext> authContextProvider;

  private final Provider<TrackedPropertyPushNotificationTracker> pushNotificationTrackerProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  private TrackedPropertiesNavViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthContext> authContextProvider,
      Provider<TrackedPropertyPushNotificationTracker> pushNotificationTrackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authContextProvider = authContextProvider;
    this.pushNotificationTrackerProvider = pushNotificationTrackerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TrackedPropertiesNavViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in this order: saved
    // state, auth context, push tracker, then dispatchers.
    return newInstance(savedStateHandleProvider.get(), authContextProvider.get(), pushNotificationTrackerProvider.get(), dispatchersProvider.get());
  }

  public static TrackedPropertiesNavViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthContext> authContextProvider,
      Provider<TrackedPropertyPushNotificationTracker> pushNotificationTrackerProvider,
      Provider<CoroutineDispatchers> dispatchersProvider) {
    return new TrackedPropertiesNavViewModel_Factory(savedStateHandleProvider, authContextProvider, pushNotificationTrackerProvider, dispatchersProvider);
  }

  // Static, so a caller that already holds the four dependencies can build the view model without
  // providers. The argument order must match the constructor.
  public static TrackedPropertiesNavViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthContext authContext, TrackedPropertyPushNotificationTracker pushNotificationTracker,
      CoroutineDispatchers dispatchers) {
    return new TrackedPropertiesNavViewModel(savedStateHandle, authContext, pushNotificationTracker, dispatchers);
  }
}
