/*
 * Two module shapes: BindsModule maps the view model to ViewModel, and KeyModule supplies a
 * constant flag keyed on the same class.
 */
package com.cytezo.household.presentation.accept;

import androidx.lifecycle.ViewModel;

public final class HouseholdAcceptInviteViewModel_HiltModules {

    public static abstract class BindsModule {
        /**
         * Abstract: has no body, it only declares the binding of this view model to ViewModel.
         */
        public abstract ViewModel binds(HouseholdAcceptInviteViewModel householdAcceptInviteViewModel);

        private BindsModule() {
        }
    }

    private HouseholdAcceptInviteViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Always true; the map entry just marks this view model class as present.
         */
        public static boolean provide() {
            return true;
        }
    }
}
