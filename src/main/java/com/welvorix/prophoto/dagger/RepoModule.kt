/*
 * Provides one Repo per component, built from the App, because the provider is Singleton-scoped.
 */
package com.welvorix.prophoto.dagger

import com.welvorix.prophoto.App
import com.welvorix.prophoto.repo.Repo

import dagger.Provides
import dagger.Module

import javax.inject.Singleton

@Module
class RepoModule {
    @Provides
    @Singleton
    fun provideRepo(app: App): Repo {
        return Repo(app)
    }
}
