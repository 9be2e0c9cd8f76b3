/*
 * Dagger map key whose string value becomes the entry key in String-keyed multibound maps.
 */
package com.cytezo.notification.domain

import dagger.MapKey

@MapKey
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
internal annotation class PushNotificationTypeKey(val value: String)
