/*
 * Groups two holders for PersonalDetailsViewModel that cannot be instantiated. KeyModule.provide
 * always returns true, and BindsModule declares an abstract method binding the view model as a
 * ViewModel.
 */
package com.cytezo.android.modules.user.presentation.personaldetails;

import androidx.lifecycle.ViewModel;

public final class PersonalDetailsViewModel_HiltModules {

    private PersonalDetailsViewModel_HiltModules() {
    }

    public static final class KeyModule {

        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }

    }

    public abstract static class BindsModule {

        private BindsModule() {
        }

        public abstract ViewModel binds(PersonalDetailsViewModel vm);

    }

}
