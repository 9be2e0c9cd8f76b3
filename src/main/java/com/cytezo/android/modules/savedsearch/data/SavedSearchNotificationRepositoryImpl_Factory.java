/*
 * Builds SavedSearchNotificationRepositoryImpl from a use case that cancels push notifications.
 * create stores the provider for that use case, get retrieves one from it on each call, and
 * newInstance passes it to the repository constructor, so every get returns a new repository.
 */
package com.cytezo.android.modules.savedsearch.data;

import com.cytezo.notification.domain.CancelPushNotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavedSearchNotificationRepositoryImpl_Factory implements Factory<SavedSearchNotificationRepositoryImpl> {
  private final Provider<CancelPushNotificationUseCase> cancelPushNotificationProvider;

  private SavedSearchNotificationRepositoryImpl_Factory(
      Provider<CancelPushNotificationUseCase> cancelPushNotificationProvider) {
    // This is the only dependency, and its provider is read only when get runs, not when the
    // factory is created.
    this.cancelPushNotificationProvider = cancelPushNotificationProvider;
  }

  @Override
  public SavedSearchNotificationRepositoryImpl get() {
    return newInstance(cancelPushNotificationProvider.get());
  }

  public static SavedSearchNotificationRepositoryImpl_Factory create(
      Provider<CancelPushNotificationUseCase> cancelPushNotificationProvider) {
    return new SavedSearchNotificationRepositoryImpl_Factory(cancelPushNotificationProvider);
  }

  public static SavedSearchNotificationRepositoryImpl newInstance(
      CancelPushNotificationUseCase cancelPushNotificationUseCase) {
    return new SavedSearchNotificationRepositoryImpl(cancelPushNotificationUseCase);
  }
}
