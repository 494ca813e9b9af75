// Stand-in for EasyFlipView (EasyFlipView is not served here); written from its callers.
package com.wajahatkarim3.easyflipview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A card with two faces: the first child is the back, the second the front. One face is shown at a time (the other
 * is INVISIBLE); flipTheView() turns the card over at once.
 */
public class EasyFlipView extends FrameLayout {

    public enum FlipState { FRONT_SIDE, BACK_SIDE }

    private FlipState flipState = FlipState.FRONT_SIDE;

    public EasyFlipView(Context context) {
        super(context);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EasyFlipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showFace();
    }

    public void flipTheView() {
        flipState = flipState == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
        showFace();
    }

    public FlipState getCurrentFlipState() {
        return flipState;
    }

    public boolean isFrontSide() {
        return flipState == FlipState.FRONT_SIDE;
    }

    public boolean isBackSide() {
        return flipState == FlipState.BACK_SIDE;
    }

    private void showFace() {
        View back = getChildCount() > 1 ? getChildAt(0) : null;
        View front = getChildAt(getChildCount() > 1 ? 1 : 0);
        if (front != null) front.setVisibility(isFrontSide() ? VISIBLE : INVISIBLE);
        if (back != null) back.setVisibility(isBackSide() ? VISIBLE : INVISIBLE);
    }
}
