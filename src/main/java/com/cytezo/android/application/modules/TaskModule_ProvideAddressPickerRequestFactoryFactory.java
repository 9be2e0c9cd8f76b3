/*
 * Wraps TaskModule.provideAddressPickerRequestFactory as a Dagger Factory and keeps both the
 * module and a Provider of AddressPickerService. The provider is passed on without being resolved,
 * so no AddressPickerService is requested until a task is created through the returned factory.
 */
package com.cytezo.android.application.modules;

import com.cytezo.android.modules.localvaluationalert.service.AddressPickerService;
import com.cytezo.android.modules.localvaluationalert.service.task.AddressPickerRequestFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaskModule_ProvideAddressPickerRequestFactoryFactory implements Factory<AddressPickerRequestFactory> {
    private final TaskModule module;

    /**
     * Kept unresolved: nothing in this class calls get() on it; only the create method of the
     * returned factory does.
     */
    private final Provider<AddressPickerService> addressPickerServiceProvider;

    public TaskModule_ProvideAddressPickerRequestFactoryFactory(TaskModule module, Provider<AddressPickerService> addressPickerServiceProvider) {
        this.module = module;
        this.addressPickerServiceProvider = addressPickerServiceProvider;
    }

    @Override
    public AddressPickerRequestFactory get() {
        // Builds a new AddressPickerRequestFactory on every call and caches nothing.
        return proxyProvideAddressPickerRequestFactory(module, addressPickerServiceProvider);
    }

    public static TaskModule_ProvideAddressPickerRequestFactoryFactory create(TaskModule module, Provider<AddressPickerService> addressPickerServiceProvider) {
        return new TaskModule_ProvideAddressPickerRequestFactoryFactory(module, addressPickerServiceProvider);
    }

    public static AddressPickerRequestFactory proxyProvideAddressPickerRequestFactory(TaskModule instance, Provider<AddressPickerService> addressPickerServiceProvider) {
        // A null return from the module method is rejected with a NullPointerException using this
        // message.
        return Preconditions.checkNotNull(instance.provideAddressPickerRequestFactory(addressPickerServiceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

}
