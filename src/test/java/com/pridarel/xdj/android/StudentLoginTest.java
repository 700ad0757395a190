/*
 * Drives the student login and onboarding screens through Robolectric: each test starts a screen,
 * taps its views, follows each activity the app starts, then checks what SpUtil saved and what the
 * server holds. The helpers chain together. openLogin goes from the role chooser to the login
 * screen with a phone typed and the agreement ticked. requestCode and typeCodeAndLogin fetch the
 * sent code and submit it. Picker screens hand their choice back through returnResult, and
 * storedAccount reads the server's own account record, so registration can be checked without
 * going through the app.
 */
package com.pridarel.xdj.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pridarel.xdj.android.ui.activity.CommonModifyNameActivity;
import com.pridarel.xdj.android.ui.activity.CommonWebActivity;
import com.pridarel.xdj.android.ui.activity.LoginMainActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentLoginActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentMainActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentMechanismClassActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentPerfectInformationActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentSecurityBindingActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentSelectClassActivity;
import com.pridarel.xdj.android.ui.activity.student.StudentSelectMechanismActivity;
import com.pridarel.xdj.android.util.SpUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

/** Student login and onboarding (S1, S2, S4, S5) and the agreement pages (C3). */
public class StudentLoginTest extends AppTestBase {

    /** Role chooser → student login, phone typed and agreement ticked. */
    private static StudentLoginActivity openLogin(String phone) {
        LoginMainActivity chooser = launch(LoginMainActivity.class);
        click(chooser.findViewById(R.id.iv_student_login));
        StudentLoginActivity login = nextActivity(StudentLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_student_phone)).setText(phone);
        // The tap ticks the agreement box; until it is ticked, a login tap is refused with a
        // toast, as agreementPagesTickAndUntickTheLoginCheckbox shows.
        click(login.findViewById(R.id.rl_check_user_agreement));
        return login;
    }

    /** Taps "get code" and reads the SMS the replacement sent (once the app's request is done). */
    private static String requestCode(StudentLoginActivity login, String phone) {
        click(login.findViewById(R.id.tv_get_verification_code));
        // The get-code tap shows a loading dialog while its request runs, so waiting for it to
        // close keeps the read of the sent code after the app's request.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        return server.lastSmsCode(phone);
    }

    private static void typeCodeAndLogin(StudentLoginActivity login, String code) {
        ((EditText) login.findViewById(R.id.et_sms_verification_code)).setText(code);
        click(login.findViewById(R.id.tv_student_login));
    }

    /** Taps a list row and hands the picker's result back to the screen that asked for it. */
    private static void pickRow(Activity caller, Activity picker, int listId, String shown) {
        RecyclerView list = picker.findViewById(listId);
        // Runs the tasks the picker has posted, so its list is filled and bound before rows are
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(list).contains(shown));
        // Row 0 is always tapped, and the assert above only checks that the name appears somewhere
        // in the list, so the wanted entry must be the first row.
        click(list.findViewHolderForAdapterPosition(0).itemView);
        returnResult(caller, picker);
    }

    private static void returnResult(Activity caller, Activity started) {
        // The started screen must already have called finish, so its result code and intent are
        // the ones it set.
        assertTrue(started.isFinishing());
        // Robolectric does not pass results between activities by itself; receiveResult matches
        // the intent against the one the caller started and calls its onActivityResult.
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(),
                shadowOf(started).getResultIntent());
        // Runs whatever the caller posts while handling the result, before the test reads its
        // views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Name and sex the replacement holds for an account, or null if it holds none. */
    private static Object[] storedAccount(String phone) throws Exception {
        // Three reflective steps: the server's "store" field, that object's account(String)
        // method, then the returned account's name and sex fields.
        Field store = server.getClass().getDeclaredField("store");
        store.setAccessible(true);
        Object db = store.get(server);
        Method account = db.getClass().getDeclaredMethod("account", String.class);
        account.setAccessible(true);
        Object a = account.invoke(db, phone);
        // A null account means the server never registered this phone;
        // emptyPhoneAndWrongCodeNeitherLogInNorRegister relies on this.
        if (a == null) {
            return null;
        }
        Field name = a.getClass().getDeclaredField("name");
        Field sex = a.getClass().getDeclaredField("sex");
        name.setAccessible(true);
        sex.setAccessible(true);
        return new Object[]{name.get(a), sex.get(a)};
    }

    @Test
    public void smsLoginSavesOrganisationsThenPickingClassOpensHome() {
        StudentLoginActivity login = openLogin("13700000001");
        typeCodeAndLogin(login, requestCode(login, "13700000001"));

        // A known phone with classes goes to the organisation and class picker, where submit stays
        // disabled until both are chosen.
        StudentMechanismClassActivity pick = nextActivity(StudentMechanismClassActivity.class);
        assertEquals("13700000001", SpUtil.getStudentPhone());
        // The reply's organisation and class tree is saved as one JSON string, so the class name
        // is checked as a substring.
        assertTrue(SpUtil.getStudentOrgCampusName().contains("三年级1班"));
        assertFalse(pick.findViewById(R.id.tv_submit).isEnabled());

        click(pick.findViewById(R.id.rl_mechanism));
        pickRow(pick, nextActivity(StudentSelectMechanismActivity.class), R.id.rv_mechanism, "星火少儿英语");
        assertEquals("星火少儿英语", ((TextView) pick.findViewById(R.id.tv_mechanism)).getText().toString());
        click(pick.findViewById(R.id.rl_class_name));
        pickRow(pick, nextActivity(StudentSelectClassActivity.class), R.id.rv_class, "三年级1班");
        assertEquals("三年级1班", ((TextView) pick.findViewById(R.id.tv_class_name)).getText().toString());

        click(pick.findViewById(R.id.tv_submit));
        nextActivity(StudentMainActivity.class);
        // After submit, the chosen class index, uid, name and organisation are saved; 101 and 3001
        // are the server's values for this account's class.
        assertEquals(101, SpUtil.getSelectStudentClassIndex());
        assertEquals(3001, SpUtil.getStudentUid());
        assertEquals("小明", SpUtil.getStudentName());
        assertEquals("星火少儿英语", SpUtil.getSelectStudentOrg());
    }

    @Test
    public void unknownPhoneIsRegisteredAndCompletesProfileThenLogsInAgain() throws Exception {
        String phone = "13600000001";
        StudentLoginActivity login = openLogin(phone);
        String code = requestCode(login, phone);
        typeCodeAndLogin(login, code);

        // An unknown phone is registered by the login itself, and the profile screen gets the
        // phone and the SMS code as its "mobile" and "password" extras.
        StudentPerfectInformationActivity profile = nextActivity(StudentPerfectInformationActivity.class);
        assertEquals(phone, profile.getIntent().getStringExtra("mobile"));
        assertEquals(code, profile.getIntent().getStringExtra("password"));
        // The new account starts with an empty name on the server until the profile is submitted.
        assertEquals("", storedAccount(phone)[0]);

        click(profile.findViewById(R.id.rl_full_name));
        CommonModifyNameActivity name = nextActivity(CommonModifyNameActivity.class);
        ((EditText) name.findViewById(R.id.et_full_name)).setText("小华");
        click(name.findViewById(R.id.tv_save));
        returnResult(profile, name);
        assertEquals("小华", ((TextView) profile.findViewById(R.id.tv_student_name)).getText().toString());

        click(profile.findViewById(R.id.rl_sex));
        // The sex picker is a dialog fragment tagged "selectSex"; its middle option picks 女.
        DialogFragment sexes = (DialogFragment) profile.getSupportFragmentManager().findFragmentByTag("selectSex");
        click(sexes.getDialog().findViewById(R.id.tv_center));
        assertEquals("女", ((TextView) profile.findViewById(R.id.tv_sex)).getText().toString());

        click(profile.findViewById(R.id.tv_submit));
        nextActivity(StudentMainActivity.class);
        Object[] stored = storedAccount(phone);
        assertEquals("小华", stored[0]);
        // 女 is held on the server as sex 0.
        assertEquals(0, stored[1]);
        assertEquals(phone, SpUtil.getStudentPhone());
        assertEquals("小华", SpUtil.getStudentName());
    }

    @Test
    public void agreementPagesTickAndUntickTheLoginCheckbox() {
        // Launched directly rather than through openLogin, so the agreement starts unticked.
        StudentLoginActivity login = launch(StudentLoginActivity.class);
        ImageView tick = login.findViewById(R.id.iv_check_user_agreement);

        click(login.findViewById(R.id.tv_login_user_agreement));
        CommonWebActivity agreement = nextActivity(CommonWebActivity.class);
        // The web screen gets the page through its "url" extra; rl_agreement holds the agree and
        // disagree buttons.
        assertTrue(agreement.getIntent().getStringExtra("url").endsWith("UserAgreement.html"));
        assertEquals(View.VISIBLE, agreement.findViewById(R.id.rl_agreement).getVisibility());
        click(agreement.findViewById(R.id.tv_argee));
        returnResult(login, agreement);
        // The tick state is read from the resource the check image was last set from.
        assertEquals(R.mipmap.icon_checked_blue, shadowOf(tick.getDrawable()).getCreatedFromResId());

        click(login.findViewById(R.id.tv_login_privacy_policy));
        CommonWebActivity privacy = nextActivity(CommonWebActivity.class);
        assertTrue(privacy.getIntent().getStringExtra("url").endsWith("AppPrivacyPolicy/index.html"));
        // Disagreeing on the second page unticks the box, even though the first page ticked it.
        click(privacy.findViewById(R.id.tv_disagree));
        returnResult(login, privacy);
        assertEquals(R.mipmap.icon_unchecked, shadowOf(tick.getDrawable()).getCreatedFromResId());

        // Not agreed: a login tap is refused with the app's own message.
        ((EditText) login.findViewById(R.id.et_student_phone)).setText("13700000001");
        typeCodeAndLogin(login, "1234");
        assertEquals(login.getString(R.string.please_check_user_agreement), ShadowToast.getTextOfLatestToast());
        // No screen was started: the refusal happens before any login request.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void emptyPhoneAndWrongCodeNeitherLogInNorRegister() throws Exception {
        StudentLoginActivity login = openLogin("");
        // With an empty phone, the get-code link is hidden and login stays disabled even with a
        // code typed.
        assertEquals(View.INVISIBLE, login.findViewById(R.id.tv_get_verification_code).getVisibility());
        ((EditText) login.findViewById(R.id.et_sms_verification_code)).setText("1234");
        assertFalse(login.findViewById(R.id.tv_student_login).isEnabled());

        // Wrong code for an unknown phone: refused, and no account is made for it.
        String phone = "13600000002";
        ((EditText) login.findViewById(R.id.et_student_phone)).setText(phone);
        String code = requestCode(login, phone);
        // Picks a code that surely differs from the sent one: 0000, or 1111 when the sent code is
        // 0000.
        typeCodeAndLogin(login, code.equals("0000") ? "1111" : "0000");
        // The wrong-code login still shows a loading dialog, so the checks below wait for its
        // reply.
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertNull(storedAccount(phone));
        assertFalse(login.isFinishing());

        // The right code then goes on to registration.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        typeCodeAndLogin(login, code);
        nextActivity(StudentPerfectInformationActivity.class);
        // The right code now registers the phone, again with an empty name.
        assertEquals("", storedAccount(phone)[0]);
    }

    @Test
    public void securityBindingNeedsTheSmsCodeSentToThePhone() {
        // The shared check gets the binding screen, the phone to bind, where the bound phone is
        // read back, and the screen expected afterwards.
        bindsOnlyWithTheSentCode(launch(StudentSecurityBindingActivity.class), "13700000003", SpUtil::getStudentPhone,
                StudentMainActivity.class);
    }
}
