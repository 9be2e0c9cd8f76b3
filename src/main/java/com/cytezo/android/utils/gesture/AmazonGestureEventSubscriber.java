/*
 * Declares an empty class with no fields or methods.
 */
package com.cytezo.android.utils.gesture;

public class AmazonGestureEventSubscriber {
}
