package androidx.fragment.app;

import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.mvp.MvpPresenter;
import com.pridarel.xdj.android.mvp.MvpView;
import com.pridarel.xdj.android.ui.alert.LoadingDialog;

/**
 * Dialog counterpart of MvpActivity: the presenter is created lazily and released in onDestroy.
 * It also owns the loading dialog its requests show.
 */
public abstract class MvpDialogFragment<T extends ViewDataBinding, P extends MvpPresenter> extends BaseDialogFragment<T> implements MvpView {

    /**
     * 当前的 Presenter 对象
     */
    private P mPresenter;

    /**
     * Built on the first showLoadingDialog and kept for the fragment's life. It needs context, so
     * it only works after onAttach.
     */
    private LoadingDialog loadingDialog;

    /**
     * 创建Presenter对象,重写此方法
     *
     * @return 返回Presenter对象
     */
    public abstract P createPresenter();

    /**
     * 获取到与View绑定的Presenter
     * @return Presenter
     */
    protected P getPresenter() {
        // Created and attached on first use; createPresenter must not return null.
        if (mPresenter == null) {
            mPresenter = createPresenter();
            // The presenter is attached before it is first returned, so it always has its view on
            // first use.
            mPresenter.attachView(this);
        }
        return mPresenter;
    }

    /**
     * 显示加载框
     */
    public void showLoadingDialog() {
        // Built once and reused; LoadingDialog ignores a show while already showing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context, null);
        }
        loadingDialog.show();
    }

    /**
     * 关闭加载框
     */
    public void closeLoadingDialog() {
        // There is nothing to close when no request has shown the dialog yet.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closed on pause so it does not stay up once the dialog is no longer in front.
        closeLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is cleared so a later getPresenter call would build a new one.
        if (mPresenter != null) {
            // destroy runs once per presenter, after super.onDestroy has finished.
            mPresenter.destroy();
            mPresenter = null;
        }
    }
}
