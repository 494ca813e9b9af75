/*
 * Sets up process-wide state once when the application starts. It stores itself in a static field,
 * registers a low-importance notification channel on Android 8.0 and later, then initializes
 * analytics, Cloudinary media handling and Google Mobile Ads.
 */
package com.renrevik.kvoca

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.cloudinary.android.MediaManager
import com.renrevik.kvoca.utils.Analytics
import com.google.android.gms.ads.MobileAds

class App : Application() {

    companion object {
        /**
         * Assigned in onCreate, so reading it before the application has been created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()

        instance = this

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = getString(R.string.default_notification_channel_id)
            val channelName = getString(R.string.default_notification_channel_name)
            val notificationManager = getSystemService(NotificationManager::class.java)

            notificationManager?.createNotificationChannel(NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_LOW))
        }

        // Analytics 초기화
        Analytics.initialize(applicationContext)
        MediaManager.init(this)

        MobileAds.initialize(this) {}

    }
}
