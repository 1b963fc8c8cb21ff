/*
 * Shows each image of the given list as a data-bound item, handing the album view model to the
 * binding as its click handler and the album activity as its host.
 */
package com.welvorix.prophoto.ui.album

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welvorix.prophoto.databinding.ImageItemBinding
import com.welvorix.prophoto.model.MyImage

class AlbumAdapter(private val items: List<MyImage>, private val viewModel: AlbumViewModel) :
    RecyclerView.Adapter<AlbumAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ImageItemBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are marked not recyclable, so each bound holder is kept rather than returned to
        // the pool for reuse.
        holder.setIsRecyclable(false)
        holder.bind(items[position])
    }


    inner class ViewHolder(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root) {


        fun bind(item: MyImage) {
            binding.item = item
            binding.onClick = viewModel
            // The item's context must be an AlbumActivity, or this cast throws.
            binding.album = itemView.context as AlbumActivity
            binding.executePendingBindings()
        }
    }
}
