/*
 * Supplies the WorkManager Configuration to the dependency graph by handing three worker factories
 * to the module's workManagerConfiguration method. An instance keeps the module and three
 * providers; each get() call asks every provider for a value at that moment and passes them
 * through the static helper. The helper rejects a null result from the module. Because the
 * constructor is private, create is the only way to obtain an instance.
 */
package com.cytezo.android.application.modules;

import androidx.work.Configuration;

import com.cytezo.android.modules.mis.data.worker.LocalHomepageMISWorkerFactory;
import com.cytezo.android.modules.mis.data.worker.MISWorkerFactory;
import com.cytezo.android.modules.notification.data.FcmTokenWorkerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WorkManagerModule_WorkManagerConfigurationFactory implements Factory<Configuration> {
  private final WorkManagerModule module;

  /**
   * Providers are stored rather than resolved, so no worker factory is requested until get() runs.
   */
  private final Provider<MISWorkerFactory> misWorkerFactoryProvider;

  private final Provider<LocalHomepageMISWorkerFactory> localHomepageMISWorkerFactoryProvider;

  private final Provider<FcmTokenWorkerFactory> fcmTokenWorkerFactoryProvider;

  private WorkManagerModule_WorkManagerConfigurationFactory(WorkManagerModule module,
      Provider<MISWorkerFactory> misWorkerFactoryProvider,
      Provider<LocalHomepageMISWorkerFactory> localHomepageMISWorkerFactoryProvider,
      Provider<FcmTokenWorkerFactory> fcmTokenWorkerFactoryProvider) {
    this.module = module;
    this.misWorkerFactoryProvider = misWorkerFactoryProvider;
    this.localHomepageMISWorkerFactoryProvider = localHomepageMISWorkerFactoryProvider;
    this.fcmTokenWorkerFactoryProvider = fcmTokenWorkerFactoryProvider;
  }

  @Override
  public Configuration get() {
    // Providers are read in argument order (MIS, local homepage MIS, FCM token), and nothing is
    // cached here; each call passes the module whatever the providers return at that time.
    return workManagerConfiguration(module, misWorkerFactoryProvider.get(), localHomepageMISWorkerFactoryProvider.get(), fcmTokenWorkerFactoryProvider.get());
  }

  public static WorkManagerModule_WorkManagerConfigurationFactory create(
      WorkManagerModule module, Provider<MISWorkerFactory> misWorkerFactoryProvider,
      Provider<LocalHomepageMISWorkerFactory> localHomepageMISWorkerFactoryProvider,
      Provider<FcmTokenWorkerFactory> fcmTokenWorkerFactoryProvider) {
    return new WorkManagerModule_WorkManagerConfigurationFactory(module, misWorkerFactoryProvider, localHomepageMISWorkerFactoryProvider, fcmTokenWorkerFactoryProvider);
  }

  public static Configuration workManagerConfiguration(WorkManagerModule instance,
      MISWorkerFactory misWorkerFactory, LocalHomepageMISWorkerFactory localHomepageMISWorkerFactory,
      FcmTokenWorkerFactory fcmTokenWorkerFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.workManagerConfiguration(misWorkerFactory, localHomepageMISWorkerFactory, fcmTokenWorkerFactory));
  }
}
