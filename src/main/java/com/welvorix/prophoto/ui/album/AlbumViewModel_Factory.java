/*
 * Builds AlbumViewModel objects for Dagger: each get() call takes a Repo from the provider and
 * passes it to a new AlbumViewModel, while newInstance builds one straight from a given Repo.
 */
package com.welvorix.prophoto.ui.album;

import com.welvorix.prophoto.repo.Repo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumViewModel_Factory implements Factory<AlbumViewModel> {
  private final Provider<Repo> repoProvider;

  public AlbumViewModel_Factory(Provider<Repo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public AlbumViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static AlbumViewModel_Factory create(Provider<Repo> repoProvider) {
    return new AlbumViewModel_Factory(repoProvider);
  }

  public static AlbumViewModel newInstance(Repo repo) {
    return new AlbumViewModel(repo);
  }
}
