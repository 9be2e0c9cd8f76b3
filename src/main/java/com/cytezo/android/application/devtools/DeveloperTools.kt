/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.cytezo.android.application.devtools

class DeveloperTools
