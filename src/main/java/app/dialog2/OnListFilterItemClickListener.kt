package app.dialog2

/** What a filter popup of the cam list tells: the index of the item chosen, and that it went away. */
interface OnListFilterItemClickListener {
    fun onFilterItemClick(index: Int)

    fun onFilterDismiss()
}
