/*
 * Dagger factory that builds PropertySearchWithDetailsController with its no-arg constructor and
 * then fills its three fields. It uses the members injector's static methods for this, so an
 * instance returned by get already has its fragment helper, view helper and bus set.
 */
package com.cytezo.android.modules.search.service;

import com.cytezo.android.arch.fragment.FragmentHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PropertySearchWithDetailsController_Factory implements Factory<PropertySearchWithDetailsController> {
  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<EventBus> busProvider;

  public PropertySearchWithDetailsController_Factory(
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<EventBus> busProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.busProvider = busProvider;
  }

  @Override
  public PropertySearchWithDetailsController get() {
    // The object is constructed first and injected afterwards, so its fields stay null until all
    // three inject calls below have run.
    PropertySearchWithDetailsController instance = new PropertySearchWithDetailsController();
    PropertySearchWithDetailsController_MembersInjector.injectFragmentHelper(instance, fragmentHelperProvider.get());
    PropertySearchWithDetailsController_MembersInjector.injectViewHelper(instance, viewHelperProvider.get());
    PropertySearchWithDetailsController_MembersInjector.injectBus(instance, busProvider.get());
    return instance;
  }

  public static PropertySearchWithDetailsController_Factory create(
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<EventBus> busProvider) {
    return new PropertySearchWithDetailsController_Factory(fragmentHelperProvider, viewHelperProvider, busProvider);
  }

  /**
   * Returns a bare instance with none of its fields injected; callers must inject it before use,
   * or calls that reach the helpers or the bus will hit null fields.
   */
  public static PropertySearchWithDetailsController newPropertySearchWithDetailsController() {
    return new PropertySearchWithDetailsController();
  }
}
