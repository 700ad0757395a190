package com.pridarel.xdj.android.base;

import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;

/**
 * Fragment base that creates its presenter lazily and releases it in onDestroy.
 */
public abstract class MvpFragment<T extends ViewDataBinding, P extends MvpPresenter> extends BaseFragment<T> implements MvpView {

    /**
     * 当前的 Presenter 对象
     */
    private P mPresenter;

    /**
     * 创建Presenter对象,重写此方法
     *
     * @return 返回Presenter对象
     */
    public abstract P createPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is cleared so a later getPresenter call would build a new one.
        if (mPresenter != null) {
            // Because the field is then null, destroy runs at most once per presenter.
            mPresenter.destroy();
            mPresenter = null;
        }
    }

    /**
     * 获取到与View绑定的Presenter
     * @return Presenter
     */
    protected P getPresenter() {
        // The presenter is created and attached on first use. createPresenter must not return
        // null.
        if (mPresenter == null) {
            // createPresenter is called once per presenter life; it is called again only after
            // onDestroy has cleared the field.
            mPresenter = createPresenter();
            mPresenter.attachView(this);
        }
        return mPresenter;
    }
}
