package com.gtomato.android.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the gtomato CarouselView library (com.gtomato.android.ui.widget.CarouselView, 1.x),
 * which no registry serves: a horizontal RecyclerView with the members FragmentMainScreen calls.
 * The current item is the one nearest the middle; smoothScrollToPosition brings an item to the
 * middle; a ViewTransformer shapes each child by its distance from the middle; item taps and
 * scroll-state changes go to the carousel's own listener types.
 */
public class CarouselView extends RecyclerView {

    /**
     * Shapes one child. position is the child's distance from the middle in item widths: 0 when
     * centred, negative on the left, positive on the right.
     */
    public interface ViewTransformer {
        void transform(View view, float position);
    }

    public static abstract class OnScrollListener {
        public void onScrollStateChanged(CarouselView carouselView, int newState) {
        }
    }

    /**
     * position and adapterPosition are the same here (the stand-in has no endless mode).
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter adapter, View view, int position, int adapterPosition);
    }

    private ViewTransformer transformer;
    private OnScrollListener onScrollListener;
    private OnItemClickListener onItemClickListener;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private int lastPosition;

    private final View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position = getChildAdapterPosition(view);
            if (onItemClickListener != null && position != NO_POSITION) {
                onItemClickListener.onItemClick(getAdapter(), view, position, position);
            }
        }
    };

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarouselView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(itemClick);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });
    }

    public void setTransformer(ViewTransformer transformer) {
        this.transformer = transformer;
        transformChildren();
    }

    /**
     * When true, a drag or fling ends with the nearest item snapped to the middle.
     */
    public void setScrollingAlignToViews(boolean align) {
        snapHelper.attachToRecyclerView(align ? this : null);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * The adapter position of the child nearest the middle; before any child is laid out, the
     * last position scrolled to.
     */
    public int getCurrentPosition() {
        int middle = getWidth() / 2;
        int nearest = Integer.MAX_VALUE;
        int current = lastPosition;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = getChildAdapterPosition(child);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - middle);
            if (position != NO_POSITION && distance < nearest) {
                nearest = distance;
                current = position;
            }
        }
        return current;
    }

    /**
     * Scrolls smoothly until the item at position is in the middle (or as near as the ends
     * allow).
     */
    @Override
    public void smoothScrollToPosition(int position) {
        lastPosition = position;
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }
        };
        scroller.setTargetPosition(position);
        getLayoutManager().startSmoothScroll(scroller);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (onScrollListener != null) {
            onScrollListener.onScrollStateChanged(this, state);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        transformChildren();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        transformChildren();
    }

    private void transformChildren() {
        if (transformer == null) {
            return;
        }
        float middle = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childMiddle = (child.getLeft() + child.getRight()) / 2f;
            transformer.transform(child, (childMiddle - middle) / Math.max(child.getWidth(), 1));
        }
    }
}
