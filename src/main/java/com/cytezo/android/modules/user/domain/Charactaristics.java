/*
 * Lists property characteristics, each with a camelCase alias, and turns an alias back into a
 * constant by scanning values() in order.
 */
package com.cytezo.android.modules.user.domain;

import com.cytezo.android.arch.error.ErrorTracker;

import java.io.Serializable;

public enum Charactaristics implements Serializable {
    GARDEN("garden"),
    PARKING("parking"),
    DEVELOPMENT("development"),
    NEW_HOME("newHome"),
    RETIREMENT("retirement"),
    STUDENT("student"),
    SHARED_OWNERSHIP("sharedOwnership"),
    AUCTION("auction"),
    HOUSE_SHARE("houseShare");

    private String alias;

    Charactaristics(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * A null alias matches nothing, because equals is called on the constant's alias, so it falls
     * through to the log and the null return. "newHome" returns NEW_HOME, but "new_home" returns
     * null.
     */
    public static Charactaristics getMustHaveDontShow(String alias) {
        for (Charactaristics charactaristics : Charactaristics.values()) {
            if (charactaristics.getAlias().equals(alias)) {
                return charactaristics;
            }
        }

        ErrorTracker.log(Charactaristics.class, new Exception("Unknown MustHaveDontShow: " + alias));
        return null;
    }
}
