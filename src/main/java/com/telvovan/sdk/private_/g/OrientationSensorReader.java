/*
 * Derives device orientation from gravity and magnetic-field readings on a dedicated
 * HandlerThread. start needs both sensors. If either is missing it returns without registering
 * anything, and if either registration fails it calls stop. Each event stores a copy of that
 * sensor's latest values. Once both are present, it computes a rotation matrix and orientation
 * angles, converts them to degrees, emits an OrientationSample, and clears both copies, so every
 * sample needs a fresh reading from each sensor.
 */
package com.telvovan.sdk.private_.g;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.telvovan.sdk.private_.h.Logger;

public final class OrientationSensorReader implements SensorEventListener {

    public Sensor gravity;
    public Sensor magnetometer;
    public final SensorManager sensorManager;
    public OrientationSampleListener listener;
    /**
     * Null means no reading since start or since the last emitted sample.
     */
    public float[] gravityValues = null;
    public float[] magneticValues = null;
    public HandlerThread thread;
    public Handler handler;

    public OrientationSensorReader(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public final void setListener(OrientationSampleListener listener) {
        this.listener = listener;
    }

    // region Control
    public final synchronized void start() {
        Logger.INSTANCE.log(Log.INFO, "OrientationSensor", "Register..", new Throwable[0]);
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager == null) {
            Logger.INSTANCE.log(Log.ERROR, "OrientationSensor", "SensorManager is not available (null)", new Throwable[0]);
            return;
        }

        this.gravity = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        this.magnetometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        // Without both sensors, no thread is started and no listener is registered, so no samples
        // are produced.
        if (this.gravity == null || this.magnetometer == null) {
            Logger.INSTANCE.log(Log.WARN, "OrientationSensor", "Gravity or Magnetometer is not available", new Throwable[0]);
            return;
        }

        // Cleared so readings from an earlier run are never paired with new ones.
        this.gravityValues = null;
        this.magneticValues = null;

        this.thread = new HandlerThread("OrientationSensor Thread");
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
        // Both sensors are non-null here because of the check above. Only the registration result
        // decides the outcome.
        if (this.gravity != null) {
            if (!this.sensorManager.registerListener(this, this.gravity, SensorManager.SENSOR_DELAY_NORMAL, this.handler)) {
                this.gravity = null;
                Logger.INSTANCE.log(Log.ERROR, "OrientationSensor", "Failed to register listener for gravity", new Throwable[0]);
            }
        }
        if (this.magnetometer != null) {
            if (!this.sensorManager.registerListener(this, this.magnetometer, SensorManager.SENSOR_DELAY_NORMAL, this.handler)) {
                this.magnetometer = null;
                Logger.INSTANCE.log(Log.ERROR, "OrientationSensor", "Failed to register listener for magnetometer", new Throwable[0]);
            }
        }

        // If either registration failed, stop removes the one that succeeded and quits the thread,
        // so orientation is never computed from one sensor alone.
        if (this.gravity == null || this.magnetometer == null) {
            Logger.INSTANCE.log(Log.ERROR, "OrientationSensor", "Failed to register listeners", new Throwable[0]);
            stop();
        }
    }

    public final synchronized void stop() {
        Logger.INSTANCE.log(Log.INFO, "OrientationSensor", "Unregister..", new Throwable[0]);
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager != null) {
            if (this.gravity != null) {
                sensorManager.unregisterListener(this, this.gravity);
                this.gravity = null;
            }
            if (this.magnetometer != null) {
                this.sensorManager.unregisterListener(this, this.magnetometer);
                this.magnetometer = null;
            }
            if (this.thread != null && this.thread.isAlive()) {
                this.thread.quitSafely();
                this.thread = null;
            }
        }
    }
    // endregion

    @Override
    public final void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        if (sensor.getType() == Sensor.TYPE_GRAVITY) {
            // Copied, so later events cannot change the stored values.
            this.gravityValues = event.values.clone();
        } else if (sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            this.magneticValues = event.values.clone();
        }
        if (this.gravityValues != null && this.magneticValues != null) {
            float[] rotation = new float[9];
            // getRotationMatrix returns false when it cannot build a matrix, for example in free
            // fall. Then both copies are kept, and the next event retries with one of them
            // updated.
            if (SensorManager.getRotationMatrix(rotation, null, this.gravityValues, this.magneticValues)) {
                float[] orientation = new float[3];
                // getOrientation fills azimuth, pitch and roll in radians in that order. They are
                // converted to degrees, for example pi/2 becomes 90.
                SensorManager.getOrientation(rotation, orientation);
                // Stored readings are cleared only when a listener is set. Without one, every
                // later event recomputes and emits nothing.
                if (this.listener != null) {
                    OrientationSample sample = new OrientationSample();
                    sample.timestamp = System.currentTimeMillis();
                    sample.azimuth = (float) Math.toDegrees(orientation[0]);
                    sample.pitch = (float) Math.toDegrees(orientation[1]);
                    sample.roll = (float) Math.toDegrees(orientation[2]);
                    this.listener.onOrientationSample(sample);
                    // Clearing both copies makes the next sample wait for a new reading from each
                    // sensor.
                    this.gravityValues = null;
                    this.magneticValues = null;
                }
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
