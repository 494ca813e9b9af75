/*
 * Shows a searchable list of artists, each expanding to its tracks. shown is the current subset of
 * list: the count, item and id methods read it, while each row view comes from a second adapter,
 * rows, built over that same subset. getFilter works out the subset in performFiltering, which
 * Filter runs off the UI thread. publishResults then replaces shown and rows together before
 * notifying, so both adapters agree on what each position means.
 */
package com.renrevik.kvoca.ui.course

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.Filter
import android.widget.Filterable
import com.renrevik.kvoca.api.response.ArtistTrackResponse
import com.renrevik.kvoca.api.response.TrackResponse

/**
 * Artists (groups) and their tracks (children), drawn like FirstSearchExpandableListAdapter. The
 * filter keeps the artists whose name contains the typed text, ignoring case.
 */
class AritstSearchExpandableListAdapter(private val context: Context,
                                        private val list: List<ArtistTrackResponse>)
    : BaseExpandableListAdapter(), Filterable {

    /**
     * Starts as the full list, so everything shows before any filtering; it is only replaced in
     * publishResults.
     */
    private var shown: List<ArtistTrackResponse> = list
    // Rows are drawn by FirstSearchExpandableListAdapter over the artists shown.
    private var rows = FirstSearchExpandableListAdapter(context, shown)

    override fun getGroupCount(): Int = shown.size

    override fun getChildrenCount(groupPosition: Int): Int = shown[groupPosition].trackList.size

    override fun getGroup(groupPosition: Int): ArtistTrackResponse = shown[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): TrackResponse =
            shown[groupPosition].trackList[childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    /**
     * Ids are positions, and these shift whenever the filter replaces shown, so they are reported
     * as unstable.
     */
    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    /**
     * rows is built over shown, so groupPosition names the same artist here and in rows.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View =
            rows.getGroupView(groupPosition, isExpanded, convertView, parent)

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean,
                              convertView: View?, parent: ViewGroup): View =
            rows.getChildView(groupPosition, childPosition, isLastChild, convertView, parent)

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null or blank constraint becomes "" and brings back the full list; for example "
            // ab " is trimmed to "ab" and keeps "Abba" and "Cab".
            val text = constraint?.toString()?.trim() ?: ""
            val found = if (text.isEmpty()) list else list.filter { it.name.contains(text, ignoreCase = true) }
            return FilterResults().apply {
                values = found
                count = found.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Results that are null or hold anything but a list fall back to the full list.
            shown = (results?.values as? List<ArtistTrackResponse>) ?: list
            // Rebuilt so that its positions match the new shown; otherwise rows would still draw
            // the previous subset.
            rows = FirstSearchExpandableListAdapter(context, shown)
            notifyDataSetChanged()
        }
    }
}
