/*
 * Feeds an ExpandableListView from a fixed list of artists, with one group per ArtistTrackResponse
 * and one child per entry in its trackList. Group rows show the name, a circular thumbnail loaded
 * by Glide, an expand indicator and the track count. Child rows show the track title. Both row
 * kinds reuse the passed convertView when there is one and inflate their layout otherwise. Ids are
 * plain positions and are reported as not stable.
 */
package com.renrevik.kvoca.ui.course

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.renrevik.kvoca.R
import com.renrevik.kvoca.api.response.ArtistTrackResponse
import com.renrevik.kvoca.api.response.TrackResponse

class FirstSearchExpandableListAdapter(private val context: Context,
                                       private val dataList: List<ArtistTrackResponse>)
    : BaseExpandableListAdapter() {

    /**
     * Indexes straight into the lists, so a position outside dataList or trackList throws instead
     * of returning null.
     */
    override fun getChild(listPosition: Int, expandedListPosition: Int): Any? {
        return dataList.get(listPosition).trackList[expandedListPosition]
    }

    override fun getChildView(listPosition: Int,
                              expandedListPosition: Int,
                              isLastChild: Boolean,
                              _convertView: View?,
                              parent: ViewGroup): View
    {
        // Relies on trackList holding TrackResponse items; any other type fails this cast.
        val item = getChild(listPosition, expandedListPosition) as TrackResponse
        var convertView = _convertView
        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(context)
            // Inflated with no parent, so the row is not attached here; the list view attaches the
            // returned view itself.
            convertView = layoutInflater.inflate(R.layout.first_search_list_row_child, null)
        }
        // Non-null here because the branch above fills it when the recycled view was missing.
        val expandedListTextView = convertView!!
                .findViewById<TextView>(R.id.textview_child)
        expandedListTextView.setText(item.title)
        return convertView
    }

    override fun getChildrenCount(listPosition: Int): Int {
        return dataList.get(listPosition).trackList.size
    }

    override fun getGroup(listPosition: Int): Any? {
        return dataList[listPosition]
    }

    override fun getGroupCount(): Int {
        return dataList.size
    }

    override fun getGroupView(listPosition: Int, isExpanded: Boolean, _convertView: View?, parent: ViewGroup): View {
        val item = getGroup(listPosition) as ArtistTrackResponse
        var convertView = _convertView
        if (convertView == null) {
            val layoutInflater = LayoutInflater.from(context)
            convertView = layoutInflater.inflate(R.layout.first_search_list_row_group, null)
        }

        val nameTextView = convertView!!.findViewById<TextView>(R.id.textview_group)
        nameTextView.setText(item.name)

        val thumbnailImageView = convertView.findViewById<ImageView>(R.id.imageview_singer)
        // Starting a new load into the same ImageView replaces any earlier request on it, so a
        // recycled row does not keep another artist's image; the placeholder shows until the load
        // finishes.
        Glide.with(thumbnailImageView)
                .load(item.thumbnailUrl)
                .placeholder(R.drawable.ic_holder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .circleCrop()
                .into(thumbnailImageView)

        // A reused row shows this group's own expanded state.
        convertView.findViewById<ImageView>(R.id.imageview_group_indicator).isActivated = isExpanded

        val trackCountTextView = convertView.findViewById<TextView>(R.id.textview_count)
        // Shows the count with a trailing space, e.g. three tracks give "3 ".
        trackCountTextView.setText("${item.trackList.size} ")
        return convertView
    }

    /**
     * Child ids restart at 0 in every group, so two groups' first tracks share id 0; ids are
     * unique only together with the group.
     */
    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        return expandedListPosition.toLong()
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    /**
     * False tells the list view that these position-based ids are not kept across data changes.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Children must be selectable for the activity's child click listener to receive clicks.
     */
    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean {
        return true
    }

    /**
     * Each of these overrides passes straight through to BaseExpandableListAdapter with no added
     * behavior.
     */
    override fun registerDataSetObserver(observer: DataSetObserver?) {
        super.registerDataSetObserver(observer)
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {
        super.unregisterDataSetObserver(observer)
    }

    override fun notifyDataSetInvalidated() {
        super.notifyDataSetInvalidated()
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
    }

}
