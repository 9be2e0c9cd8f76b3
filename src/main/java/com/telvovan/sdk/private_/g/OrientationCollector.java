/*
 * Buffers orientation samples from an OrientationSensorReader and turns them into one delimited
 * text string. The constructor routes the reader's samples to addSample, which keeps at most 50.
 * When stopWhenFull is set, reaching 50 stops the reader and sets state to 1. BiometricsCollector
 * changes state and calls the reader directly to start, pause and stop capture.
 */
package com.telvovan.sdk.private_.g;

import android.content.Context;
import android.util.Log;

import com.telvovan.sdk.private_.h.Logger;

import java.util.ArrayList;

public final class OrientationCollector {

    // 1 = stopped, 2 = capturing, 3 = paused
    public int state = 1;
    public final OrientationSensorReader reader;
    public final ArrayList<OrientationSample> samples;

    public boolean stopWhenFull;

    public OrientationCollector(Context context) {

        this.samples = new ArrayList<>();
        this.stopWhenFull = true;
        this.reader = new OrientationSensorReader(context);
        this.reader.setListener(this::addSample);
    }

    // region Samples

    public final void addSample(OrientationSample sample) {

        // Samples past the 50th are dropped even when stopWhenFull is false.
        if (samples.size() < 50) {
            samples.add(sample);
        }
        // Later samples seen at size 50 find state already 1 and do not stop the reader again.
        if (stopWhenFull && samples.size() == 50) {
            Logger.INSTANCE.log(Log.INFO, "OrientationManager", "Collected maximum events, stopping capture", new Throwable[0]);
            Logger.INSTANCE.log(Log.INFO, "OrientationManager", "Stop..", new Throwable[0]);
            if (this.state != 1) {
                this.reader.stop();
                this.state = 1;
            }
        }
    }

    public final String serialize() {

        Logger.INSTANCE.log(Log.INFO, "OrientationManager", "GetSensorData..", new Throwable[0]);

        OrientationFormatter formatter = new OrientationFormatter();

        String dataString = "";
        if (samples.size() > 0) {
            OrientationSample first = this.samples.get(0);
            long basetime = first.timestamp;
            // The output is "1;base;" followed by "offset,pitch,roll,azimuth;" for each sample,
            // with angles in degrees. For example, samples at 500 and 540 ms give
            // "1;500;0,...;40,...;". An empty buffer gives "".
            dataString += "1;" + basetime + ";";

            try {
                for (OrientationSample s : this.samples) {
                    dataString +=
                            (s.timestamp - basetime)
                                    + "," + formatter.formatter.format(s.pitch)
                                    + "," + formatter.formatter.format(s.roll)
                                    + "," + formatter.formatter.format(s.azimuth)
                                    + ";";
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
