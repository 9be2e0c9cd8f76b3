/*
 * Builds UserActivityRepositoryImpl instances from three stored providers: the user activity DAO,
 * the saved-search notification DAO and the current-time source. create captures the providers
 * once. Each get call asks every provider for a value and passes the three results to newInstance,
 * which is the one place the constructor is called. Nothing is cached here, so whether repeated
 * get calls share a repository depends on how the surrounding graph scopes it.
 */
package com.cytezo.android.modules.useractivity.data.savedsearch;

import com.cytezo.android.modules.useractivity.data.UserActivityDao;
import com.cytezo.utility.time.CurrentTime;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserActivityRepositoryImpl_Factory implements Factory<UserActivityRepositoryImpl> {
  private final Provider<UserActivityDao> userActivityDaoProvider;

  private final Provider<SavedSearchNotificationDao> savedSearchNotificationDaoProvider;

  private final Provider<CurrentTime> currentTimeProvider;

  private UserActivityRepositoryImpl_Factory(
      Provider<UserActivityDao> userActivityDaoProvider,
      Provider<SavedSearchNotificationDao> savedSearchNotificationDaoProvider,
      Provider<CurrentTime> currentTimeProvider) {
    this.userActivityDaoProvider = userActivityDaoProvider;
    this.savedSearchNotificationDaoProvider = savedSearchNotificationDaoProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public UserActivityRepositoryImpl get() {
    // Java evaluates the three provider calls left to right, in constructor-argument order; if one
    // throws, no repository is built.
    return newInstance(userActivityDaoProvider.get(), savedSearchNotificationDaoProvider.get(), currentTimeProvider.get());
  }

  public static UserActivityRepositoryImpl_Factory create(
      Provider<UserActivityDao> userActivityDaoProvider,
      Provider<SavedSearchNotificationDao> savedSearchNotificationDaoProvider,
      Provider<CurrentTime> currentTimeProvider) {
    return new UserActivityRepositoryImpl_Factory(userActivityDaoProvider, savedSearchNotificationDaoProvider, currentTimeProvider);
  }

  public static UserActivityRepositoryImpl newInstance(UserActivityDao userActivityDao,
      SavedSearchNotificationDao savedSearchNotificationDao, CurrentTime currentTime) {
    return new UserActivityRepositoryImpl(userActivityDao, savedSearchNotificationDao, currentTime);
  }
}
