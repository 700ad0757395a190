/*
 * Start-up screen: it stores the screen width in UrlConfig.width, warns when storage is low, and
 * then sends the user on. On API 23 and later it first asks for storage, audio recording and
 * phone-state permissions. Only when none is missing, or all are granted, does it wait one second
 * and open the main screen of the role whose phone number is stored, or else the login screen. A
 * denial leads to a dialog that either opens the app's system settings or asks again. Back and
 * home key codes are consumed here.
 */
package com.pridarel.xdj.android.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.pridarel.xdj.android.R;
import com.pridarel.xdj.android.base.BaseActivity;
import com.pridarel.xdj.android.databinding.ActivityGuideBinding;
import com.pridarel.xdj.android.interfaces.IOnClick;
import com.pridarel.xdj.android.net.UrlConfig;
import com.pridarel.xdj.android.ui.activity.principal.PrincipalMainActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentMainActivity;
import com.pridarel.xdj.android.ui.activity.teacher.TeacherMainActivity;
import com.pridarel.xdj.android.ui.alert.AlertCommon;
import com.pridarel.xdj.android.util.FileUtil;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.ToastUtil;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity<ActivityGuideBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        WindowManager wm = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        UrlConfig.width = outMetrics.widthPixels;
        if (!FileUtil.getEnoughMemory()) {
            ToastUtil.show(R.string.insufficient_memory);
        }

        // When this activity is started from the launcher into a task that already has other
        // activities below it, it finishes at once instead of running the start-up flow a second
        // time.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        // Runtime permission requests exist only from API 23 (M); on older versions the flow goes
        // straight on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            goSplashActivity();
        }
    }

    /**
     * 权限申请：存储、录音、读取手机状态
     */
    private void checkAndRequestPermission() {
        List<String> listPermission = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            listPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            listPermission.add(Manifest.permission.RECORD_AUDIO);
        }
        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // Phone state is requested here and is also listed in the later missing-permission
            // prompt.
            listPermission.add(Manifest.permission.READ_PHONE_STATE);
        }
        // If none is missing, no prompt appears; otherwise all missing ones are asked for in one
        // request under code 1024, and the answer arrives in onRequestPermissionsResult.
        if (listPermission.size() == 0) {
            goSplashActivity();
        } else {
            String[] permissions = new String[listPermission.size()];
            listPermission.toArray(permissions);
            requestPermissions(permissions, 1024);
        }
    }

    private void goSplashActivity() {
        // 1秒后按已登录的身份跳转对应首页，未登录则跳转登录页
        addDisposable(Flowable.just("goSplash")
                .delay(1, TimeUnit.SECONDS)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // The phones are checked in this order, so a stored student phone wins
                        // over teacher and principal ones; finish then removes this screen
                        // whichever screen was started.
                        if (!TextUtils.isEmpty(SpUtil.getStudentPhone())) {
                            StudentMainActivity.launcher(mContext);
                        } else if (!TextUtils.isEmpty(SpUtil.getTeacherPhone())) {
                            TeacherMainActivity.launcher(mContext);
                        } else if (!TextUtils.isEmpty(SpUtil.getPrincipalPhone())) {
                            PrincipalMainActivity.launcher(mContext);
                        } else {
                            LoginMainActivity.launcher(mContext);
                        }
                        finish();
                    }
                }));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, or any single denial, goes to getNeedOpenPermission, which
        // checks each permission again itself instead of reading grantResults.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            goSplashActivity();
        } else {
            getNeedOpenPermission();
        }
    }

    private void getNeedOpenPermission() {
        // Builds a comma-separated list of the labels of missing permissions, with the comma added
        // only after the first label; when storage and phone state are both missing it reads
        // storage, comma, phone state. If everything is granted by now, the string stays empty and
        // no dialog is shown.
        String needOpenPermission = "";
        // 内部存储
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            needOpenPermission = needOpenPermission + (TextUtils.isEmpty(needOpenPermission) ? "存储" : ",存储");
        }
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            needOpenPermission = needOpenPermission + (TextUtils.isEmpty(needOpenPermission) ? "录音" : ",录音");
        }

        if (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            needOpenPermission = needOpenPermission + (TextUtils.isEmpty(needOpenPermission) ? "读取手机状态" : ",读取手机状态");
        }

        if (!TextUtils.isEmpty(needOpenPermission)) {
            new AlertCommon()
                    .setContentStr("应用缺少" + needOpenPermission + "权限！\n请点击\"权限\"，开启所需要的权限。")
                    .setPositiveStr(getString(R.string.go_open))
                    .setNegativeStr(getString(R.string.cancel))
                    .setOnClick(new IOnClick() {
                        @Override
                        public void onNegative(String value) {
                            // Cancel asks again for whatever is still missing, so the system
                            // prompt and this dialog can repeat.
                            checkAndRequestPermission();
                        }

                        @Override
                        public void onPositive(String value) {
                            // Opens this app's detail page in system settings, where permissions
                            // can be switched on, and closes this screen.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                            finish();
                        }
                    })
                    .show(getSupportFragmentManager(), "notificationPermission");
        }
    }

    /**
     * An empty grantResults array counts as all granted.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
        // Sends the user to the home screen and then ends the whole process.
        System.exit(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home key codes are consumed and do nothing; all other keys keep their default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
