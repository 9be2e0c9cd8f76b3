/*
 * Runs one shared collector that, once attached to an Application, creates motion, orientation and
 * proximity readers and listens to activity lifecycle events. attach starts motion and orientation
 * capture. When the last resumed activity pauses, capture pauses, unless the pause is for a
 * configuration change. It resumes when an activity resumes again. collectSensorData builds a JSON
 * object from DeviceInfo2, adds proximity, motion and orientation readings as strings, and then
 * restarts motion and orientation capture with empty buffers. The collectors' state codes (1
 * stopped, 2 capturing, 3 paused) are read and written here directly. attach must run before the
 * lifecycle callbacks, because they use motion and orientation without null checks.
 */
package com.telvovan.sdk.private_.d;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.telvovan.sdk.private_.signals.DeviceInfo2;
import com.telvovan.sdk.private_.g.MotionCollector;
import com.telvovan.sdk.private_.g.OrientationCollector;
import com.telvovan.sdk.private_.h.Logger;

import org.json.JSONObject;

public final class BiometricsCollector implements Application.ActivityLifecycleCallbacks {

    /**
     * Created lazily by getInstance. Its fields stay null until attach is called.
     */
    public static BiometricsCollector instance;

    public Application application;
    /**
     * Number of activities currently resumed. onActivityResumed raises it and onActivityPaused
     * lowers it. Capture pauses only when it drops to 0 and resumes only when it rises to 1.
     */
    public int resumedCount = 0;
    /**
     * Set from the last paused activity. If that pause was a configuration change, capture was not
     * paused, so the following resume also skips restarting it.
     */
    public boolean configChanging = false;
    public MotionCollector motion;
    public ProximitySensorReader proximity;
    public OrientationCollector orientation;

    /**
     * Synchronized so two threads calling it at once cannot each create an instance.
     */
    public static synchronized BiometricsCollector getInstance() {
        if (instance == null) {
            instance = new BiometricsCollector();
        }
        return instance;
    }

    public final String collectSensorData(Context context) {
        // Uses the attached application when there is one, otherwise the caller's context.
        JSONObject json = new DeviceInfo2(this.application != null ? this.application : context).build();
        try {
            ProximitySensorReader proximitySensorReader = this.proximity;
            if (proximitySensorReader != null) {
                // Unregisters the proximity listener first, so state and changeCount are read
                // after updates stop.
                proximitySensorReader.stop();
                StringBuilder sb = new StringBuilder();
                ProximitySensorReader proximitySensorReader2 = this.proximity;
                // Stored as "state,changeCount". For example "true,3" means the last reading
                // differed from the maximum range and three such readings arrived. Before any
                // reading it is ",0".
                sb.append(proximitySensorReader2.state).append(",").append(proximitySensorReader2.changeCount);
                json.put("mobile_sdk__biometrics_proximity", sb.toString());
            }
            MotionCollector motionCollector = this.motion;
            if (motionCollector != null) {
                Logger.INSTANCE.log(Log.INFO, "MotionManager", "Stop..", new Throwable[0]);
                // Only a collector that is not already stopped has its reader stopped. A paused
                // one (3) is stopped as well and ends at 1.
                if (motionCollector.state != 1) {
                    motionCollector.reader.stop();
                    motionCollector.state = 1;
                }
                // Serialized after stopping, so the reader thread adds no samples while the string
                // is built.
                json.put("mobile_sdk__biometrics_motion", this.motion.serialize());
            }
            OrientationCollector orientationCollector = this.orientation;
            if (orientationCollector != null) {
                Logger.INSTANCE.log(Log.INFO, "OrientationManager", "Stop..", new Throwable[0]);
                if (orientationCollector.state != 1) {
                    orientationCollector.reader.stop();
                    orientationCollector.state = 1;
                }
                json.put("mobile_sdk__biometrics_orientation", this.orientation.serialize());
            }
            // Restarting clears the buffer, so each call returns only samples gathered since the
            // previous call or since attach, at most 50.
            MotionCollector motionCollector2 = this.motion;
            if (motionCollector2 != null) {
                Logger.INSTANCE.log(Log.INFO, "MotionManager", "Start..", new Throwable[0]);
                if (motionCollector2.state == 1) {
                    motionCollector2.samples.clear();
                    motionCollector2.reader.start();
                    motionCollector2.state = 2;
                }
            }
            OrientationCollector orientationCollector2 = this.orientation;
            if (orientationCollector2 != null) {
                Logger.INSTANCE.log(Log.INFO, "OrientationManager", "Start..", new Throwable[0]);
                if (orientationCollector2.state == 1) {
                    orientationCollector2.samples.clear();
                    orientationCollector2.reader.start();
                    orientationCollector2.state = 2;
                }
            }
        } catch (Exception exception2) {
            // A failed put skips every later step, including the restarts. The JSON built so far
            // is still returned.
            exception2.printStackTrace();
        }
        return json.toString();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int i = resumedCount + 1;
        resumedCount = i;
        // Acts only on the change from 0 to 1 resumed activities. For example, a second activity
        // resuming while one is already resumed leaves the count at 2 and does nothing.
        if (i == 1 && !configChanging) {
            MotionCollector motionCollector = motion;
            Logger.INSTANCE.log(Log.INFO, "MotionManager", "Resume..", new Throwable[0]);
            // Only a paused collector (3) is resumed, and its buffer is kept. One that stopped
            // itself after 50 samples (1) stays stopped.
            if (motionCollector.state == 3) {
                motionCollector.reader.start();
                motionCollector.state = 2;
            }
            OrientationCollector orientationCollector = orientation;
            Logger.INSTANCE.log(Log.INFO, "OrientationManager", "Resume..", new Throwable[0]);
            if (orientationCollector.state == 3) {
                orientationCollector.reader.start();
                orientationCollector.state = 2;
            }
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Recorded before the count check, so the next onActivityResumed can see whether this
        // pause was a rotation or other configuration change.
        boolean changing = activity.isChangingConfigurations();
        configChanging = changing;
        int i = resumedCount - 1;
        resumedCount = i;
        // Pauses only when no activity remains resumed and the activity is not being recreated for
        // a configuration change.
        if (i == 0 && !changing) {
            MotionCollector motionCollector = motion;
            Logger.INSTANCE.log(Log.INFO, "MotionManager", "Pause..", new Throwable[0]);
            // Only a capturing collector (2) is paused. A stopped one stays at 1.
            if (motionCollector.state == 2) {
                motionCollector.reader.stop();
                motionCollector.state = 3;
            }
            OrientationCollector orientationCollector = orientation;
            Logger.INSTANCE.log(Log.INFO, "OrientationManager", "Pause..", new Throwable[0]);
            if (orientationCollector.state == 2) {
                orientationCollector.reader.stop();
                orientationCollector.state = 3;
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    public final void attach(Application application) {
        this.application = application;
        motion = new MotionCollector(application.getApplicationContext());
        orientation = new OrientationCollector(application.getApplicationContext());
        proximity = new ProximitySensorReader(application.getApplicationContext());
        MotionCollector motionCollector = motion;
        // Capture stops by itself once 50 samples are buffered.
        motionCollector.stopWhenFull = true;
        orientation.stopWhenFull = true;
        // Registered before capture starts, so pauses from here on are tracked.
        application.registerActivityLifecycleCallbacks(this);
        MotionCollector motionCollector2 = motion;
        Logger.INSTANCE.log(Log.INFO, "MotionManager", "Start..", new Throwable[0]);
        // Starts only from the stopped state, clearing any earlier samples first.
        if (motionCollector2.state == 1) {
            motionCollector2.samples.clear();
            motionCollector2.reader.start();
            motionCollector2.state = 2;
        }
        OrientationCollector orientationCollector = orientation;
        Logger.INSTANCE.log(Log.INFO, "OrientationManager", "Start..", new Throwable[0]);
        if (orientationCollector.state == 1) {
            orientationCollector.samples.clear();
            orientationCollector.reader.start();
            orientationCollector.state = 2;
        }
    }
}
