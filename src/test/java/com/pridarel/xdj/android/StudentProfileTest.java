/*
 * Tests the student's resources, the Mine tab, profile edits and WeChat login against the local
 * server, mostly without going through the login screens. newStudent creates an account through
 * the server's REST and app APIs. savedLogin logs in through the app API and writes the same
 * SpUtil keys the login screens write. home() then launches GuideActivity, which with that saved
 * state opens the student's home. The results are checked both in SpUtil and by querying the
 * server through appApi. WeChat is simulated in two steps: wechatInstalled installs a package
 * signed as the SDK expects, and wechatReplies builds the reply WeChat would send. Between taps,
 * later() and replied() pace the clicks and wait for the app's requests to finish.
 */
package com.pridarel.xdj.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pridarel.xdj.android.mvp.model.AppLoginBean;
import com.pridarel.xdj.android.mvp.model.AppOrgCampusNameBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pridarel.xdj.android.net.UrlConfig;
import com.pridarel.xdj.android.ui.activity.AppAboutActivity;
import com.pridarel.xdj.android.ui.activity.CommonModifyNameActivity;
import com.pridarel.xdj.android.ui.activity.CommonModifyPhoneNumberActivity;
import com.pridarel.xdj.android.ui.activity.CommonVideoDataActivity;
import com.pridarel.xdj.android.ui.activity.CommonVoiceDataActivity;
import com.pridarel.xdj.android.ui.activity.FeedbcakActivity;
import com.pridarel.xdj.android.ui.activity.GuideActivity;
import com.pridarel.xdj.android.ui.activity.LoginMainActivity;
import com.pridarel.xdj.android.ui.activity.OnlineFeedbackActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentLoginActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentMechanismClassActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentPersonalInformationActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentSelectClassActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentSwitchClassActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentMainActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentTeachingAssistanceDataActivity;
import com.pridarel.xdj.android.util.GsonUtil;
import com.pridarel.xdj.android.util.SpUtil;
import com.pridarel.xdj.android.util.VoicePlayerHelper;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.pridarel.xdj.android.wxapi.WXEntryActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** Student resources (S18-S21), Mine (S22-S24), WeChat login (S3) and the profile jobs (C4-C10). */
public class StudentProfileTest extends AppTestBase {

    @Test
    public void mineTabShowsTheSavedProfile() {
        savedLogin("13700000001");
        StudentMainActivity home = home();
        click(home.findViewById(R.id.ll_mine));
        String shown = texts(home.findViewById(R.id.fl_student_fragment));
        // All three values must appear in the Mine fragment's text: the student's name, the
        // organisation and the class.
        assertTrue(shown, shown.contains("小明") && shown.contains("星火少儿英语") && shown.contains("三年级1班"));
    }

    @Test
    public void resourcesTabListsMyAndOtherBooks() {
        savedLogin("13700000001");
        StudentMainActivity home = home();
        click(home.findViewById(R.id.ll_teaching_resources));
        RecyclerView mine = home.findViewById(R.id.rv_my_course);
        RecyclerView other = home.findViewById(R.id.rv_other_course);
        // Both lists fill from server replies, so the test waits until each holds its single book.
        waitUntil(() -> dataCount(mine) == 1 && dataCount(other) == 1);
        click(row(mine, 0));
        Intent book = shadowOf(app()).getNextStartedActivity();
        assertEquals("F2001", book.getStringExtra("nID"));
        assertEquals("Phonics 自然拼读 1", book.getStringExtra("sName"));
        // The other-books list holds one data item but has a row at position 1, so its book sits
        // after one non-data row.
        click(row(other, 1));
        assertEquals("F2002", shadowOf(app()).getNextStartedActivity().getStringExtra("nID"));
    }

    @Test
    public void bookShowsChaptersAndTheirItems() {
        StudentTeachingAssistanceDataActivity book = openBook(0);
        RecyclerView chapters = book.findViewById(R.id.brv_student_teaching_data);
        // The book's chapters load from the server; this book has two.
        waitUntil(() -> dataCount(chapters) == 2);
        assertTrue(texts(book.getWindow().getDecorView()).contains("Unit 2 Short vowels"));
        // Tapping a chapter's unit row expands it, and its items appear in the row once they are
        // fetched.
        click(row(chapters, 0).findViewById(R.id.rl_unit));
        waitUntil(() -> texts(row(chapters, 0)).contains("Letters cartoon"));
        assertTrue(texts(row(chapters, 0)).contains("Letters song"));
    }

    @Test
    public void audioItemPlaysWithItsListAndPlayModes() {
        String song = "https://service.example/media/letters_song.mp3";
        // Registers the song with Robolectric's media player shadow, 60000 ms long with a 10 ms
        // preparation delay, so the player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song), new ShadowMediaPlayer.MediaInfo(60000, 10));
        RecyclerView items = chapterItems(openBook(0), 0);
        click(row(items, 0));
        CommonVoiceDataActivity player = nextActivity(CommonVoiceDataActivity.class);
        // 100 ms of looper time covers the 10 ms preparation, so playback has started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(VoicePlayerHelper.getInstance(app()).isPlaying());
        assertTrue(texts(player.getWindow().getDecorView()).contains("Letters song"));

        ImageView mode = player.findViewById(R.id.iv_play_mode);
        click(player.findViewById(R.id.rl_play_mode));
        // Each tap of the mode button moves to the next mode: the first gives single loop, the
        // second gives random.
        assertEquals(R.mipmap.iocn_single_loop, shadowOf(mode.getDrawable()).getCreatedFromResId());
        // Waits a second between the two taps, because taps closer than that are dropped.
        later();
        click(player.findViewById(R.id.rl_play_mode));
        assertEquals(R.mipmap.icon_random_play, shadowOf(mode.getDrawable()).getCreatedFromResId());

        click(player.findViewById(R.id.iv_play_pause));
        assertFalse(VoicePlayerHelper.getInstance(app()).isPlaying());

        click(player.findViewById(R.id.rl_voice_list));
        // The play list is a dialog fragment tagged "voiceList"; "共1讲" is its count of the one
        // audio item.
        View list = dialog(player, "voiceList");
        assertTrue(texts(list).contains("共1讲"));
        // Choosing an item from the list starts playback again after the pause.
        click(row(list.findViewById(R.id.brv_voice_list), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(VoicePlayerHelper.getInstance(app()).isPlaying());
    }

    @Test
    public void videoItemPlaysInThePlayer() {
        String cartoon = "https://service.example/media/letters_cartoon.mp4";
        // Gives the cartoon a 30000 ms duration in the metadata shadow, for the video screen to
        // read.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(cartoon, new HashMap<>()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        RecyclerView items = chapterItems(openBook(0), 0);
        click(row(items, 1));
        CommonVideoDataActivity player = nextActivity(CommonVideoDataActivity.class);
        String shown = texts(player.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Letters cartoon") && shown.contains("共1讲"));
        StandardGSYVideoPlayer video = player.findViewById(R.id.sgp_play);
        click(row(player.findViewById(R.id.rv_video_list), 0));
        // Playback state changes off the tap, so the test waits for the player to report PLAYING.
        waitUntil(() -> video.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
    }

    @Test
    public void itemsSplitIntoAudioAndVideoByTheirAddress() {
        StudentTeachingAssistanceDataActivity book = openBook(0);
        RecyclerView items = chapterItems(book, 0);
        click(row(items, 1));
        Intent video = shadowOf(app()).getNextStartedActivity();
        assertEquals(CommonVideoDataActivity.class.getName(), video.getComponent().getClassName());
        // The video screen's "jsonData" holds only the chapter's mp4 items, and "dataPosition" 0
        // marks the tapped one as the first of them.
        assertTrue(video.getStringExtra("jsonData").contains("letters_cartoon.mp4"));
        assertFalse(video.getStringExtra("jsonData").contains(".mp3"));
        assertEquals(0, video.getIntExtra("dataPosition", -1));
        later();
        click(row(items, 0));
        Intent audio = shadowOf(app()).getNextStartedActivity();
        assertEquals(CommonVoiceDataActivity.class.getName(), audio.getComponent().getClassName());
        // The audio screen likewise gets only the mp3 items.
        assertFalse(audio.getStringExtra("jsonData").contains(".mp4"));
        // an item without an address is left out of its chapter
        assertEquals(1, dataCount(chapterItems(book, 1)));
    }

    @Test
    public void phoneChangeVerifiesTheOldPhoneThenMovesToTheNew() {
        // Both students share a class; the second one's phone serves as a number that is already
        // taken.
        newStudent("13600002016", "小宋", "XH3101");
        newStudent("13600002017", "小唐", "XH3101");
        StudentPersonalInformationActivity info = personalInformation("13600002016");
        click(info.findViewById(R.id.rl_phone_number));
        CommonModifyPhoneNumberActivity change = nextActivity(CommonModifyPhoneNumberActivity.class);
        click(change.findViewById(R.id.tv_get_verification_code));
        replied();
        EditText code = change.findViewById(R.id.et_sms_verification_code);
        // A wrong code keeps the screen on the old-phone step, so the new-phone field never
        // appears.
        code.setText("0");
        click(change.findViewById(R.id.tv_complete));
        replied();
        assertNull(change.findViewById(R.id.et_user_phone));

        // The old phone's real code, tapped a second later, moves on to the new-phone step.
        code.setText(server.lastSmsCode("13600002016"));
        later();
        click(change.findViewById(R.id.tv_complete));
        waitUntil(() -> change.findViewById(R.id.et_user_phone) != null);
        // another account's phone is refused
        ((EditText) change.findViewById(R.id.et_user_phone)).setText("13600002017");
        click(change.findViewById(R.id.tv_get_verification_code));
        replied();
        ((EditText) change.findViewById(R.id.et_sms_verification_code)).setText(server.lastSmsCode("13600002017"));
        click(change.findViewById(R.id.tv_complete));
        replied();
        // No "complete" dialog appears, so the change was refused; the saved phone and the
        // server's account stay on the old number.
        assertNull(change.getSupportFragmentManager().findFragmentByTag("complete"));
        assertEquals("13600002016", SpUtil.getStudentPhone());
        assertEquals("200", appApi("cmd=app_refreshclass&mobile=13600002016&nRole=0").get("Code").getAsString());
    }

    @Test
    public void joinClassByItsCode() {
        newStudent("13600002019", "小华", "XH3101");
        savedLogin("13600002019");
        StudentMainActivity home = home();
        click(home.findViewById(R.id.ll_teaching_resources));
        EditText code = home.findViewById(R.id.et_class_code);
        // XH3102 is the join code of 三年级2班, a class the student is not yet in.
        code.setText("XH3102");
        click(home.findViewById(R.id.tv_join_class));
        waitUntil(() -> "加入班级成功".equals(toast()));
        // On success the code field is cleared, and the new class reaches both the saved class
        // JSON and the server.
        assertEquals("", code.getText().toString());
        assertTrue(SpUtil.getSelectStudentClassJson().contains("三年级2班"));
        assertTrue(appApi("cmd=app_refreshclass&mobile=13600002019&nRole=0").toString().contains("三年级2班"));
    }

    @Test
    public void joinClassNeedsACodeTheServerKnows() {
        newStudent("13600002020", "小杰", "XH3101");
        savedLogin("13600002020");
        String tree = SpUtil.getStudentOrgCampusName();
        StudentMainActivity home = home();
        click(home.findViewById(R.id.ll_teaching_resources));
        click(home.findViewById(R.id.tv_join_class));
        // An empty code is refused with a toast before any request is sent.
        assertEquals("请输入班级码", toast());
        EditText code = home.findViewById(R.id.et_class_code);
        code.setText("XH9999");
        later();
        click(home.findViewById(R.id.tv_join_class));
        waitUntil(() -> "班级码不存在".equals(toast()));
        // On an unknown code the typed code stays in the field and the saved tree is unchanged.
        assertEquals("XH9999", code.getText().toString());
        assertEquals(tree, SpUtil.getStudentOrgCampusName());
    }

    @Test
    public void switchClassFromMine() {
        // Joins two classes, so the picker has a second row to choose.
        newStudent("13600002023", "小军", "XH3101", "XH3102");
        savedLogin("13600002023");
        StudentMainActivity home = home();
        click(home.findViewById(R.id.ll_mine));
        click(home.findViewById(R.id.rl_class_name));
        StudentSwitchClassActivity switcher = nextActivity(StudentSwitchClassActivity.class);
        click(switcher.findViewById(R.id.rl_class_name));
        StudentSelectClassActivity picker = nextActivity(StudentSelectClassActivity.class);
        assertTrue(texts(picker.getWindow().getDecorView()).contains("三年级2班"));
        // Row 1 is the second class, 三年级2班, whose index is 102.
        click(row(picker.findViewById(R.id.rv_class), 1));
        returnResult(switcher, picker);
        assertTrue(texts(switcher.getWindow().getDecorView()).contains("三年级2班"));
        click(switcher.findViewById(R.id.tv_submit));
        // Submit saves the new class right away and closes the switcher.
        assertEquals(102, SpUtil.getSelectStudentClassIndex());
        assertEquals("三年级2班", SpUtil.getSelectStudentClass());
        assertTrue(switcher.isFinishing());
    }

    @Test
    public void changeNameInPersonalInformation() {
        newStudent("13600002024", "小兰", "XH3101");
        StudentPersonalInformationActivity info = personalInformation("13600002024");
        click(info.findViewById(R.id.rl_full_name));
        CommonModifyNameActivity edit = nextActivity(CommonModifyNameActivity.class);
        ((EditText) edit.findViewById(R.id.et_full_name)).setText("兰兰");
        click(edit.findViewById(R.id.tv_save));
        returnResult(info, edit);
        // The name is saved only after the server's reply, hence the wait.
        waitUntil(() -> "兰兰".equals(SpUtil.getStudentName()));
        assertEquals("兰兰", ((TextView) info.findViewById(R.id.tv_student_name)).getText().toString());
        assertTrue(appApi("cmd=app_refreshclass&mobile=13600002024&nRole=0").toString().contains("兰兰"));
    }

    @Test
    public void aboutShowsTheAboutPage() {
        savedLogin("13700000001");
        StudentMainActivity home = home();
        click(home.findViewById(R.id.ll_mine));
        click(home.findViewById(R.id.rl_about));
        AppAboutActivity about = nextActivity(AppAboutActivity.class);
        assertTrue(texts(about.getWindow().getDecorView()).contains("关于我们"));
        // The about screen loads the server's about page in its web view.
        assertTrue(((WebView) about.findViewById(R.id.xwv_load)).getUrl().endsWith("/about.html"));
    }

    @Test
    public void feedbackIsAcknowledged() {
        savedLogin("13700000001");
        StudentMainActivity home = home();
        click(home.findViewById(R.id.ll_mine));
        click(home.findViewById(R.id.rl_feedback));
        FeedbcakActivity feedback = nextActivity(FeedbcakActivity.class);
        click(feedback.findViewById(R.id.rl_online_feedback));
        OnlineFeedbackActivity form = nextActivity(OnlineFeedbackActivity.class);
        click(form.findViewById(R.id.rl_right));
        // Empty feedback is refused with a toast and the form stays open.
        assertEquals("请输入您的反馈意见", toast());
        assertFalse(form.isFinishing());
        ((EditText) form.findViewById(R.id.et_online_feedback)).setText("很好用");
        later();
        click(form.findViewById(R.id.rl_right));
        assertEquals("反馈提交成功", toast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void changeBoundPhone() {
        // a student in no class yet, as registration leaves it (no uid saved: nUid -1), then one in a class
        newStudent("13600002077", "小新");
        SpUtil.setStudentPhone("13600002077");
        changeOwnPhone(personalInformation(), "13600002077", "13600002177");
        assertEquals("200", appApi("cmd=app_refreshclass&mobile=13600002177&nRole=0").get("Code").getAsString());

        newStudent("13600002006", "小林", "XH3101");
        StudentPersonalInformationActivity info = personalInformation("13600002006");
        int uid = SpUtil.getStudentUid();
        changeOwnPhone(info, "13600002006", "13600002106");
        // The account keeps its uid under the new phone, and the old phone is no longer
        // registered.
        assertTrue(appApi("cmd=app_refreshclass&mobile=13600002106&nRole=0").toString().contains("\"nUid\":" + uid));
        assertEquals("帐号未注册", appApi("cmd=app_refreshclass&mobile=13600002006&nRole=0").get("Message").getAsString());
    }

    /** Personal information → change phone: the old phone's code, then the new phone and its code. */
    private static void changeOwnPhone(StudentPersonalInformationActivity info, String from, String to) {
        click(info.findViewById(R.id.rl_phone_number));
        CommonModifyPhoneNumberActivity change = nextActivity(CommonModifyPhoneNumberActivity.class);
        // The old phone is shown masked, with its first three digits, four stars and its last
        // four: 13600002077 shows as 136****2077.
        assertTrue(texts(change.getWindow().getDecorView()).contains(from.substring(0, 3) + "****" + from.substring(7)));
        click(change.findViewById(R.id.tv_get_verification_code));
        replied();
        ((EditText) change.findViewById(R.id.et_sms_verification_code)).setText(server.lastSmsCode(from));
        click(change.findViewById(R.id.tv_complete));
        // The new-phone field exists only after the old phone's code is accepted, so this wait
        // also waits for that reply.
        waitUntil(() -> change.findViewById(R.id.et_user_phone) != null);

        ((EditText) change.findViewById(R.id.et_user_phone)).setText(to);
        click(change.findViewById(R.id.tv_get_verification_code));
        // Waits until the server has sent a code to the new phone before reading it.
        waitUntil(() -> server.lastSmsCode(to) != null);
        ((EditText) change.findViewById(R.id.et_sms_verification_code)).setText(server.lastSmsCode(to));
        click(change.findViewById(R.id.tv_complete));
        // A "complete" dialog confirms the change; its right button closes the screen.
        View done = dialog(change, "complete");
        assertTrue(texts(done).contains("新手机号修改成功"));
        assertEquals(to, SpUtil.getStudentPhone());
        click(done.findViewById(R.id.tv_right));
        assertTrue(change.isFinishing());
    }

    @Test
    public void bindWechatToTheAccount() {
        newStudent("13600002007", "小周", "XH3101");
        StudentPersonalInformationActivity info = personalInformation("13600002007");
        // 未绑定 shows that no WeChat is bound yet.
        assertEquals("未绑定", ((TextView) info.findViewById(R.id.tv_binding_wechat)).getText().toString());
        wechatInstalled();
        click(info.findViewById(R.id.rl_binding_wechat));
        // As these asserts show, the server gives the open id "wx_" plus the reply code, so
        // "c7bind" becomes wx_c7bind.
        wechatReplies("c7bind");
        waitUntil(() -> "wx_c7bind".equals(SpUtil.getWechatId()));
        assertEquals("更换绑定", ((TextView) info.findViewById(R.id.tv_binding_wechat)).getText().toString());
        // A WeChat login (nType=2 with the open id as the password) returns the bound account's
        // own mobile, whatever mobile the query names.
        assertEquals("13600002007", appApi("cmd=app_login&mobile=12345678910&password=wx_c7bind&nType=2&nRole=0")
                .getAsJsonObject("Data").get("mobile").getAsString());
    }

    @Test
    public void changeAvatarWithAPickedPicture() throws Exception {
        newStudent("13600002008", "小吴", "XH3101");
        StudentPersonalInformationActivity info = personalInformation("13600002008");
        click(info.findViewById(R.id.rl_avatar));
        // The avatar dialog is tagged "modifyAvatar"; its middle option starts the album picker,
        // whose intent is kept for replaying the result.
        click(dialog(info, "modifyAvatar").findViewById(R.id.tv_center));
        Intent album = shadowOf(app()).getNextStartedActivity();
        assertNotNull(album);

        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
        File picture = new File(app().getCacheDir(), "picked.png");
        // These bytes are written to the cache as the picked picture.
        Files.write(picture.toPath(), png);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // The path and the compress path name the same file, so either one leads to the bytes
        // written above.
        media.setCompressPath(picture.getPath());
        media.setCompressed(true);
        media.setMimeType("image/png");
        // putIntentResult packs the media list in PictureSelector's result shape, delivered with
        // RESULT_OK to the album request.
        shadowOf(info).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        // The upload reply gives an avatar URL under the server's /upload/ path, which is then
        // saved.
        waitUntil(() -> SpUtil.getAvatar().startsWith("https://service.example/upload/"));
        assertEquals("资料修改成功", toast());
        assertTrue(appApi("cmd=app_refreshclass&mobile=13600002008&nRole=0").toString().contains(SpUtil.getAvatar()));
        // Removing the host leaves the path, which is fetched from the local server; the bytes
        // must match those uploaded.
        assertArrayEquals(png, httpBytes("GET", SpUtil.getAvatar().substring("https://service.example".length()), null));
    }

    @Test
    public void changeSex() {
        newStudent("13600002009", "小郑", "XH3101");
        StudentPersonalInformationActivity info = personalInformation("13600002009");
        TextView sex = info.findViewById(R.id.tv_sex);
        // newStudent set Sex "1", shown as 男.
        assertEquals("男", sex.getText().toString());
        click(info.findViewById(R.id.rl_sex));
        click(dialog(info, "selectSex").findViewById(R.id.tv_center));
        // The middle option is 女, saved as sex 0 once the server replies.
        waitUntil(() -> SpUtil.getStudentSex() == 0);
        assertEquals("女", sex.getText().toString());
        assertTrue(appApi("cmd=app_refreshclass&mobile=13600002009&nRole=0").toString().contains("\"nSex\":0"));
    }

    @Test
    public void logOutBackToTheRoleChooser() {
        savedLogin("13700000001");
        StudentMainActivity home = home();
        click(home.findViewById(R.id.ll_mine));
        click(home.findViewById(R.id.tv_exit_login));
        // tv_right in the "exitLogin" dialog confirms the logout.
        click(dialog(home, "exitLogin").findViewById(R.id.tv_right));
        nextActivity(LoginMainActivity.class);
        assertTrue(home.isFinishing());
        assertEquals("", SpUtil.getStudentPhone());
    }

    @Test
    public void logoutClearsTheUserButNotTheAgreement() {
        savedLogin("13700000001");
        StudentMainActivity home = home();
        click(home.findViewById(R.id.ll_mine));
        click(home.findViewById(R.id.tv_exit_login));
        // tv_left cancels it: nothing is cleared and home stays open.
        click(dialog(home, "exitLogin").findViewById(R.id.tv_left));
        assertEquals("13700000001", SpUtil.getStudentPhone());
        assertFalse(home.isFinishing());

        later();
        click(home.findViewById(R.id.tv_exit_login));
        click(dialog(home, "exitLogin").findViewById(R.id.tv_right));
        assertTrue(UrlConfig.logout);
        assertEquals("", SpUtil.getWechatId());
        assertEquals(-1, SpUtil.getStudentUid());
        assertEquals(-1, SpUtil.getSelectStudentClassIndex());
        assertEquals("", SpUtil.getStudentOrgCampusName());
        assertEquals("", SpUtil.getStudentName());
        assertEquals("", SpUtil.getAvatar());
        // The agreement flag survives the logout, while the phone, WeChat id, uid, class, name and
        // avatar are cleared.
        assertTrue(SpUtil.getAgreementRead());
        launch(GuideActivity.class);
        // With no phone saved, GuideActivity goes to the role chooser.
        nextActivity(LoginMainActivity.class);
    }

    @Test
    public void privacyAgreementIsReadOnlyOnceItsPageHasLoaded() {
        savedLogin("13700000001");
        // Clearing the flag makes the home show the "agreement" dialog; each home() call launches
        // a new home with a new dialog.
        SpUtil.setAgreementRead(false);
        // Closed at once: not read, so the home shows it again.
        click(dialog(home(), "agreement").findViewById(R.id.iv_close));
        assertFalse(SpUtil.getAgreementRead());
        // The page failed to load (no network): still not read.
        WebView page = dialog(home(), "agreement").findViewById(R.id.xwb_load);
        // An error before onPageFinished means the finished load does not count as reading the
        // page.
        page.getWebViewClient().onReceivedError(page, WebViewClient.ERROR_HOST_LOOKUP, "offline", "index.html");
        page.getWebViewClient().onPageFinished(page, "index.html");
        assertFalse(SpUtil.getAgreementRead());
        page = dialog(home(), "agreement").findViewById(R.id.xwb_load);
        // A load finishing with no error marks the agreement read.
        page.getWebViewClient().onPageFinished(page, "index.html");
        assertTrue(SpUtil.getAgreementRead());
    }

    @Test
    public void wechatLoginFromTheStudentLogin() {
        grantPermissions();
        launch(GuideActivity.class);
        LoginMainActivity chooser = nextActivity(LoginMainActivity.class);
        click(chooser.findViewById(R.id.iv_student_login));
        StudentLoginActivity login = nextActivity(StudentLoginActivity.class);
        wechatInstalled();
        click(login.findViewById(R.id.ll_wechat_quick_login));
        wechatReplies("student");
        // A WeChat login for a bound account lands on the same class picker and saves the same
        // data as the SMS login.
        nextActivity(StudentMechanismClassActivity.class);
        assertEquals("13700000001", SpUtil.getStudentPhone());
        assertEquals("wx_student", SpUtil.getWechatId());
        assertTrue(SpUtil.getStudentOrgCampusName().contains("三年级1班"));
    }

    @Test
    public void wechatLoginNeedsABoundWechat() {
        grantPermissions();
        StudentLoginActivity login = launch(StudentLoginActivity.class);
        wechatInstalled();
        click(login.findViewById(R.id.ll_wechat_quick_login));
        // With the user's cancel, the callback screen finishes at once.
        assertTrue(wechatReplies(null).isFinishing());
        later();
        click(login.findViewById(R.id.ll_wechat_quick_login));
        // "nobody" is a code bound to no account, so the login that follows is refused.
        WXEntryActivity callback = wechatReplies("nobody");
        waitUntil(callback::isFinishing);
        // Waits for the refused login's loading dialog, then checks that nothing was started and
        // no phone was saved.
        replied();
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertEquals("", SpUtil.getStudentPhone());
    }

    // ---- the host and the start ----

    /** Student's home → Mine → personal information, for this phone's saved login. */
    private static StudentPersonalInformationActivity personalInformation(String phone) {
        // savedLogin must come first: home() reaches the student's home only with a saved login.
        savedLogin(phone);
        return personalInformation();
    }

    private static StudentPersonalInformationActivity personalInformation() {
        StudentMainActivity home = home();
        click(home.findViewById(R.id.ll_mine));
        click(home.findViewById(R.id.rl_personal_information));
        return nextActivity(StudentPersonalInformationActivity.class);
    }

    /** The phone has the WeChat app (its package, signed as WeChat is). */
    private static void wechatInstalled() {
        try {
            // Reads the signature the SDK holds for WeChat, so the package installed below carries
            // it and counts as WeChat.
            Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            cert.setAccessible(true);
            PackageInfo wechat = new PackageInfo();
            wechat.packageName = "com.tencent.mm";
            wechat.signatures = new Signature[]{new Signature((String) cert.get(null))};
            shadowOf(app().getPackageManager()).installPackage(wechat);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The WeChat app, opened with the app's authorisation request, replies (with this code, or
     * null when the user cancels): it opens the app's callback screen.
     */
    private static WXEntryActivity wechatReplies(String code) {
        // The app's authorisation request must be the latest started activity, aimed at the WeChat
        // package with the send-auth command.
        Intent request = shadowOf(app()).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        assertEquals(ConstantsAPI.COMMAND_SENDAUTH, request.getIntExtra("_wxapi_command_type", 0));
        SendAuth.Resp resp = new SendAuth.Resp();
        // A null code stands for the user's cancel; any other code gives a success reply carrying
        // it.
        resp.errCode = code == null ? BaseResp.ErrCode.ERR_USER_CANCEL : BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle extras = new Bundle();
        // toBundle writes the response fields as extras for the callback screen to read back.
        resp.toBundle(extras);
        String content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        // The extra keys mark the message as coming from the WeChat package, and the checksum
        // extra takes the same content, SDK version and package.
        Intent reply = new Intent(app(), WXEntryActivity.class).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", com.tencent.mm.opensdk.constants.Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content,
                        com.tencent.mm.opensdk.constants.Build.SDK_INT, "com.tencent.mm"));
        // setup() takes the callback screen through its start lifecycle, where it handles the
        // reply.
        return Robolectric.buildActivity(WXEntryActivity.class, reply).setup().get();
    }

    /** Hands the caller the result of the screen it started for one. */
    private static void returnResult(Activity caller, Activity started) {
        // Same as the login test's helper: the started screen must have finished, and the looper
        // is idled after delivery.
        assertTrue(started.isFinishing());
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the reply the loading dialog stands for. */
    private static void replied() {
        // Takes the dialog shown at call time; when none was shown, there is nothing to wait for.
        Dialog loading = ShadowDialog.getLatestDialog();
        waitUntil(() -> loading == null || !loading.isShowing());
    }

    /** The expanded items of this chapter of the book. */
    private static RecyclerView chapterItems(StudentTeachingAssistanceDataActivity book, int chapter) {
        RecyclerView chapters = book.findViewById(R.id.brv_student_teaching_data);
        // Waits until the chapter row exists, expands it, then waits until its nested list has
        // items and is visible.
        waitUntil(() -> dataCount(chapters) > chapter);
        click(row(chapters, chapter).findViewById(R.id.rl_unit));
        waitUntil(() -> dataCount(row(chapters, chapter).findViewById(R.id.brv_course)) > 0
                && row(chapters, chapter).findViewById(R.id.brv_course).getVisibility() == View.VISIBLE);
        // Looks the row up again, because each row() call lays the list out anew.
        return row(chapters, chapter).findViewById(R.id.brv_course);
    }

    /** Lets a second past, as between two taps of a user (the app drops taps closer than that). */
    private static void later() {
        // Idles the main looper through one second of simulated time, which also moves the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Student's home → resources tab → the book at this position of "my" books. */
    private static StudentTeachingAssistanceDataActivity openBook(int position) {
        savedLogin("13700000001");
        StudentMainActivity home = home();
        click(home.findViewById(R.id.ll_teaching_resources));
        RecyclerView mine = home.findViewById(R.id.rv_my_course);
        // Waits until the book at this position has loaded.
        waitUntil(() -> dataCount(mine) > position);
        click(row(mine, position));
        return nextActivity(StudentTeachingAssistanceDataActivity.class);
    }

    /** The app from its launcher to the student's home, as a saved login brings it up. */
    private static StudentMainActivity home() {
        // Permissions are granted first, then the launcher screen goes on to the home.
        grantPermissions();
        launch(GuideActivity.class);
        return nextActivity(StudentMainActivity.class);
    }

    /**
     * What the login screens save for this phone: StudentLoginActivity the org/class tree, then
     * StudentMechanismClassActivity the first organisation and its first class.
     */
    private static void savedLogin(String phone) {
        // First asks the server for a code, so that lastSmsCode has one, then logs in by SMS
        // (nType=0) as a student (nRole=0).
        appApi("cmd=all_getverificationcode&mobile=" + phone);
        JsonObject reply = appApi("cmd=app_login&mobile=" + phone + "&password=" + server.lastSmsCode(phone) + "&nType=0&nRole=0");
        AppLoginBean login = new Gson().fromJson(reply.get("Data"), AppLoginBean.class);
        // The WeChat id is saved only when the reply has an open id.
        if (login.getOpenId() != null && !login.getOpenId().isEmpty()) {
            SpUtil.setWechatId(login.getOpenId());
        }
        SpUtil.setStudentPhone(login.getMobile());
        List<AppOrgCampusNameBean> orgs = new ArrayList<>();
        // Copies each organisation in TInfo, and each class in its TData, into the bean shape the
        // app saves.
        for (AppLoginBean.TInfoBean t : login.getTInfo()) {
            AppOrgCampusNameBean org = new AppOrgCampusNameBean();
            org.setnUid(t.getNUid());
            org.setnSex(t.getNSex());
            org.setsName(t.getSName());
            org.setsOrg(t.getSOrg());
            org.setPhoto(t.getPhoto());
            List<AppOrgCampusNameBean.CampusNameBean> classes = new ArrayList<>();
            for (AppLoginBean.TInfoBean.TDataBean d : t.getTData()) {
                AppOrgCampusNameBean.CampusNameBean c = new AppOrgCampusNameBean.CampusNameBean();
                c.setnIndex(d.getNIndex());
                c.setsCampus(d.getSCampus());
                c.setsName(d.getSName());
                c.setsOrg(d.getSOrg());
                classes.add(c);
            }
            org.setCampusNameList(classes);
            orgs.add(org);
        }
        SpUtil.setStudentOrgCampusName(GsonUtil.buildGson().toJson(orgs));
        // Selects the first organisation and its first class; an account with neither fails here
        // on get(0).
        AppOrgCampusNameBean org = orgs.get(0);
        AppOrgCampusNameBean.CampusNameBean clazz = org.getCampusNameList().get(0);
        SpUtil.setSelectStudentClass(clazz.getsName());
        SpUtil.setSelectStudentClassIndex(clazz.getnIndex());
        SpUtil.setSelectStudentCampus(clazz.getsCampus());
        SpUtil.setSelectStudentOrg(org.getsOrg());
        SpUtil.setSelectStudentClassJson(GsonUtil.buildGson().toJson(org.getCampusNameList()));
        SpUtil.setAvatar(org.getPhoto());
        SpUtil.setStudentSex(org.getnSex());
        SpUtil.setStudentName(org.getsName());
        SpUtil.setStudentUid(org.getnUid());
        // Marks the agreement read, so the home does not open with the agreement dialog.
        SpUtil.setAgreementRead(true);
    }

    /** A new student of this test's own: registered, named, in the classes of these join codes. */
    private static void newStudent(String phone, String name, String... codes) {
        // Registers the phone as 学生 through the REST API, then sets the name with Sex "1".
        rest("/api/Account/AccountRegister", "{\"AccountPhone\":\"" + phone + "\",\"PlatformId\":\"YOUR_PLATFORM_ID\",\"UserType\":\"学生\"}");
        rest("/api/Account/PersonalInformationImprove", "{\"AccountPhone\":\"" + phone + "\",\"Name\":\"" + name + "\",\"Sex\":\"1\"}");
        for (String code : codes) {
            // Joins each class by its code; the name is URL-encoded because it goes in the query
            // string.
            appApi("cmd=app_student_joinclass&sCode=" + code + "&mobile=" + phone + "&sName=" + enc(name));
        }
    }

    private static JsonObject appApi(String query) {
        return new Gson().fromJson(serverGet(query), JsonObject.class);
    }

    private static JsonObject rest(String path, String json) {
        return new Gson().fromJson(http("POST", path, json), JsonObject.class);
    }

    private static String http(String method, String path, String body) {
        return new String(httpBytes(method, path, body), StandardCharsets.UTF_8);
    }

    private static byte[] httpBytes(String method, String path, String body) {
        try {
            // Requests go to the local server's port; a body is sent as UTF-8 JSON only when one
            // is given.
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
            c.setRequestMethod(method);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // For an HTTP error status getInputStream throws, and the exception is rethrown
            // unchecked, failing the test.
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                return bytes.toByteArray();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    /** Rows of data the list holds (not its header or empty view). */
    private static int dataCount(RecyclerView list) {
        // Assumes a BaseQuickAdapter, whose data list leaves out the header and empty views.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The row view at this adapter position, laid out as the screen would draw it. */
    private static View row(RecyclerView list, int position) {
        // Measures and lays out the list at 1080 by up to 1920 pixels, so it binds its visible
        // rows; without a layout, no holder is found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The dialog fragment shown under this tag, once it is up. */
    private static View dialog(FragmentActivity screen, String tag) {
        // Waits for the fragment under this tag, then returns its dialog's root view for finding
        // buttons.
        waitUntil(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment d = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        return d.getDialog().getWindow().getDecorView();
    }

    private static String toast() {
        // String.valueOf turns a missing toast into "null", so assertEquals always compares
        // strings.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }
}
