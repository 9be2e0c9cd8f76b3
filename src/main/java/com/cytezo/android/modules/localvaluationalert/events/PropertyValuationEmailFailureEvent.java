/*
 * An event object with no data, so only its type tells it apart.
 */
package com.cytezo.android.modules.localvaluationalert.events;

public class PropertyValuationEmailFailureEvent {

    public PropertyValuationEmailFailureEvent() {
        super();
    }

}
