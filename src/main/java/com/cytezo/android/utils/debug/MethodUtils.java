/*
 * Walks the current thread's stack trace to find the first frame outside the logging classes and
 * reports that caller. Debug puts getLogPrefix in front of every message.
 */
package com.cytezo.android.utils.debug;

import java.util.Arrays;
import java.util.List;

public class MethodUtils {

    private static final String DALVIK_SYSTEM_VMSTACK = "dalvik.system.VMStack";

    /**
     * Frames from these classes are skipped: the VMStack and Thread frames that getStackTrace
     * itself adds, plus Debug and MethodUtils. A call routed through another wrapper such as
     * HttpRequestLogger is reported as that wrapper.
     */
    private static final List<String> STACKTRACE_CLASSNAMES = Arrays.asList(
            DALVIK_SYSTEM_VMSTACK,
            Thread.class.getName(),
            Debug.class.getName(),
            MethodUtils.class.getName()
    );

    public static String getLogPrefix() {
        StackTraceElement loggingElements[] = Thread.currentThread().getStackTrace();
        for(StackTraceElement loggingElement : loggingElements) {
            String className = loggingElement.getClassName();
            if(!(STACKTRACE_CLASSNAMES.contains(className))) {
                // Example: Foo.bar calling Debug.info yields "Foo->bar - ". If every frame is
                // skipped, an empty string is returned.
                return loggingElement.getClassName() + "->" + loggingElement.getMethodName() + " - ";
            }
        }
        return "";
    }

    public static String getCallingMethod() {
        StackTraceElement loggingElements[] = Thread.currentThread().getStackTrace();
        for(StackTraceElement loggingElement : loggingElements) {
            String className = loggingElement.getClassName();
            if(!(STACKTRACE_CLASSNAMES.contains(className))) {
                return loggingElement.getMethodName();
            }
        }
        return "";
    }

}
