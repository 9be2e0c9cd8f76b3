/*
 * Adapts TaskModule.deleteSavedPropertiesApiTaskFactory to Dagger's Factory interface. get() calls
 * the module method through the static proxy, which throws a NullPointerException if that method
 * returns null.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.utils.helper.myrightmove.deletesavedproperties.DeleteSavedPropertiesApiTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TaskModule_DeleteSavedPropertiesApiTaskFactoryFactory implements Factory<DeleteSavedPropertiesApiTaskFactory> {
    /**
     * This is the only state, and get() reuses it on every call, so each get() returns a newly
     * built factory object.
     */
    private final TaskModule module;

    public TaskModule_DeleteSavedPropertiesApiTaskFactoryFactory(TaskModule module) {
        this.module = module;
    }

    @Override
    public DeleteSavedPropertiesApiTaskFactory get() {
        return proxyDeleteSavedPropertiesApiTaskFactory(module);
    }

    public static TaskModule_DeleteSavedPropertiesApiTaskFactoryFactory create(TaskModule module) {
        return new TaskModule_DeleteSavedPropertiesApiTaskFactoryFactory(module);
    }

    public static DeleteSavedPropertiesApiTaskFactory proxyDeleteSavedPropertiesApiTaskFactory(TaskModule instance) {
        // The message names the rule being enforced: a module method not marked nullable must
        // return an object.
        return Preconditions.checkNotNull(instance.deleteSavedPropertiesApiTaskFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

}
