package com.cytezo.android.application;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Map;

public final class DaggerHiltRightmoveApplication_HiltComponents_SingletonC {
  /**
   * Holds the ViewModel-scoped providers. Every provider shares this component with the singleton
   * and activity-retained components it was built from.
   */
  private static final class ViewModelCImpl extends HiltRightmoveApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Lets SwitchingProvider instances get a reference to this component by passing the field
     * instead of `this`.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    Provider factoryProvider11;

    Provider factoryProvider12;

    Provider factoryProvider13;

    Provider factoryProvider14;

    Provider factoryProvider15;

    Provider factoryProvider16;

    Provider factoryProvider17;

    Provider factoryProvider18;

    Provider factoryProvider19;

    Provider factoryProvider20;

    Provider factoryProvider21;

    Provider factoryProvider22;

    Provider factoryProvider23;

    Provider factoryProvider24;

    Provider factoryProvider25;

    Provider factoryProvider26;

    Provider factoryProvider27;

    Provider factoryProvider28;

    Provider factoryProvider29;

    Provider factoryProvider30;

    Provider factoryProvider31;

    Provider factoryProvider32;

    Provider factoryProvider33;

    Provider factoryProvider34;

    Provider factoryProvider35;

    Provider factoryProvider36;

    Provider singlePinMapViewModelProvider;

    Provider smsEntryViewModelProvider;

    Provider trackedPropertiesNavViewModelProvider;

    Provider trackedPropertiesViewModelProvider;

    Provider webViewViewModelProvider;

    // Each provider is bound to the SwitchingProvider case with the given id.
    private void initialize3(SavedStateHandle handle, ViewModelLifecycle lifecycle) {
      // These five ViewModel providers are not wrapped in SingleCheck, so each get() asks
      // SwitchingProvider again rather than reusing an earlier result.
      singlePinMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 50);
      smsEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 51);
      trackedPropertiesNavViewModelProvider = new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 52);
      trackedPropertiesViewModelProvider = new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 53);
      webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl,
          viewModelCImpl, 54);
      // SingleCheck keeps the first value it gets, so later get() calls on this component return
      // that same factory. Under a race on the first call, the delegate may run more than once.
      factoryProvider11 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 55));
      // The case id, not the number in the field name, decides what is built. Here 12 maps to 57
      // and 13 maps to 56. Renumbering fields to match ids would swap bindings.
      factoryProvider12 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 57));
      factoryProvider13 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 56));
      factoryProvider14 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 59));
      factoryProvider15 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 60));
      factoryProvider16 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 58));
      factoryProvider17 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 61));
      factoryProvider18 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 63));
      factoryProvider19 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 62));
      factoryProvider20 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 64));
      factoryProvider21 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 66));
      factoryProvider22 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 65));
      factoryProvider23 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 67));
      factoryProvider24 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 68));
      factoryProvider25 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 69));
      factoryProvider26 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 71));
      factoryProvider27 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 70));
      factoryProvider28 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 72));
      factoryProvider29 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 74));
      factoryProvider30 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 73));
    }

    /**
     * Continues the id range started in initialize3, from 75 to 80. The same id order swaps apply
     * here, such as 31 to 76 and 32 to 75.
     */
    private void initialize4(SavedStateHandle handle, ViewModelLifecycle lifecycle) {
      factoryProvider31 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 76));
      factoryProvider32 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 75));
      factoryProvider33 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 77));
      factoryProvider34 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 78));
      factoryProvider35 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 79));
      factoryProvider36 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, viewModelCImpl, 80));
    }

    @Override
    public Map<Class<?>, javax.inject.Provider> getHiltViewModelMap() {
      // LazyClassKeyMap.of takes a map keyed by class-name strings and answers lookups by Class.
      // The ViewModel classes do not have to be loaded while the map is built.
      return LazyClassKeyMap.of(hiltViewModelMapMapOfClassOfObjectAndProviderOfViewModelBuilder());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Uses the same lazy class-name keying as getHiltViewModelMap, but holds plain objects
      // instead of providers.
      return LazyClassKeyMap.of(hiltViewModelAssistedMapMapOfClassOfObjectAndObjectBuilder());
    }

    /**
     * One provider class serves every binding. The id field picks which binding get() produces.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Ids 50 to 80 are used by this component. Two providers given the same id would return the
       * same kind of object.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

    }
  }
}
