/*
 * Hands DaggerApplication the generated component. The builder must be seeded with this App before
 * build(), which fails otherwise; the seeding is what lets the graph inject the App itself.
 */
package com.welvorix.prophoto

import com.welvorix.prophoto.dagger.DaggerAppComponent

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

/**
 * The manifest's application: builds the Dagger graph that injects the activities and fragments.
 */
class App : DaggerApplication() {
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        val builder = DaggerAppComponent.builder()
        builder.seedInstance(this)
        return builder.build()
    }
}
