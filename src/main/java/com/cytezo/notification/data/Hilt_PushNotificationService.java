/*
 * Base class for PushNotificationService, a FirebaseMessagingService whose fields are filled from
 * a Hilt component in onCreate before the Firebase superclass runs its own setup. The component
 * manager is created lazily with double-checked locking. inject runs its body at most once per
 * service object, guarded by the injected flag, and casts the component to
 * PushNotificationService_GeneratedInjector to do the field injection.
 */
package com.cytezo.notification.data;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PushNotificationService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked first check in lazyComponentManager never sees a half-built
   * manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so if injection throws, later inject calls do not retry it.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  /**
   * Public and not final, so a subclass can supply its own component manager; it is called at most
   * once per service object, through lazyComponentManager.
   */
  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public final ServiceComponentManager lazyComponentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two threads that both saw null from creating two managers.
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
   * This method is invoked only once in this service's lifecycle and serves as the single point of
   * initialization.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((PushNotificationService_GeneratedInjector) generatedComponent()).injectPushNotificationService(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection happens before super.onCreate, so injected fields are already set when the
    // superclass's onCreate runs.
    inject();
    super.onCreate();
  }
}
