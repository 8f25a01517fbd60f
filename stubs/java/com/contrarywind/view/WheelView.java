// Stand-in for Android-PickerView's WheelView (com.contrarywind), which no registry serves: a small vertical wheel list.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Shows the adapter's items in rows around the current one, which sits highlighted between two
 * lines in the middle. Dragging scrolls the rows and the one nearest the middle becomes current
 * on release; tapping a row makes it current. The listener hears every change of the current item.
 */
public class WheelView extends View {

    /**
     * Always five flat rows at even spacing; the library's WheelView draws its items on a curved
     * wheel and shows eleven by default.
     */
    private static final int VISIBLE_ROWS = 5;

    private WheelAdapter<?> adapter;
    private boolean cyclic = true;
    private int currentItem;
    private OnItemSelectedListener listener;

    private final float rowHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final int touchSlop;

    private float offset;       // how far the rows are dragged past currentItem, in px (positive: towards later items)
    private float downY;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = px(TypedValue.COMPLEX_UNIT_DIP, 40);
        textPaint.setColor(0xFFA8A8A8);
        textPaint.setTextSize(px(TypedValue.COMPLEX_UNIT_SP, 16));
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(0xFF2A2A2A);
        centerPaint.setTextSize(px(TypedValue.COMPLEX_UNIT_SP, 18));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setFakeBoldText(true);
        linePaint.setColor(0xFFD5D5D5);
        linePaint.setStrokeWidth(Math.max(1f, px(TypedValue.COMPLEX_UNIT_DIP, 1)));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    private float px(int unit, float v) {
        return TypedValue.applyDimension(unit, v, getResources().getDisplayMetrics());
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = normalize(currentItem);
        offset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void setCurrentItem(int index) {
        currentItem = normalize(index);
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int normalize(int index) {
        int n = count();
        if (n == 0) return 0;
        if (cyclic) return ((index % n) + n) % n;
        return Math.max(0, Math.min(n - 1, index));
    }

    private String textAt(int index) {
        int n = count();
        if (n == 0) return null;
        if (cyclic) index = ((index % n) + n) % n;
        else if (index < 0 || index >= n) return null;
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = resolveSize(getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int h = resolveSize((int) (rowHeight * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
        canvas.drawLine(0, centerY - rowHeight / 2, getWidth(), centerY - rowHeight / 2, linePaint);
        canvas.drawLine(0, centerY + rowHeight / 2, getWidth(), centerY + rowHeight / 2, linePaint);
        int shift = Math.round(offset / rowHeight);
        int rows = (int) Math.ceil(getHeight() / rowHeight / 2) + 1;
        for (int k = shift - rows; k <= shift + rows; k++) {
            String text = textAt(currentItem + k);
            if (text == null) continue;
            float rowCenter = centerY + k * rowHeight - offset;
            Paint paint = Math.abs(rowCenter - centerY) < rowHeight / 2 ? centerPaint : textPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, centerX, rowCenter - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || count() == 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) dragging = true;
                if (dragging) {
                    offset += lastY - event.getY();
                    if (!cyclic) {
                        float min = -currentItem * rowHeight;
                        float max = (count() - 1 - currentItem) * rowHeight;
                        offset = Math.max(min, Math.min(max, offset));
                    }
                    invalidate();
                }
                lastY = event.getY();
                return true;
            // Release snaps straight to the nearest row with no fling, whereas the library's
            // WheelView keeps scrolling by inertia after a fast swipe.
            case MotionEvent.ACTION_UP:
                int target;
                if (dragging) {
                    target = currentItem + Math.round(offset / rowHeight);
                } else {
                    float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
                    target = currentItem + Math.round((event.getY() - centerY) / rowHeight);
                    performClick();
                }
                select(target);
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                dragging = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Makes index current (wrapped or clamped) and tells the listener when it changed. */
    private void select(int index) {
        int next = normalize(index);
        offset = 0;
        dragging = false;
        invalidate();
        if (next != currentItem) {
            currentItem = next;
            // Called at once, inside the touch handling; the library's WheelView posts this call
            // to run after a short delay.
            if (listener != null) listener.onItemSelected(currentItem);
        }
    }
}
