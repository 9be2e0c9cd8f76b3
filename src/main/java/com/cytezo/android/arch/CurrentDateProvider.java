/*
 * Returns a new Date holding the current time on every get() call, not one fixed instant.
 */
package com.cytezo.android.arch;

import java.util.Date;

import javax.inject.Provider;

public class CurrentDateProvider implements Provider<Date> {

    @Override
    public Date get() {
        return new Date();
    }
}
