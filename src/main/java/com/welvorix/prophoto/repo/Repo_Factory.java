/*
 * Supplies Repo objects for Dagger: each get() call asks the App provider for an App and builds a
 * new Repo from it, while newInstance builds one from a given App.
 */
package com.welvorix.prophoto.repo;

import com.welvorix.prophoto.App;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Repo_Factory implements Factory<Repo> {
  private final Provider<App> appProvider;

  public Repo_Factory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Repo get() {
    return newInstance(appProvider.get());
  }

  public static Repo_Factory create(Provider<App> appProvider) {
    return new Repo_Factory(appProvider);
  }

  public static Repo newInstance(App app) {
    return new Repo(app);
  }
}
