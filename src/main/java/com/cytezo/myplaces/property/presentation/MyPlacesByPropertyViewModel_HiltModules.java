/*
 * Hilt module pair for MyPlacesByPropertyViewModel. BindsModule exposes the view model's Factory
 * interface as Object instead of binding the view model itself to ViewModel. KeyModule returns a
 * constant true, and every class here has a private constructor.
 */
package com.cytezo.myplaces.property.presentation;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyPlacesByPropertyViewModel_HiltModules {
  private MyPlacesByPropertyViewModel_HiltModules() {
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
    public abstract Object bind(MyPlacesByPropertyViewModel.Factory factory);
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
      return true;
    }
  }
}
