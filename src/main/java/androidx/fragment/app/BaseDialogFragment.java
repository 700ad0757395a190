package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pridarel.xdj.android.R;

/**
 * Base for the data-bound alert dialogs. The layout is bound in onCreateView, then initView and
 * initListener run once the view exists. The window has no title and a transparent background, so
 * the layout draws the dialog itself; a bottom dialog is pinned to the bottom edge at full width.
 * Subclasses size the window further in onResume, after this has run.
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {

    protected T mViewDataBinding;

    protected Context context;

    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // The dialogs are shown from a FragmentActivity's fragment manager.
        _mActivity = (FragmentActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE with theme 0 keeps the default dialog theme. It has to run in onCreate,
        // before the dialog is built.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root itself.
        // getLayoutId must name a data-binding layout, or inflate gives null and getRoot throws.
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initListener, so listeners can rely on the views set up there.
        initView();
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // There is no window to style when the fragment is not shown as a dialog.
        if (dialog == null || dialog.getWindow() == null) return;
        Window window = dialog.getWindow();
        // This is applied on every start, because the dialog's window exists by this point.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (isBottomDialog()) {
            // 底部弹出，宽度铺满
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The changed params are written back so that the window that is already attached
            // picks them up.
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Every dismissal of the dialog, by code, back press or touch outside, passes through
        // here, so dismissEvent runs for each one.
        dismissEvent();
    }

    protected void setRecyclerEmptyView(RecyclerView recyclerView, BaseQuickAdapter adapter, String msg) {
        // The empty view is set once per adapter; later calls keep the first text.
        if (adapter.getEmptyLayout() == null) {
            // Inflated against recyclerView without attaching, so it gets the list's layout
            // params.
            View view = LayoutInflater.from(context).inflate(R.layout.recycler_empty_view, recyclerView, false);
            TextView tvEmpty = view.findViewById(R.id.tv_empty);
            tvEmpty.setText(msg);
            // Header and footer stay visible alongside the empty view.
            adapter.setHeaderWithEmptyEnable(true);
            adapter.setFooterWithEmptyEnable(true);
            adapter.setEmptyView(view);
        }
    }

    /**
     * 设置布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initView();

    /**
     * 设置监听
     */
    protected abstract void initListener();

    /**
     * 是否从底部弹出
     */
    protected abstract boolean isBottomDialog();

    /**
     * 弹框关闭时调用
     */
    protected abstract void dismissEvent();
}
