/*
 * Data-less event that SavePropertyService posts when a save is attempted offline.
 */
package com.cytezo.android.utils.helper.myrightmove.saveproperty;

public class SavePropertyNoConnectionEvent {

}
