/*
 * Holds two nested Hilt modules for MyPlacesViewModel: BindsModule maps the view model to the
 * ViewModel type, and KeyModule supplies a constant true. The outer class and both nested classes
 * have private constructors, so none of them is instantiated.
 */
package com.cytezo.myplaces.list.presentation;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyPlacesViewModel_HiltModules {
  private MyPlacesViewModel_HiltModules() {
  }

  @SuppressWarnings({
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @SuppressWarnings({
        "KotlinInternal",
        "KotlinInternalInJava"
    })
    public abstract ViewModel binds(MyPlacesViewModel vm);
  }

  @SuppressWarnings({
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @SuppressWarnings({
        "KotlinInternal",
        "KotlinInternalInJava"
    })
    public static boolean provide() {
      // Always returns true; nothing changes the result.
      return true;
    }
  }
}
