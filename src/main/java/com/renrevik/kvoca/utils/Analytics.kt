/*
 * Sends app usage events to Firebase Analytics through one shared object. Each public log method
 * builds an Event from a name and a Bundle of parameters, and the private log passes both to
 * logEvent. initialize must run before any log call, because firebase is lateinit and reading it
 * earlier throws UninitializedPropertyAccessException. Login, sign-up and search each send two
 * events: the app's own kv_ event and a second under Firebase's standard name.
 */
package com.renrevik.kvoca.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object Analytics {

    /**
     * Builder for one event: each with overload stores a parameter in bundle and returns the same
     * instance, so calls chain as Event(name).with(k, v).with(...).
     */
    private class Event(val eventName: String) {

        /**
         * Event names sent to Firebase; the public log methods each pick one of these.
         */
        companion object {
            const val KV_SIGN_UP = "kv_sign_up"
            const val KV_LOGIN = "kv_login"
            const val KV_SEARCH = "kv_search"
            const val KV_VIEW_DICTIONARY = "kv_view_dictionary"
            const val KV_TAP_RANKING = "kv_tap_ranking"
            const val KV_COMPLETE_CARD = "kv_complete_card"
            const val KV_PLAY_CARD = "kv_play_card"
            const val KV_STOP_CARD = "kv_stop_card"
            const val KV_TAP_CARD_BACK = "kv_tap_card_back"
            const val KV_START_LEARN_MAIN = "kv_start_learn_main"
            const val KV_START_LEARN_SEARCH = "kv_start_learn_search"
            const val KV_START_REVIEW_MAIN = "kv_start_review_main"
            const val KV_TAP_CARD_REVIEW = "kv_tap_card_review"
            const val KV_TAP_CARD_MEMORIZED = "kv_tap_card_memorized"
            const val KV_SWIPE_CARD_REVIEW = "kv_swipe_card_review"
            const val KV_SWIPE_CARD_MEMORIZED = "kv_swipe_card_memorized"
            const val KV_TAP_VOICE = "kv_tap_voice"
            const val KV_TAP_SPEAKING = "kv_tap_speaking"
            const val KV_COACH_MARK = "kv_coach_mark"
            const val KV_USER_PHOTO = "kv_user_photo"
            const val KV_ARTIST_PHOTO = "kv_artist_photo"
            const val KV_NICKNAME = "kv_nickname"
            const val KV_FEEDBACK = "kv_feedback"
            const val KV_TUTORIAL_COMPLETE = "kv_tutorial_complete"
            const val KV_SELECT_ITEM = "kv_select_item"
            const val KV_SHARE = "kv_share"
            const val KV_BOOMARK_MORE = "kv_boomark_more"
            const val KV_TOOLTIP1_ARTIST = "kv_tooltip1_artist"
            const val KV_TOOLTIP2_ARTIST = "kv_tooltip2_artist"
            const val KV_TOOLTIP3_ARTIST = "kv_tooltip3_artist"
            const val KV_TAP_GOTOSTUDY = "kv_tap_gotostudy"

            const val KV_BACK_MYARTIST = "kv_back_myartist"
            const val KV_MAX_MYARTIST="kv_max_myartist"

            const val KV_RECENTLY_MORE = "kv_recently_more"

            const val KV_RECENTLY_SELECT_TRACK = "kv_recently_select_track"
            const val KV_RECENTLY_START_LEARN = "kv_recently_start_learn"
        }

        /**
         * Each Event owns a fresh Bundle. Calling with twice on the same key keeps only the later
         * value.
         */
        internal val bundle: Bundle = Bundle()

        fun with(key: String, value: String): Event {
            bundle.putString(key, value)
            return this
        }

        fun with(key: String, value: Boolean): Event {
            bundle.putBoolean(key, value)
            return this
        }

        fun with(key: String, value: Int): Event {
            bundle.putInt(key, value)
            return this
        }

        fun with(key: String, value: Float): Event {
            bundle.putFloat(key, value)
            return this
        }

        fun with(key: String, value: Long): Event {
            bundle.putLong(key, value)
            return this
        }
    }


    /**
     * Set once by initialize; every log method reads it through log.
     */
    lateinit var firebase: FirebaseAnalytics

    fun initialize(context: Context) {
        // Stores the application context so this long-lived object does not keep an Activity
        // alive.
        firebase = FirebaseAnalytics.getInstance(context.applicationContext)
    }

    private fun log(event: Event) {
        firebase.logEvent(event.eventName, event.bundle)
    }

    fun logLogin(email: String) {
        log(Event(Event.KV_LOGIN).with("email", email))
        // "login" with an "email" parameter is sent in addition to kv_login, so Firebase's
        // standard login report is also fed.
        log(Event("login").with("email", email))
    }

    fun logSignup(email: String) {
        log(Event(Event.KV_SIGN_UP).with("email", email))
        // Likewise "sign_up" mirrors kv_sign_up with the same email parameter.
        log(Event("sign_up").with("email", email))
    }

    fun logSearch(keyword: String) {
        log(Event(Event.KV_SEARCH).with("keyword", keyword))
        // The standard "search" event expects the term under "search_term", while kv_search keeps
        // it under "keyword". So one call sends the same text under two keys.
        log(Event("search").with("search_term", keyword))
    }

    /**
     * The parameterless methods from here on send only an event name with an empty bundle.
     */
    fun logViewDictionary() {
        log(Event(Event.KV_VIEW_DICTIONARY))
    }

    fun logTapRanking() {
        log(Event(Event.KV_TAP_RANKING))
    }

    fun logCompleteCard() {
        log(Event(Event.KV_COMPLETE_CARD))
    }

    fun logPlayCard() {
        log(Event(Event.KV_PLAY_CARD))
    }

    fun logStopCard() {
        log(Event(Event.KV_STOP_CARD))
    }

    fun logTapCardBack() {
        log(Event(Event.KV_TAP_CARD_BACK))
    }

    fun logStartLearnMain(trackId: Long) {
        // trackId goes in as a Long via the Long overload of with, so it stays numeric in
        // Firebase.
        log(Event(Event.KV_START_LEARN_MAIN).with("trackId", trackId))
    }

    fun logStartReviewMain(trackId: Long) {
        log(Event(Event.KV_START_REVIEW_MAIN).with("trackId", trackId))
    }

    fun logStartLearnSearch(trackId: Long) {
        // Same shape as the two methods above, differing only in event name, so reports can tell
        // learning started from search apart from the main screen.
        log(Event(Event.KV_START_LEARN_SEARCH).with("trackId", trackId))
    }

    fun logTapCardReview() {
        log(Event(Event.KV_TAP_CARD_REVIEW))
    }

    fun logTapCardMemorized() {
        log(Event(Event.KV_TAP_CARD_MEMORIZED))
    }

    fun logSwipeCardReview() {
        log(Event(Event.KV_SWIPE_CARD_REVIEW))
    }

    fun logSwipeCardMemorized() {
        log(Event(Event.KV_SWIPE_CARD_MEMORIZED))
    }

    fun logTapVoice() {
        log(Event(Event.KV_TAP_VOICE))
    }

    fun logTapSpeaking() {
        log(Event(Event.KV_TAP_SPEAKING))
    }

    fun logCoachMark() {
        log(Event(Event.KV_COACH_MARK))
    }

    fun logUserPhoto() {
        log(Event(Event.KV_USER_PHOTO))
    }

    fun logArtistPhoto() {
        log(Event(Event.KV_ARTIST_PHOTO))
    }

    fun logNickname() {
        log(Event(Event.KV_NICKNAME))
    }

    fun logFeedback() {
        log(Event(Event.KV_FEEDBACK))
    }

    fun logBookmarkMore() {
        log(Event(Event.KV_BOOMARK_MORE))
    }

    fun logTooltip1Artist() {
        log(Event(Event.KV_TOOLTIP1_ARTIST))
    }

    fun logTooltip2Artist() {
        log(Event(Event.KV_TOOLTIP2_ARTIST))
    }

    fun logTooltip3Artist() {
        log(Event(Event.KV_TOOLTIP3_ARTIST))
    }

    /**
     * Each method below logs one fixed name with no parameters.
     */
    fun logTapGotoStudy() {
        log(Event(Event.KV_TAP_GOTOSTUDY))
    }
    fun logBackMyArtist() {
        log(Event(Event.KV_BACK_MYARTIST))
    }
    fun logMaxMyArtist() {
        log(Event(Event.KV_MAX_MYARTIST))
    }

    fun logRecentlyMore() {
        log(Event(Event.KV_RECENTLY_MORE))
    }

    fun logRecentlySelectTrack() {
        // No track id is attached, so the event records only that a track was selected.
        log(Event(Event.KV_RECENTLY_SELECT_TRACK))
    }

    fun logRecentlyStartLearn() {
        // Also parameterless, unlike logStartLearnMain and logStartLearnSearch, which carry a
        // trackId.
        log(Event(Event.KV_RECENTLY_START_LEARN))
    }

}
