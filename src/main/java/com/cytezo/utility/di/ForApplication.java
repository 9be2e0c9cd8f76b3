/*
 * Marker annotation with no members, retained at runtime for reflection.
 */
package com.cytezo.utility.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {
}
