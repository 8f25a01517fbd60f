/*
 * Keeps a private copy of the strings, the selected index and a drag offset in pixels. onDraw
 * places each row at its distance from the selected index, shifted by the offset. onTouchEvent
 * grows the offset while dragging, clamped so neither end passes the middle. On release it turns
 * the offset, or a tap's distance from the centre, into a row count and hands it to select().
 * select() clears the offset and notifies only when the index changes. setItems replaces the list
 * without notifying.
 */
package com.android.zsj.view.customwheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of strings: the selected one sits between two lines in the middle. Dragging
 * scrolls the rows and the one nearest the middle is selected on release; tapping a row selects
 * it. The listener hears each change of the selection.
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index, String item);
    }

    /**
     * Sets the wanted height: five rows plus padding, so 200dp at the 40dp row height.
     */
    private static final int VISIBLE_ROWS = 5;

    private final List<String> items = new ArrayList<>();
    /**
     * Kept within 0..size-1 by clamp, and 0 when the list is empty.
     */
    private int selected;
    private OnItemSelectedListener listener;
    private final float rowHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final int touchSlop;
    private float offset; // px the rows are dragged past the selected one (positive: towards later items)
    /**
     * downY is where the gesture began, for the slop test; lastY is the previous event's y, for
     * adding each move's distance to offset.
     */
    private float downY, lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint.setColor(0xFF999999);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(0xFF333333);
        selectedPaint.setTextSize(textSize * 1.15f);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(0xFFEDEDED);
        // rowHeight / 40 is 1dp in pixels, with at least 1px for the lines.
        linePaint.setStrokeWidth(Math.max(1f, rowHeight / 40));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    /** Shows items with items[index] selected (clamped into the list). */
    public void setItems(List<String> list, int index) {
        items.clear();
        // Copies the entries, so later changes to the caller's list do not show until setItems is
        // called again.
        if (list != null) items.addAll(list);
        selected = clamp(index);
        // Dropping the offset ends any half-finished drag at the new selection.
        offset = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int clamp(int index) {
        // With 3 items, 7 clamps to 2 and -1 to 0.
        return items.isEmpty() ? 0 : Math.max(0, Math.min(items.size() - 1, index));
    }

    private float centerY() {
        // The y where the selected row's middle is drawn, midway between the paddings.
        return (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = centerY();
        // The two lines sit half a row above and below the centre, framing the selected slot.
        canvas.drawLine(0, cy - rowHeight / 2, getWidth(), cy - rowHeight / 2, linePaint);
        canvas.drawLine(0, cy + rowHeight / 2, getWidth(), cy + rowHeight / 2, linePaint);
        for (int i = 0; i < items.size(); i++) {
            // Example: selected 3, i 5, rowHeight 120px, offset 60 gives cy + 240 - 60 = cy + 180.
            float rowCenter = cy + (i - selected) * rowHeight - offset;
            // Rows more than one row outside the view are not drawn.
            if (rowCenter < -rowHeight || rowCenter > getHeight() + rowHeight) continue;
            // Whichever row crosses the middle slot gets the larger dark paint, so the highlight
            // follows the drag before selected changes.
            Paint paint = Math.abs(rowCenter - cy) < rowHeight / 2 ? selectedPaint : textPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Shifting by half of ascent plus descent centres the glyphs vertically on rowCenter.
            canvas.drawText(items.get(i), cx, rowCenter - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || items.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                // Keeps a scrolling parent from taking over the drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Once the finger passes the slop, dragging stays on until up or cancel; smaller
                // moves never scroll.
                if (Math.abs(event.getY() - downY) > touchSlop) dragging = true;
                if (dragging) {
                    // Moving the finger up makes offset grow, towards later items.
                    offset += lastY - event.getY();
                    // Example: 5 items, selected 1, rowHeight 100 limits offset to -100..300, so
                    // the first or last row can reach the middle but go no further.
                    offset = Math.max(-selected * rowHeight, Math.min((items.size() - 1 - selected) * rowHeight, offset));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // A drag of 160px at rowHeight 100 rounds to 2 rows on; a tap 130px below the
                // centre rounds to 1.
                int target = selected + Math.round((dragging ? offset : event.getY() - centerY()) / rowHeight);
                // Only taps count as clicks, so click listeners and accessibility hear them.
                if (!dragging) performClick();
                select(target);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel returns to the current selection without notifying.
                offset = 0;
                dragging = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void select(int index) {
        int next = clamp(index);
        offset = 0;
        dragging = false;
        invalidate();
        // A release on the same row only redraws. selected is updated before the callback, so the
        // listener sees the new state.
        if (next != selected) {
            selected = next;
            if (listener != null) listener.onItemSelected(selected, items.get(selected));
        }
    }
}
