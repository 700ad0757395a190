/*
 * Maps Android layout resource ids to androidx data binding classes for 108 layouts. A lookup has
 * two steps. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a dense internal number from 1 to
 * 108, and getDataBinder sends that number to one of three switch methods in blocks of 50. Each
 * case checks the view's tag against one exact string before it constructs the binding.
 * InnerLayoutIdLookup holds the reverse map from those tag strings to R.layout ids, and
 * InnerBrLookup names binding property ids. All tables are filled once in static initializers and
 * are only read afterwards.
 */
package com.pridarel.xdj.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridarel.xdj.android.databinding.ActivityAnalysisReportBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityAppAboutBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityColoredLinesBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityCommonModifyPhoneNumberBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityCommonPlaybackBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityCommonVideoDataBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityCommonVoiceDataBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityCommonWebBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityFeedbcakBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityGuideBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityLiveClassAnswerMainBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityLoginMainBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityOnlineFeedbackBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityPresidentSecurityBindingBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityPrincipalLoginBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityPrincipalMainBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityPrincipalPersonalInformationBindingImpl;
import com.pridarel.xdj.android.databinding.ActivitySchoolReportBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityStudentAnswerDetailsBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityStudentCourseDetailsBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityStudentLiveClassAnswerBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityStudentLiveClassBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityStudentLoginBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityStudentMainBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityStudentMechanismClassBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityStudentModifyNameBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityStudentPerfectInformationBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityStudentPersonalInformationBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityStudentPkRankingBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityStudentPkResultBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityStudentPkTotalResultBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityStudentPkTotalResultDetailBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityStudentSecurityBindingBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityStudentSelectClassBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityStudentSelectMechanismBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityStudentSwitchClassBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityStudentTeachingAssistanceDataBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityTeacherAnswerRecordDetailBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityTeacherAssignExercisesBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityTeacherCourseDetailsBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityTeacherHomeworkDetailBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityTeacherInputBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityTeacherLoginBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityTeacherMainBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityTeacherManagementBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityTeacherManagementEditBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityTeacherMechanismClassBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityTeacherPerfectInfoBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityTeacherPerfectInformationBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityTeacherPersonalInformationBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityTeacherPlaybackBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityTeacherReportRecordMainBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityTeacherSelectClassBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityTeacherSelectMechanismBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityTeacherSwitchClassBindingImpl;
import com.pridarel.xdj.android.databinding.ActivityTeacherTeachingAssistanceDataBindingImpl;
import com.pridarel.xdj.android.databinding.AlertBottomCommonBindingImpl;
import com.pridarel.xdj.android.databinding.AlertCommonViewBindingImpl;
import com.pridarel.xdj.android.databinding.AlertDeliveryBindingImpl;
import com.pridarel.xdj.android.databinding.AlertFillBlanksInputBindingImpl;
import com.pridarel.xdj.android.databinding.AlertPrivacyAgreementBindingImpl;
import com.pridarel.xdj.android.databinding.AlertSelectExercisesBindingImpl;
import com.pridarel.xdj.android.databinding.AlertSelectGradeBindingImpl;
import com.pridarel.xdj.android.databinding.AlertSwitchGradeClassBindingImpl;
import com.pridarel.xdj.android.databinding.AlertVoiceListBindingImpl;
import com.pridarel.xdj.android.databinding.CommonTitleLayoutBindingImpl;
import com.pridarel.xdj.android.databinding.FooterTeacherAnswerRecordDetailBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentChangePhoneNumberBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentCityBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentCountyBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentExercisesDataBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentFillBlanksBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentFlashCardBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentLiveClassAnswerSingleBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentLiveClassAnswerVoiceBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentOnlineCourseDataBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentPkWaitBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentPrincipalDataBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentPrincipalMineBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentProvinceBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentReadingComprehensionBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentSingleChoiceBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentSortAnswerBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentStudentAllCoursesBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentStudentClassScheduleBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentStudentExercisesBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentStudentMineBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentStudentOnlineCourseBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentStudentPkResultBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentStudentTeachingDataBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentTeacherAcademicReportBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentTeacherAnswerRecordBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentTeacherExercisesBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentTeacherMineBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentTeacherOnlineCourseBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentTeacherTeachingDataBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentVerifyNewPhoneNumberBindingImpl;
import com.pridarel.xdj.android.databinding.FragmentVoiceAnswerBindingImpl;
import com.pridarel.xdj.android.databinding.HeaderAnalysisReportBindingImpl;
import com.pridarel.xdj.android.databinding.HeaderClassScheduleBindingImpl;
import com.pridarel.xdj.android.databinding.HeaderCourseDetailsBindingImpl;
import com.pridarel.xdj.android.databinding.HeaderExcellenceTeamPkRankingBindingImpl;
import com.pridarel.xdj.android.databinding.HeaderSurpassingTeamPkRankingBindingImpl;
import com.pridarel.xdj.android.databinding.HeaderTeacherAnswerRecordDetailBindingImpl;
import com.pridarel.xdj.android.databinding.HeaderTeachingResourcesBindingImpl;
import com.pridarel.xdj.android.databinding.ItemSelectExercisesBindingImpl;
import com.pridarel.xdj.android.databinding.ItemSwitchGradeClassBindingImpl;
import com.pridarel.xdj.android.databinding.ItemTeacherExercisesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each of the 108 layouts appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag string, and a put into
 * InnerLayoutIdLookup. Adding or removing a layout means touching all four. If the switch case is
 * missing, getDataBinder returns null for a layout the table knows. If the tag entry is missing,
 * getLayoutId returns 0 for a tag that getDataBinder would accept.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as "not one of these layouts", so no real layout may ever be given
   * the value 0.
   */
  private static final int LAYOUT_ACTIVITYANALYSISREPORT = 1;

  /**
   * The values are consecutive and follow the alphabetical order of the layout names, with
   * activity_ layouts first and item_ layouts last. Inserting a layout in the middle shifts every
   * later value by one. That shift can push a layout across a block boundary of 50, and its case
   * would then have to move to the neighbouring internal switch method.
   */
  private static final int LAYOUT_ACTIVITYAPPABOUT = 2;

  private static final int LAYOUT_ACTIVITYCOLOREDLINES = 3;

  private static final int LAYOUT_ACTIVITYCOMMONMODIFYPHONENUMBER = 4;

  private static final int LAYOUT_ACTIVITYCOMMONPLAYBACK = 5;

  private static final int LAYOUT_ACTIVITYCOMMONVIDEODATA = 6;

  private static final int LAYOUT_ACTIVITYCOMMONVOICEDATA = 7;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 8;

  private static final int LAYOUT_ACTIVITYFEEDBCAK = 9;

  private static final int LAYOUT_ACTIVITYGUIDE = 10;

  /**
   * The live-class answer layouts share a prefix but are numbered apart:
   * activity_live_class_answer_main is 11 here, while activity_student_live_class_answer is 22.
   * Ordering is by full name, not by feature.
   */
  private static final int LAYOUT_ACTIVITYLIVECLASSANSWERMAIN = 11;

  private static final int LAYOUT_ACTIVITYLOGINMAIN = 12;

  private static final int LAYOUT_ACTIVITYONLINEFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYPRESIDENTSECURITYBINDING = 14;

  private static final int LAYOUT_ACTIVITYPRINCIPALLOGIN = 15;

  private static final int LAYOUT_ACTIVITYPRINCIPALMAIN = 16;

  private static final int LAYOUT_ACTIVITYPRINCIPALPERSONALINFORMATION = 17;

  private static final int LAYOUT_ACTIVITYSCHOOLREPORT = 18;

  private static final int LAYOUT_ACTIVITYSTUDENTANSWERDETAILS = 19;

  private static final int LAYOUT_ACTIVITYSTUDENTCOURSEDETAILS = 20;

  private static final int LAYOUT_ACTIVITYSTUDENTLIVECLASS = 21;

  private static final int LAYOUT_ACTIVITYSTUDENTLIVECLASSANSWER = 22;

  private static final int LAYOUT_ACTIVITYSTUDENTLOGIN = 23;

  private static final int LAYOUT_ACTIVITYSTUDENTMAIN = 24;

  private static final int LAYOUT_ACTIVITYSTUDENTMECHANISMCLASS = 25;

  private static final int LAYOUT_ACTIVITYSTUDENTMODIFYNAME = 26;

  private static final int LAYOUT_ACTIVITYSTUDENTPERFECTINFORMATION = 27;

  private static final int LAYOUT_ACTIVITYSTUDENTPERSONALINFORMATION = 28;

  private static final int LAYOUT_ACTIVITYSTUDENTPKRANKING = 29;

  private static final int LAYOUT_ACTIVITYSTUDENTPKRESULT = 30;

  private static final int LAYOUT_ACTIVITYSTUDENTPKTOTALRESULT = 31;

  private static final int LAYOUT_ACTIVITYSTUDENTPKTOTALRESULTDETAIL = 32;

  private static final int LAYOUT_ACTIVITYSTUDENTSECURITYBINDING = 33;

  private static final int LAYOUT_ACTIVITYSTUDENTSELECTCLASS = 34;

  private static final int LAYOUT_ACTIVITYSTUDENTSELECTMECHANISM = 35;

  private static final int LAYOUT_ACTIVITYSTUDENTSWITCHCLASS = 36;

  private static final int LAYOUT_ACTIVITYSTUDENTTEACHINGASSISTANCEDATA = 37;

  private static final int LAYOUT_ACTIVITYTEACHERANSWERRECORDDETAIL = 38;

  private static final int LAYOUT_ACTIVITYTEACHERASSIGNEXERCISES = 39;

  private static final int LAYOUT_ACTIVITYTEACHERCOURSEDETAILS = 40;

  private static final int LAYOUT_ACTIVITYTEACHERHOMEWORKDETAIL = 41;

  private static final int LAYOUT_ACTIVITYTEACHERINPUT = 42;

  private static final int LAYOUT_ACTIVITYTEACHERLOGIN = 43;

  private static final int LAYOUT_ACTIVITYTEACHERMAIN = 44;

  private static final int LAYOUT_ACTIVITYTEACHERMANAGEMENT = 45;

  private static final int LAYOUT_ACTIVITYTEACHERMANAGEMENTEDIT = 46;

  private static final int LAYOUT_ACTIVITYTEACHERMECHANISMCLASS = 47;

  private static final int LAYOUT_ACTIVITYTEACHERPERFECTINFO = 48;

  private static final int LAYOUT_ACTIVITYTEACHERPERFECTINFORMATION = 49;

  /**
   * This is the last id of the first block. (50 - 1) / 50 = 0, so this layout is still handled by
   * internalGetViewDataBinding0, while the next value, 51, goes to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYTEACHERPERSONALINFORMATION = 50;

  /**
   * This is the first id with quotient 1, since (51 - 1) / 50 = 1. It is still an activity_
   * layout, but it is dispatched by number only, so its case lives in internalGetViewDataBinding1
   * together with the alert_ and fragment_ layouts.
   */
  private static final int LAYOUT_ACTIVITYTEACHERPLAYBACK = 51;

  private static final int LAYOUT_ACTIVITYTEACHERREPORTRECORDMAIN = 52;

  private static final int LAYOUT_ACTIVITYTEACHERSELECTCLASS = 53;

  private static final int LAYOUT_ACTIVITYTEACHERSELECTMECHANISM = 54;

  private static final int LAYOUT_ACTIVITYTEACHERSWITCHCLASS = 55;

  private static final int LAYOUT_ACTIVITYTEACHERTEACHINGASSISTANCEDATA = 56;

  /**
   * The alert_ layouts take ids 57 to 65. (57 - 1) / 50 and (65 - 1) / 50 are both 1, so every
   * alert_ case sits in the second switch method.
   */
  private static final int LAYOUT_ALERTBOTTOMCOMMON = 57;

  private static final int LAYOUT_ALERTCOMMONVIEW = 58;

  private static final int LAYOUT_ALERTDELIVERY = 59;

  private static final int LAYOUT_ALERTFILLBLANKSINPUT = 60;

  private static final int LAYOUT_ALERTPRIVACYAGREEMENT = 61;

  private static final int LAYOUT_ALERTSELECTEXERCISES = 62;

  private static final int LAYOUT_ALERTSELECTGRADE = 63;

  private static final int LAYOUT_ALERTSWITCHGRADECLASS = 64;

  private static final int LAYOUT_ALERTVOICELIST = 65;

  /**
   * common_title_layout and footer_teacher_answer_record_detail, at 66 and 67, are the only
   * layouts of their prefixes and sit between the alert_ and fragment_ groups.
   */
  private static final int LAYOUT_COMMONTITLELAYOUT = 66;

  private static final int LAYOUT_FOOTERTEACHERANSWERRECORDDETAIL = 67;

  /**
   * The fragment_ layouts run from 68 to 98, so all 31 of them fall inside the second block.
   */
  private static final int LAYOUT_FRAGMENTCHANGEPHONENUMBER = 68;

  private static final int LAYOUT_FRAGMENTCITY = 69;

  private static final int LAYOUT_FRAGMENTCOUNTY = 70;

  private static final int LAYOUT_FRAGMENTEXERCISESDATA = 71;

  private static final int LAYOUT_FRAGMENTFILLBLANKS = 72;

  private static final int LAYOUT_FRAGMENTFLASHCARD = 73;

  private static final int LAYOUT_FRAGMENTLIVECLASSANSWERSINGLE = 74;

  private static final int LAYOUT_FRAGMENTLIVECLASSANSWERVOICE = 75;

  private static final int LAYOUT_FRAGMENTONLINECOURSEDATA = 76;

  private static final int LAYOUT_FRAGMENTPKWAIT = 77;

  private static final int LAYOUT_FRAGMENTPRINCIPALDATA = 78;

  private static final int LAYOUT_FRAGMENTPRINCIPALMINE = 79;

  private static final int LAYOUT_FRAGMENTPROVINCE = 80;

  private static final int LAYOUT_FRAGMENTREADINGCOMPREHENSION = 81;

  private static final int LAYOUT_FRAGMENTSINGLECHOICE = 82;

  private static final int LAYOUT_FRAGMENTSORTANSWER = 83;

  private static final int LAYOUT_FRAGMENTSTUDENTALLCOURSES = 84;

  private static final int LAYOUT_FRAGMENTSTUDENTCLASSSCHEDULE = 85;

  private static final int LAYOUT_FRAGMENTSTUDENTEXERCISES = 86;

  private static final int LAYOUT_FRAGMENTSTUDENTMINE = 87;

  private static final int LAYOUT_FRAGMENTSTUDENTONLINECOURSE = 88;

  private static final int LAYOUT_FRAGMENTSTUDENTPKRESULT = 89;

  private static final int LAYOUT_FRAGMENTSTUDENTTEACHINGDATA = 90;

  private static final int LAYOUT_FRAGMENTTEACHERACADEMICREPORT = 91;

  private static final int LAYOUT_FRAGMENTTEACHERANSWERRECORD = 92;

  private static final int LAYOUT_FRAGMENTTEACHEREXERCISES = 93;

  private static final int LAYOUT_FRAGMENTTEACHERMINE = 94;

  private static final int LAYOUT_FRAGMENTTEACHERONLINECOURSE = 95;

  private static final int LAYOUT_FRAGMENTTEACHERTEACHINGDATA = 96;

  private static final int LAYOUT_FRAGMENTVERIFYNEWPHONENUMBER = 97;

  private static final int LAYOUT_FRAGMENTVOICEANSWER = 98;

  /**
   * The header_ layouts are split across two blocks. header_analysis_report (99) and
   * header_class_schedule (100) give quotients (99 - 1) / 50 = 1 and (100 - 1) / 50 = 1, while the
   * headers from 101 onward give 2.
   */
  private static final int LAYOUT_HEADERANALYSISREPORT = 99;

  /**
   * This is the last id of the second block. One more layout inserted before it in name order
   * would push it to 101 and into internalGetViewDataBinding2.
   */
  private static final int LAYOUT_HEADERCLASSSCHEDULE = 100;

  /**
   * This is the first id of the third block: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_HEADERCOURSEDETAILS = 101;

  private static final int LAYOUT_HEADEREXCELLENCETEAMPKRANKING = 102;

  private static final int LAYOUT_HEADERSURPASSINGTEAMPKRANKING = 103;

  private static final int LAYOUT_HEADERTEACHERANSWERRECORDDETAIL = 104;

  private static final int LAYOUT_HEADERTEACHINGRESOURCES = 105;

  private static final int LAYOUT_ITEMSELECTEXERCISES = 106;

  private static final int LAYOUT_ITEMSWITCHGRADECLASS = 107;

  /**
   * This is the largest id. It equals the capacity given to both INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys, and (108 - 1) / 50 = 2 keeps it inside the third block.
   * getDataBinder has no case 3, so room remains for ids up to 150 before the dispatch would need
   * another branch.
   */
  private static final int LAYOUT_ITEMTEACHEREXERCISES = 108;

  /**
   * Maps each R.layout id to its LAYOUT_ constant. The initial capacity of 108 matches the number
   * of puts in the static block below. The switch methods work on these dense values from 1 to 108
   * rather than on the R.layout values themselves.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(108);

  static {
    // Each put pairs one layout resource with its internal constant. SparseIntArray.put replaces
    // the value of an existing key, so if two lines named the same resource, the later constant
    // would silently win and the earlier layout would lose its mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_analysis_report, LAYOUT_ACTIVITYANALYSISREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_about, LAYOUT_ACTIVITYAPPABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_colored_lines, LAYOUT_ACTIVITYCOLOREDLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_modify_phone_number, LAYOUT_ACTIVITYCOMMONMODIFYPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_playback, LAYOUT_ACTIVITYCOMMONPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_video_data, LAYOUT_ACTIVITYCOMMONVIDEODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_voice_data, LAYOUT_ACTIVITYCOMMONVOICEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedbcak, LAYOUT_ACTIVITYFEEDBCAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_class_answer_main, LAYOUT_ACTIVITYLIVECLASSANSWERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_main, LAYOUT_ACTIVITYLOGINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_feedback, LAYOUT_ACTIVITYONLINEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_president_security_binding, LAYOUT_ACTIVITYPRESIDENTSECURITYBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_principal_login, LAYOUT_ACTIVITYPRINCIPALLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_principal_main, LAYOUT_ACTIVITYPRINCIPALMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_principal_personal_information, LAYOUT_ACTIVITYPRINCIPALPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_report, LAYOUT_ACTIVITYSCHOOLREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_answer_details, LAYOUT_ACTIVITYSTUDENTANSWERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_course_details, LAYOUT_ACTIVITYSTUDENTCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_live_class, LAYOUT_ACTIVITYSTUDENTLIVECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_live_class_answer, LAYOUT_ACTIVITYSTUDENTLIVECLASSANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_login, LAYOUT_ACTIVITYSTUDENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_main, LAYOUT_ACTIVITYSTUDENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_mechanism_class, LAYOUT_ACTIVITYSTUDENTMECHANISMCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_modify_name, LAYOUT_ACTIVITYSTUDENTMODIFYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_perfect_information, LAYOUT_ACTIVITYSTUDENTPERFECTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_personal_information, LAYOUT_ACTIVITYSTUDENTPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_pk_ranking, LAYOUT_ACTIVITYSTUDENTPKRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_pk_result, LAYOUT_ACTIVITYSTUDENTPKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_pk_total_result, LAYOUT_ACTIVITYSTUDENTPKTOTALRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_pk_total_result_detail, LAYOUT_ACTIVITYSTUDENTPKTOTALRESULTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_security_binding, LAYOUT_ACTIVITYSTUDENTSECURITYBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_select_class, LAYOUT_ACTIVITYSTUDENTSELECTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_select_mechanism, LAYOUT_ACTIVITYSTUDENTSELECTMECHANISM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_switch_class, LAYOUT_ACTIVITYSTUDENTSWITCHCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_teaching_assistance_data, LAYOUT_ACTIVITYSTUDENTTEACHINGASSISTANCEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_answer_record_detail, LAYOUT_ACTIVITYTEACHERANSWERRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_assign_exercises, LAYOUT_ACTIVITYTEACHERASSIGNEXERCISES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_course_details, LAYOUT_ACTIVITYTEACHERCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_homework_detail, LAYOUT_ACTIVITYTEACHERHOMEWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_input, LAYOUT_ACTIVITYTEACHERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_login, LAYOUT_ACTIVITYTEACHERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_main, LAYOUT_ACTIVITYTEACHERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_management, LAYOUT_ACTIVITYTEACHERMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_management_edit, LAYOUT_ACTIVITYTEACHERMANAGEMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_mechanism_class, LAYOUT_ACTIVITYTEACHERMECHANISMCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_perfect_info, LAYOUT_ACTIVITYTEACHERPERFECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_perfect_information, LAYOUT_ACTIVITYTEACHERPERFECTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_personal_information, LAYOUT_ACTIVITYTEACHERPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_playback, LAYOUT_ACTIVITYTEACHERPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_report_record_main, LAYOUT_ACTIVITYTEACHERREPORTRECORDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_select_class, LAYOUT_ACTIVITYTEACHERSELECTCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_select_mechanism, LAYOUT_ACTIVITYTEACHERSELECTMECHANISM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_switch_class, LAYOUT_ACTIVITYTEACHERSWITCHCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_teaching_assistance_data, LAYOUT_ACTIVITYTEACHERTEACHINGASSISTANCEDATA);
    // The alert_ layouts begin here with value 57, continuing straight on from the activity_
    // entries with no gap in the internal numbering.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_bottom_common, LAYOUT_ALERTBOTTOMCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_common_view, LAYOUT_ALERTCOMMONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_delivery, LAYOUT_ALERTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_fill_blanks_input, LAYOUT_ALERTFILLBLANKSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_privacy_agreement, LAYOUT_ALERTPRIVACYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_select_exercises, LAYOUT_ALERTSELECTEXERCISES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_select_grade, LAYOUT_ALERTSELECTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_switch_grade_class, LAYOUT_ALERTSWITCHGRADECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_voice_list, LAYOUT_ALERTVOICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title_layout, LAYOUT_COMMONTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footer_teacher_answer_record_detail, LAYOUT_FOOTERTEACHERANSWERRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_phone_number, LAYOUT_FRAGMENTCHANGEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_city, LAYOUT_FRAGMENTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_county, LAYOUT_FRAGMENTCOUNTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exercises_data, LAYOUT_FRAGMENTEXERCISESDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fill_blanks, LAYOUT_FRAGMENTFILLBLANKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flash_card, LAYOUT_FRAGMENTFLASHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_class_answer_single, LAYOUT_FRAGMENTLIVECLASSANSWERSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_class_answer_voice, LAYOUT_FRAGMENTLIVECLASSANSWERVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_course_data, LAYOUT_FRAGMENTONLINECOURSEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pk_wait, LAYOUT_FRAGMENTPKWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_principal_data, LAYOUT_FRAGMENTPRINCIPALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_principal_mine, LAYOUT_FRAGMENTPRINCIPALMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_province, LAYOUT_FRAGMENTPROVINCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reading_comprehension, LAYOUT_FRAGMENTREADINGCOMPREHENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_choice, LAYOUT_FRAGMENTSINGLECHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_answer, LAYOUT_FRAGMENTSORTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_all_courses, LAYOUT_FRAGMENTSTUDENTALLCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_class_schedule, LAYOUT_FRAGMENTSTUDENTCLASSSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_exercises, LAYOUT_FRAGMENTSTUDENTEXERCISES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_mine, LAYOUT_FRAGMENTSTUDENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_online_course, LAYOUT_FRAGMENTSTUDENTONLINECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_pk_result, LAYOUT_FRAGMENTSTUDENTPKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_teaching_data, LAYOUT_FRAGMENTSTUDENTTEACHINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_academic_report, LAYOUT_FRAGMENTTEACHERACADEMICREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_answer_record, LAYOUT_FRAGMENTTEACHERANSWERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_exercises, LAYOUT_FRAGMENTTEACHEREXERCISES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_mine, LAYOUT_FRAGMENTTEACHERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_online_course, LAYOUT_FRAGMENTTEACHERONLINECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_teaching_data, LAYOUT_FRAGMENTTEACHERTEACHINGDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_new_phone_number, LAYOUT_FRAGMENTVERIFYNEWPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_answer, LAYOUT_FRAGMENTVOICEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_analysis_report, LAYOUT_HEADERANALYSISREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_class_schedule, LAYOUT_HEADERCLASSSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_course_details, LAYOUT_HEADERCOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_excellence_team_pk_ranking, LAYOUT_HEADEREXCELLENCETEAMPKRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_surpassing_team_pk_ranking, LAYOUT_HEADERSURPASSINGTEAMPKRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_teacher_answer_record_detail, LAYOUT_HEADERTEACHERANSWERRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_teaching_resources, LAYOUT_HEADERTEACHINGRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_exercises, LAYOUT_ITEMSELECTEXERCISES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_grade_class, LAYOUT_ITEMSWITCHGRADECLASS);
    // This is the last entry, after which the table holds 108 keys. Both getDataBinder overloads
    // read it, and nothing writes to it after this static block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_exercises, LAYOUT_ITEMTEACHEREXERCISES);
  }

  /**
   * Handles internal ids 1 to 50, from activity_analysis_report through
   * activity_teacher_personal_information. For a matching case, it returns a new binding built
   * from component and view when the tag is the exact expected string. Otherwise it throws an
   * IllegalArgumentException that names the received tag, and it never falls back to another
   * layout. The tag has already been checked for null by getDataBinder.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense value from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout id. Passing a
    // resource id here would miss every case and reach the final return null.
    switch(internalId) {
      // Every case in these switches ends in either a return or a throw, so control never falls
      // through into the next case, even though no case has a break.
      case  LAYOUT_ACTIVITYANALYSISREPORT: {
        // The literal is the receiver of equals, so a tag of a type other than String, such as an
        // Integer, compares false and leads to the throw below rather than to a
        // ClassCastException.
        if ("layout/activity_analysis_report_0".equals(tag)) {
          // A fresh binding object is created on every call, and this mapper caches nothing. Two
          // calls for the same view therefore produce two separate binding instances.
          return new ActivityAnalysisReportBindingImpl(component, view);
        }
        // Reached for any tag other than the exact string above, for example
        // "layout/activity_analysis_report_1" or the tag of a different layout. The message embeds
        // the received tag through string concatenation, which calls its toString.
        throw new IllegalArgumentException("The tag for activity_analysis_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPABOUT: {
        if ("layout/activity_app_about_0".equals(tag)) {
          return new ActivityAppAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLOREDLINES: {
        if ("layout/activity_colored_lines_0".equals(tag)) {
          return new ActivityColoredLinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_colored_lines is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONMODIFYPHONENUMBER: {
        if ("layout/activity_common_modify_phone_number_0".equals(tag)) {
          return new ActivityCommonModifyPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_modify_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONPLAYBACK: {
        if ("layout/activity_common_playback_0".equals(tag)) {
          return new ActivityCommonPlaybackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_playback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONVIDEODATA: {
        if ("layout/activity_common_video_data_0".equals(tag)) {
          return new ActivityCommonVideoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_video_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONVOICEDATA: {
        if ("layout/activity_common_voice_data_0".equals(tag)) {
          return new ActivityCommonVoiceDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_voice_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONWEB: {
        if ("layout/activity_common_web_0".equals(tag)) {
          return new ActivityCommonWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
      }
      // Internal id 9 reaches this case because (9 - 1) / 50 = 0. The constant, layout name, tag
      // and binding class all spell feedbcak, so any rename must change all of them together.
      case  LAYOUT_ACTIVITYFEEDBCAK: {
        if ("layout/activity_feedbcak_0".equals(tag)) {
          return new ActivityFeedbcakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedbcak is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVECLASSANSWERMAIN: {
        if ("layout/activity_live_class_answer_main_0".equals(tag)) {
          return new ActivityLiveClassAnswerMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_class_answer_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINMAIN: {
        if ("layout/activity_login_main_0".equals(tag)) {
          return new ActivityLoginMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEFEEDBACK: {
        if ("layout/activity_online_feedback_0".equals(tag)) {
          return new ActivityOnlineFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_feedback is invalid. Received: " + tag);
      }
      // The binding class here is ActivityPresidentSecurityBindingBindingImpl, with Binding twice,
      // while the tag uses the plain layout name. The same pattern appears for
      // activity_student_security_binding at id 33.
      case  LAYOUT_ACTIVITYPRESIDENTSECURITYBINDING: {
        if ("layout/activity_president_security_binding_0".equals(tag)) {
          return new ActivityPresidentSecurityBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_president_security_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINCIPALLOGIN: {
        if ("layout/activity_principal_login_0".equals(tag)) {
          return new ActivityPrincipalLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_principal_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINCIPALMAIN: {
        if ("layout/activity_principal_main_0".equals(tag)) {
          return new ActivityPrincipalMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_principal_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINCIPALPERSONALINFORMATION: {
        if ("layout/activity_principal_personal_information_0".equals(tag)) {
          return new ActivityPrincipalPersonalInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_principal_personal_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLREPORT: {
        if ("layout/activity_school_report_0".equals(tag)) {
          return new ActivitySchoolReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTANSWERDETAILS: {
        if ("layout/activity_student_answer_details_0".equals(tag)) {
          return new ActivityStudentAnswerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_answer_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTCOURSEDETAILS: {
        if ("layout/activity_student_course_details_0".equals(tag)) {
          return new ActivityStudentCourseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_course_details is invalid. Received: " + tag);
      }
      // The tag for activity_student_live_class (id 21) is a prefix of the tag for
      // activity_student_live_class_answer (id 22). equals compares the whole string, so neither
      // layout can accept the other's tag.
      case  LAYOUT_ACTIVITYSTUDENTLIVECLASS: {
        if ("layout/activity_student_live_class_0".equals(tag)) {
          return new ActivityStudentLiveClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_live_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTLIVECLASSANSWER: {
        if ("layout/activity_student_live_class_answer_0".equals(tag)) {
          return new ActivityStudentLiveClassAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_live_class_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTLOGIN: {
        if ("layout/activity_student_login_0".equals(tag)) {
          return new ActivityStudentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTMAIN: {
        if ("layout/activity_student_main_0".equals(tag)) {
          return new ActivityStudentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_main is invalid. Received: " + tag);
      }
      // Id 25 is routed here because (25 - 1) / 50 = 0. Its tag must match exactly, including the
      // _0 suffix.
      case  LAYOUT_ACTIVITYSTUDENTMECHANISMCLASS: {
        if ("layout/activity_student_mechanism_class_0".equals(tag)) {
          return new ActivityStudentMechanismClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_mechanism_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTMODIFYNAME: {
        if ("layout/activity_student_modify_name_0".equals(tag)) {
          return new ActivityStudentModifyNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_modify_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTPERFECTINFORMATION: {
        if ("layout/activity_student_perfect_information_0".equals(tag)) {
          return new ActivityStudentPerfectInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_perfect_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTPERSONALINFORMATION: {
        if ("layout/activity_student_personal_information_0".equals(tag)) {
          return new ActivityStudentPersonalInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_personal_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTPKRANKING: {
        if ("layout/activity_student_pk_ranking_0".equals(tag)) {
          return new ActivityStudentPkRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_pk_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTPKRESULT: {
        if ("layout/activity_student_pk_result_0".equals(tag)) {
          return new ActivityStudentPkResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_pk_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTPKTOTALRESULT: {
        if ("layout/activity_student_pk_total_result_0".equals(tag)) {
          return new ActivityStudentPkTotalResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_pk_total_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTPKTOTALRESULTDETAIL: {
        if ("layout/activity_student_pk_total_result_detail_0".equals(tag)) {
          return new ActivityStudentPkTotalResultDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_pk_total_result_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTSECURITYBINDING: {
        if ("layout/activity_student_security_binding_0".equals(tag)) {
          return new ActivityStudentSecurityBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_security_binding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTSELECTCLASS: {
        if ("layout/activity_student_select_class_0".equals(tag)) {
          return new ActivityStudentSelectClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_select_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTSELECTMECHANISM: {
        if ("layout/activity_student_select_mechanism_0".equals(tag)) {
          return new ActivityStudentSelectMechanismBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_select_mechanism is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTSWITCHCLASS: {
        if ("layout/activity_student_switch_class_0".equals(tag)) {
          return new ActivityStudentSwitchClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_switch_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDENTTEACHINGASSISTANCEDATA: {
        if ("layout/activity_student_teaching_assistance_data_0".equals(tag)) {
          return new ActivityStudentTeachingAssistanceDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_student_teaching_assistance_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERANSWERRECORDDETAIL: {
        if ("layout/activity_teacher_answer_record_detail_0".equals(tag)) {
          return new ActivityTeacherAnswerRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_answer_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERASSIGNEXERCISES: {
        if ("layout/activity_teacher_assign_exercises_0".equals(tag)) {
          return new ActivityTeacherAssignExercisesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_assign_exercises is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERCOURSEDETAILS: {
        if ("layout/activity_teacher_course_details_0".equals(tag)) {
          return new ActivityTeacherCourseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_course_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERHOMEWORKDETAIL: {
        if ("layout/activity_teacher_homework_detail_0".equals(tag)) {
          return new ActivityTeacherHomeworkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_homework_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERINPUT: {
        if ("layout/activity_teacher_input_0".equals(tag)) {
          return new ActivityTeacherInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERLOGIN: {
        if ("layout/activity_teacher_login_0".equals(tag)) {
          return new ActivityTeacherLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERMAIN: {
        if ("layout/activity_teacher_main_0".equals(tag)) {
          return new ActivityTeacherMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERMANAGEMENT: {
        if ("layout/activity_teacher_management_0".equals(tag)) {
          return new ActivityTeacherManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERMANAGEMENTEDIT: {
        if ("layout/activity_teacher_management_edit_0".equals(tag)) {
          return new ActivityTeacherManagementEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_management_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERMECHANISMCLASS: {
        if ("layout/activity_teacher_mechanism_class_0".equals(tag)) {
          return new ActivityTeacherMechanismClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_mechanism_class is invalid. Received: " + tag);
      }
      // activity_teacher_perfect_info (48) and activity_teacher_perfect_information (49) are
      // separate layouts with separate binding classes. A view tagged
      // "layout/activity_teacher_perfect_information_0" but registered under id 48 throws here
      // rather than being built as the other binding.
      case  LAYOUT_ACTIVITYTEACHERPERFECTINFO: {
        if ("layout/activity_teacher_perfect_info_0".equals(tag)) {
          return new ActivityTeacherPerfectInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_perfect_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERPERFECTINFORMATION: {
        if ("layout/activity_teacher_perfect_information_0".equals(tag)) {
          return new ActivityTeacherPerfectInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_perfect_information is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this method. Ids from 51 up are never routed here.
      case  LAYOUT_ACTIVITYTEACHERPERSONALINFORMATION: {
        if ("layout/activity_teacher_personal_information_0".equals(tag)) {
          return new ActivityTeacherPersonalInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_personal_information is invalid. Received: " + tag);
      }
    }
    // Only getDataBinder calls this method, and every id it routes here, 1 through 50, has a case
    // above. This return is therefore reached only if the constants and the cases no longer line
    // up.
    return null;
  }

  /**
   * Handles internal ids 51 to 100: the last six activity_ layouts, every alert_ and fragment_
   * layout, common_title_layout, the footer, and the first two header_ layouts. It follows the
   * same rule as internalGetViewDataBinding0: construct on an exact tag match, throw
   * IllegalArgumentException on any other tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // For example, fragment_pk_wait has internal id 77, (77 - 1) / 50 = 1, so it is found in this
    // switch.
    switch(internalId) {
      // Id 51. Its tag check is identical in form to the first block, only the method holding it
      // differs.
      case  LAYOUT_ACTIVITYTEACHERPLAYBACK: {
        if ("layout/activity_teacher_playback_0".equals(tag)) {
          return new ActivityTeacherPlaybackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_playback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERREPORTRECORDMAIN: {
        if ("layout/activity_teacher_report_record_main_0".equals(tag)) {
          return new ActivityTeacherReportRecordMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_report_record_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERSELECTCLASS: {
        if ("layout/activity_teacher_select_class_0".equals(tag)) {
          return new ActivityTeacherSelectClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_select_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERSELECTMECHANISM: {
        if ("layout/activity_teacher_select_mechanism_0".equals(tag)) {
          return new ActivityTeacherSelectMechanismBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_select_mechanism is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERSWITCHCLASS: {
        if ("layout/activity_teacher_switch_class_0".equals(tag)) {
          return new ActivityTeacherSwitchClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_switch_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERTEACHINGASSISTANCEDATA: {
        if ("layout/activity_teacher_teaching_assistance_data_0".equals(tag)) {
          return new ActivityTeacherTeachingAssistanceDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_teaching_assistance_data is invalid. Received: " + tag);
      }
      // The alert_ cases, ids 57 to 65, start here. Each still needs its own exact tag, and no
      // alert_ layout shares a binding class with another.
      case  LAYOUT_ALERTBOTTOMCOMMON: {
        if ("layout/alert_bottom_common_0".equals(tag)) {
          return new AlertBottomCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_bottom_common is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTCOMMONVIEW: {
        if ("layout/alert_common_view_0".equals(tag)) {
          return new AlertCommonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_common_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDELIVERY: {
        if ("layout/alert_delivery_0".equals(tag)) {
          return new AlertDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTFILLBLANKSINPUT: {
        if ("layout/alert_fill_blanks_input_0".equals(tag)) {
          return new AlertFillBlanksInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_fill_blanks_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTPRIVACYAGREEMENT: {
        if ("layout/alert_privacy_agreement_0".equals(tag)) {
          return new AlertPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_privacy_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTSELECTEXERCISES: {
        if ("layout/alert_select_exercises_0".equals(tag)) {
          return new AlertSelectExercisesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_select_exercises is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTSELECTGRADE: {
        if ("layout/alert_select_grade_0".equals(tag)) {
          return new AlertSelectGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_select_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTSWITCHGRADECLASS: {
        if ("layout/alert_switch_grade_class_0".equals(tag)) {
          return new AlertSwitchGradeClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_switch_grade_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTVOICELIST: {
        if ("layout/alert_voice_list_0".equals(tag)) {
          return new AlertVoiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_voice_list is invalid. Received: " + tag);
      }
      // Id 66 is the single common_ layout. Its expected tag is "layout/common_title_layout_0",
      // and the layout name already ends in "layout".
      case  LAYOUT_COMMONTITLELAYOUT: {
        if ("layout/common_title_layout_0".equals(tag)) {
          return new CommonTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_title_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FOOTERTEACHERANSWERRECORDDETAIL: {
        if ("layout/footer_teacher_answer_record_detail_0".equals(tag)) {
          return new FooterTeacherAnswerRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_teacher_answer_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPHONENUMBER: {
        if ("layout/fragment_change_phone_number_0".equals(tag)) {
          return new FragmentChangePhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_phone_number is invalid. Received: " + tag);
      }
      // fragment_city (69) and fragment_county (70) are adjacent ids with distinct tags and
      // binding classes. A tag from one layout on a view registered as the other throws here.
      case  LAYOUT_FRAGMENTCITY: {
        if ("layout/fragment_city_0".equals(tag)) {
          return new FragmentCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTY: {
        if ("layout/fragment_county_0".equals(tag)) {
          return new FragmentCountyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_county is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXERCISESDATA: {
        if ("layout/fragment_exercises_data_0".equals(tag)) {
          return new FragmentExercisesDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exercises_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILLBLANKS: {
        if ("layout/fragment_fill_blanks_0".equals(tag)) {
          return new FragmentFillBlanksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fill_blanks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFLASHCARD: {
        if ("layout/fragment_flash_card_0".equals(tag)) {
          return new FragmentFlashCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_flash_card is invalid. Received: " + tag);
      }
      // fragment_live_class_answer_single (74) and fragment_live_class_answer_voice (75) differ
      // only in their last word. The exact-string comparison keeps their bindings apart.
      case  LAYOUT_FRAGMENTLIVECLASSANSWERSINGLE: {
        if ("layout/fragment_live_class_answer_single_0".equals(tag)) {
          return new FragmentLiveClassAnswerSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_class_answer_single is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVECLASSANSWERVOICE: {
        if ("layout/fragment_live_class_answer_voice_0".equals(tag)) {
          return new FragmentLiveClassAnswerVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_class_answer_voice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONLINECOURSEDATA: {
        if ("layout/fragment_online_course_data_0".equals(tag)) {
          return new FragmentOnlineCourseDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_online_course_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPKWAIT: {
        if ("layout/fragment_pk_wait_0".equals(tag)) {
          return new FragmentPkWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pk_wait is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRINCIPALDATA: {
        if ("layout/fragment_principal_data_0".equals(tag)) {
          return new FragmentPrincipalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_principal_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRINCIPALMINE: {
        if ("layout/fragment_principal_mine_0".equals(tag)) {
          return new FragmentPrincipalMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_principal_mine is invalid. Received: " + tag);
      }
      // Id 80 sits between fragment_principal_mine (79) and fragment_reading_comprehension (81)
      // because of name order, not because the screens are related.
      case  LAYOUT_FRAGMENTPROVINCE: {
        if ("layout/fragment_province_0".equals(tag)) {
          return new FragmentProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_province is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADINGCOMPREHENSION: {
        if ("layout/fragment_reading_comprehension_0".equals(tag)) {
          return new FragmentReadingComprehensionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reading_comprehension is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSINGLECHOICE: {
        if ("layout/fragment_single_choice_0".equals(tag)) {
          return new FragmentSingleChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_choice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSORTANSWER: {
        if ("layout/fragment_sort_answer_0".equals(tag)) {
          return new FragmentSortAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sort_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDENTALLCOURSES: {
        if ("layout/fragment_student_all_courses_0".equals(tag)) {
          return new FragmentStudentAllCoursesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_all_courses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDENTCLASSSCHEDULE: {
        if ("layout/fragment_student_class_schedule_0".equals(tag)) {
          return new FragmentStudentClassScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_class_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDENTEXERCISES: {
        if ("layout/fragment_student_exercises_0".equals(tag)) {
          return new FragmentStudentExercisesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_exercises is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDENTMINE: {
        if ("layout/fragment_student_mine_0".equals(tag)) {
          return new FragmentStudentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDENTONLINECOURSE: {
        if ("layout/fragment_student_online_course_0".equals(tag)) {
          return new FragmentStudentOnlineCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_online_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDENTPKRESULT: {
        if ("layout/fragment_student_pk_result_0".equals(tag)) {
          return new FragmentStudentPkResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_pk_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDENTTEACHINGDATA: {
        if ("layout/fragment_student_teaching_data_0".equals(tag)) {
          return new FragmentStudentTeachingDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_teaching_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERACADEMICREPORT: {
        if ("layout/fragment_teacher_academic_report_0".equals(tag)) {
          return new FragmentTeacherAcademicReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_academic_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERANSWERRECORD: {
        if ("layout/fragment_teacher_answer_record_0".equals(tag)) {
          return new FragmentTeacherAnswerRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_answer_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHEREXERCISES: {
        if ("layout/fragment_teacher_exercises_0".equals(tag)) {
          return new FragmentTeacherExercisesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_exercises is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERMINE: {
        if ("layout/fragment_teacher_mine_0".equals(tag)) {
          return new FragmentTeacherMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERONLINECOURSE: {
        if ("layout/fragment_teacher_online_course_0".equals(tag)) {
          return new FragmentTeacherOnlineCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_online_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEACHERTEACHINGDATA: {
        if ("layout/fragment_teacher_teaching_data_0".equals(tag)) {
          return new FragmentTeacherTeachingDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_teaching_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYNEWPHONENUMBER: {
        if ("layout/fragment_verify_new_phone_number_0".equals(tag)) {
          return new FragmentVerifyNewPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_new_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOICEANSWER: {
        if ("layout/fragment_voice_answer_0".equals(tag)) {
          return new FragmentVoiceAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voice_answer is invalid. Received: " + tag);
      }
      // Id 99 is a header_ layout in the second block, since (99 - 1) / 50 = 1. Its neighbour
      // header_course_details (101) is in internalGetViewDataBinding2.
      case  LAYOUT_HEADERANALYSISREPORT: {
        if ("layout/header_analysis_report_0".equals(tag)) {
          return new HeaderAnalysisReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_analysis_report is invalid. Received: " + tag);
      }
      // Id 100 is the last case here, (100 - 1) / 50 = 1. Any id from 101 up goes to the third
      // method.
      case  LAYOUT_HEADERCLASSSCHEDULE: {
        if ("layout/header_class_schedule_0".equals(tag)) {
          return new HeaderClassScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_class_schedule is invalid. Received: " + tag);
      }
    }
    // getDataBinder routes only ids 51 to 100 here, and each of them has a case above. This null
    // is reached only if the constants and the cases no longer line up.
    return null;
  }

  /**
   * Handles the remaining internal ids 101 to 108: five header_ layouts and three item_ layouts.
   * For each, (id - 1) / 50 = 2, for example (101 - 1) / 50 = 2 and (108 - 1) / 50 = 2.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // This switch has eight cases, the smallest of the three, because the third block is only
    // partly filled.
    switch(internalId) {
      // Id 101 is the first value with quotient 2, so it lands here even though
      // header_class_schedule, one id lower, is handled by internalGetViewDataBinding1.
      case  LAYOUT_HEADERCOURSEDETAILS: {
        if ("layout/header_course_details_0".equals(tag)) {
          return new HeaderCourseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_course_details is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADEREXCELLENCETEAMPKRANKING: {
        if ("layout/header_excellence_team_pk_ranking_0".equals(tag)) {
          return new HeaderExcellenceTeamPkRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_excellence_team_pk_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSURPASSINGTEAMPKRANKING: {
        if ("layout/header_surpassing_team_pk_ranking_0".equals(tag)) {
          return new HeaderSurpassingTeamPkRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_surpassing_team_pk_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERTEACHERANSWERRECORDDETAIL: {
        if ("layout/header_teacher_answer_record_detail_0".equals(tag)) {
          return new HeaderTeacherAnswerRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_teacher_answer_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERTEACHINGRESOURCES: {
        if ("layout/header_teaching_resources_0".equals(tag)) {
          return new HeaderTeachingResourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_teaching_resources is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTEXERCISES: {
        if ("layout/item_select_exercises_0".equals(tag)) {
          return new ItemSelectExercisesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_exercises is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWITCHGRADECLASS: {
        if ("layout/item_switch_grade_class_0".equals(tag)) {
          return new ItemSwitchGradeClassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_grade_class is invalid. Received: " + tag);
      }
      // Id 108 is the highest internal value and the last case in any of the three switches.
      case  LAYOUT_ITEMTEACHEREXERCISES: {
        if ("layout/item_teacher_exercises_0".equals(tag)) {
          return new ItemTeacherExercisesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_exercises is invalid. Received: " + tag);
      }
    }
    // Ids 101 to 108 all have cases above, so this null is reached only if the constants and the
    // cases no longer line up.
    return null;
  }

  /**
   * Builds the binding for a view inflated from layoutId. It translates the resource id into an
   * internal id, returns null for layouts not in the table, and requires the view to carry a tag.
   * It then picks one of the three switch methods by block of 50, and that method either
   * constructs the binding or throws on a mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layoutId that the static block never put. With no entry
    // equal to 0, a result of 0 means "not handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real entries, since the constants start at 1. An unknown layoutId
    // skips the tag check entirely and returns null without touching the view.
    if(localizedLayoutId > 0) {
      // view must be non-null at this point, because getTag is called on it without a check. An
      // unknown layoutId never reaches this line.
      final Object tag = view.getTag();
      // For a known layout, a missing tag is treated as an error rather than a miss. It throws a
      // RuntimeException before any case is tried, where a wrong non-null tag instead produces an
      // IllegalArgumentException from the matching case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups ids in blocks of 50. For example, 50 gives 49 / 50 = 0, 51 gives
      // 50 / 50 = 1, 100 gives 99 / 50 = 1, 101 gives 100 / 50 = 2 and 108 gives 107 / 50 = 2.
      // There is no default branch, so a quotient of 3 or more would fall through to the final
      // return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          // Quotient 0 covers ids 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Quotient 1 covers ids 51 to 100.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Quotient 2 covers ids 101 to 108 here, though the arithmetic would also send ids up to
          // 150 to this method.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. A null result is how this mapper
    // reports that it has no binding for that layout, as opposed to the exceptions thrown for a
    // known layout with a bad tag.
    return null;
  }

  /**
   * Overload that receives several views for one layout. It checks its input the same way as the
   * single-view overload, but it holds no cases that construct a binding. Every path that does not
   * throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is consulted, which also avoids reading
    // views[0] from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same translation as the single-view overload, so the same 0-for-unknown rule
    // decides whether the tag is examined.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other elements of views are never read, and a
      // null views[0] would throw a NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, a missing tag on views[0] still throws, matching the single-view
        // overload, even though the method would otherwise go on to return null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids, and for known ids whose first view has a non-null tag.
    return null;
  }

  /**
   * The reverse of the tag checks. It turns a tag string such as "layout/activity_guide_0" into
   * R.layout.activity_guide by looking it up in InnerLayoutIdLookup. It returns 0 for a null or
   * unknown tag, the same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP yields.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for null. No null key is ever put into the map, so a lookup would also have
    // found nothing, and the result is 0 either way.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is the first active use of that nested class. Its static
    // block, and so the 108-entry map, is therefore built on the first call of getLayoutId rather
    // than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because auto-unboxing a missing entry would throw a
    // NullPointerException. The tag must match a key exactly, suffix included, or 0 is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding property id. Only id 0 is known, mapped to "_all". SparseArray.get returns
   * null for any other id, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers InnerBrLookup's static initializer. The value is not copied or
    // defaulted before it is returned.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists two other mappers as dependencies of this one: the base adapters mapper from
   * androidx.databinding.library.baseAdapters, and the mapper in the com.chad.library package. A
   * new list holding new instances is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 equals the number of adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified names are needed because both dependencies share the simple name
    // DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding property names keyed by id. Because it is a separate nested class, its table is
   * built only when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * This is a SparseArray keyed by int id, and only convertBrIdToString reads it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the only entry, named "_all". Every other id looks up as null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse table of the tag checks in the three switch methods. Each key is the exact string a
   * case compares against, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps
   * to the same layout. For any listed tag, getLayoutId followed by getDataBinder therefore
   * reaches the case that accepts that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are Strings compared with equals and hashCode, so a lookup succeeds only for the full
     * tag, including its "layout/" prefix and "_0" suffix. The capacity of 108 is one slot per
     * layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(108);

    static {
      // The puts follow the same order as the LAYOUT_ constants and the switch cases, which makes
      // it easier to check the tables line by line. HashMap.put replaces the value of a repeated
      // key, so a duplicated tag string would keep only its last resource id.
      sKeys.put("layout/activity_analysis_report_0", R.layout.activity_analysis_report);
      sKeys.put("layout/activity_app_about_0", R.layout.activity_app_about);
      sKeys.put("layout/activity_colored_lines_0", R.layout.activity_colored_lines);
      sKeys.put("layout/activity_common_modify_phone_number_0", R.layout.activity_common_modify_phone_number);
      sKeys.put("layout/activity_common_playback_0", R.layout.activity_common_playback);
      sKeys.put("layout/activity_common_video_data_0", R.layout.activity_common_video_data);
      sKeys.put("layout/activity_common_voice_data_0", R.layout.activity_common_voice_data);
      sKeys.put("layout/activity_common_web_0", R.layout.activity_common_web);
      sKeys.put("layout/activity_feedbcak_0", R.layout.activity_feedbcak);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_live_class_answer_main_0", R.layout.activity_live_class_answer_main);
      sKeys.put("layout/activity_login_main_0", R.layout.activity_login_main);
      sKeys.put("layout/activity_online_feedback_0", R.layout.activity_online_feedback);
      sKeys.put("layout/activity_president_security_binding_0", R.layout.activity_president_security_binding);
      sKeys.put("layout/activity_principal_login_0", R.layout.activity_principal_login);
      sKeys.put("layout/activity_principal_main_0", R.layout.activity_principal_main);
      sKeys.put("layout/activity_principal_personal_information_0", R.layout.activity_principal_personal_information);
      sKeys.put("layout/activity_school_report_0", R.layout.activity_school_report);
      sKeys.put("layout/activity_student_answer_details_0", R.layout.activity_student_answer_details);
      sKeys.put("layout/activity_student_course_details_0", R.layout.activity_student_course_details);
      sKeys.put("layout/activity_student_live_class_0", R.layout.activity_student_live_class);
      sKeys.put("layout/activity_student_live_class_answer_0", R.layout.activity_student_live_class_answer);
      sKeys.put("layout/activity_student_login_0", R.layout.activity_student_login);
      sKeys.put("layout/activity_student_main_0", R.layout.activity_student_main);
      sKeys.put("layout/activity_student_mechanism_class_0", R.layout.activity_student_mechanism_class);
      sKeys.put("layout/activity_student_modify_name_0", R.layout.activity_student_modify_name);
      sKeys.put("layout/activity_student_perfect_information_0", R.layout.activity_student_perfect_information);
      sKeys.put("layout/activity_student_personal_information_0", R.layout.activity_student_personal_information);
      sKeys.put("layout/activity_student_pk_ranking_0", R.layout.activity_student_pk_ranking);
      sKeys.put("layout/activity_student_pk_result_0", R.layout.activity_student_pk_result);
      sKeys.put("layout/activity_student_pk_total_result_0", R.layout.activity_student_pk_total_result);
      sKeys.put("layout/activity_student_pk_total_result_detail_0", R.layout.activity_student_pk_total_result_detail);
      sKeys.put("layout/activity_student_security_binding_0", R.layout.activity_student_security_binding);
      sKeys.put("layout/activity_student_select_class_0", R.layout.activity_student_select_class);
      sKeys.put("layout/activity_student_select_mechanism_0", R.layout.activity_student_select_mechanism);
      sKeys.put("layout/activity_student_switch_class_0", R.layout.activity_student_switch_class);
      sKeys.put("layout/activity_student_teaching_assistance_data_0", R.layout.activity_student_teaching_assistance_data);
      sKeys.put("layout/activity_teacher_answer_record_detail_0", R.layout.activity_teacher_answer_record_detail);
      sKeys.put("layout/activity_teacher_assign_exercises_0", R.layout.activity_teacher_assign_exercises);
      sKeys.put("layout/activity_teacher_course_details_0", R.layout.activity_teacher_course_details);
      sKeys.put("layout/activity_teacher_homework_detail_0", R.layout.activity_teacher_homework_detail);
      sKeys.put("layout/activity_teacher_input_0", R.layout.activity_teacher_input);
      sKeys.put("layout/activity_teacher_login_0", R.layout.activity_teacher_login);
      sKeys.put("layout/activity_teacher_main_0", R.layout.activity_teacher_main);
      sKeys.put("layout/activity_teacher_management_0", R.layout.activity_teacher_management);
      sKeys.put("layout/activity_teacher_management_edit_0", R.layout.activity_teacher_management_edit);
      sKeys.put("layout/activity_teacher_mechanism_class_0", R.layout.activity_teacher_mechanism_class);
      sKeys.put("layout/activity_teacher_perfect_info_0", R.layout.activity_teacher_perfect_info);
      sKeys.put("layout/activity_teacher_perfect_information_0", R.layout.activity_teacher_perfect_information);
      sKeys.put("layout/activity_teacher_personal_information_0", R.layout.activity_teacher_personal_information);
      sKeys.put("layout/activity_teacher_playback_0", R.layout.activity_teacher_playback);
      sKeys.put("layout/activity_teacher_report_record_main_0", R.layout.activity_teacher_report_record_main);
      sKeys.put("layout/activity_teacher_select_class_0", R.layout.activity_teacher_select_class);
      sKeys.put("layout/activity_teacher_select_mechanism_0", R.layout.activity_teacher_select_mechanism);
      sKeys.put("layout/activity_teacher_switch_class_0", R.layout.activity_teacher_switch_class);
      sKeys.put("layout/activity_teacher_teaching_assistance_data_0", R.layout.activity_teacher_teaching_assistance_data);
      sKeys.put("layout/alert_bottom_common_0", R.layout.alert_bottom_common);
      sKeys.put("layout/alert_common_view_0", R.layout.alert_common_view);
      sKeys.put("layout/alert_delivery_0", R.layout.alert_delivery);
      sKeys.put("layout/alert_fill_blanks_input_0", R.layout.alert_fill_blanks_input);
      sKeys.put("layout/alert_privacy_agreement_0", R.layout.alert_privacy_agreement);
      sKeys.put("layout/alert_select_exercises_0", R.layout.alert_select_exercises);
      sKeys.put("layout/alert_select_grade_0", R.layout.alert_select_grade);
      sKeys.put("layout/alert_switch_grade_class_0", R.layout.alert_switch_grade_class);
      sKeys.put("layout/alert_voice_list_0", R.layout.alert_voice_list);
      sKeys.put("layout/common_title_layout_0", R.layout.common_title_layout);
      sKeys.put("layout/footer_teacher_answer_record_detail_0", R.layout.footer_teacher_answer_record_detail);
      sKeys.put("layout/fragment_change_phone_number_0", R.layout.fragment_change_phone_number);
      sKeys.put("layout/fragment_city_0", R.layout.fragment_city);
      sKeys.put("layout/fragment_county_0", R.layout.fragment_county);
      sKeys.put("layout/fragment_exercises_data_0", R.layout.fragment_exercises_data);
      sKeys.put("layout/fragment_fill_blanks_0", R.layout.fragment_fill_blanks);
      sKeys.put("layout/fragment_flash_card_0", R.layout.fragment_flash_card);
      sKeys.put("layout/fragment_live_class_answer_single_0", R.layout.fragment_live_class_answer_single);
      sKeys.put("layout/fragment_live_class_answer_voice_0", R.layout.fragment_live_class_answer_voice);
      sKeys.put("layout/fragment_online_course_data_0", R.layout.fragment_online_course_data);
      sKeys.put("layout/fragment_pk_wait_0", R.layout.fragment_pk_wait);
      sKeys.put("layout/fragment_principal_data_0", R.layout.fragment_principal_data);
      sKeys.put("layout/fragment_principal_mine_0", R.layout.fragment_principal_mine);
      sKeys.put("layout/fragment_province_0", R.layout.fragment_province);
      sKeys.put("layout/fragment_reading_comprehension_0", R.layout.fragment_reading_comprehension);
      sKeys.put("layout/fragment_single_choice_0", R.layout.fragment_single_choice);
      sKeys.put("layout/fragment_sort_answer_0", R.layout.fragment_sort_answer);
      sKeys.put("layout/fragment_student_all_courses_0", R.layout.fragment_student_all_courses);
      sKeys.put("layout/fragment_student_class_schedule_0", R.layout.fragment_student_class_schedule);
      sKeys.put("layout/fragment_student_exercises_0", R.layout.fragment_student_exercises);
      sKeys.put("layout/fragment_student_mine_0", R.layout.fragment_student_mine);
      sKeys.put("layout/fragment_student_online_course_0", R.layout.fragment_student_online_course);
      sKeys.put("layout/fragment_student_pk_result_0", R.layout.fragment_student_pk_result);
      sKeys.put("layout/fragment_student_teaching_data_0", R.layout.fragment_student_teaching_data);
      sKeys.put("layout/fragment_teacher_academic_report_0", R.layout.fragment_teacher_academic_report);
      sKeys.put("layout/fragment_teacher_answer_record_0", R.layout.fragment_teacher_answer_record);
      sKeys.put("layout/fragment_teacher_exercises_0", R.layout.fragment_teacher_exercises);
      sKeys.put("layout/fragment_teacher_mine_0", R.layout.fragment_teacher_mine);
      sKeys.put("layout/fragment_teacher_online_course_0", R.layout.fragment_teacher_online_course);
      sKeys.put("layout/fragment_teacher_teaching_data_0", R.layout.fragment_teacher_teaching_data);
      sKeys.put("layout/fragment_verify_new_phone_number_0", R.layout.fragment_verify_new_phone_number);
      sKeys.put("layout/fragment_voice_answer_0", R.layout.fragment_voice_answer);
      sKeys.put("layout/header_analysis_report_0", R.layout.header_analysis_report);
      sKeys.put("layout/header_class_schedule_0", R.layout.header_class_schedule);
      sKeys.put("layout/header_course_details_0", R.layout.header_course_details);
      sKeys.put("layout/header_excellence_team_pk_ranking_0", R.layout.header_excellence_team_pk_ranking);
      sKeys.put("layout/header_surpassing_team_pk_ranking_0", R.layout.header_surpassing_team_pk_ranking);
      sKeys.put("layout/header_teacher_answer_record_detail_0", R.layout.header_teacher_answer_record_detail);
      sKeys.put("layout/header_teaching_resources_0", R.layout.header_teaching_resources);
      sKeys.put("layout/item_select_exercises_0", R.layout.item_select_exercises);
      sKeys.put("layout/item_switch_grade_class_0", R.layout.item_switch_grade_class);
      // This is the last of the 108 entries, matching the last case of internalGetViewDataBinding2
      // and the last put into INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_teacher_exercises_0", R.layout.item_teacher_exercises);
    }
  }
}
