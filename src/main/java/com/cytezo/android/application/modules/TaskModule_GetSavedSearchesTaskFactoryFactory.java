/*
 * Exposes TaskModule.getSavedSearchesTaskFactory as a Dagger Factory. That method has no
 * parameters, so this class needs only the module.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.utils.helper.myrightmove.getsavedsearches.GetSavedSearchesApiTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskModule_GetSavedSearchesTaskFactoryFactory implements Factory<GetSavedSearchesApiTaskFactory> {
    private final TaskModule module;

    public TaskModule_GetSavedSearchesTaskFactoryFactory(TaskModule module) {
        this.module = module;
    }

    @Override
    public GetSavedSearchesApiTaskFactory get() {
        // Each call runs the module method again and nothing is cached here, so two get() calls
        // yield two distinct factory objects.
        return proxyGetSavedSearchesTaskFactory(module);
    }

    public static TaskModule_GetSavedSearchesTaskFactoryFactory create(TaskModule module) {
        return new TaskModule_GetSavedSearchesTaskFactoryFactory(module);
    }

    public static GetSavedSearchesApiTaskFactory proxyGetSavedSearchesTaskFactory(TaskModule instance) {
        // A null from the module method ends in a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.getSavedSearchesTaskFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
