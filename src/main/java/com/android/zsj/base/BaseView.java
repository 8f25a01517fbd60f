package com.android.zsj.base;

/**
 * The older version's view side of a presenter: an activity or fragment.
 */
public interface BaseView {
}
