/*
 * Callback that hands each computed orientation sample to its consumer.
 */
package com.telvovan.sdk.private_.g;

public interface OrientationSampleListener {
    void onOrientationSample(OrientationSample orientationSample);
}
