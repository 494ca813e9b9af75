// Stand-in for CardStackView's internal CardStackState (CardStackView is not served here); written from its callers.
package com.yuyakaido.android.cardstackview.internal;

/** State of a CardStackLayoutManager; targetPosition is the position the deck moves to (the top after a swipe). */
public class CardStackState {
    public int targetPosition = 0;
}
