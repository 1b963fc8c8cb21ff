/*
 * Dagger factory that produces a Repo by passing the App from its provider to the module's
 * provideRepo method. DaggerAppComponent wraps it in DoubleCheck, so get runs once there.
 */
package com.welvorix.prophoto.dagger;

import com.welvorix.prophoto.App;
import com.welvorix.prophoto.repo.Repo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideRepoFactory implements Factory<Repo> {
    private final Provider<App> appProvider;
    private final RepoModule module;

    public RepoModule_ProvideRepoFactory(RepoModule module, Provider<App> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Repo get() {
        // Reads the App and calls the module again on every get. Only the wrapping provider caches
        // the result.
        return provideRepo(this.module, this.appProvider.get());
    }

    public static RepoModule_ProvideRepoFactory create(RepoModule module, Provider<App> appProvider) {
        return new RepoModule_ProvideRepoFactory(module, appProvider);
    }

    public static Repo provideRepo(RepoModule instance, App app) {
        // A null from the module's method raises a NullPointerException here instead of reaching
        // callers.
        return Preconditions.checkNotNullFromProvides(instance.provideRepo(app));
    }
}
