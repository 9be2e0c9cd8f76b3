/*
 * Builds a SignOutTaskFactory for the dependency graph from three collaborators: a
 * SavedSearchesService, a DeletePropertyLocallyService and the LocalStore. get() resolves all
 * three providers first and hands the module concrete objects, so each get() performs three
 * provider lookups before the module runs. The static proxy skips the providers and takes the
 * objects directly.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.modules.user.service.SavedSearchesService;
import com.cytezo.android.modules.user.service.task.user.SignOutTaskFactory;
import com.cytezo.android.utils.helper.myrightmove.deletesavedpropertylocally.DeletePropertyLocallyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TaskModule_ProvideSignOutTaskFactoryFactory implements Factory<SignOutTaskFactory> {
  private final TaskModule module;

  private final Provider<SavedSearchesService> savedSearchesServiceProvider;

  private final Provider<DeletePropertyLocallyService> deletePropertyLocallyServiceProvider;

  private final Provider<LocalStore> localStoreProvider;

  public TaskModule_ProvideSignOutTaskFactoryFactory(TaskModule module,
      Provider<SavedSearchesService> savedSearchesServiceProvider,
      Provider<DeletePropertyLocallyService> deletePropertyLocallyServiceProvider,
      Provider<LocalStore> localStoreProvider) {
    this.module = module;
    this.savedSearchesServiceProvider = savedSearchesServiceProvider;
    this.deletePropertyLocallyServiceProvider = deletePropertyLocallyServiceProvider;
    this.localStoreProvider = localStoreProvider;
  }

  @Override
  public SignOutTaskFactory get() {
    return Preconditions.checkNotNull(module.provideSignOutTaskFactory(savedSearchesServiceProvider.get(), deletePropertyLocallyServiceProvider.get(), localStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TaskModule_ProvideSignOutTaskFactoryFactory create(TaskModule module,
      Provider<SavedSearchesService> savedSearchesServiceProvider,
      Provider<DeletePropertyLocallyService> deletePropertyLocallyServiceProvider,
      Provider<LocalStore> localStoreProvider) {
    return new TaskModule_ProvideSignOutTaskFactoryFactory(module, savedSearchesServiceProvider, deletePropertyLocallyServiceProvider, localStoreProvider);
  }

  public static SignOutTaskFactory proxyProvideSignOutTaskFactory(TaskModule instance,
      SavedSearchesService savedSearchesService,
      DeletePropertyLocallyService deletePropertyLocallyService, LocalStore localStore) {
    return Preconditions.checkNotNull(instance.provideSignOutTaskFactory(savedSearchesService, deletePropertyLocallyService, localStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
