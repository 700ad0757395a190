package com.pridarel.xdj.android.ui.fragment.student;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.AllCoursesAdapter;
import com.pridarel.xdj.android.base.MvpFragment;
import com.pridarel.xdj.android.databinding.FragmentStudentAllCoursesBinding;
import com.pridarel.xdj.android.mvp.contract.StudentAllCoursesContract;
import com.pridarel.xdj.android.mvp.model.AppAIClassAllBean;
import com.pridarel.xdj.android.mvp.presenter.StudentAllCoursesPresenter;
import com.pridarel.xdj.android.ui.activity.student.StudentCourseDetailsActivity;
import com.pridarel.xdj.android.util.SpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生端—所有课程的界面
 */
public class StudentAllCoursesFragment extends MvpFragment<FragmentStudentAllCoursesBinding, StudentAllCoursesContract.Presenter>
        implements StudentAllCoursesContract.View {

    /**
     * 所有课程的适配器，courseList 只在原处清空和填充，适配器一直持有同一个列表
     */
    private AllCoursesAdapter allCoursesAdapter;
    private List<AppAIClassAllBean.TInfoBean> courseList = new ArrayList<>();

    public static StudentAllCoursesFragment newInstance() {
        return new StudentAllCoursesFragment();
    }

    /**
     * 刷新界面的数据
     */
    public void refreshData() {
        appAIClassAll();
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.fragment_student_all_courses;
    }

    @Override
    protected void initView() {
        if (allCoursesAdapter == null) {
            //创建适配器（课程行与教师端在线课程的行相同）
            allCoursesAdapter = new AllCoursesAdapter(R.layout.item_teacher_online_course, courseList);
            mViewBinding.rvAllCourses.setLayoutManager(new LinearLayoutManager(mContext));
            mViewBinding.rvAllCourses.setAdapter(allCoursesAdapter);
            //设置无数据空布局
            setRecyclerEmptyView(mViewBinding.rvAllCourses, allCoursesAdapter, mContext.getString(R.string.no_data));
            allCoursesAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    if (courseList.size() <= i) {
                        return;
                    }
                    AppAIClassAllBean.TInfoBean course = courseList.get(i);
                    //进入课程详情界面
                    StudentCourseDetailsActivity.launcher(mContext, course.getNIndex(), course.getSName());
                }
            });
        }
        //获取所有课程
        appAIClassAll();
    }

    @Override
    protected void initListener() {

    }

    /**
     * 获取学生所在班级的所有课程
     */
    private void appAIClassAll() {
        //没有设置学生所在的班级的index，直接返回
        if (SpUtil.getSelectStudentClassIndex() == -1) {
            return;
        }
        showLoadingDialog();
        getPresenter().appAIClassAll(mContext, "app_AIClass_all", SpUtil.getSelectStudentClassIndex());
    }

    @Override
    public StudentAllCoursesContract.Presenter createPresenter() {
        return new StudentAllCoursesPresenter();
    }

    @Override
    public void appAIClassAllSuccess(AppAIClassAllBean appAIClassAllBean) {
        if (appAIClassAllBean == null) {
            return;
        }
        if (courseList.size() > 0) {
            courseList.clear();
        }
        List<AppAIClassAllBean.TInfoBean> tInfoBeans = appAIClassAllBean.getTInfo();
        if (tInfoBeans != null && tInfoBeans.size() > 0) {
            courseList.addAll(tInfoBeans);
        }
        if (allCoursesAdapter != null) {
            allCoursesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void appAIClassAllEnd() {
        closeLoadingDialog();
    }

    @Override
    public void appAIClassAllFail() {
        closeLoadingDialog();
    }
}
