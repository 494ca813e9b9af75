/*
 * Shows a list of word items as flip cards in a RecyclerView, with a front face and a back face.
 * onCreateViewHolder inflates word_card_item, and ViewHolder looks up its child views once.
 * onBindViewHolder then fills in the text and thumbnail for one word, sets the review, memorized
 * and bookmark views, and attaches the click handlers that flip the card or toggle the bookmark.
 * The item count is read from words on each call, so after words is reassigned the new list shows
 * only once the adapter is notified.
 */
package com.renrevik.kvoca.ui.learn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.renrevik.kvoca.R
import com.renrevik.kvoca.api.response.LearnStatus
import com.renrevik.kvoca.api.response.LearnWordItemResponse
import com.renrevik.kvoca.utils.Analytics
import com.renrevik.kvoca.utils.highlight
import com.wajahatkarim3.easyflipview.EasyFlipView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.jetbrains.anko.sdk27.coroutines.onClick

class CardStackAdapter(
    var words: List<LearnWordItemResponse> = emptyList()
) : RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.word_card_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Inside with, name, level1, status and the other fields come from the bound word item,
        // and this@with refers to that item.
        with(words[position]) {
            holder.name.text = name.toString()
            // Both levels give "TOPIK1  TOPIK2". Only level2 gives "  TOPIK2", with its leading
            // spaces. Neither gives an empty string.
            holder.level.text =
                    (if (level1) "TOPIK1" else "") +
                            (if (level2) "  TOPIK2" else "")
            holder.phonetic.text = ""
            Glide.with(holder.image).load(thumbnailUrl).into(holder.image)
            holder.posTagEng.text = posTagEng
            holder.nameEng.text = nameEng
            holder.sentence.text = sentenceExamples
            holder.sentence.highlight(highlight, R.color.blue_main)
            holder.sentenceEng.text = sentenceExamplesEng
            // The English highlight is applied only when it is non-empty, which is why the !!
            // below cannot meet null.
            if (!highlightEng.isNullOrEmpty()) {
                holder.sentenceEng.highlight(
                    highlightEng!!,
                    R.color.blue_main
                )
            }

            val easyFlipView = holder.easyFlipView
            easyFlipView.currentFlipState
            easyFlipView.isFrontSide

            // The label visibilities are posted to the main dispatcher. The LEARNED check runs
            // after the review check, so it wins. For example, isReview true with status LEARNED
            // first shows the review labels, then hides them and shows memorized. isReview false
            // with any other status hides all four labels.
            GlobalScope.launch(Dispatchers.Main) {
                if (isReview) {
                    holder.reviewText.visibility = View.VISIBLE
                    holder.reviewTextBack.visibility = View.VISIBLE
                    holder.memorizedText.visibility = View.INVISIBLE
                    holder.memorizedTextBack.visibility = View.INVISIBLE
                } else {
                    holder.reviewText.visibility = View.INVISIBLE
                    holder.reviewTextBack.visibility = View.INVISIBLE
                }

                if (status == LearnStatus.LEARNED) {
                    holder.memorizedText.visibility = View.VISIBLE
                    holder.memorizedTextBack.visibility = View.VISIBLE
                    holder.reviewText.visibility = View.INVISIBLE
                    holder.reviewTextBack.visibility = View.INVISIBLE
                } else {
                    holder.memorizedText.visibility = View.INVISIBLE
                    holder.memorizedTextBack.visibility = View.INVISIBLE
                }

                // A non-null bookmarkWordId shows the filled button and removes the empty one from
                // layout with GONE.
                if (bookmarkWordId != null) { // Bookmarked
                    holder.bookmarked.visibility = View.VISIBLE
                    holder.bookmarkable.visibility = View.GONE
                } else {
                    holder.bookmarked.visibility = View.GONE
                    holder.bookmarkable.visibility = View.VISIBLE
                }
            }

            // Tapping the filled button asks the hosting LearnWordActivity to remove the bookmark.
            // It then swaps the buttons at once, without waiting for any result.
            holder.bookmarked.onClick {
                (it?.context as LearnWordActivity).bookmark(this@with, false)
                holder.bookmarked.visibility = View.INVISIBLE
                holder.bookmarkable.visibility = View.VISIBLE
            }

            // Tapping the empty button asks the activity to add the bookmark and swaps the buttons
            // the other way.
            holder.bookmarkable.onClick {
                (it?.context as LearnWordActivity).bookmark(this@with, true)
                holder.bookmarked.visibility = View.VISIBLE
                holder.bookmarkable.visibility = View.INVISIBLE
            }

            holder.itemView.onClick { }

            // Tapping the front flips the card and logs the tap. Tapping the back, below, only
            // flips it back.
            holder.cardFront.onClick {
                holder.easyFlipView.flipTheView()
                Analytics.logTapCardBack()
            }

            holder.cardBack.onClick {
                holder.easyFlipView.flipTheView()
            }
        }
    }

    /**
     * The size is read live from the current words list.
     */
    override fun getItemCount(): Int {
        return words.size
    }

    /**
     * Each face has its own memorized and review labels, so every visibility change in
     * onBindViewHolder sets the front and back copies as a pair.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val easyFlipView: EasyFlipView = view.findViewById(R.id.easyflipview)
        val cardBack: RelativeLayout = view.findViewById(R.id.card_back)
        val cardFront: RelativeLayout = view.findViewById(R.id.card_front)
        val name: TextView = view.findViewById(R.id.textview_word_name)
        val level: TextView = view.findViewById(R.id.textview_word_level)
        val phonetic: TextView = view.findViewById(R.id.textview_word_phonetic)
        val image: ImageView = view.findViewById(R.id.image_word_thumbnail)
        val memorized: LinearLayout = view.findViewById(R.id.linearlayout_memorized)
        val memorizedText: TextView = view.findViewById(R.id.textview_word_memorized)
        val reviewText: TextView = view.findViewById(R.id.textview_word_review)
        val bookmarkable: ImageButton = view.findViewById(R.id.imagebutton_bookmarkable)
        val bookmarked: ImageButton = view.findViewById(R.id.imagebutton_bookmarked)
        val posTagEng: TextView = view.findViewById(R.id.textview_word_postag_eng)
        val nameEng: TextView = view.findViewById(R.id.textview_word_name_eng)
        val sentence: TextView = view.findViewById(R.id.textview_word_sentence_example)
        val sentenceEng: TextView = view.findViewById(R.id.textview_word_sentence_example_eng)
        val memorizedBack: LinearLayout = view.findViewById(R.id.linearlayout_memorized_back)
        val memorizedTextBack: TextView = view.findViewById(R.id.textview_word_memorized_back)
        val reviewTextBack: TextView = view.findViewById(R.id.textview_word_review_back)
    }
}
