/*
 * Binds the App instance, so any request for Application receives that same object.
 */
package com.welvorix.prophoto.dagger

import android.app.Application

import com.welvorix.prophoto.App

import dagger.Binds
import dagger.Module

@Module
abstract class AppModule {
    @Binds
    abstract fun provideContext(application: App): Application
}
