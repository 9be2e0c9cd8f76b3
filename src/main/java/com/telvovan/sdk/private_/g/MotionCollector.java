/*
 * Buffers motion samples from a MotionSensorReader and turns them into one delimited text string.
 * The constructor routes the reader's samples to addSample, which keeps at most 50. When
 * stopWhenFull is set, reaching 50 stops the reader and sets state to 1. BiometricsCollector
 * drives start, pause and stop by changing state and calling the reader directly.
 */
package com.telvovan.sdk.private_.g;

import android.content.Context;
import android.util.Log;

import com.telvovan.sdk.private_.h.Logger;

import java.util.ArrayList;

public final class MotionCollector {

    // 1 = stopped, 2 = capturing, 3 = paused
    public int state = 1;
    /**
     * The reader calls addSample on its own sensor HandlerThread.
     */
    public final MotionSensorReader reader;
    public final ArrayList<MotionSample> samples;

    public boolean stopWhenFull;

    public MotionCollector(Context context) {

        this.samples = new ArrayList<>();
        this.stopWhenFull = true;
        this.reader = new MotionSensorReader(context);
        this.reader.setListener(this::addSample);
    }

    // region Samples

    public final void addSample(MotionSample sample) {

        // Samples past the 50th are dropped even when stopWhenFull is false.
        if (samples.size() < 50) {
            samples.add(sample);
        }
        // Samples already queued after the stop meet this test again, but state is then 1, so the
        // reader is not stopped twice.
        if (stopWhenFull && samples.size() == 50) {
            Logger.INSTANCE.log(Log.INFO, "MotionManager", "Collected maximum events, stopping capture", new Throwable[0]);
            Logger.INSTANCE.log(Log.INFO, "MotionManager", "Stop..", new Throwable[0]);
            if (this.state != 1) {
                this.reader.stop();
                this.state = 1;
            }
        }
    }

    public final String serialize() {

        Logger.INSTANCE.log(Log.INFO, "MotionManager", "GetSensorData..", new Throwable[0]);

        MotionFormatter formatter = new MotionFormatter();

        String dataString = "";
        if (samples.size() > 0) {
            MotionSample first = this.samples.get(0);
            // Every record stores its time as milliseconds after this first timestamp.
            long basetime = first.timestamp;
            // The output is "1;base;" followed by "offset,lx,ly,lz,ax,ay,az,gx,gy,gz;" for each
            // sample. For example, samples at 1000 and 1020 ms give "1;1000;0,...;20,...;". An
            // empty buffer gives "".
            dataString += "1;" + basetime + ";";

            try {
                for (MotionSample s : this.samples) {
                    dataString +=
                            (s.timestamp - basetime)
                                    + "," + formatter.formatter.format(s.linearAccelX)
                                    + "," + formatter.formatter.format(s.linearAccelY)
                                    + "," + formatter.formatter.format(s.linearAccelZ)
                                    + "," + formatter.formatter.format(s.accelX)
                                    + "," + formatter.formatter.format(s.accelY)
                                    + "," + formatter.formatter.format(s.accelZ)
                                    + "," + formatter.formatter.format(s.gyroX)
                                    + "," + formatter.formatter.format(s.gyroY)
                                    + "," + formatter.formatter.format(s.gyroZ) + ";";
                }
            } catch (Exception e) {
                // On an exception, the records built so far are returned.
                e.printStackTrace();
            }
        }
        return dataString;
    }

    // endregion
}
