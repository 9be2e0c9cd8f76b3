/*
 * Reads accelerometer, linear-acceleration and gyroscope sensors on a dedicated HandlerThread and
 * merges their readings into one MotionSample at a time. Each has-flag is set when its sensor
 * reports or when the sensor is missing. When all three flags are set, the sample is timestamped,
 * passed to the listener, and replaced by a new one. start looks up the sensors, resets the flags
 * and registers listeners. stop unregisters each sensor and quits the thread. Both are
 * synchronized.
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

public final class MotionSensorReader implements SensorEventListener {

    // Each flag is true once its sensor has reported for the current sample, or when the sensor is absent
    public boolean hasAccelerometer;
    public boolean hasLinearAccelerometer;
    public boolean hasGyroscope;
    public final SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor linearAccelerometer;
    public Sensor gyroscope;
    /**
     * Null until start runs. Each sensor event writes its axis values into this object.
     */
    public MotionSample currentSample;
    public HandlerThread thread;
    public Handler handler;
    /**
     * While no listener is set, samples are never emitted and each event just overwrites the
     * current values.
     */
    public MotionSampleListener listener = null;

    public MotionSensorReader(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.currentSample = null;
    }

    public final void setListener(MotionSampleListener listener) {
        this.listener = listener;
    }

    // region Control
    public final synchronized void start() {
        Logger.INSTANCE.log(Log.INFO, "MotionSensor", "Register..", new Throwable[0]);
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager == null) {
            Logger.INSTANCE.log(Log.ERROR, "MotionSensor", "SensorManager is not available (null)", new Throwable[0]);
            return;
        }
        this.accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        this.linearAccelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        Sensor sensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        this.gyroscope = sensor;

        // A new sample on each start keeps values from before a stop out of the first sample after
        // it.
        this.currentSample = new MotionSample();

        boolean linearMissing = true;
        // An absent sensor starts with its flag already true, so the completion check never waits
        // for it. For example, without a gyroscope a sample is emitted once both accelerometers
        // have reported.
        this.hasAccelerometer = this.accelerometer == null;
        this.hasGyroscope = sensor == null;
        if (this.linearAccelerometer != null) {
            linearMissing = false;
        }
        this.hasLinearAccelerometer = linearMissing;

        // A new thread per start, so sensor callbacks and the listener run off the caller's
        // thread.
        this.thread = new HandlerThread("MotionSensor Thread");
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
        if (this.accelerometer != null) {
            // When registration fails, the sensor is treated as absent. The null field keeps stop
            // from unregistering it, and the true flag keeps it from blocking samples.
            if (!this.sensorManager.registerListener(this, this.accelerometer, SensorManager.SENSOR_DELAY_NORMAL, this.handler)) {
                this.accelerometer = null;
                this.hasAccelerometer = true;
                Logger.INSTANCE.log(Log.ERROR, "MotionSensor", "Failed to register listener for accelerometer", new Throwable[0]);
            }
        } else {
            Logger.INSTANCE.log(Log.WARN, "MotionSensor", "Accelerometer is not available", new Throwable[0]);
        }
        if (this.linearAccelerometer != null) {
            if (!this.sensorManager.registerListener(this, this.linearAccelerometer, SensorManager.SENSOR_DELAY_NORMAL, this.handler)) {
                this.linearAccelerometer = null;
                this.hasLinearAccelerometer = true;
                Logger.INSTANCE.log(Log.ERROR, "MotionSensor", "Failed to register listener for linear accelerometer", new Throwable[0]);
            }
        } else {
            Logger.INSTANCE.log(Log.WARN, "MotionSensor", "Linear accelerometer is not available", new Throwable[0]);
        }
        if (this.gyroscope != null) {
            if (!this.sensorManager.registerListener(this, this.gyroscope, SensorManager.SENSOR_DELAY_NORMAL, this.handler)) {
                this.gyroscope = null;
                this.hasGyroscope = true;
                Logger.INSTANCE.log(Log.ERROR, "MotionSensor", "Failed to register listener for gyroscope", new Throwable[0]);
            }
        } else {
            Logger.INSTANCE.log(Log.WARN, "MotionSensor", "Gyroscope is not available", new Throwable[0]);
        }
    }

    public final synchronized void stop() {
        Logger.INSTANCE.log(Log.INFO, "MotionSensor", "Unregister..", new Throwable[0]);
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager != null) {
            // Each sensor is nulled after unregistering, so a second stop unregisters nothing.
            if (this.accelerometer != null) {
                sensorManager.unregisterListener(this, this.accelerometer);
                this.accelerometer = null;
            }
            if (this.linearAccelerometer != null) {
                this.sensorManager.unregisterListener(this, this.linearAccelerometer);
                this.linearAccelerometer = null;
            }
            if (this.gyroscope != null) {
                this.sensorManager.unregisterListener(this, this.gyroscope);
                this.gyroscope = null;
            }
            if (this.thread != null && this.thread.isAlive()) {
                // quitSafely lets messages that are already due finish before the looper ends.
                this.thread.quitSafely();
            }
        }
    }
    // endregion

    @Override
    public final void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        // A sensor that reports twice before the others keeps only its latest values in the
        // sample.
        if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            this.hasAccelerometer = true;
            this.currentSample.accelX = event.values[0];
            this.currentSample.accelY = event.values[1];
            this.currentSample.accelZ = event.values[2];
        } else if (sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
            this.hasLinearAccelerometer = true;
            this.currentSample.linearAccelX = event.values[0];
            this.currentSample.linearAccelY = event.values[1];
            this.currentSample.linearAccelZ = event.values[2];
        } else if (sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            this.hasGyroscope = true;
            // Gyroscope rates come in radians per second and are stored in degrees. For example,
            // 1.0 rad/s becomes about 57.3.
            this.currentSample.gyroX = (float) Math.toDegrees(event.values[0]);
            this.currentSample.gyroY = (float) Math.toDegrees(event.values[1]);
            this.currentSample.gyroZ = (float) Math.toDegrees(event.values[2]);
        }
        // Emits only when every present sensor has reported since the last sample and a listener
        // is set.
        if (this.hasAccelerometer && this.hasGyroscope && this.hasLinearAccelerometer && this.listener != null) {
            MotionSample motionSample = this.currentSample;
            // Wall-clock milliseconds at emission time, not the sensor event's own timestamp.
            motionSample.timestamp = System.currentTimeMillis();
            this.listener.onMotionSample(motionSample);
            this.currentSample = new MotionSample();
            // Flags go back to their start-time values, so the next sample again waits for every
            // present sensor.
            this.hasAccelerometer = this.accelerometer == null;
            this.hasGyroscope = this.gyroscope == null;
            this.hasLinearAccelerometer = this.linearAccelerometer == null;
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
