// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), which no registry serves: the layout as listeners see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the refresh in progress (hides the spinner). */
    RefreshLayout finishRefresh();

    /** Ends the load-more in progress, so reaching the bottom can load again. */
    RefreshLayout finishLoadMore();
}
