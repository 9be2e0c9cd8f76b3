/*
 * Event type with no fields, so instances differ only by identity.
 */
package com.cytezo.android.utils.helper.myrightmove.saveproperty;

public class SavePropertySuccessEvent {

}
