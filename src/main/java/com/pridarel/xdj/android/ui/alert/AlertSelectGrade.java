/*
 * Shows a dialog anchored to the bottom that lists school levels with their grades, and reports
 * the chosen level and grade to a callback supplied by the caller. Each time initView runs, the
 * list is parsed with Gson from a fixed JSON string into selectGradeList, which the adapter holds.
 * setHistryGrade must be called before the view is built, because its value reaches only the
 * adapter's constructor. A grade tap goes from the adapter's own callback to iOnItemClick and then
 * dismisses the dialog. The close button only dismisses.
 */
package com.pridarel.xdj.android.ui.alert;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.SelectGradeAdapter;
import com.pridarel.xdj.android.databinding.AlertSelectGradeBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.model.SelectGradeBean;
import com.pridarel.xdj.android.util.DensityUtil;
import com.pridarel.xdj.android.util.GsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AlertSelectGrade extends BaseDialogFragment<AlertSelectGradeBinding> {
    private List<SelectGradeBean> selectGradeList = new ArrayList<>();

    private SelectGradeAdapter selectGradeAdapter;

    /**
     * Read once, when the adapter is created. Changing it later does not reach an adapter that
     * already exists.
     */
    private String histryGrade;
    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void initView() {
        if (selectGradeAdapter == null){
            selectGradeAdapter = new SelectGradeAdapter(R.layout.item_select_grade,selectGradeList,histryGrade);
            mViewDataBinding.rvSpecification.setLayoutManager(new LinearLayoutManager(context));
            mViewDataBinding.rvSpecification.setAdapter(selectGradeAdapter);

            selectGradeAdapter.setOnAdapterItemClick(new SelectGradeAdapter.OnAdapterItemClick() {
                @Override
                public void onItemClick(String sLeve1, String grade) {
                    if (iOnItemClick != null){
                        iOnItemClick.onItemClick(sLeve1,grade);
                    }
                    // The dialog closes after every grade tap, whether or not a callback was set.
                    dismiss();
                }
            });
        }

        // TypeToken keeps the generic element type, so Gson builds SelectGradeBean objects and not
        // maps.
        Type type = new TypeToken<List<SelectGradeBean>>() {
        }.getType();
        // Each entry holds a level and its gradeList. These keys must match how Gson maps the
        // fields of SelectGradeBean, or the parsed beans come out empty.
        String gradesJson = "[{\"level\":\"学前\",\"gradeList\":[\"幼儿园\"]},{\"level\":\"小学\",\"gradeList\":[\"一年级\",\"二年级\",\"三年级\",\"四年级\",\"五年级\",\"六年级\",\"小升初\"]}]";

        List<SelectGradeBean> selectGradeBeans = GsonUtil.buildGson().fromJson(gradesJson, type);
        // The list is cleared first, so an extra initView on the same instance does not add the
        // grades again.
        selectGradeList.clear();
        selectGradeList.addAll(selectGradeBeans);
        if (selectGradeAdapter != null){
            selectGradeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initListener() {
        mViewDataBinding.rlClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.alert_select_grade;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Sets the size through the window attributes: full width and a height of 346 dp converted
        // to pixels, anchored to the bottom edge.
        layoutParams.height = DensityUtil.dp2px(346);
        window.setAttributes(layoutParams);
    }

    public AlertSelectGrade setHistryGrade(String histryGrade) {
        this.histryGrade = histryGrade;
        return this;
    }

    private IOnItemClick iOnItemClick;

    /**
     * Returns this, so it can be chained with setHistryGrade before the dialog is shown.
     */
    public AlertSelectGrade setiOnItemClick(IOnItemClick iOnItemClick) {
        this.iOnItemClick = iOnItemClick;
        return this;
    }

    public interface IOnItemClick{
        void onItemClick(String sLeve1, String grade);
    }
}
