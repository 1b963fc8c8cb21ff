/*
 * Holds providers for the dispatching Android injector and the ViewModelFactory; each
 * injectMembers call takes one value from each provider and writes them into the given
 * WebActivity, superclass field first.
 */
package com.welvorix.prophoto.ui.web;

import com.welvorix.prophoto.dagger.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * MembersInjector for WebActivity to inject the Android injector and the ViewModelFactory
 */
public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WebActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WebActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // The inherited injector field is set through the support library's own activity injector,
    // because that field is declared on the superclass, not on WebActivity.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WebActivity instance,
      ViewModelFactory viewModelFactory) {
    // Direct field write, so viewModelFactory must stay non-private and reachable from this
    // package; it can also be called on its own to set just that field.
    instance.viewModelFactory = viewModelFactory;
  }
}
