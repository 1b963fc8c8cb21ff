/*
 * Makes dagger-android generate an injector subcomponent for each listed activity, so these
 * activities can receive their injected dependencies.
 */
package com.welvorix.prophoto.dagger

import com.welvorix.prophoto.ui.album.AlbumActivity
import com.welvorix.prophoto.ui.web.WebActivity

import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class ActivityModule {
    @ContributesAndroidInjector
    abstract fun provideAlbumActivity(): AlbumActivity

    @ContributesAndroidInjector
    abstract fun provideWebActivity(): WebActivity
}
