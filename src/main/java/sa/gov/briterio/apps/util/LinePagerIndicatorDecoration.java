/*
 * Decoration for a horizontal list. It reserves a strip under every item and draws a centred row
 * of short lines in it, one per adapter item, all in grey, then redraws the first visible item's
 * line in the primary colour. getItemOffsets makes the room and onDrawOver paints over the items.
 * All sizes are scaled by the system display density.
 */
package sa.gov.briterio.apps.util;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import sa.gov.briterio.apps.R;

/**
 * Draws one short line per item under a horizontal list; the line of the first visible item is
 * highlighted.
 */
public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * System density, read once when the class loads; at 3.0 each line is 48 px long.
     */
    private static final float DP = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Opaque grey in ARGB, used for every line before the active one is drawn over it.
     */
    private static final int COLOR_INACTIVE = 0xFFBDBDBD;

    /**
     * Height of the 16 dp strip; the lines run through its middle, 8 dp above the list's bottom
     * edge.
     */
    private final int indicatorHeight = (int) (DP * 16);
    private final float itemLength = DP * 16;
    private final float itemPadding = DP * 4;

    private final Paint paint = new Paint();

    public LinePagerIndicatorDecoration() {
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(DP * 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getAdapter() == null) {
            return;
        }
        int itemCount = parent.getAdapter().getItemCount();
        // Lines plus the gaps between them: for 5 items at density 2 this is 5*32 + 4*8 = 192 px.
        // The max keeps 0 items at 0 width.
        float totalWidth = itemLength * itemCount + Math.max(0, itemCount - 1) * itemPadding;
        // Centres the row: a 1080 px wide list with that 192 px row starts at (1080-192)/2 = 444
        // px.
        float startX = (parent.getWidth() - totalWidth) / 2F;
        float y = parent.getHeight() - indicatorHeight / 2F;

        paint.setColor(COLOR_INACTIVE);
        for (int i = 0; i < itemCount; i++) {
            float x = startX + i * (itemLength + itemPadding);
            c.drawLine(x, y, x + itemLength, y, paint);
        }

        // The cast requires a LinearLayoutManager or a subclass of it.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        int active = layoutManager.findFirstVisibleItemPosition();
        // With no visible item, as in an empty list, only the grey lines are shown.
        if (active == RecyclerView.NO_POSITION) {
            return;
        }
        // The first item is on the right when exactly one of reverse layout and right-to-left
        // direction holds; the lines follow the items' order on screen.
        boolean rtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL;
        if (layoutManager.getReverseLayout() != rtl) {
            // For example, 5 items in RTL without reverse layout and first visible position 1 give
            // 5-1-1 = 3, the fourth line from the left.
            active = itemCount - 1 - active;
        }
        paint.setColor(ContextCompat.getColor(parent.getContext(), R.color.colorPrimary));
        float x = startX + active * (itemLength + itemPadding);
        c.drawLine(x, y, x + itemLength, y, paint);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every item gets the same bottom offset, so the strip lies under each item and not only
        // under the last one.
        outRect.bottom = indicatorHeight;
    }
}
