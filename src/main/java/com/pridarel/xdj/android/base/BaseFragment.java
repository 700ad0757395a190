/*
 * A base for data-bound fragments. It inflates its layout once and reuses the cached root each
 * time the view is created again. After the view exists it runs the subclass's initView and then
 * initListener, and it disposes its RxJava subscriptions in onDestroy. It keeps two loading
 * dialogs that are built on first use and both closed in onPause; the first can also be closed by
 * a delayed message on the shared handler. Paging helpers merge each fetched page into a list the
 * caller owns, then set a BaseQuickAdapter's load-more state after a short post delay.
 */
package com.pridarel.xdj.android.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pridarel.xdj.android.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    /**
     * Holds every subscription passed to addDisposable and is disposed once, in onDestroy. After
     * that, RxJava disposes anything added to it straight away.
     */
    protected CompositeDisposable mCompositeSubscription = new CompositeDisposable();

    /**
     * Set in onCreateView from getLayoutId and null before then. Because the root view is cached,
     * the same binding is kept when the view is created again.
     */
    protected T mViewBinding;

    protected Context mContext;

    protected Activity mActivity;

    /**
     * fragment的view缓存
     */
    private View parentView;

    private AlertDialog loadDialog;//加载框

    private AlertDialog loadDataDialog;//加载框

    protected void addDisposable(Disposable disposable) {
        mCompositeSubscription.add(disposable);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casts the host context to Activity, so attaching to a context that is not an Activity
        // throws ClassCastException here.
        mActivity = (Activity) context;
        mContext = context;
    }

    /**
     * 获取Fragment的参数，没有时返回空Bundle
     *
     * @return Bundle
     */
    protected Bundle getBundle() {
        // Callers can read keys without a null check. When there are no arguments, a new empty
        // Bundle is returned on each call, so values put into it are not kept.
        if (getArguments() != null) {
            return getArguments();
        }
        return new Bundle();
    }

    /**
     * 显示加载框，autoDismiss为true时10秒后自动关闭
     */
    public void showLoadingDialog(boolean autoDismiss) {
        // The dialog is built from mContext, so this must run after onAttach. loadDialog is shared
        // with the no-argument overload, and whichever builds it first decides whether the tip
        // text is hidden.
        if (loadDialog == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.layout_loading, null);
            TextView tvName = view.findViewById(R.id.tips_loading_msg);
            tvName.setVisibility(View.GONE);
            loadDialog = new AlertDialog.Builder(mContext, R.style.LoadingView).setView(view).create();// 创建AlertDialog对象
            loadDialog.setCanceledOnTouchOutside(false);
        }
        // Unlike the no-argument overload, this shows the dialog without first checking isShowing.
        loadDialog.show();

        if (autoDismiss) {
            // what = 1 is the only code the handler maps to closeLoadingDialog, and 10 * 1000
            // gives a 10000 ms delay. Each call queues its own message.
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessageDelayed(msg, 10 * 1000);
        }
    }
    /**
     * 显示加载框
     */
    public void showLoadingDialog() {
        if (loadDialog == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.layout_loading, null);
            loadDialog = new AlertDialog.Builder(mContext, R.style.LoadingView).setView(view).create();// 创建AlertDialog对象
            loadDialog.setCanceledOnTouchOutside(false);
        }
        // The isShowing check keeps repeated calls from showing the same dialog again.
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }
    /**
     * 加载数据框
     */
    public void showLoadDataDialog() {
        // A second dialog, separate from loadDialog, with its message text visible and set to
        // data_loading. Both dialogs can be on screen at once.
        if (loadDataDialog == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View view = inflater.inflate(R.layout.layout_loading, null);
            TextView tvName = view.findViewById(R.id.tips_loading_msg);
            tvName.setText(R.string.data_loading);
            tvName.setVisibility(View.VISIBLE);
            loadDataDialog = new AlertDialog.Builder(mContext, R.style.LoadingView).setView(view).create();// 创建AlertDialog对象
            loadDataDialog.setCanceledOnTouchOutside(false);
        }
        if (!loadDataDialog.isShowing()) {
            loadDataDialog.show();
        }
    }

    /**
     * 关闭加载框
     */
    public void closeLoadDataDialog() {
        if (loadDataDialog != null && loadDataDialog.isShowing()) {
            loadDataDialog.dismiss();
        }

    }
    /**
     * 关闭加载框
     */
    public void closeLoadingDialog() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
            // Drops every pending what = 1 message so that an earlier timer cannot close a dialog
            // shown again later. This runs only when the dialog was showing.
            handler.removeMessages(1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen closes both dialogs. Nothing shows them again on resume.
        closeLoadingDialog();
        closeLoadDataDialog();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates the layout. Later calls, after onDestroyView, return the cached
        // root and the same binding.
        if (parentView == null) {
            // getLayoutId is called up to three times, so it must return the same kind each time.
            // An Integer is inflated as a layout resource without attaching it to the container; a
            // View must already have a binding for findBinding to return.
            if (getLayoutId() instanceof Integer) {
                // 初始化Databing
                mViewBinding = DataBindingUtil.inflate(inflater, (int) getLayoutId(), container, false);
            } else if (getLayoutId() instanceof View) {
                mViewBinding = DataBindingUtil.findBinding((View) getLayoutId());
            } else {
                throw new ClassCastException("setLayout() must return Integer or View");
            }
            // A View passed by getLayoutId that has no binding leaves mViewBinding null, and
            // getRoot fails here.
            parentView = mViewBinding.getRoot();
        } else {
            // A View can have only one parent, so the cached root is removed from its old parent
            // before it is returned to be added again.
            ViewGroup parent = (ViewGroup) parentView.getParent();
            if (parent != null) {
                parent.removeView(parentView);
            }
        }
        return parentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also detaches the cached root when the view is destroyed, so it is free to be reused by
        // the next onCreateView.
        if (parentView != null) {
            ViewParent parent = parentView.getParent();
            if (parent != null) {
                ViewGroup parentGroup = (ViewGroup) parent;
                if (parentGroup != null && parentGroup.getChildCount() != 0) {
                    parentGroup.removeView(parentView);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mCompositeSubscription != null) {
            // Disposes every subscription added through addDisposable for the life of the
            // fragment.
            mCompositeSubscription.dispose();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding exists by now, because onCreateView has returned. initView runs before
        // initListener, so listeners can rely on views the subclass has set up.
        initView();
        initListener();
    }

    /**
     * 延时关闭加载框
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Only what = 1 is handled; any other code is ignored.
            switch (msg.what) {
                case 1:
                    closeLoadingDialog();
                    break;
                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    /**
     * 初始化控件
     */
    protected abstract void initView();


    /**
     * 设置监听
     */
    protected abstract void initListener();

    /**
     * 设置布局id
     */
    protected abstract Object getLayoutId();

    /**
     * The empty view is installed only when the adapter has none, so a later call with a different
     * msg does not change the text. Header and footer stay visible beside the empty view.
     */
    protected void setRecyclerTopImageEmptyView(RecyclerView recyclerView, BaseQuickAdapter adapter, String msg) {
        if (adapter.getEmptyLayout() == null) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_top_image_empty_view, recyclerView, false);
            TextView tvEmpty = view.findViewById(R.id.tv_empty);
            tvEmpty.setText(msg);
            adapter.setHeaderWithEmptyEnable(true);
            adapter.setFooterWithEmptyEnable(true);
            adapter.setEmptyView(view);
        }
    }

    /**
     * Same as the top-image variant but inflates recycler_empty_view. It too is installed only
     * once per adapter.
     */
    protected void setRecyclerEmptyView(RecyclerView recyclerView, BaseQuickAdapter adapter, String msg) {
        if (adapter.getEmptyLayout() == null) {

            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_empty_view, recyclerView, false);
            TextView tvEmpty = view.findViewById(R.id.tv_empty);
            tvEmpty.setText(msg);
            adapter.setHeaderWithEmptyEnable(true);
            adapter.setFooterWithEmptyEnable(true);
            adapter.setEmptyView(view);
        }
    }
    /**
     * 加载更多数据
     *
     * @param originalList 原始数据
     * @param fetchList  当前数据
     * @param recyclerView 列表布局对象
     * @param adapter  列表的adapter
     * @param pageNumber 当前页码
     */
    protected void setLoadListData(final List originalList, List fetchList, final RecyclerView recyclerView, final BaseQuickAdapter adapter, final int pageNumber, final int totalCount) {
        // Page 1 starts the list afresh.
        if (pageNumber == 1 && originalList.size() > 0) {
            originalList.clear();
        }
        // A null page counts as a failed fetch. On page 1 the method returns after clearing the
        // list, without handing the list to the adapter.
        if (fetchList == null) {
            if (pageNumber != 1) {
                adapter.getLoadMoreModule().loadMoreFail();
            }
            return;
        }

        if (fetchList.size() > 0) {
            originalList.addAll(fetchList);
            if (pageNumber != 1) {
                // Insert position example: with 20 items already in the list, 10 fetched and 1
                // header, the list grows to 30 and the insert is at 30 - 10 + 1 = 21 with a count
                // of 10.
                adapter.notifyItemRangeInserted(originalList.size() - fetchList.size() + adapter.getHeaderLayoutCount(), fetchList.size());
            }
        }
        // Only page 1 hands the list to the adapter. Later pages append to originalList and notify
        // the insert, so the adapter must hold this same list instance.
        if (pageNumber == 1) {
            adapter.setNewInstance(originalList);
        }
        // After 500 ms the load-more state is set, but only when the footer's position equals the
        // list size. For example, with totalCount 30, a list of 30 ends loading, while 20 of 30
        // marks it complete so more can load.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter.getLoadMoreModule().getLoadMoreViewPosition() == originalList.size()) {
                    if (originalList.size() >= totalCount)
                        adapter.getLoadMoreModule().loadMoreEnd();
                    else
                        adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        }, 500);
    }

    /**
     * Decides whether there are more pages from the page size rather than a total. For example,
     * with pageSize 10, a fetch of 10 completes and a fetch of 7 ends. A null fetch marks a
     * failure even on page 1.
     */
    protected void setLoadMorePageData(final List originalList, List fetchList, final RecyclerView recyclerView, final BaseQuickAdapter adapter, final int pageNumber, final int pageSize) {
        if (pageNumber == 1 && originalList.size() > 0) {
            originalList.clear();
        }
        if (fetchList != null && fetchList.size() > 0) {
            originalList.addAll(fetchList);
        }
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only page 1 replaces the adapter's data. For later pages this method changes
                // originalList and the load-more state but makes no adapter data call.
                if (pageNumber == 1)
                    adapter.setNewData(originalList);
                if (fetchList == null) {
                    adapter.getLoadMoreModule().loadMoreFail();
                } else {
                    if (pageSize <= fetchList.size())
                        adapter.getLoadMoreModule().loadMoreComplete();
                    else
                        adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }, 200);
    }

    /**
     * fetchList must not be null, because its size is read directly. On page 1 the list is rebuilt
     * and handed to the adapter; later pages leave originalList unchanged and go to the adapter
     * through addData.
     */
    protected void setLoadMore(final List originalList, final List fetchList, final RecyclerView recyclerView, final BaseQuickAdapter adapter, final int pageNumber) {
        Log.d("-----", "size->" + adapter.getData().size());
        if (pageNumber == 1 && originalList.size() > 0) {
            originalList.clear();
        }
        if (fetchList.size() > 0 && pageNumber == 1) {
            originalList.addAll(fetchList);
        }
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pageNumber == 1)
                    adapter.setNewData(originalList);
                // There is no page-size check. A short last page still marks loading complete, and
                // only the next, empty fetch ends it.
                if (fetchList.size() == 0) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.getLoadMoreModule().loadMoreComplete();
                    if (pageNumber != 1)
                        adapter.addData(fetchList);
                }
            }
        }, 0);
    }

}
