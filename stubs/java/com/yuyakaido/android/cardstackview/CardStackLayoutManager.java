// Stand-in for CardStackView's CardStackLayoutManager (CardStackView is not served here); written from its callers.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.internal.CardStackState;

import java.util.List;

/**
 * Lays out the deck: the cards from topPosition on (visibleCount of them) at the same place, the top one in front and
 * the ones below it scaled down and shifted towards stackFrom. Swipes are applied at once (no animation): the top card
 * leaves, topPosition advances and the listener hears onCardSwiped, onCardDisappeared and onCardAppeared.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final Context context;
    private final CardStackListener listener;
    private final CardStackState state = new CardStackState();

    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private Interpolator overlayInterpolator;
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();

    private int topPosition = 0;
    private int appearedPosition = RecyclerView.NO_POSITION;
    private float dragX = 0f;
    private float dragY = 0f;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) {
        this.stackFrom = stackFrom;
        requestLayout();
    }

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = Math.max(1, visibleCount);
        requestLayout();
    }

    public void setTranslationInterval(float translationInterval) {
        this.translationInterval = translationInterval;
        requestLayout();
    }

    public void setScaleInterval(float scaleInterval) {
        this.scaleInterval = scaleInterval;
        requestLayout();
    }

    public void setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        this.maxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        this.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        this.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        this.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        this.swipeableMethod = swipeableMethod;
    }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) {
        this.overlayInterpolator = overlayInterpolator;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting;
    }

    public int getTopPosition() {
        return topPosition;
    }

    public CardStackState getCardStackState() {
        return state;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    // The deck does not scroll; drags are handled by CardStackView.
    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    /** RecyclerView.scrollToPosition: the card at position becomes the top card. */
    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) return;
        topPosition = position;
        state.targetPosition = position;
        appearedPosition = RecyclerView.NO_POSITION;
        dragX = 0f;
        dragY = 0f;
        requestLayout();
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // A new adapter is a new deck.
        topPosition = 0;
        state.targetPosition = 0;
        appearedPosition = RecyclerView.NO_POSITION;
        dragX = 0f;
        dragY = 0f;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State s) {
        detachAndScrapAttachedViews(recycler);
        int count = s.getItemCount();
        if (topPosition > count) topPosition = count;
        int end = Math.min(count, topPosition + visibleCount);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The deepest card first, so the top card is added last and drawn in front.
        for (int i = end - 1; i >= topPosition; i--) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            int l = left + Math.max(0, (width - w) / 2);
            int t = top + Math.max(0, (height - h) / 2);
            layoutDecoratedWithMargins(view, l, t, l + w, t + h);
        }
        updateTransforms();
        announceTop();
    }

    /** Scale and shift the cards below the top one; the top card follows the current drag. */
    private void updateTransforms() {
        float density = context.getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            int depth = getPosition(view) - topPosition;
            if (depth < 0) continue;
            float scale = (float) Math.pow(scaleInterval, depth);
            float shift = translationInterval * density * depth;
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(stackFrom == StackFrom.Left ? -shift : stackFrom == StackFrom.Right ? shift : 0f);
            view.setTranslationY(stackFrom == StackFrom.Top ? -shift : stackFrom == StackFrom.Bottom ? shift : 0f);
            view.setRotation(0f);
            if (depth == 0) {
                view.setTranslationX(dragX);
                view.setTranslationY(dragY);
                int w = getWidth() > 0 ? getWidth() : 1;
                view.setRotation(dragX / w * maxDegree);
            }
        }
    }

    /** Tell the listener about a new top card once its view is there. */
    private void announceTop() {
        if (topPosition == appearedPosition || topPosition >= getItemCount()) return;
        View view = findViewByPosition(topPosition);
        if (view == null) return;
        appearedPosition = topPosition;
        listener.onCardAppeared(view, topPosition);
    }

    View getTopView() {
        return topPosition < getItemCount() ? findViewByPosition(topPosition) : null;
    }

    /** swipe(): the top card leaves in the direction of the swipe animation setting. */
    void swipeAutomatically() {
        if (!swipeableMethod.canSwipeAutomatically() || getTopView() == null) return;
        swipe(swipeAnimationSetting.getDirection());
    }

    boolean canDrag(float dx, float dy) {
        if (!swipeableMethod.canSwipeManually() || getTopView() == null) return false;
        return Math.abs(dx) >= Math.abs(dy) ? canScrollHorizontal : canScrollVertical;
    }

    private Direction directionOf(float dx, float dy) {
        if (Math.abs(dx) >= Math.abs(dy) && canScrollHorizontal || !canScrollVertical) return dx < 0 ? Direction.Left : Direction.Right;
        return dy < 0 ? Direction.Top : Direction.Bottom;
    }

    private float ratioOf(float dx, float dy) {
        boolean horizontal = Math.abs(dx) >= Math.abs(dy) && canScrollHorizontal || !canScrollVertical;
        float size = horizontal ? getWidth() : getHeight();
        float d = Math.abs(horizontal ? dx : dy);
        return size <= 0 ? 1f : Math.min(1f, d / (size * swipeThreshold));
    }

    /** The top card follows a drag of (dx, dy) pixels. */
    void drag(float dx, float dy) {
        dragX = canScrollHorizontal ? dx : 0f;
        dragY = canScrollVertical ? dy : 0f;
        updateTransforms();
        listener.onCardDragging(directionOf(dragX, dragY), ratioOf(dragX, dragY));
    }

    /** The drag ended: past the threshold (or flung the same way) the card is swiped, else it goes back. */
    void release(float vx, float vy, float minFling) {
        Direction direction = directionOf(dragX, dragY);
        boolean horizontal = direction == Direction.Left || direction == Direction.Right;
        float v = horizontal ? vx : vy;
        float d = horizontal ? dragX : dragY;
        boolean flung = !Float.isNaN(v) && !Float.isInfinite(v) && Math.abs(v) >= minFling && Math.signum(v) == Math.signum(d) && d != 0f;
        if (directions.contains(direction) && (ratioOf(dragX, dragY) >= 1f || flung)) {
            swipe(direction);
        } else {
            cancelDrag();
        }
    }

    /** The card goes back to its place. */
    void cancelDrag() {
        dragX = 0f;
        dragY = 0f;
        updateTransforms();
        listener.onCardCanceled();
    }

    private void swipe(Direction direction) {
        View old = getTopView();
        if (old == null) return;
        int oldTop = topPosition;
        topPosition++;
        state.targetPosition = topPosition;
        dragX = 0f;
        dragY = 0f;
        // The old card ends off screen in the swipe direction until the next layout recycles it.
        float outX = direction == Direction.Left ? -2f * getWidth() : direction == Direction.Right ? 2f * getWidth() : 0f;
        float outY = direction == Direction.Top ? -2f * getHeight() : direction == Direction.Bottom ? 2f * getHeight() : 0f;
        old.setTranslationX(outX);
        old.setTranslationY(outY);
        updateTransforms();
        listener.onCardSwiped(direction);
        listener.onCardDisappeared(old, oldTop);
        announceTop();
        requestLayout();
    }
}
