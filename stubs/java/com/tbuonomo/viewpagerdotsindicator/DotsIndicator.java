// Stand-in for the dots indicator (com.tbuonomo dotsindicator, not served here); written from its callers.
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/** One dot per page of a ViewPager2; the dot of the current page is selected (and drawn darker). */
public class DotsIndicator extends LinearLayout {
    private ViewPager2 viewPager;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    /**
     * The attrs go only to LinearLayout, and the dots below are always 8dp with fixed grey
     * colours. The library reads its dotsColor, dotsSize and dotsSpacing attributes instead, which
     * have no effect in this stub.
     */
    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager2(ViewPager2 viewPager2) {
        viewPager = viewPager2;
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                refresh();
            }
        });
        RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    refresh();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    refresh();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    refresh();
                }
            });
        }
        refresh();
    }

    private void refresh() {
        RecyclerView.Adapter<?> adapter = viewPager == null ? null : viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        while (getChildCount() > count) removeViewAt(getChildCount() - 1);
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        while (getChildCount() < count) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        int current = viewPager == null ? -1 : viewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            View dot = getChildAt(i);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
            dot.setBackground(shape);
            dot.setSelected(i == current);
        }
    }
}
