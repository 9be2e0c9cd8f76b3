/*
 * Fills the nine dependency fields of an already constructed application object from Dagger
 * providers, as a MembersInjector. The constructor, or the static create method, stores one
 * Provider per field. injectMembers then calls get on each provider in a fixed order and passes
 * the value to a matching static setter, which assigns the field directly. The setters are public
 * and static, so code that already holds a value can set one field without a provider. Nothing
 * here checks for null, so whatever a provider returns is stored as is.
 */
package com.cytezo.android.application;

import androidx.work.WorkManager;

import com.cytezo.android.application.devtools.DeveloperTools;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.analytics.comscore.ComscoreTracker;
import com.cytezo.android.modules.notification.domain.PullNotificationsUseCase;
import com.cytezo.config.domain.RemoteConfigUseCase;
import com.cytezo.image.api.ImageHandler;
import com.cytezo.utility.logging.UpdateUserLogInformationUseCase;
import com.cytezo.utility.network.NetworkMonitor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RightmoveApplication_MembersInjector implements MembersInjector<RightmoveApplication> {
  // Providers are held rather than values, so no dependency is obtained until injectMembers runs.
  // Each injection calls get again, and whether that yields a shared or a fresh object is up to
  // each provider.
  private final Provider<LocalStore> localStoreProvider;

  private final Provider<ComscoreTracker> comscoreTrackerProvider;

  private final Provider<NetworkMonitor> networkMonitorUtilProvider;

  private final Provider<ImageHandler> imageHandlerProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<DeveloperTools> developerToolsProvider;

  private final Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider;

  private final Provider<PullNotificationsUseCase> pullNotificationsUseCaseProvider;

  private final Provider<UpdateUserLogInformationUseCase> updateUserLogInformationUseCaseProvider;

  // Only stores the nine providers and calls none of them, so building the injector has no side
  // effects.
  public RightmoveApplication_MembersInjector(Provider<LocalStore> localStoreProvider,
      Provider<ComscoreTracker> comscoreTrackerProvider,
      Provider<NetworkMonitor> networkMonitorUtilProvider,
      Provider<ImageHandler> imageHandlerProvider, Provider<WorkManager> workManagerProvider,
      Provider<DeveloperTools> developerToolsProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<PullNotificationsUseCase> pullNotificationsUseCaseProvider,
      Provider<UpdateUserLogInformationUseCase> updateUserLogInformationUseCaseProvider) {
    this.localStoreProvider = localStoreProvider;
    this.comscoreTrackerProvider = comscoreTrackerProvider;
    this.networkMonitorUtilProvider = networkMonitorUtilProvider;
    this.imageHandlerProvider = imageHandlerProvider;
    this.workManagerProvider = workManagerProvider;
    this.developerToolsProvider = developerToolsProvider;
    this.remoteConfigUseCaseProvider = remoteConfigUseCaseProvider;
    this.pullNotificationsUseCaseProvider = pullNotificationsUseCaseProvider;
    this.updateUserLogInformationUseCaseProvider = updateUserLogInformationUseCaseProvider;
  }

  // Static counterpart of the constructor with no caching: every call returns a new injector over
  // the given providers.
  public static MembersInjector<RightmoveApplication> create(Provider<LocalStore> localStoreProvider,
      Provider<ComscoreTracker> comscoreTrackerProvider,
      Provider<NetworkMonitor> networkMonitorUtilProvider,
      Provider<ImageHandler> imageHandlerProvider, Provider<WorkManager> workManagerProvider,
      Provider<DeveloperTools> developerToolsProvider,
      Provider<RemoteConfigUseCase> remoteConfigUseCaseProvider,
      Provider<PullNotificationsUseCase> pullNotificationsUseCaseProvider,
      Provider<UpdateUserLogInformationUseCase> updateUserLogInformationUseCaseProvider) {
    return new RightmoveApplication_MembersInjector(localStoreProvider, comscoreTrackerProvider, networkMonitorUtilProvider, imageHandlerProvider, workManagerProvider, developerToolsProvider, remoteConfigUseCaseProvider, pullNotificationsUseCaseProvider, updateUserLogInformationUseCaseProvider);
  }

  @Override
  public void injectMembers(RightmoveApplication instance) {
    // Fields are set one by one in this order. If a provider's get throws, the fields after it
    // keep their earlier values, so the object is left partly injected.
    injectLocalStore(instance, localStoreProvider.get());
    injectComscoreTracker(instance, comscoreTrackerProvider.get());
    injectNetworkMonitorUtil(instance, networkMonitorUtilProvider.get());
    injectImageHandler(instance, imageHandlerProvider.get());
    injectWorkManager(instance, workManagerProvider.get());
    injectDeveloperTools(instance, developerToolsProvider.get());
    injectRemoteConfigUseCase(instance, remoteConfigUseCaseProvider.get());
    injectPullNotificationsUseCase(instance, pullNotificationsUseCaseProvider.get());
    injectUpdateUserLogInformationUseCase(instance, updateUserLogInformationUseCaseProvider.get());
  }

  // Each setter writes straight to a field of the instance, so those fields must not be private
  // for this same-package access to compile.
  public static void injectLocalStore(RightmoveApplication instance, LocalStore localStore) {
    instance.localStore = localStore;
  }

  public static void injectComscoreTracker(RightmoveApplication instance,
      ComscoreTracker comscoreTracker) {
    instance.comscoreTracker = comscoreTracker;
  }

  public static void injectNetworkMonitorUtil(RightmoveApplication instance,
      NetworkMonitor networkMonitorUtil) {
    instance.networkMonitorUtil = networkMonitorUtil;
  }

  public static void injectImageHandler(RightmoveApplication instance, ImageHandler imageHandler) {
    instance.imageHandler = imageHandler;
  }

  public static void injectWorkManager(RightmoveApplication instance, WorkManager workManager) {
    instance.workManager = workManager;
  }

  public static void injectDeveloperTools(RightmoveApplication instance,
      DeveloperTools developerTools) {
    instance.developerTools = developerTools;
  }

  public static void injectRemoteConfigUseCase(RightmoveApplication instance,
      RemoteConfigUseCase remoteConfigUseCase) {
    instance.remoteConfigUseCase = remoteConfigUseCase;
  }

  public static void injectPullNotificationsUseCase(RightmoveApplication instance,
      PullNotificationsUseCase pullNotificationsUseCase) {
    instance.pullNotificationsUseCase = pullNotificationsUseCase;
  }

  public static void injectUpdateUserLogInformationUseCase(RightmoveApplication instance,
      UpdateUserLogInformationUseCase updateUserLogInformationUseCase) {
    instance.updateUserLogInformationUseCase = updateUserLogInformationUseCase;
  }
}
