/*
 * Application class that makes Hilt generate and start the app-wide dependency graph.
 */
package com.obvobex.tv.di

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MyApp:Hilt_MyApp() {

    override fun onCreate() {
        super.onCreate()
    }
}
