/*
 * Connects the activity to its dependency graph in a fixed order. The constructor registers a
 * context listener that injects the fields, onCreate then sets up the saved-state handle holders
 * through the component manager, and onDestroy clears them again. One component manager is created
 * lazily and shared by injection, generatedComponent and the saved-state calls.
 */
package com.cytezo.android.modules.propertynote.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PropertyNoteActivity that attaches it to its Hilt activity component (written by hand in the form
 * Hilt generates). Fields are injected when the context becomes available, inside super.onCreate.
 */
public abstract class Hilt_PropertyNoteActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager() hands other threads a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Guards only the one-time creation of componentManager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Makes inject() do its work once, even if the context listener fires again.
     */
    private boolean injected = false;

    public Hilt_PropertyNoteActivity() {
        super();
        // Registering in the constructor makes the listener exist before the context becomes
        // available.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
            new OnContextAvailableListener() {
              @Override
              public void onContextAvailable(Context context) {
                inject();
              }
            });
    }

    private void initSavedStateHandleHolders() {
        componentManager().initSavedStateHandleHolders();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so by this point the context listener has already injected
        // the fields.
        initSavedStateHandleHolders();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the holders set up in onCreate, once the superclass has finished its own
        // teardown.
        componentManager().clearSavedStateHandleHolders();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * The flag is set before the injector is called, so a second call does nothing.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((PropertyNoteActivity_GeneratedInjector) generatedComponent()).injectPropertyNoteActivity(UnsafeCasts.<PropertyNoteActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be built; PropertyNoteActivity builds
        // its own view model with its own factory instead.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
