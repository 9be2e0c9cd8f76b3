/*
 * Watches the device's default proximity sensor. It records whether the latest reading differed
 * from the sensor's maximum range ("true") or equalled it ("false"), and how many differing
 * readings arrived. start looks up the sensor and registers at normal delay, and stop unregisters
 * it. BiometricsCollector reads state and changeCount after calling stop.
 */
package com.telvovan.sdk.private_.d;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import com.telvovan.sdk.private_.h.Logger;

public final class ProximitySensorReader implements SensorEventListener {

    /**
     * Can be null if the system service is unavailable. start and stop both check for that.
     */
    public final SensorManager sensorManager;
    public Sensor sensor;
    /**
     * Read from the sensor in start and compared with each reading in onSensorChanged.
     */
    public float maxRange;

    /**
     * Counts readings that differ from the maximum range. Nothing in this class resets it.
     */
    public int changeCount = 0;
    /**
     * Empty until the first reading arrives, then "true" or "false".
     */
    public String state = "";

    public ProximitySensorReader(Context context) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public final void start() {
        Logger.INSTANCE.log(Log.INFO, "ProximitySensorManager", "Register..", new Throwable[0]);
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager == null) {
            Logger.INSTANCE.log(Log.ERROR, "ProximitySensorManager", "SensorManager is not available (null)", new Throwable[0]);
            return;
        }
        // Null on devices without a proximity sensor. Then nothing is registered and state stays
        // empty.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        Sensor sensor = this.sensor;
        if (sensor != null) {
            this.maxRange = sensor.getMaximumRange();
            this.sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public final void stop() {
        Logger.INSTANCE.log(Log.INFO, "ProximitySensorManager", "Unregister..", new Throwable[0]);
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager == null) {
            return;
        }
        Sensor sensor = this.sensor;
        // Skipped when no sensor was found, because no listener was ever registered.
        if (sensor != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            float f = event.values[0];
            float maxRange = this.maxRange;
            // Exact float comparison. With a maximum range of 5.0, a reading of 5.0 gives "false",
            // while 0.0 gives "true" and raises changeCount by one.
            if (maxRange == f) {
                state = "false";
            } else {
                changeCount++;
                state = "true";
            }
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
