/*
 * Dagger factory that builds a BranchSearchController from six providers, one per constructor
 * argument. The providers are stored at construction and are not read until get. Each get asks
 * every provider for a value and returns a new controller, so the factory caches nothing; whether
 * dependencies are shared depends on what the providers return. create is a static shortcut to the
 * constructor.
 */
package com.cytezo.android.modules.branch.service;

import android.content.res.Resources;

import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.arch.service.AsyncResultTaskManager;
import com.cytezo.android.modules.branch.service.task.BranchSearchRequestTaskFactory;
import com.cytezo.android.modules.search.service.SearchDescriptionHelper;
import com.cytezo.android.utils.helper.navigation.NavigationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BranchSearchController_Factory implements Factory<BranchSearchController> {
  /**
   * Each provider is read only in get, so a dependency is resolved when a controller is requested,
   * not when the factory is built.
   */
  private final Provider<AsyncResultTaskManager> taskManagerProvider;

  private final Provider<BranchSearchRequestTaskFactory> branchSearchRequestTaskFactoryProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<LocalStore> localStoreProvider;

  private final Provider<SearchDescriptionHelper> searchDescriptionHelperProvider;

  public BranchSearchController_Factory(Provider<AsyncResultTaskManager> taskManagerProvider,
      Provider<BranchSearchRequestTaskFactory> branchSearchRequestTaskFactoryProvider,
      Provider<Resources> resourcesProvider, Provider<NavigationHelper> navigationHelperProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<SearchDescriptionHelper> searchDescriptionHelperProvider) {
    this.taskManagerProvider = taskManagerProvider;
    this.branchSearchRequestTaskFactoryProvider = branchSearchRequestTaskFactoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.localStoreProvider = localStoreProvider;
    this.searchDescriptionHelperProvider = searchDescriptionHelperProvider;
  }

  @Override
  public BranchSearchController get() {
    // Argument order must match the BranchSearchController constructor. Resources is used there to
    // read the chunk size and branch limit, so each new controller reads those integers again.
    return new BranchSearchController(taskManagerProvider.get(), branchSearchRequestTaskFactoryProvider.get(), resourcesProvider.get(), navigationHelperProvider.get(), localStoreProvider.get(), searchDescriptionHelperProvider.get());
  }

  public static BranchSearchController_Factory create(
      Provider<AsyncResultTaskManager> taskManagerProvider,
      Provider<BranchSearchRequestTaskFactory> branchSearchRequestTaskFactoryProvider,
      Provider<Resources> resourcesProvider, Provider<NavigationHelper> navigationHelperProvider,
      Provider<LocalStore> localStoreProvider,
      Provider<SearchDescriptionHelper> searchDescriptionHelperProvider) {
    // Does nothing beyond calling the constructor with the same six providers.
    return new BranchSearchController_Factory(taskManagerProvider, branchSearchRequestTaskFactoryProvider, resourcesProvider, navigationHelperProvider, localStoreProvider, searchDescriptionHelperProvider);
  }
}
