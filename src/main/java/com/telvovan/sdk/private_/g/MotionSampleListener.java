/*
 * Callback that hands each completed motion sample to its consumer.
 */
package com.telvovan.sdk.private_.g;

public interface MotionSampleListener {
    void onMotionSample(MotionSample motionSample);
}
