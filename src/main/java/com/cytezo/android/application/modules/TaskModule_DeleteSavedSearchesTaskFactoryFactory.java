/*
 * Exposes TaskModule.deleteSavedSearchesTaskFactory as a Dagger Factory. Each get() delegates to
 * the static proxy and so returns a newly built factory.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.utils.helper.myrightmove.deletesavedsearches.DeleteSavedSearchesApiTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskModule_DeleteSavedSearchesTaskFactoryFactory implements Factory<DeleteSavedSearchesApiTaskFactory> {
    private final TaskModule module;

    public TaskModule_DeleteSavedSearchesTaskFactoryFactory(TaskModule module) {
        this.module = module;
    }

    @Override
    public DeleteSavedSearchesApiTaskFactory get() {
        return proxyDeleteSavedSearchesTaskFactory(module);
    }

    /**
     * This static entry point only wraps the module and calls nothing on it until get() runs.
     */
    public static TaskModule_DeleteSavedSearchesTaskFactoryFactory create(TaskModule module) {
        return new TaskModule_DeleteSavedSearchesTaskFactoryFactory(module);
    }

    public static DeleteSavedSearchesApiTaskFactory proxyDeleteSavedSearchesTaskFactory(TaskModule instance) {
        // Preconditions.checkNotNull throws with this message if the module method returns null.
        return Preconditions.checkNotNull(instance.deleteSavedSearchesTaskFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
