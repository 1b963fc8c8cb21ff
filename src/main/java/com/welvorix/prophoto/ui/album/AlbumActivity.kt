/*
 * Builds the album screen. It inflates the binding, gets AlbumViewModel from ViewModelProvider
 * through the injected factory, and backs the recycler with an AlbumAdapter that holds both the
 * view model's image list and the view model.
 */
package com.welvorix.prophoto.ui.album

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.welvorix.prophoto.dagger.ViewModelFactory
import com.welvorix.prophoto.databinding.ActivityAlbumBinding

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

/**
 * Lists the album's images; a tapped row opens ImageFragment over the list.
 */
class AlbumActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: AlbumViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAlbumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs after super.onCreate, where Dagger fills viewModelFactory, and the provider
        // keeps the same view model across recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(AlbumViewModel::class.java)
        binding.recycler.adapter = AlbumAdapter(viewModel.imageList, viewModel)
    }
}
