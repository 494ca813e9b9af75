// Stand-in for CardStackView's CardStackListener (CardStackView is not served here); written from its callers.
package com.yuyakaido.android.cardstackview;

import android.view.View;

import androidx.annotation.NonNull;

public interface CardStackListener {
    /** The top card is being moved (by a drag or by swipe()); ratio is 0..1, 1 at the swipe threshold. */
    void onCardDragging(@NonNull Direction direction, float ratio);

    /** A card left the deck; topPosition already points at the next card. */
    void onCardSwiped(@NonNull Direction direction);

    void onCardRewound();

    /** A drag ended short of the threshold and the card went back. */
    void onCardCanceled();

    /** The card at position became the top card. */
    void onCardAppeared(@NonNull View view, int position);

    /** The card at position (the previous top card) left the deck. */
    void onCardDisappeared(@NonNull View view, int position);
}
