package com.android.zsj.base;

import com.android.zsj.utils.LoadingDialogManager;

import rx.subscriptions.CompositeSubscription;

/**
 * The older version's presenter base; the screen's base sets mView and loading.
 */
public class RxBasePresenter<V extends BaseView> {
    public V mView;
    public LoadingDialogManager loading;
    protected CompositeSubscription mRxManage = new CompositeSubscription();

    /**
     * Ends the requests still running when the screen goes away.
     */
    public void onDestroy() {
        mRxManage.unsubscribe();
        mView = null;
    }

    /**
     * Creates the presenter named by the screen class's type argument, with its view and loading.
     */
    @SuppressWarnings("unchecked")
    static <P extends RxBasePresenter> P create(Object view, LoadingDialogManager loading) {
        java.lang.reflect.Type type = view.getClass().getGenericSuperclass();
        if (!(type instanceof java.lang.reflect.ParameterizedType)) {
            return null;
        }
        try {
            Class<P> clazz = (Class<P>) ((java.lang.reflect.ParameterizedType) type).getActualTypeArguments()[0];
            P presenter = clazz.getDeclaredConstructor().newInstance();
            presenter.mView = (BaseView) view;
            presenter.loading = loading;
            return presenter;
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalStateException("Cannot create the presenter of " + view.getClass(), e);
        }
    }
}
