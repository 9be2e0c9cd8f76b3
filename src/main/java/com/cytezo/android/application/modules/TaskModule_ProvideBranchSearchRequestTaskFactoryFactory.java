/*
 * Turns TaskModule.provideBranchSearchRequestTaskFactory into a Dagger Factory by holding the
 * module and a Provider of BranchSearchService. The provider itself is handed on, so the
 * BranchSearchService is only fetched each time the returned factory creates a task.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.modules.branch.service.BranchSearchService;
import com.cytezo.android.modules.branch.service.task.BranchSearchRequestTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideBranchSearchRequestTaskFactoryFactory implements Factory<BranchSearchRequestTaskFactory> {
    private final TaskModule module;

    /**
     * Passed to the module method as is; the lookup happens later, inside each task's creation.
     */
    private final Provider<BranchSearchService> branchSearchServiceProvider;

    public TaskModule_ProvideBranchSearchRequestTaskFactoryFactory(TaskModule module, Provider<BranchSearchService> branchSearchServiceProvider) {
        this.module = module;
        this.branchSearchServiceProvider = branchSearchServiceProvider;
    }

    @Override
    public BranchSearchRequestTaskFactory get() {
        // Nothing is stored between calls, so each get() produces a separate
        // BranchSearchRequestTaskFactory.
        return proxyProvideBranchSearchRequestTaskFactory(module, branchSearchServiceProvider);
    }

    public static TaskModule_ProvideBranchSearchRequestTaskFactoryFactory create(TaskModule module, Provider<BranchSearchService> branchSearchServiceProvider) {
        return new TaskModule_ProvideBranchSearchRequestTaskFactoryFactory(module, branchSearchServiceProvider);
    }

    public static BranchSearchRequestTaskFactory proxyProvideBranchSearchRequestTaskFactory(TaskModule instance, Provider<BranchSearchService> branchSearchServiceProvider) {
        // The module method must not return null, otherwise this throws a NullPointerException
        // with the message shown.
        return Preconditions.checkNotNull(instance.provideBranchSearchRequestTaskFactory(branchSearchServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

}
