/*
 * Builds a multibound map from ViewModel class to ViewModel instance, with one entry per IntoMap
 * binding. It also exposes ViewModelFactory as the ViewModelProvider.Factory. To add another view
 * model, add a binding with its own ViewModelKey.
 */
package com.welvorix.prophoto.dagger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.welvorix.prophoto.ui.album.AlbumViewModel
import com.welvorix.prophoto.ui.web.WebViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(AlbumViewModel::class)
    abstract fun albumViewModel(viewModel: AlbumViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WebViewModel::class)
    abstract fun webViewModel(viewModel: WebViewModel): ViewModel
}
