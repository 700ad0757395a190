/*
 * Shows a bottom dialog listing the items of a unit, supplied as a JSON array, and reports the
 * tapped position to the caller. initData must be called before the view is built, because it
 * stores the JSON and a current position. initView parses the JSON into voiceList, shows the item
 * count and passes the position to the adapter. A row tap hands its index to the listener and
 * dismisses the dialog, and the close button only dismisses. The reported index points into the
 * same JSON array the caller supplied.
 */
package com.pridarel.xdj.android.ui.alert;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.BaseDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.reflect.TypeToken;
import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.adapter.VoiceListAdapter;
import com.pridarel.xdj.android.databinding.AlertVoiceListBinding;
import com.pridarel.xdj.android.interfaces.OnSingleClickListener;
import com.pridarel.xdj.android.mvp.model.TeachingAssistanceDataBean;
import com.pridarel.xdj.android.util.DensityUtil;
import com.pridarel.xdj.android.util.GsonUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AlertVoiceList extends BaseDialogFragment<AlertVoiceListBinding> {

    /**
     * The adapter holds this same list, so it is cleared and refilled in place.
     */
    private List<TeachingAssistanceDataBean.UnitContentBean> voiceList = new ArrayList<>();

    private VoiceListAdapter voiceListAdapter;

    private String jsonData;
    /**
     * Handed to the adapter's updateData after each load. It stays 0 if initData is never called.
     */
    private int currentPosition;

    @Override
    protected boolean isBottomDialog() {
        return true;
    }

    @Override
    protected void initView() {
        if (voiceListAdapter == null) {
            voiceListAdapter = new VoiceListAdapter(R.layout.item_alert_voice_list, voiceList);
            mViewDataBinding.brvVoiceList.setLayoutManager(new LinearLayoutManager(context));
            mViewDataBinding.brvVoiceList.setAdapter(voiceListAdapter);
            voiceListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // Ignores positions out of range, so the listener only receives indices inside
                    // the parsed list.
                    if (voiceList.size() <= position) return;
                    if (onAlertVoiceListListener != null){
                        onAlertVoiceListListener.onClick(position);
                    }
                    dismiss();
                }
            });
        }
        voiceList.clear();
        // An empty or null string skips parsing, which leaves an empty list and a count of 0.
        if (!TextUtils.isEmpty(jsonData)) {
            Type type = new TypeToken<List<TeachingAssistanceDataBean.UnitContentBean>>() {
            }.getType();
            List<TeachingAssistanceDataBean.UnitContentBean> unitContentBeans = GsonUtil.buildGson().fromJson(jsonData, type);
            if (unitContentBeans != null && unitContentBeans.size() > 0) {
                // The list was cleared above, so a second initView on the same instance does not
                // repeat the items.
                voiceList.addAll(unitContentBeans);
            }
        }

        // The count is the number of parsed items, passed as a string argument. For example, a
        // JSON array with 5 entries fills the format with "5".
        mViewDataBinding.tvCourseCount.setText(String.format(context.getString(R.string.course_count_format),String.valueOf(voiceList.size())));

        if (voiceListAdapter != null) {
            // The refresh also hands the stored position to the adapter.
            voiceListAdapter.updateData(currentPosition);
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
        return R.layout.alert_voice_list;
    }

    /**
     * Only stores the values. They take effect the next time initView runs.
     */
    public AlertVoiceList initData(int currentPosition, String jsonData) {
        this.currentPosition = currentPosition;
        this.jsonData = jsonData;
        return this;
    }

    private OnAlertVoiceListListener onAlertVoiceListListener;

    public AlertVoiceList setOnAlertVoiceListListener(OnAlertVoiceListListener onAlertVoiceListListener) {
        this.onAlertVoiceListListener = onAlertVoiceListListener;
        return this;
    }

    public interface OnAlertVoiceListListener {
        void onClick(int position);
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
        // Full width, a height of 346 dp converted to pixels, and anchored to the bottom edge.
        layoutParams.height = DensityUtil.dp2px(346);
        window.setAttributes(layoutParams);
    }
}
