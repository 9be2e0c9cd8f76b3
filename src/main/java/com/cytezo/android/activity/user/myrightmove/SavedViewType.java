/*
 * The two kinds of saved list: properties or searches.
 */
package com.cytezo.android.activity.user.myrightmove;

public enum SavedViewType {
    SAVED_PROPERTIES,
    SAVED_SEARCHES,
}
