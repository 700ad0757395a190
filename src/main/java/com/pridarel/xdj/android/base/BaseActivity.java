/*
 * Base for data-bound screens. onCreate keeps the screen on, sets the content view through data
 * binding, applies the light status bar, and then calls initView and initListener in that order.
 * It also collects RxJava subscriptions, which are disposed in onDestroy, and lazily builds two
 * loading dialogs that are closed on every pause. Other helpers attach empty views and merge paged
 * results into a list adapter. The message service is started on resume while a student phone is
 * stored and stopped on destroy once no activity remains.
 */
package com.pridarel.xdj.android.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.service.MessageService;
import com.pridarel.xdj.android.util.ServiceUtils;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class BaseActivity<T extends ViewDataBinding> extends AppCompatActivity {


    /**
     * Set in onCreate before initView runs, so it is null before onCreate.
     */
    protected T mViewBinding;
    /**
     * Filled by addDisposable and disposed once in onDestroy; with RxJava, anything added after
     * that is disposed immediately.
     */
    protected CompositeDisposable mCompositeSubscription = new CompositeDisposable();
    protected Context mContext;
    protected Activity mActivity;

    /**
     * Loading dialog with the "data loading" message shown; created on first use and reused.
     */
    private AlertDialog loadDataDialog;
    /**
     * Loading dialog with the message hidden; created on first use and reused.
     */
    private AlertDialog loadDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initListener();

    protected void addDisposable(Disposable disposable) {
        mCompositeSubscription.add(disposable);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //当窗口可见时，设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        this.mContext = this;
        this.mActivity = this;
        // Binding is created before initView and initListener, so both can reach views through
        // mViewBinding.
        mViewBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Subclasses can override this or call setWhiteStatusBar for light icons on a dark bar.
        setBlackStatusBar();
        initView();
        initListener();
    }

    /**
     * 设置沉浸式状态栏，黑色文字、图标
     */
    protected void setBlackStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(mActivity, 0, null);
        StatusBarUtil.setLightMode(mActivity);
    }

    /**
     * 设置沉浸式状态栏，白色文字、图标
     */
    protected void setWhiteStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(mActivity, 0, null);
        StatusBarUtil.setDarkMode(mActivity);
    }


    /**
     * Same as the top empty view, but uses the image layout. Headers and footers stay visible, and
     * a second call does nothing once an empty layout exists.
     */
    protected void setRecyclerTopImageEmptyView(RecyclerView recyclerView, BaseQuickAdapter adapter, String emptyTip) {
        if (adapter.getEmptyLayout() == null) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.recycler_top_image_empty_view, recyclerView, false);
            TextView textView = emptyView.findViewById(R.id.tv_empty);
            textView.setText(emptyTip);
            adapter.setHeaderWithEmptyEnable(true);
            adapter.setFooterWithEmptyEnable(true);
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Only the header flag is enabled here; the footer setting is left unchanged.
     */
    protected void setRecyclerEmptyView(RecyclerView recyclerView, BaseQuickAdapter adapter, String emptyTip) {
        if (adapter.getEmptyLayout() == null) {
            View emptyView = LayoutInflater.from(mContext).inflate(R.layout.recycler_empty_view, recyclerView, false);
            TextView textView = emptyView.findViewById(R.id.tv_empty);
            textView.setText(emptyTip);
            adapter.setHeaderWithEmptyEnable(true);
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCompositeSubscription != null) {
            mCompositeSubscription.dispose();
        }

        if (Util.isOnMainThread()) {
            Glide.with(getApplicationContext()).pauseRequests();
        }

        // Stops the message service once no screen of the app is left (the next screen has resumed
        // before this one is destroyed); onResume restarts it if a student phone is stored.
        if (BaseApplication.getAppContext().getStore().isEmpty() && ServiceUtils.isServiceRunning(MessageService.class.getName())) {
            stopService(new Intent(mContext, MessageService.class));
        }

    }


    /**
     * Merges one page into originalList and drives the load-more state against a known total. Page
     * 1 clears the list first. A null result marks the load as failed on later pages; on page 1 it
     * sets the emptied list as the adapter data. A later page with items is appended and announced
     * as an inserted range. Page 1 with items only gets notifyDataSetChanged, so the adapter must
     * already hold originalList as its data.
     */
    protected void setLoadListData(final List originalList, final List fetchList, final RecyclerView recyclerView, final BaseQuickAdapter adapter, final int pageNumber, final int totalCount) {

        if (pageNumber == 1) {
            if (originalList.size() > 0) {
                originalList.clear();
            }
        }
        if (fetchList == null) {
            if (pageNumber != 1) {
                adapter.getLoadMoreModule().loadMoreFail();
            } else {
                adapter.setNewInstance(originalList);
            }
            return;
        }

        if (fetchList.size() > 0) {
            originalList.addAll(fetchList);
            if (pageNumber != 1) {
                // The start position skips header rows. For example, 20 items plus a fetch of 10
                // with 1 header gives 30 - 10 + 1 = 21, and 10 rows are inserted there.
                adapter.notifyItemRangeInserted(originalList.size() - fetchList.size() + adapter.getHeaderLayoutCount(), fetchList.size());
            }
        }

        // Load-more state is set 500 ms later. When the list holds at least totalCount items,
        // loading stops: with a total of 30, reaching 30 items calls loadMoreEnd, and 29 calls
        // loadMoreComplete.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pageNumber == 1) {
                    adapter.notifyDataSetChanged();
                }
                if (originalList.size() >= totalCount) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }, 500);


    }


    /**
     * Page-size variant: whether more pages exist depends only on whether the fetched page was
     * full. For example, with a page size of 10, a fetch of 10 allows another load, while 7 or
     * null ends loading. Page 1 clears the list and, after a 200 ms delay, sets originalList as
     * the adapter's data.
     */
    protected void setLoadMorePageData(final List originalList, final List fetchList, final RecyclerView recyclerView, final BaseQuickAdapter adapter, final int pageNumber, final int pageSize) {

        if (pageNumber == 1) {
            if (originalList.size() > 0) {
                originalList.clear();
            }
        }
        if (fetchList != null && fetchList.size() > 0) {
            originalList.addAll(fetchList);
        }

        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pageNumber == 1) {
                    adapter.setNewInstance(originalList);
                }
                if (fetchList == null) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else if (pageSize == fetchList.size()) {
                    adapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }, 200);

    }


    /**
     * Runs at once, without a delay. Page 1 replaces the adapter data with originalList. The
     * load-more state changes only when the adapter's data size equals originalList's size: an
     * empty or null fetch ends loading, and any other fetch allows more. When the sizes differ,
     * the load-more state is left as it was.
     */
    protected void setLoadListData(List originalList, List fetchList, BaseQuickAdapter adapter, int pageNumber) {
        if (pageNumber == 1) {
            if (originalList.size() > 0) {
                originalList.clear();
            }
        }
        if (fetchList != null && fetchList.size() > 0) {
            originalList.addAll(fetchList);
        }
        if (pageNumber == 1) {
            adapter.setNewData(originalList);
        }

        List list = adapter.getData();
        if ((list != null ? list.size() : 0) == originalList.size()) {
            if (fetchList == null || fetchList.size() <= 0) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }

    }


    /**
     * The dialog cannot be closed by a touch outside it, and the isShowing check keeps repeated
     * calls from showing it twice.
     */
    public void showLoadDataDialog() {
        if (loadDataDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_loading, null);
            TextView messageText = view.findViewById(R.id.tips_loading_msg);
            messageText.setVisibility(View.VISIBLE);
            messageText.setText(R.string.data_loading);
            loadDataDialog = new AlertDialog.Builder(mContext, R.style.LoadingView).setView(view).create();
            loadDataDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadDataDialog.isShowing()) {
            loadDataDialog.show();
        }
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    public void closeLoadDataDialog() {
        if (loadDataDialog != null && loadDataDialog.isShowing()) {
            loadDataDialog.dismiss();
        }
    }

    /**
     * Same as showLoadDataDialog, but with the message text hidden.
     */
    public void showLoadingDialog() {
        if (loadDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_loading, null);
            TextView messageText = view.findViewById(R.id.tips_loading_msg);
            messageText.setVisibility(View.GONE);
            loadDialog = new AlertDialog.Builder(mContext, R.style.LoadingView).setView(view).create();
            loadDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    public void closeLoadingDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    /**
     * Puts the text on the clipboard as plain text under a fixed label, then shows a toast
     * confirming the copy.
     */
    protected void setClipData(String dataValue) {
        ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", dataValue);
        clip.setPrimaryClip(clipData);
        ToastUtil.show(R.string.copy_success);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The running check keeps each resume from issuing another start while the service already
        // runs.
        if (!TextUtils.isEmpty(SpUtil.getStudentPhone()) && !ServiceUtils.isServiceRunning(MessageService.class.getName())) {
            startService(new Intent(mContext, MessageService.class));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Both dialogs are closed whenever the screen pauses, so neither stays up after the screen
        // leaves the foreground.
        closeLoadingDialog();
        closeLoadDataDialog();
    }

}
