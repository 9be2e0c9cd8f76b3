/*
 * Empty event type. It holds no fields, so the class itself is the whole message.
 */
package com.cytezo.android.modules.property;

public class OnDeleteSavedPropertySuccessEvent {

    public OnDeleteSavedPropertySuccessEvent() {}
}
