/*
 * Config is a flat map from string keys to string values.
 */
package com.cytezo.android.modules.config.domain

typealias Config = Map<String, String>
