package com.cytezo.android.modules.user.presentation.personaldetails;

public final class PersonalDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * The string below must equal PersonalDetailsViewModel's fully qualified name. Renaming or
     * moving the class breaks the key.
     */
    static PersonalDetailsViewModel keepFieldType;

    /**
     * The classkey name strings for each class in this module.
     */
    public static String lazyClassKeyName = "com.cytezo.android.modules.user.presentation.personaldetails.PersonalDetailsViewModel";
}
