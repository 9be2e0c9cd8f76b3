/*
 * Assigns the three @Inject fields of PropertySearchWithDetailsController. injectMembers fetches
 * one value from each provider and writes it in. The static single-field methods do the writing,
 * and the factory also uses them on new instances. The fields have package access, which lets this
 * same-package class assign them directly.
 */
package com.cytezo.android.modules.search.service;

import com.cytezo.android.arch.fragment.FragmentHelper;
import com.cytezo.android.utils.helper.view.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PropertySearchWithDetailsController_MembersInjector implements MembersInjector<PropertySearchWithDetailsController> {
  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<EventBus> busProvider;

  public PropertySearchWithDetailsController_MembersInjector(
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<EventBus> busProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.busProvider = busProvider;
  }

  public static MembersInjector<PropertySearchWithDetailsController> create(
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<ViewHelper> viewHelperProvider,
      Provider<EventBus> busProvider) {
    return new PropertySearchWithDetailsController_MembersInjector(fragmentHelperProvider, viewHelperProvider, busProvider);
  }

  @Override
  public void injectMembers(PropertySearchWithDetailsController instance) {
    // Each call asks every provider again, so injecting an instance a second time may replace
    // values it already holds.
    injectFragmentHelper(instance, fragmentHelperProvider.get());
    injectViewHelper(instance, viewHelperProvider.get());
    injectBus(instance, busProvider.get());
  }

  /**
   * A plain assignment with no check, so passing null leaves the field null.
   */
  public static void injectFragmentHelper(PropertySearchWithDetailsController instance,
      FragmentHelper fragmentHelper) {
    instance.fragmentHelper = fragmentHelper;
  }

  public static void injectViewHelper(PropertySearchWithDetailsController instance,
      ViewHelper viewHelper) {
    instance.viewHelper = viewHelper;
  }

  public static void injectBus(PropertySearchWithDetailsController instance, EventBus bus) {
    instance.bus = bus;
  }
}
