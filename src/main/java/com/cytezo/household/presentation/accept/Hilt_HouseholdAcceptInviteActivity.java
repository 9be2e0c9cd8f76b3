/*
 * Base activity that performs Hilt field injection. The constructor registers a context-available
 * listener that calls inject, so fields are set before the subclass's onCreate body runs. A lazily
 * built ActivityComponentManager supplies the component, sets up saved-state handle holders after
 * onCreate and clears them in onDestroy. View models are obtained through a Hilt wrapper around
 * the default factory.
 */
package com.cytezo.household.presentation.accept;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HouseholdAcceptInviteActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager written inside the lock is fully visible to threads that read it
     * without locking.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards against injecting twice if the context-available callback fires again.
     */
    private boolean injected = false;

    @Override
    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    public Hilt_HouseholdAcceptInviteActivity() {
        _initHiltInternal();
    }

    public Hilt_HouseholdAcceptInviteActivity(int i) {
        super(i);
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener runs when the activity's context becomes available, during creation and
        // before subclass code needs the injected fields.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_HouseholdAcceptInviteActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolders() {
        lazyComponentManager().initSavedStateHandleHolders();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must follow super.onCreate so the manager sees the restored activity state before the
        // holders are set up.
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the holders after the base destroy work so saved state tied to this activity is
        // not kept alive afterwards.
        lazyComponentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager lazyComponentManager() {
        // Double-checked locking so the manager is created only once
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        // The flag is set before injecting, so a second call does nothing even if the first is
        // still in progress.
        if (!this.injected) {
            this.injected = true;
            ((HouseholdAcceptInviteActivity_GeneratedInjector) generatedComponent())
                    .injectHouseholdAcceptInviteActivity((HouseholdAcceptInviteActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models that Hilt knows about are built by Hilt, with
        // the default factory used for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
