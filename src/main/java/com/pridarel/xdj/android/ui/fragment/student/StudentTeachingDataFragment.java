/*
 * Shows a student's teaching resources as a 3-column grid of other courses, topped by a header
 * view that holds a horizontal list of the student's own courses. Both lists are filled by
 * presenter callbacks that parse a JSON string from the response into ExercisesResourcesTInfoBean
 * items. initView must build the other-course adapter first, because inflating its header is what
 * sets mHeadBinding, which the my-course block then uses. It then sends two requests keyed by the
 * stored selected class index. A join-class button sends the typed code; on success the response
 * is reshaped and stored as JSON through SpUtil for later class selection.
 */
package com.pridarel.xdj.android.ui.fragment.student;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.MyCourseAdapter;
import com.pridarel.xdj.android.adapter.OtherCourseAdapter;
import com.pridarel.xdj.android.base.MvpFragment;
import com.pridarel.xdj.android.databinding.FragmentStudentTeachingDataBinding;
import com.pridarel.xdj.android.databinding.HeaderTeachingResourcesBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.StudentTeachingDataContract;
import com.pridarel.xdj.android.mvp.model.AppOrgCampusNameBean;
import com.pridarel.xdj.android.mvp.model.AppStudentJoinClassBean;
import com.pridarel.xdj.android.mvp.model.ExercisesResourcesTInfoBean;
import com.pridarel.xdj.android.mvp.model.WebResourcesClassInfoBean;
import com.pridarel.xdj.android.mvp.presenter.StudentTeachingDataPresenter;
import com.pridarel.xdj.android.ui.activity.student.StudentTeachingAssistanceDataActivity;
import com.pridarel.xdj.android.ui.widget.DividerGridItemDecoration;
import com.pridarel.xdj.android.util.DensityUtil;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 学生教辅资源
 */
public class StudentTeachingDataFragment extends MvpFragment<FragmentStudentTeachingDataBinding, StudentTeachingDataContract.Presenter> implements
        StudentTeachingDataContract.View
{
    /**
     * This same list object is handed to OtherCourseAdapter and is only cleared and refilled in
     * place, never reassigned, so each callback edits it and then calls notifyDataSetChanged.
     */
    private OtherCourseAdapter otherCourseAdapter;
    private List<ExercisesResourcesTInfoBean> otherCourseList = new ArrayList<>();
    /**
     * Set only inside the otherCourseAdapter setup block in initView; the myCourseAdapter block
     * reads rvMyCourse from it and so has to run afterwards.
     */
    private HeaderTeachingResourcesBinding mHeadBinding;
    private MyCourseAdapter myCourseAdapter;
    /**
     * Like otherCourseList, this list is shared with MyCourseAdapter and only mutated in place.
     */
    private List<ExercisesResourcesTInfoBean> myCourseList = new ArrayList<>();
    
    public static StudentTeachingDataFragment newInstance()
    {
        return new StudentTeachingDataFragment();
    }
    
    @Override
    protected Object getLayoutId()
    {
        return R.layout.fragment_student_teaching_data;
    }
    
    @Override
    protected void initView()
    {
        // The null check keeps the adapter, item decoration and header from being created twice if
        // initView runs again. The two requests at the end of initView still run on every call.
        if (otherCourseAdapter == null)
        {
            otherCourseAdapter = new OtherCourseAdapter(R.layout.item_other_course, otherCourseList);
            mViewBinding.rvOtherCourse.setLayoutManager(new GridLayoutManager(mContext, 3));
            mViewBinding.rvOtherCourse.setAdapter(otherCourseAdapter);
            // Grid spacing is given as 15dp and converted to pixels for the decoration.
            mViewBinding.rvOtherCourse.addItemDecoration(new DividerGridItemDecoration(mContext, DensityUtil.dp2px(15), true));
            // Inflated with a null parent and then added as the adapter's header, so the my-course
            // list scrolls as part of the grid.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.header_teaching_resources, null);
            mHeadBinding = DataBindingUtil.bind(inflate);
            otherCourseAdapter.addHeaderView(inflate);
            // Without this, showing the empty view for an empty other-course list would also hide
            // the header and with it the my-course list.
            otherCourseAdapter.setHeaderWithEmptyEnable(true);
            setRecyclerTopImageEmptyView(mViewBinding.rvOtherCourse, otherCourseAdapter, mContext.getString(R.string.no_data));
            otherCourseAdapter.setOnItemClickListener(new OnItemClickListener()
            {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
                {
                    // Drops a click whose position is past the current list end, for example one
                    // that arrives after a failed refresh has cleared the list.
                    if(otherCourseList.size()<=position)
                    {
                        return;
                    }
                    
                    ExercisesResourcesTInfoBean teachingDataBean = otherCourseList.get(position);
                    if(teachingDataBean==null)
                    {
                        return;
                    }
                    
                    // Items without an NID are ignored; otherwise the NID and name open
                    // StudentTeachingAssistanceDataActivity.
                    if(TextUtils.isEmpty(teachingDataBean.getNID()))
                    {
                        return;
                    }
                    
                    StudentTeachingAssistanceDataActivity.launcher(mContext,teachingDataBean.getNID(),teachingDataBean.getSName());
                }
            });
        }
        
        if (myCourseAdapter == null)
        {
            myCourseAdapter = new MyCourseAdapter(R.layout.item_my_course, myCourseList);
            // My courses scroll horizontally inside the header rather than in the grid.
            mHeadBinding.rvMyCourse.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            mHeadBinding.rvMyCourse.setAdapter(myCourseAdapter);
            setRecyclerTopImageEmptyView(mHeadBinding.rvMyCourse, myCourseAdapter, mContext.getString(R.string.no_data));
            myCourseAdapter.setOnItemClickListener(new OnItemClickListener()
            {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position)
                {
                    if(myCourseList.size()<=position)
                    {
                        return;
                    }
                    
                    ExercisesResourcesTInfoBean teachingDataBean = myCourseList.get(position);
                    if(teachingDataBean==null)
                    {
                        return;
                    }
                    
                    if(TextUtils.isEmpty(teachingDataBean.getNID()))
                    {
                        return;
                    }
                    
                    StudentTeachingAssistanceDataActivity.launcher(mContext,teachingDataBean.getNID(),teachingDataBean.getSName());
                }
            });
        }
        
        // Both loads read the same stored class index; when none is selected, neither request is
        // sent and both lists keep their current contents.
        myResourcesClassInfo();
        otherResourcesClassInfo();
    }
    
    @Override
    protected void initListener()
    {
        mViewBinding.tvJoinClass.setOnClickListener(new OnSingleClickListener()
        {
            @Override
            protected void onSingleClick(View v)
            {
                // The text is sent as typed, without trimming, so input made only of spaces passes
                // the empty check.
                String code = mViewBinding.etClassCode.getText().toString();
                if (TextUtils.isEmpty(code))
                {
                    ToastUtil.show(R.string.please_input_class_code);
                    return;
                }
                
                appStudentJoinClass(code);
            }
        });
    }
    
    @Override
    public StudentTeachingDataContract.Presenter createPresenter()
    {
        return new StudentTeachingDataPresenter();
    }
    
    //查询我的课程
    private void myResourcesClassInfo()
    {
        int selectStudentClassIndex = SpUtil.getSelectStudentClassIndex();
        // A stored index of -1 means no class is selected; in that case no dialog is shown and no
        // request is made.
        if (selectStudentClassIndex == -1) return;
        showLoadingDialog();
        // The trailing 0 marks this as the my-course query; otherResourcesClassInfo sends the same
        // action with 1.
        getPresenter().myResourcesClassInfo(mContext, "web_resources_class_info", selectStudentClassIndex, 0);
    }
    
    //查询其他课程
    private void otherResourcesClassInfo()
    {
        int selectStudentClassIndex = SpUtil.getSelectStudentClassIndex();
        if (selectStudentClassIndex == -1) return;
        showLoadingDialog();
        getPresenter().otherResourcesClassInfo(mContext, "web_resources_class_info", selectStudentClassIndex, 1);
    }
    
    @Override
    public void myResourcesClassInfoSuccess(WebResourcesClassInfoBean data)
    {
        // The list is cleared before any checks, so a null response or an empty tInfo ends with an
        // empty list and a refreshed adapter, which shows the empty view.
        if (myCourseList.size() > 0)
        {
            myCourseList.clear();
        }
        
        if (data == null)
        {
            if (myCourseAdapter != null)
            {
                myCourseAdapter.notifyDataSetChanged();
            }
            return;
        }
        
        // tInfo holds the course list as a JSON string, parsed into ExercisesResourcesTInfoBean items here; a
        // JSON null yields a null list, handled below.
        String tInfo = data.getTInfo();
        if (TextUtils.isEmpty(tInfo))
        {
            if (myCourseAdapter != null)
            {
                myCourseAdapter.notifyDataSetChanged();
            }
            return;
        }
        
        // The anonymous TypeToken subclass carries the generic List<ExercisesResourcesTInfoBean> type to Gson
        // at runtime.
        Type listType = new TypeToken<List<ExercisesResourcesTInfoBean>>()
        {
        }.getType();
        
        // Null entries in the parsed array are skipped; for example, a two-element array whose
        // second element is JSON null adds one course. fromJson is not wrapped in a try here, so a
        // malformed string propagates out of this callback.
        List<ExercisesResourcesTInfoBean> tInfoBeans = GsonUtil.buildGson().fromJson(tInfo, listType);
        if(tInfoBeans!=null&&tInfoBeans.size()>0)
        {
            for(ExercisesResourcesTInfoBean bean:tInfoBeans)
            {
                if(bean!=null)
                {
                    myCourseList.add(bean);
                }
            }
        }
        
        if (myCourseAdapter != null)
        {
            myCourseAdapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public void myResourcesClassInfoFail()
    {
        // On failure, the previous courses are removed rather than left on screen, so the list
        // shows its empty view.
        closeLoadingDialog();
        
        if (myCourseList.size() > 0)
        {
            myCourseList.clear();
        }
        
        if (myCourseAdapter != null)
        {
            myCourseAdapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public void myResourcesClassInfoEnd()
    {
        closeLoadingDialog();
    }
    
    @Override
    public void otherResourcesClassInfoSuccess(WebResourcesClassInfoBean data)
    {
        // Same clear, parse and filter sequence as myResourcesClassInfoSuccess, but it fills the
        // grid list.
        if (otherCourseList.size() > 0)
        {
            otherCourseList.clear();
        }
        
        if (data == null)
        {
            if (otherCourseAdapter != null)
            {
                otherCourseAdapter.notifyDataSetChanged();
            }
            return;
        }
        
        String tInfo = data.getTInfo();
        if (TextUtils.isEmpty(tInfo))
        {
            if (otherCourseAdapter != null)
            {
                otherCourseAdapter.notifyDataSetChanged();
            }
            return;
        }
        
        Type listType = new TypeToken<List<ExercisesResourcesTInfoBean>>()
        {
        }.getType();
        
        List<ExercisesResourcesTInfoBean> tInfoBeans = GsonUtil.buildGson().fromJson(tInfo, listType);
        if(tInfoBeans!=null&&tInfoBeans.size()>0)
        {
            for(ExercisesResourcesTInfoBean bean:tInfoBeans)
            {
                if(bean!=null)
                {
                    otherCourseList.add(bean);
                }
            }
        }
        
        if (otherCourseAdapter != null)
        {
            otherCourseAdapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public void otherResourcesClassInfoFail()
    {
        // Closes the dialog and empties the grid, leaving only the header and the empty view.
        closeLoadingDialog();
        
        if (otherCourseList.size() > 0)
        {
            otherCourseList.clear();
        }
        
        if (otherCourseAdapter != null)
        {
            otherCourseAdapter.notifyDataSetChanged();
        }
    }
    
    @Override
    public void otherResourcesClassInfoEnd()
    {
        closeLoadingDialog();
    }
    
    //加入班级
    private void appStudentJoinClass(String classCode)
    {
        // Without a stored phone, joining does nothing: no toast, no dialog and no request.
        if (TextUtils.isEmpty(SpUtil.getStudentPhone())) return;
        // When no student name is stored, the fixed fallback name "试用" is sent instead.
        String studentName = TextUtils.isEmpty(SpUtil.getStudentName()) ? "试用" : SpUtil.getStudentName();
        showLoadingDialog();
        getPresenter().appStudentJoinClass(mContext, "app_student_joinclass", classCode, SpUtil.getStudentPhone(), studentName);
    }
    
    @Override
    public void appStudentJoinClassSuccess(AppStudentJoinClassBean data)
    {
        // On a null response the typed code stays in the field and no toast is shown; the dialog
        // is left for appStudentJoinClassEnd to close.
        if (data == null) return;
        mViewBinding.etClassCode.setText("");
        ToastUtil.show(R.string.join_class_success);
        
        // Each TInfoBean becomes an AppOrgCampusNameBean with its uid, sex, name and org copied.
        // Its tData entries become CampusNameBean items. An entry with null or empty tData gets no
        // campus list set at all.
        List<AppStudentJoinClassBean.TInfoBean> tInfo = data.getTInfo();
        if (tInfo != null && tInfo.size() > 0)
        {
            List<AppOrgCampusNameBean> appOrgCampusNameBeanList = new ArrayList<>();
            for (AppStudentJoinClassBean.TInfoBean infoBean : tInfo)
            {
                AppOrgCampusNameBean appOrgCampusNameBean = new AppOrgCampusNameBean();
                appOrgCampusNameBean.setnUid(infoBean.getNUid());
                appOrgCampusNameBean.setnSex(infoBean.getNSex());
                appOrgCampusNameBean.setsName(infoBean.getSName());
                appOrgCampusNameBean.setsOrg(infoBean.getSOrg());
                List<AppStudentJoinClassBean.TInfoBean.TDataBean> tData = infoBean.getTData();
                if (tData != null && tData.size() > 0)
                {
                    List<AppOrgCampusNameBean.CampusNameBean> campusNameBeanList = new ArrayList<>();
                    for (AppStudentJoinClassBean.TInfoBean.TDataBean dataBean : tData)
                    {
                        AppOrgCampusNameBean.CampusNameBean campusNameBean = new AppOrgCampusNameBean.CampusNameBean();
                        campusNameBean.setnIndex(dataBean.getNIndex());
                        campusNameBean.setsCampus(dataBean.getSCampus());
                        campusNameBean.setsName(dataBean.getSName());
                        campusNameBean.setsOrg(dataBean.getSOrg());
                        campusNameBeanList.add(campusNameBean);
                    }
                    appOrgCampusNameBean.setCampusNameList(campusNameBeanList);
                }
                
                appOrgCampusNameBeanList.add(appOrgCampusNameBean);
            }
            
            // Replaces the stored org and campus JSON with the full list from this response. This
            // happens only when tInfo is non-empty; an empty tInfo leaves the stored value
            // unchanged.
            SpUtil.setStudentOrgCampusName(GsonUtil.buildGson().toJson(appOrgCampusNameBeanList));
            
            // The stored class list is updated only when an org has already been selected;
            // otherwise the method ends after saving the org list.
            if (TextUtils.isEmpty(SpUtil.getSelectStudentOrg())) return;
            
            for (AppOrgCampusNameBean orgCampusNameBean : appOrgCampusNameBeanList)
            {
                // The loop stops at the first org whose sOrg equals the stored selection. That
                // org's campus list becomes the stored selected-class JSON only if it is
                // non-empty; an empty or missing list leaves the earlier value in place.
                if (orgCampusNameBean.getsOrg().equals(SpUtil.getSelectStudentOrg()))
                {
                    List<AppOrgCampusNameBean.CampusNameBean> campusNameBeanList = orgCampusNameBean.getCampusNameList();
                    if (campusNameBeanList != null && campusNameBeanList.size() > 0)
                    {
                        SpUtil.setSelectStudentClassJson(GsonUtil.buildGson().toJson(campusNameBeanList));
                    }
                    break;
                }
            }
        }
    }
    
    @Override
    public void appStudentJoinClassFail()
    {
        // A failed join shows no message here and keeps the typed code, so the user can retry with
        // the same input.
        closeLoadingDialog();
    }
    
    @Override
    public void appStudentJoinClassEnd()
    {
        closeLoadingDialog();
    }
    
}
