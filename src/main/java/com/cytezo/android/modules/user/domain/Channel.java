/*
 * Maps the two listing channels to and from their lowercase string aliases.
 */
package com.cytezo.android.modules.user.domain;

import com.cytezo.android.arch.error.ErrorTracker;

public enum Channel {
    SALE("sale"),
    LETTING("letting");

    private String alias;

    Channel(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }

    /**
     * Matching is exact and case-sensitive, so "Sale" fails. Both null and unrecognised input are
     * logged through ErrorTracker and then return null, so callers must null-check.
     */
    public static Channel getChannel(String alias) {
        if (alias == null) {
            ErrorTracker.log(Channel.class, new Exception("The channel alias passed was null."));
            return null;
        }

        switch (alias) {
            case "sale":
                return SALE;
            case "letting":
                return LETTING;
            default:
                ErrorTracker.log(Channel.class, new Exception("An unknown channel was passed: " + alias));
                return null;
        }
    }
}
