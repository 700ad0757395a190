/*
 * Shows exercise data for the principal's stored organisation for this week or this month as two
 * list rows. initView builds the adapter once and fetches, and refreshData fetches again. Tapping
 * rl_type in a row opens a bottom sheet whose choice sets nTime and refetches. On success the
 * TInfo entries are grouped by sName into DataBeans, and the same grouped list is given to both
 * rows, typed 1 and 2. A loading dialog opens before the request and is closed in the Fail and End
 * callbacks.
 */
package com.pridarel.xdj.android.ui.fragment.principal;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.ExercisesDataAdapter;
import com.pridarel.xdj.android.base.MvpFragment;
import com.pridarel.xdj.android.databinding.FragmentExercisesDataBinding;
import com.pridarel.xdj.android.interfaces.IOnClick;
import com.pridarel.xdj.android.interfaces.OnSingleItemChildClickListener;
import com.pridarel.xdj.android.mvp.contract.AppPrincipalExercisesBean;
import com.pridarel.xdj.android.mvp.contract.ExercisesDataContract;
import com.pridarel.xdj.android.mvp.model.ExercisesDataBean;
import com.pridarel.xdj.android.mvp.presenter.ExercisesDataPresenter;
import com.pridarel.xdj.android.ui.alert.AlertBottomCommon;
import com.pridarel.xdj.android.util.SpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 练习数据ExercisesData
 */
public class ExercisesDataFragment extends MvpFragment<FragmentExercisesDataBinding, ExercisesDataContract.Presenter>
        implements ExercisesDataContract.View {

    private ExercisesDataAdapter mAdapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never replaced.
     */
    private List<ExercisesDataBean> dataList = new ArrayList<>();

    /**
     * Sent with each request and copied onto both rows; set only from the bottom sheet choice.
     */
    private int nTime = 1;//（1：本周，2：本月）

    public static ExercisesDataFragment newInstance() {
        return new ExercisesDataFragment();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_exercises_data;
    }

    @Override
    protected void initView() {
        // Built only once, so later initView calls keep the adapter and listener; the fetch below
        // still runs on every call.
        if (mAdapter == null) {
            mAdapter = new ExercisesDataAdapter(R.layout.item_exercises_data, dataList);
            mViewBinding.rvExercisesData.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvExercisesData.setAdapter(mAdapter);
            //设置空布局
            setRecyclerTopImageEmptyView(mViewBinding.rvExercisesData, mAdapter, mContext.getString(R.string.no_data));
            //给RecyclerView添加子控件点击事件
            mAdapter.addChildClickViewIds(R.id.rl_type);
            mAdapter.setOnItemChildClickListener(new OnSingleItemChildClickListener() {
                @Override
                protected void onSingleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int viewId = view.getId();
                    if (viewId == R.id.rl_type) {//选择类型
                        new AlertBottomCommon().setTopContent(mContext.getString(R.string.this_week))
                                .setCenterContent(getString(R.string.this_month))
                                .setOnClick(new IOnClick() {
                                    @Override
                                    public void onPositive(String positiveText) {
                                        // Any text other than the this_week label maps to 2
                                        // (month); both callbacks use the same mapping, whichever
                                        // button reports the choice.
                                        nTime = positiveText.equals(mContext.getString(R.string.this_week)) ? 1 : 2;
                                        appPrincipalExercises();
                                    }

                                    @Override
                                    public void onNegative(String negativeText) {
                                        nTime = negativeText.equals(mContext.getString(R.string.this_week)) ? 1 : 2;
                                        appPrincipalExercises();
                                    }
                                })
                                .show(getFragmentManager(), "selectTime");
                    }
                }
            });
        }
        //获取数据
        appPrincipalExercises();
    }

    @Override
    protected void initListener() {

    }

    public void refreshData(){
        //获取数据
        appPrincipalExercises();
    }

    @Override
    public ExercisesDataContract.Presenter createPresenter() {
        return new ExercisesDataPresenter();
    }

    /**
     * 获取数据
     */
    private void appPrincipalExercises(){
        // With no organisation index stored (-1), no loading dialog opens and no request is made.
        if (SpUtil.getPrincipalOrgIndex() == -1) return;
        //显示loading
        showLoadingDialog();
        //调用接口
        getPresenter().appPrincipalExercises(mContext, "app_principal_exercises", SpUtil.getPrincipalOrgIndex(), nTime);
    }

    @Override
    public void appPrincipalExercisesSuccess(AppPrincipalExercisesBean bean) {
        // A null bean leaves the old rows shown; the loading dialog is closed by the End callback.
        if (bean == null) return;
        //(先删除，再添加)
        if (dataList.size() > 0) {
            dataList.clear();
        }
        //数据源设置
        ExercisesDataBean allBean = new ExercisesDataBean();
        allBean.setnType(1);
        allBean.setnTime(nTime);//（1：本周，2：本月）
        ExercisesDataBean noSubBean = new ExercisesDataBean();
        noSubBean.setnType(2);
        noSubBean.setnTime(nTime);//（1：本周，2：本月）

        List<AppPrincipalExercisesBean.TInfoBean> tInfo = bean.getTInfo();
        //数据转换
        if (tInfo != null && tInfo.size() > 0) {
            // Groups entries by sName, e.g. A, B, A gives A with the first and third entry and B
            // with the second. It is a HashMap, so group order need not follow the response.
            Map<String, List<AppPrincipalExercisesBean.TInfoBean>> tempDatas = new HashMap<>();
            for (AppPrincipalExercisesBean.TInfoBean tInfoBean : tInfo) {
                // Entries with a null or empty sName are dropped from every group.
                if (TextUtils.isEmpty(tInfoBean.getSName())) continue;
                if (tempDatas.isEmpty()) {
                    List<AppPrincipalExercisesBean.TInfoBean> datas = new ArrayList<>();
                    datas.add(tInfoBean);
                    tempDatas.put(tInfoBean.getSName(), datas);
                } else {
                    // Whether the name is new or already present, the entry ends up appended to
                    // that name's list, and the put stores it back under the name.
                    List<AppPrincipalExercisesBean.TInfoBean> tempInfoList = tempDatas.get(tInfoBean.getSName());
                    List<AppPrincipalExercisesBean.TInfoBean> tList;
                    if (tempInfoList != null && tempInfoList.size() > 0) {
                        tList = tempInfoList;
                        tList.add(tInfoBean);
                    } else {
                        tList = new ArrayList<>();
                        tList.add(tInfoBean);
                    }
                    tempDatas.put(tInfoBean.getSName(), tList);
                }
            }
            List<ExercisesDataBean.DataBean> dataBeanList = new ArrayList<>();
            if (!tempDatas.isEmpty()) {//循环tempDatas
                Set<Map.Entry<String, List<AppPrincipalExercisesBean.TInfoBean>>> entries = tempDatas.entrySet();
                for (Map.Entry<String, List<AppPrincipalExercisesBean.TInfoBean>> entry : entries) {
                    String key = entry.getKey();
                    List<AppPrincipalExercisesBean.TInfoBean> value = entry.getValue();
                    ExercisesDataBean.DataBean dataBean = new ExercisesDataBean.DataBean();
                    dataBean.setName(key);
                    dataBean.setInfoList(value);
                    dataBeanList.add(dataBean);
                }
            }
            // Both rows share one list object, so a change to one row's groups shows in the other.
            allBean.setDataBeanList(dataBeanList);
            noSubBean.setDataBeanList(dataBeanList);
        }
        // Both rows are always added; with null or empty TInfo they get no grouped list from this
        // method.
        dataList.add(allBean);
        dataList.add(noSubBean);
        //刷新数据
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appPrincipalExercisesFail() {
        //关闭loading
        closeLoadingDialog();
    }

    @Override
    public void appPrincipalExercisesEnd() {
        //关闭loading
        closeLoadingDialog();
    }
}
