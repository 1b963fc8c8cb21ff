/*
 * Fills the injected members of an AlbumActivity once it exists. It holds providers for the
 * dispatching Android injector and the ViewModelFactory, and each injectMembers call takes one
 * value from each provider and writes it into the activity.
 */
package com.welvorix.prophoto.ui.album;

import com.welvorix.prophoto.dagger.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AlbumActivity_MembersInjector implements MembersInjector<AlbumActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AlbumActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AlbumActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AlbumActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AlbumActivity instance) {
    // The inherited injector field is set through the support library's own activity injector,
    // since that field belongs to the superclass.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AlbumActivity instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory has to stay non-private and visible to this
    // package; callers can use this alone to set only that field.
    instance.viewModelFactory = viewModelFactory;
  }
}
