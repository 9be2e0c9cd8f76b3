/*
 * Holds one orientation reading in degrees plus its wall-clock capture time in milliseconds.
 */
package com.telvovan.sdk.private_.g;

public final class OrientationSample {
    public float pitch;
    public float roll;
    public float azimuth;
    public long timestamp;
}
