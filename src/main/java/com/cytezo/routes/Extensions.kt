/*
 * Turns Route objects into explicit Intents and launches them, and turns a Bundle back into Route
 * params. intentFor is where a route's destination, typed params and flags become an Intent;
 * startActivity and both startActivityForResult variants pass its result straight to the platform
 * call. openUrl opens a link in whatever app handles ACTION_VIEW and shows a toast when none does.
 * asParams goes the other way, copying each bundle entry into a Route.Params builder.
 */
package com.cytezo.routes

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

/**
 * Builds an explicit Intent for the route's destination, carrying its params as extras and its flags.
 */
fun Context.intentFor(route: Route): Intent = Intent().apply {
    // The application context only supplies the package for the ComponentName; because the intent
    // is explicit, no intent filters are consulted.
    component = ComponentName(this@intentFor.applicationContext, route.destination)

    // All params go into this one Bundle, so a key used in two typed maps ends up holding
    // whichever type is written last.
    val extras = Bundle()
    route.params.apply {
        parcelables.forEach { (key, value) -> extras.putParcelable(key, value) }

        booleans.forEach { (key, value) -> extras.putBoolean(key, value) }
        bytes.forEach { (key, value) -> extras.putByte(key, value) }
        chars.forEach { (key, value) -> extras.putChar(key, value) }
        shorts.forEach { (key, value) -> extras.putShort(key, value) }
        integers.forEach { (key, value) -> extras.putInt(key, value) }
        longs.forEach { (key, value) -> extras.putLong(key, value) }
        floats.forEach { (key, value) -> extras.putFloat(key, value) }
        doubles.forEach { (key, value) -> extras.putDouble(key, value) }
        charSequences.forEach { (key, value) -> extras.putCharSequence(key, value) }
        serializables.forEach { (key, value) -> extras.putSerializable(key, value) }

        // Lists become arrays because Bundle stores these types only as arrays, so the receiver
        // must use the array getters, such as getIntArray for integerLists.
        parcelableLists.forEach { (key, value) -> extras.putParcelableArray(key, value.toTypedArray()) }
        booleanLists.forEach { (key, value) -> extras.putBooleanArray(key, value.toBooleanArray()) }
        longLists.forEach { (key, value) -> extras.putLongArray(key, value.toLongArray()) }
        byteLists.forEach { (key, value) -> extras.putByteArray(key, value.toByteArray()) }
        charLists.forEach { (key, value) -> extras.putCharArray(key, value.toCharArray()) }
        shortLists.forEach { (key, value) -> extras.putShortArray(key, value.toShortArray()) }
        integerLists.forEach { (key, value) -> extras.putIntArray(key, value.toIntArray()) }
        longLists.forEach { (key, value) -> extras.putLongArray(key, value.toLongArray()) }
        floatLists.forEach { (key, value) -> extras.putFloatArray(key, value.toFloatArray()) }
        doubleLists.forEach { (key, value) -> extras.putDoubleArray(key, value.toDoubleArray()) }

        charSequenceLists.forEach { (key, value) -> extras.putCharSequenceArray(key, value.toTypedArray()) }
        // This reuses the keys above, so each entry ends up as a String array holding the text of
        // every item, as Routes.intentFor writes it.
        charSequenceLists.map { (key, value) -> key to value.toStringArray() }
            .forEach { (key, list) -> extras.putStringArray(key, list.toTypedArray()) }
    }

    putExtras(extras)
    // addFlags ORs route.flags into the intent's existing flags rather than replacing them.
    addFlags(route.flags)
}

// Keeps every entry, as its text.
private fun Collection<CharSequence>.toStringArray(): ArrayList<String> = ArrayList(map { it.toString() })

fun Context.openUrl(url: String, errorMessage: String) {
    try {
        // startActivity throws ActivityNotFoundException when no app can view the URI; that case
        // becomes a short toast instead of a crash.
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).also(::startActivity)
    } catch (exception: ActivityNotFoundException) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }
}

fun Context.startActivity(route: Route) {
    val intent = intentFor(route)
    startActivity(intent)
}

fun Activity.startActivityForResult(route: Route, requestCode: Int) {
    startActivityForResult(intentFor(route), requestCode)
}

fun Activity.startActivityForResult(route: Route, requestCode: Int, options: Bundle? = null) {
    startActivityForResult(intentFor(route), requestCode, options)
}

/**
 * Retrieving data from a Bundle, such as a saved instance state
 */
fun Bundle?.asParams(): Route.Params {
    // A null bundle yields empty params instead of failing.
    val bundle = this ?: Bundle()
    return Route.params().also {
        // Every key is copied with its value read untyped through bundle[key], leaving the choice
        // of typed map to put.
        bundle.keySet()?.forEach { key -> it.put(key, bundle[key]) }
    }.create()
}
