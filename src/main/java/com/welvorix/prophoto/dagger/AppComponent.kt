/*
 * Joins AndroidSupportInjectionModule and five app modules into one @Singleton graph. Its Builder
 * takes the App as a bound instance, so any module may inject it, and the built component injects
 * App itself.
 */
package com.welvorix.prophoto.dagger

import com.welvorix.prophoto.App

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [AndroidSupportInjectionModule::class, AppModule::class, ActivityModule::class,
        FragmentModule::class, ViewModelModule::class, RepoModule::class]
)
interface AppComponent : AndroidInjector<App> {
    @Component.Builder
    abstract class Builder {
        @BindsInstance
        abstract fun seedInstance(instance: App)

        abstract fun build(): AppComponent
    }
}
