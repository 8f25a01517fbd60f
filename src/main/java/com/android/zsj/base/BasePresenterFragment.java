/*
 * Gives presenter fragments the same setup, split over the view lifecycle. onCreateView inflates
 * getContentViewId and binds ButterKnife to that view. onViewCreated then makes the loading dialog
 * and the presenter before initAllMembersView and initData, and onDestroyView destroys the
 * presenter and unbinds. A recreated view, as after a back-stack return, gets a new presenter.
 */
package com.android.zsj.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.zsj.utils.LoadingDialogManager;
import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The older version's fragment base: the view of getContentViewId, ButterKnife, the presenter of
 * the type argument, then initAllMembersView and initData.
 */
public abstract class BasePresenterFragment<P extends RxBasePresenter> extends Fragment implements BaseView {
    protected P mPresenter;
    protected Context mContext;
    public LoadingDialogManager loading;
    private ImmersionBar mImmersionBar;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getContentViewId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loading outlives the view, so a recreated view reuses the dialog made the first time.
        if (loading == null) {
            loading = LoadingDialogManager.create(getActivity());
        }
        mPresenter = RxBasePresenter.create(this, loading);
        initAllMembersView(savedInstanceState);
        initData();
    }

    public abstract int getContentViewId();

    protected abstract void initAllMembersView(Bundle savedInstanceState);

    protected abstract void initData();

    /**
     * Built lazily on the first call and then reused for this fragment.
     */
    public ImmersionBar getmImmersionBar() {
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this);
        }
        return mImmersionBar;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        unbinder.unbind();
    }
}
