/*
 * Supplies a DevSettingsActivity with its dependencies. Each injectMembers call pulls a value from
 * every Provider and assigns it. The two base-class fields are set through
 * BaseFragmentActivity_MembersInjector, and the LocalStore field is set directly.
 */
package com.cytezo.android.activity;

import com.cytezo.android.activity.base.BaseActivityDelegate;
import com.cytezo.android.activity.base.BaseFragmentActivity_MembersInjector;
import com.cytezo.android.arch.LocalStore;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevSettingsActivity_MembersInjector implements MembersInjector<DevSettingsActivity> {
    private final Provider<ViewHelper> viewHelperProvider;

    private final Provider<BaseActivityDelegate> delegateProvider;

    private final Provider<LocalStore> localStoreProvider;

    public DevSettingsActivity_MembersInjector(Provider<ViewHelper> viewHelperProvider,
            Provider<BaseActivityDelegate> delegateProvider, Provider<LocalStore> localStoreProvider) {
        this.viewHelperProvider = viewHelperProvider;
        this.delegateProvider = delegateProvider;
        this.localStoreProvider = localStoreProvider;
    }

    public static MembersInjector<DevSettingsActivity> create(Provider<ViewHelper> viewHelperProvider,
            Provider<BaseActivityDelegate> delegateProvider, Provider<LocalStore> localStoreProvider) {
        return new DevSettingsActivity_MembersInjector(viewHelperProvider, delegateProvider, localStoreProvider);
    }

    /**
     * The base-class fields are set first, then localStore. All of them must be in place before
     * onCreate uses viewHelper and localStore.
     */
    @Override
    public void injectMembers(DevSettingsActivity instance) {
        BaseFragmentActivity_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
        BaseFragmentActivity_MembersInjector.injectDelegate(instance, delegateProvider.get());
        injectLocalStore(instance, localStoreProvider.get());
    }

    /**
     * Writes the field directly, so DevSettingsActivity.localStore must stay non-private and in
     * this package.
     */
    public static void injectLocalStore(DevSettingsActivity instance, LocalStore localStore) {
        instance.localStore = localStore;
    }
}
