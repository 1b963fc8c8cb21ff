/*
 * Makes dagger-android generate an injector for ImageFragment, so the fragment can receive
 * injected dependencies.
 */
package com.welvorix.prophoto.dagger

import com.welvorix.prophoto.ui.album.ImageFragment

import dagger.android.ContributesAndroidInjector
import dagger.Module

@Module
abstract class FragmentModule {
    @ContributesAndroidInjector
    abstract fun provideImageFragment(): ImageFragment
}
