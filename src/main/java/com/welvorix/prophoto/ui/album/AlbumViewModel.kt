/*
 * Keeps the repo's image list and the chosen image, and opens a single ImageFragment instance to
 * edit it.
 */
package com.welvorix.prophoto.ui.album

import androidx.fragment.app.FragmentManager

import com.welvorix.prophoto.R
import com.welvorix.prophoto.base.BaseViewModel
import com.welvorix.prophoto.model.MyImage
import com.welvorix.prophoto.repo.Repo

import javax.inject.Inject

class AlbumViewModel @Inject constructor(repo: Repo) : BaseViewModel() {
    private val imageFragment = ImageFragment()
    val imageList = repo.getImageList()
    var image: MyImage? = null
    fun openImageFragment(supportFragmentManager: FragmentManager, image: MyImage) {
        // ImageFragment reads image from here when its view is created, so it is set before the
        // transaction is committed.
        this.image = image
        imageFragment.image = image
        // Before the first add the lookup finds nothing, so the fragment is added with a back
        // stack entry; later calls only show the same instance.
        if (supportFragmentManager.findFragmentById(imageFragment.id) == null) {
            supportFragmentManager.beginTransaction().addToBackStack(null).add(R.id.fragm_holder, imageFragment)
                .commit()
        } else {
            supportFragmentManager.beginTransaction().show(imageFragment).commit()
        }
    }


}
