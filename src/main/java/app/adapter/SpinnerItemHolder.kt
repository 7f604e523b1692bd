/*
 * Holds the inflated RootLayoutBinding so SpinnerAdapter can reach the row's views directly.
 */
package app.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.RootLayoutBinding

class SpinnerItemHolder(binding: RootLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val binding = binding
}
