/*
 * Supplies app-wide utilities to the dependency graph: clock, year, device info, resources, the
 * private preferences file, a network monitor and the JSON adapter that ConsumerDetailsMapper
 * uses. Each method builds its value from the Context or Moshi it is given.
 */
package com.cytezo.utility.di

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.cytezo.utility.R
import com.cytezo.utility.android.AndroidDeviceInfo
import com.cytezo.utility.android.DeviceInfo
import com.cytezo.utility.consumerdetails.data.ConsumerDetailsDto
import com.cytezo.utility.network.AndroidNetworkMonitor
import com.cytezo.utility.time.CalendarYear
import com.cytezo.utility.time.CurrentTime
import com.cytezo.utility.time.CurrentYear
import com.cytezo.utility.time.SystemTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class UtilityModule {

    fun currentTime(): CurrentTime = SystemTime()

    fun currentYear(): CurrentYear = CalendarYear()

    fun provideDeviceInfo(context: Context): DeviceInfo =
        AndroidDeviceInfo(context, context.resources.configuration, context.packageManager)

    fun provideResources(context: Context): Resources = context.resources

    /**
     * The app's one private preferences file, named by a string resource.
     */
    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.getString(R.string.preference_file_name), Context.MODE_PRIVATE)

    fun provideNetworkMonitor(context: Context): AndroidNetworkMonitor = AndroidNetworkMonitor(context)

    /**
     * A plain Moshi with no adapters added; jsonAdapterConsumerDetailsDto takes it as its input.
     */
    fun moshi(): Moshi = Moshi.Builder().build()

    /**
     * The adapter ConsumerDetailsMapper uses to read and write the stored consumer details.
     */
    fun jsonAdapterConsumerDetailsDto(moshi: Moshi): JsonAdapter<ConsumerDetailsDto> =
        moshi.adapter(ConsumerDetailsDto::class.java)
}
