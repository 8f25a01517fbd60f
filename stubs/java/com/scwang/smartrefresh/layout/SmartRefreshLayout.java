// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: SwipeRefreshLayout plus load-more at the list's bottom.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Pulling down at the top refreshes (SwipeRefreshLayout's spinner; setRefreshing() from code does
 * not call the listener). Load-more fires when the
 * scrolling child (the first RecyclerView, list or scroll view inside) is at its bottom and the
 * user drags further up, or a RecyclerView scroll comes to rest at the bottom; it fires once until
 * finishLoadMore().
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    // fully qualified: SwipeRefreshLayout's own OnRefreshListener would shadow the import
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadingMore;
    private final int touchSlop;
    private float downY;
    private RecyclerView watched;

    private final RecyclerView.OnScrollListener bottomWatcher = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                    && recyclerView.canScrollVertically(-1)) {
                loadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The pull starts only when the scrolling child, not just its wrapper, is at its top.
        setOnChildScrollUpCallback((parent, child) -> {
            View target = scrollingChild();
            return target != null && target.canScrollVertically(-1);
        });
    }

    public SmartRefreshLayout setRefreshHeader(ClassicsHeader header) {
        if (header != null) {
            setColorSchemeColors(header.getAccentColor());
            setProgressBackgroundColorSchemeColor(header.getPrimaryColor());
        }
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        watchRecyclerView();
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        loadingMore = false;
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        watchRecyclerView();
    }

    private void watchRecyclerView() {
        View target = scrollingChild();
        RecyclerView rv = target instanceof RecyclerView ? (RecyclerView) target : null;
        if (rv == watched) return;
        if (watched != null) watched.removeOnScrollListener(bottomWatcher);
        watched = rv;
        if (rv != null) rv.addOnScrollListener(bottomWatcher);
    }

    /** The first view inside that scrolls vertically, else the first child. */
    private View scrollingChild() {
        View first = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getClass().getName().startsWith("androidx.swiperefreshlayout.")) continue; // the spinner
            if (first == null) first = child;
            View found = findScrolling(child);
            if (found != null) return found;
        }
        return first;
    }

    private static View findScrolling(View v) {
        if (v instanceof RecyclerView || v instanceof AbsListView || v instanceof ScrollView
                || v instanceof NestedScrollView) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrolling(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                View target = scrollingChild();
                if (downY - ev.getY() > touchSlop && target != null && !target.canScrollVertically(1)) {
                    loadMore();
                }
                break;
            default:
                break;
        }
        // A release past the pull distance turns refreshing on (directly, or through the nested
        // scroll of the child); the listener hears it then, not after the spinner's animation.
        boolean wasRefreshing = isRefreshing();
        boolean handled = super.dispatchTouchEvent(ev);
        if (!wasRefreshing && isRefreshing()) {
            if (refreshListener != null) refreshListener.onRefresh(this);
            else setRefreshing(false);
        }
        return handled;
    }

    private void loadMore() {
        if (loadingMore || loadMoreListener == null || isRefreshing() || !isEnabled()) return;
        loadingMore = true;
        loadMoreListener.onLoadMore(this);
    }
}
