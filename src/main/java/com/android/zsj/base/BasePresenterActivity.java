/*
 * Runs the shared setup of presenter screens in onCreate: the subclass's layout, ButterKnife
 * binding, one loading dialog, the presenter that RxBasePresenter.create builds from the type
 * argument, and last initData, so initData sees bound views and a ready presenter. onDestroy tears
 * these down again.
 */
package com.android.zsj.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.zsj.utils.LoadingDialogManager;
import com.gyf.immersionbar.ImmersionBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The older version's activity base: content view, ButterKnife, the presenter of the type
 * argument, then initData.
 */
public abstract class BasePresenterActivity<P extends RxBasePresenter> extends AppCompatActivity implements BaseView {
    protected P mPresenter;
    protected Context mContext;
    public LoadingDialogManager loading;
    private ImmersionBar mImmersionBar;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Must come before ButterKnife.bind, which looks up the @BindView ids in the content view.
        setContentView();
        unbinder = ButterKnife.bind(this);
        if (loading == null) {
            loading = LoadingDialogManager.create(this);
        }
        // create returns null when the direct superclass is not parameterized, as for a subclass
        // of a concrete screen, which is why onDestroy checks for null.
        mPresenter = RxBasePresenter.create(this, loading);
        initData();
    }

    protected abstract void setContentView();

    protected abstract void initData();

    public ImmersionBar getmImmersionBar() {
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this);
        }
        return mImmersionBar;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        loading.dismiss();
        unbinder.unbind();
    }
}
