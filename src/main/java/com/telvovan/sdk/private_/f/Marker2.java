/*
 * Declares an empty interface with no methods.
 */
package com.telvovan.sdk.private_.f;

public interface Marker2 {
}
