/*
 * Converts between Route objects and Android intents or bundles. intentFor builds an explicit
 * Intent, copies every typed map of the route's params into one Bundle, and adds the route's
 * flags. The start functions launch that intent, while asParams rebuilds Params from a Bundle.
 */
package com.cytezo.routes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

object Routes {

    @JvmStatic
    fun intentFor(context: Context, route: Route): Intent {
        return Intent(context, route.destination).apply {
            putExtras(route.params.run {
                Bundle().apply {
                    // The puts run in this fixed order, and a Bundle keeps one value per key. If two
                    // typed maps share a key, the later put replaces the earlier one.
                    parcelables.forEach { (key, value) -> putParcelable(key, value) }
                    booleans.forEach { (key, value) -> putBoolean(key, value) }
                    bytes.forEach { (key, value) -> putByte(key, value) }
                    chars.forEach { (key, value) -> putChar(key, value) }
                    shorts.forEach { (key, value) -> putShort(key, value) }
                    integers.forEach { (key, value) -> putInt(key, value) }
                    longs.forEach { (key, value) -> putLong(key, value) }
                    floats.forEach { (key, value) -> putFloat(key, value) }
                    doubles.forEach { (key, value) -> putDouble(key, value) }
                    charSequences.forEach { (key, value) -> putCharSequence(key, value) }

                    serializables.forEach { (key, value) -> putSerializable(key, value) }

                    // Lists are stored as arrays, not ArrayList extras, so a receiver must read them
                    // with the matching array getter.
                    parcelableLists.forEach { (key, value) -> putParcelableArray(key, value.toTypedArray()) }
                    booleanLists.forEach { (key, value) -> putBooleanArray(key, value.toBooleanArray()) }
                    longLists.forEach { (key, value) -> putLongArray(key, value.toLongArray()) }
                    byteLists.forEach { (key, value) -> putByteArray(key, value.toByteArray()) }
                    charLists.forEach { (key, value) -> putCharArray(key, value.toCharArray()) }
                    shortLists.forEach { (key, value) -> putShortArray(key, value.toShortArray()) }
                    integerLists.forEach { (key, value) -> putIntArray(key, value.toIntArray()) }
                    longLists.forEach { (key, value) -> putLongArray(key, value.toLongArray()) }
                    floatLists.forEach { (key, value) -> putFloatArray(key, value.toFloatArray()) }
                    doubleLists.forEach { (key, value) -> putDoubleArray(key, value.toDoubleArray()) }
                    charSequenceLists.forEach { (key, value) -> putCharSequenceArray(key, value.toTypedArray()) }

                    // This runs after the putCharSequenceArray above with the same keys. Each of these
                    // keys therefore ends up holding a String array built with toString on every
                    // element.
                    charSequenceLists
                        .map { (key, charSequences) ->
                            key to ArrayList<String>().apply {
                                charSequences.mapTo(this) { it.toString() }
                            }
                        }
                        .forEach { (key, stringArrayList) -> putStringArray(key, stringArrayList.toTypedArray()) }
                }
            })

            // addFlags ORs these into the intent's existing flags.
            addFlags(route.flags)
        }
    }

    @JvmStatic
    fun startActivity(context: Context, route: Route) {
        context.startActivity(intentFor(context, route))
    }

    @JvmStatic
    fun startActivityForResult(activity: Activity, route: Route, requestCode: Int) {
        activity.startActivityForResult(intentFor(activity, route), requestCode)
    }

    /**
     * A null Bundle gives empty Params. Each value is read with the untyped get and passed to put
     * unchanged before create builds the result.
     */
    @JvmStatic
    fun asParams(bundle: Bundle?): Route.Params {
        return (bundle ?: Bundle()).run {
            Route.params().apply {
                keySet()?.forEach { key -> put(key, get(key)) }
            }
        }.create()
    }
}
