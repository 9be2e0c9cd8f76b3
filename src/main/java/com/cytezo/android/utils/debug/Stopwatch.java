/*
 * Measures elapsed wall-clock milliseconds between start and stop. Synchronized methods guard the
 * shared started flag and the two timestamps. Calling start twice in a row, or stop without a
 * start, throws IllegalStateException. reset clears everything so that start can be called again.
 */
package com.cytezo.android.utils.debug;

import java.util.Date;

/**
 * Tool for timing things.
 *
 */
@Deprecated
public class Stopwatch {

    private Date startTime;
    private Date stopTime;
    private boolean started;

    public synchronized void start(){
        if(started){
            throw new IllegalStateException("Stopwatch was already started");
        }
        started = true;
        startTime = new Date();
    }

    public synchronized long stop(){
        if(!started){
            throw new IllegalStateException("Stopwatch was not started.");
        }
        started = false;
        stopTime = new Date();
        return getElapsedTime();
    }

    /**
     * Example: a start at 1000 ms and a stop at 1250 ms give 250. This is called only from stop,
     * after both times have been set.
     */
    private long getElapsedTime(){
        return stopTime.getTime() - startTime.getTime();
    }

    public synchronized void reset(){
        started = false;
        startTime = null;
        stopTime = null;
    }

}
