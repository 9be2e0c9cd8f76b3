/*
 * A mutable value that pairs a sort type with a flag for whether the user picked it. equals and
 * hashCode both use the two fields, so equal choices hash alike.
 */
package com.cytezo.android.modules.search.domain;

public class SortChoice {

    private SortType sortType;
    private boolean userSelected;

    public SortChoice() {

    }

    public SortChoice(SortType sortType, boolean userSelected) {
        this.sortType = sortType;
        this.userSelected = userSelected;
    }

    public SortType getSortType() {
        return sortType;
    }

    public void setSortType(SortType sortType) {
        this.sortType = sortType;
    }

    public boolean isUserSelected() {
        return userSelected;
    }

    public void setUserSelected(boolean userSelected) {
        this.userSelected = userSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SortChoice that = (SortChoice) o;

        if (userSelected != that.userSelected) {
            return false;
        }
        // The sort type is compared by identity, so two choices with a null type are equal when
        // their flags match.
        return sortType == that.sortType;

    }

    @Override
    public int hashCode() {
        // A null type adds 0, so an instance left at the no-arg constructor's defaults (null,
        // false) hashes to 0.
        int result = sortType != null ? sortType.hashCode() : 0;
        result = 31 * result + (userSelected ? 1 : 0);
        return result;
    }
}
