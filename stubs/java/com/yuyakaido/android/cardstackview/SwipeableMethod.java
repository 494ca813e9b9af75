// Stand-in for CardStackView's SwipeableMethod (CardStackView is not served here); written from its callers.
package com.yuyakaido.android.cardstackview;

/** Which swipes are allowed: by swipe() (automatic), by dragging (manual), both or none. */
public enum SwipeableMethod {
    AutomaticAndManual, Automatic, Manual, None;

    boolean canSwipeAutomatically() {
        return this == AutomaticAndManual || this == Automatic;
    }

    boolean canSwipeManually() {
        return this == AutomaticAndManual || this == Manual;
    }
}
