/*
 * Lets a newly registered student enter a name and sex, sends them to the server through the
 * presenter, then logs in with the mobile and password passed in the launch Intent. The name comes
 * back from CommonModifyNameActivity and the sex from a bottom sheet; each update calls
 * checkCanSubmit, which enables submit once both labels hold text. Submit fills paramMap, which
 * the success callback reads back to save name and sex locally before starting the login. On login
 * success the returned organization and campus data is converted to JSON and stored, and the next
 * screen depends on whether that data was present.
 */
package com.pridarel.xdj.android.ui.activity.student;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseApplication;
import com.pridarel.xdj.android.base.MvpActivity;
import com.pridarel.xdj.android.databinding.ActivityStudentPerfectInformationBinding;
import com.pridarel.xdj.android.interfaces.IOnClick;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.contract.StudentPerfectInformationContract;
import com.pridarel.xdj.android.mvp.model.AppLoginBean;
import com.pridarel.xdj.android.mvp.model.AppOrgCampusNameBean;
import com.pridarel.xdj.android.mvp.presenter.StudentPerfectInformationPresenter;
import com.pridarel.xdj.android.ui.activity.CommonModifyNameActivity;
import com.pridarel.xdj.android.ui.alert.AlertBottomCommon;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学生端 完善信息界面
 */
public class StudentPerfectInformationActivity extends MvpActivity<ActivityStudentPerfectInformationBinding, StudentPerfectInformationContract.Presenter> implements StudentPerfectInformationContract.View {

    private final int NAME_REUEST = 2147;
    /**
     * Holds the last submitted request parameters; personalInformationImproveSuccess reads Name
     * and Sex from it, so it must not be cleared between submitting and that callback.
     */
    private Map<String,String> paramMap = new HashMap<>();
    private String mobile;
    /**
     * Used only to log in again after the profile is saved; it is not put into the profile
     * request.
     */
    private String password;
    /**
     * 0 for the female label, 1 for any other choice; stays 0 until the sex sheet returns a
     * choice.
     */
    private int sex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_student_perfect_information;
    }

    @Override
    protected void initView() {
        // Both extras come from launcher; if either is empty, appStudentLogin later returns
        // without logging in.
        mobile = getIntent().getStringExtra("mobile");
        password = getIntent().getStringExtra("password");
        mViewBinding.layoutTitle.tvTitle.setText(R.string.perfect_information);
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        mViewBinding.rlFullName.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                CommonModifyNameActivity.launcherForResult(mActivity,NAME_REUEST);
            }
        });
        mViewBinding.rlSex.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                new AlertBottomCommon()
                        .setTopContent(getString(R.string.male))
                        .setCenterContent(getString(R.string.female))
                        .setOnClick(new IOnClick() {
                            @Override
                            public void onNegative(String content) {
                                mViewBinding.tvSex.setText(content);
                                // Both callbacks share the same mapping from label text to code,
                                // so it does not matter which sheet button carries which label:
                                // the female label gives 0, anything else 1.
                                sex = content.equals(getString(R.string.female)) ? 0 : 1;
                                checkCanSubmit();
                            }

                            @Override
                            public void onPositive(String content) {
                                mViewBinding.tvSex.setText(content);
                                sex = content.equals(getString(R.string.female)) ? 0 : 1;
                                checkCanSubmit();
                            }
                        }).show(getSupportFragmentManager(),"selectSex");
            }
        });
        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The name is read from the label rather than a stored field, and an empty name
                // stops the submit even if the button is enabled.
                String studentName = mViewBinding.tvStudentName.getText().toString();
                if(TextUtils.isEmpty(studentName)){
                    return;
                }
                // Clearing first means a repeated submit sends only the current three values.
                if(!paramMap.isEmpty()){
                    paramMap.clear();
                }
                paramMap.put("AccountPhone",mobile);
                // Sex is sent as the string "0" or "1", which the success callback parses back to
                // an int.
                paramMap.put("Sex",String.valueOf(sex));
                paramMap.put("Name",studentName);
                personalInformationImprove();
            }
        });
    }

    private void personalInformationImprove() {
        // Stops a request with no parameters; the loading dialog is shown only when a request goes
        // out.
        if(paramMap.isEmpty()){
            return;
        }
        showLoadingDialog();
        getPresenter().personalInformationImprove(mContext,paramMap);
    }

    /**
     * 信息填写完整后才给点击提交
     */
    private void checkCanSubmit() {
        String studentName = mViewBinding.tvStudentName.getText().toString();
        // This local shadows the sex field; the check tests only that the sex label has text, not
        // the numeric code.
        String sex = mViewBinding.tvSex.getText().toString();
        boolean canSubmit = !TextUtils.isEmpty(studentName)
                && !TextUtils.isEmpty(sex)
                ?true:false;
        mViewBinding.tvSubmit.setEnabled(canSubmit);
        mViewBinding.tvSubmit.setBackgroundResource(canSubmit
                ? R.drawable.shape_12a7f8_radius_42px
                : R.drawable.shape_a0dcfc_radius_42px);
    }

    public static void launcher(Context context,String mobile,String password) {
        Intent intent = new Intent(context,StudentPerfectInformationActivity.class);
        intent.putExtra("mobile",mobile);
        intent.putExtra("password",password);
        context.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other request codes are ignored; the returned name replaces the label text
        // and rechecks the submit state.
        if (RESULT_OK == resultCode && requestCode == NAME_REUEST) {
            String name = data.getStringExtra("name");
            mViewBinding.tvStudentName.setText(name);
            checkCanSubmit();
        }
    }

    @Override
    public StudentPerfectInformationContract.Presenter createPresenter() {
        return new StudentPerfectInformationPresenter();
    }

    @Override
    public void personalInformationImproveSuccess() {
        //个人信息完善成功 登录
        String studentName = paramMap.get("Name");
        String studentSex = paramMap.get("Sex");
        if(!TextUtils.isEmpty(studentName)){
            SpUtil.setStudentName(studentName);
        }
        if(!TextUtils.isEmpty(studentSex)){
            // Sex always holds String.valueOf of an int, so parseInt gets "0" or "1".
            SpUtil.setStudentSex(Integer.parseInt(studentSex));
        }
        // Login is chained here so it runs only after the profile call succeeds.
        appStudentLogin();
    }

    @Override
    public void personalInformationImproveFail() {
        closeLoadingDialog();
    }

    @Override
    public void personalInformationImproveEnd() {
        closeLoadingDialog();
    }

    //完善信息成功后 用手机号和密码登录一次app
    private void appStudentLogin() {
        if(TextUtils.isEmpty(mobile)){
            return;
        }
        if(TextUtils.isEmpty(password)){
            return;
        }
        showLoadingDialog();
        // The loading dialog is shown again for the login request; appStudentLoginFail and
        // appStudentLoginEnd close it.
        getPresenter().appStudentLogin(mContext, "app_login",mobile, password, 0, 0);
    }

    @Override
    public void appStudentLoginSuccess(AppLoginBean baseResp) {
        // A null body ends the flow with no navigation and no stored data.
        if(baseResp==null){
            return;
        }
        if(!TextUtils.isEmpty(baseResp.getOpenId())){
            SpUtil.setWechatId(baseResp.getOpenId());
        }
        if(!TextUtils.isEmpty(baseResp.getMobile())){
            SpUtil.setStudentPhone(baseResp.getMobile());
        }
        boolean hasOrgCampusName = false;
        List<AppLoginBean.TInfoBean> tInfo = baseResp.getTInfo();
        // Each TInfoBean becomes an AppOrgCampusNameBean with uid, sex, name, organization and
        // photo, and its TDataBean entries are copied into CampusNameBean items; an entry with
        // empty or null TData gets no campus list set.
        if(tInfo!=null && tInfo.size()>0){
            List<AppOrgCampusNameBean> dataList = new ArrayList<>();
            for(AppLoginBean.TInfoBean data:tInfo){
                AppOrgCampusNameBean dataBean = new AppOrgCampusNameBean();
                dataBean.setnUid(data.getNUid());
                dataBean.setnSex(data.getNSex());
                dataBean.setsName(data.getSName());
                dataBean.setsOrg(data.getSOrg());
                dataBean.setPhoto(data.getPhoto());
                List<AppLoginBean.TInfoBean.TDataBean> tData = data.getTData();
                if(tData!=null && tData.size()>0){
                    List<AppOrgCampusNameBean.CampusNameBean> campusNameList = new ArrayList<>();
                    for(AppLoginBean.TInfoBean.TDataBean dataBean1:tData){
                        AppOrgCampusNameBean.CampusNameBean bean = new AppOrgCampusNameBean.CampusNameBean();
                        bean.setnIndex(dataBean1.getNIndex());
                        bean.setsCampus(dataBean1.getSCampus());
                        bean.setsName(dataBean1.getSName());
                        bean.setsOrg(dataBean1.getSOrg());
                        campusNameList.add(bean);
                    }
                    dataBean.setCampusNameList(campusNameList);
                }
                dataList.add(dataBean);
            }
            // The whole list is stored as one JSON string; hasOrgCampusName becomes true only when
            // at least one entry exists.
            String campus = GsonUtil.buildGson().toJson(dataList);
            SpUtil.setStudentOrgCampusName(campus);
            hasOrgCampusName = true;
        }
        //关闭页面栈中的第一个页面
        List<Activity> activityList = BaseApplication.getAppContext().getStore();
        // Only the first Activity in the store is finished because the loop body ends with break;
        // an empty store finishes nothing.
        for (Activity activity : activityList) {
            activity.finish();
            break;
        }
        // With organization data the student goes on to choose an organization and class; without
        // it they go straight to the home screen.
        if(hasOrgCampusName){
            StudentMechanismClassActivity.launcher(mContext);
        }else {
            StudentMainActivity.launcher(mContext);
        }
        // This screen finishes after the next one is started so back does not return to the form.
        finish();
    }

    @Override
    public void appStudentLoginFail(String error) {
        closeLoadingDialog();
        // An empty error message is not shown, but the dialog is still closed.
        if(!TextUtils.isEmpty(error)){
            ToastUtil.show(error);
        }
    }

    @Override
    public void appStudentLoginEnd() {
        closeLoadingDialog();
    }
}
