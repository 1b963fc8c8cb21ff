/*
 * Each get() call asks the Repo provider for a Repo and returns a new WebViewModel built on it;
 * create wraps a provider in a factory, and newInstance skips the provider entirely.
 */
package com.welvorix.prophoto.ui.web;

import com.welvorix.prophoto.repo.Repo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates WebViewModel instances from the provided Repo
 */
public final class WebViewModel_Factory implements Factory<WebViewModel> {
  private final Provider<Repo> repoProvider;

  public WebViewModel_Factory(Provider<Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public WebViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static WebViewModel_Factory create(Provider<Repo> repoProvider) {
    return new WebViewModel_Factory(repoProvider);
  }

  public static WebViewModel newInstance(Repo repo) {
    return new WebViewModel(repo);
  }
}
