/*
 * Keeps the app's user, class-selection and session values in the default SharedPreferences
 * through static getter and setter pairs, each bound to one fixed key. init must run before any
 * other call, because every method goes through the static prefs field, which stays null until
 * then. When a key is absent, getters fall back to -1 for ints, an empty string for strings and
 * false for booleans. Setters write with apply(), so a value can be read back from memory at once
 * while the disk write happens in the background. cleanData writes those same fallback values back
 * over the login-related keys.
 */
package com.pridarel.xdj.android.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SpUtil {

    /**
     * Shared by every method and assigned only in init, so any call made before init fails with a
     * NullPointerException.
     */
    private static SharedPreferences prefs;

    /**
     * The default preferences file belongs to the application package, so any Context from the app
     * reaches the same store.
     */
    public static void init(Context mContext) {
       prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    /**
     * Each setter opens its own editor and applies one key, so values written one after another
     * are separate commits rather than one batch.
     */
    public static void setSelectStudentClassIndex(int value) {
        prefs.edit().putInt("selectStudentClassIndex", value).apply();
    }

    public static int getSelectStudentClassIndex() {
        // -1 comes back both when the key was never written and after cleanData, so callers cannot
        // tell the two apart.
        return prefs.getInt("selectStudentClassIndex", -1);
    }

    /**
     * The key here is "nUid" rather than a name matching the method, so anything that reads the
     * store by key must use "nUid".
     */
    public static void setStudentUid(int value) {
        prefs.edit().putInt("nUid", value).apply();
    }

    public static int getStudentUid() {
        return prefs.getInt("nUid", -1);
    }
    
    public static void setSelectStudentOrg(String value) {
        prefs.edit().putString("selectStudentOrg", value).apply();
    }
    
    public static String getSelectStudentOrg() {
        return prefs.getString("selectStudentOrg", "");
    }

    public static void setSelectStudentCampus(String value) {
        prefs.edit().putString("selectStudentCampus", value).apply();
    }

    public static String getSelectStudentCampus() {
        return prefs.getString("selectStudentCampus", "");
    }

    /**
     * The string is stored as given and is not parsed or checked here; passing null removes the
     * key, after which the getter returns the empty string.
     */
    public static void setSelectStudentClassJson(String value) {
        prefs.edit().putString("selectStudentClassJson", value).apply();
    }

    public static String getSelectStudentClassJson() {
        return prefs.getString("selectStudentClassJson", "");
    }

    public static void setSelectStudentClass(String value) {
        prefs.edit().putString("selectStudentClass", value).apply();
    }

    public static String getSelectStudentClass() {
        return prefs.getString("selectStudentClass", "");
    }

    public static void setStudentOrgCampusName(String value) {
        prefs.edit().putString("studentOrgCampusName", value).apply();
    }

    public static String getStudentOrgCampusName() {
        return prefs.getString("studentOrgCampusName", "");
    }

    public static void setTeacherOrgCampusName(String value) {
        prefs.edit().putString("teacherOrgCampusName", value).apply();
    }

    public static String getTeacherOrgCampusName() {
        return prefs.getString("teacherOrgCampusName", "");
    }

    public static void setSelectTeacherClassIndex(int value) {
        prefs.edit().putInt("selectTeacherClassIndex", value).apply();
    }

    public static int getSelectTeacherClassIndex() {
        return prefs.getInt("selectTeacherClassIndex", -1);
    }

    public static void setSelectTeacherOrg(String value) {
        prefs.edit().putString("selectTeacherOrg", value).apply();
    }

    public static String getSelectTeacherOrg() {
        return prefs.getString("selectTeacherOrg", "");
    }

    public static void setSelectTeacherClassJson(String value) {
        prefs.edit().putString("selectTeacherClassJson", value).apply();
    }

    public static String getSelectTeacherClassJson() {
        return prefs.getString("selectTeacherClassJson", "");
    }


    public static void setSelectTeacherCampus(String value) {
        prefs.edit().putString("selectTeacherCampus", value).apply();
    }

    public static String getSelectTeacherCampus() {
        return prefs.getString("selectTeacherCampus", "");
    }



    public static void setTeacherUid(int value) {
        prefs.edit().putInt("teacherUid", value).apply();
    }

    public static int getTeacherUid() {
        return prefs.getInt("teacherUid", -1);
    }

    public static void setSelectTeacherClass(String value) {
        prefs.edit().putString("selectTeacherClass", value).apply();
    }

    public static String getSelectTeacherClass() {
        return prefs.getString("selectTeacherClass", "");
    }


    public static void setStudentPhone(String value) {
        prefs.edit().putString("studentPhone", value).apply();
    }

    public static String getStudentPhone() {
        return prefs.getString("studentPhone", "");
    }



    public static void setStudentName(String value) {
        prefs.edit().putString("studentName", value).apply();
    }

    public static String getStudentName() {
        return prefs.getString("studentName", "");
    }

    public static void setStudentSex(int value) {
        prefs.edit().putInt("studentSex", value).apply();
    }

    public static int getStudentSex() {
        return prefs.getInt("studentSex", -1);
    }
  /**
   * One avatar key serves every role, and cleanData resets it along with the student values.
   */
  public static void setAvatar(String value) {
        prefs.edit().putString("avatar", value).apply();
    }

    public static String getAvatar() {
        return prefs.getString("avatar", "");
    }


    /**
     * The teacher phone lives under the key "teachterPhone" and the getter reads the same key;
     * changing it in only one of the two would make stored numbers unreadable.
     */
    public static void setTeacherPhone(String value) {
        prefs.edit().putString("teachterPhone", value).apply();
    }

    public static String getTeacherPhone() {
        return prefs.getString("teachterPhone", "");
    }

    public static void setTeacherSchoolName(String value) {
        prefs.edit().putString("teacherSchoolName", value).apply();
    }

    public static String getTeacherSchoolName() {
        return prefs.getString("teacherSchoolName", "");
    }

    public static void setTeacherRegion(String value) {
        prefs.edit().putString("teacherRegion", value).apply();
    }

    public static String getTeacherRegion() {
        return prefs.getString("teacherRegion", "");
    }

    public static void setTeacherPositionHeld(String value) {
        prefs.edit().putString("teacherPositionHeld", value).apply();
    }

    public static String getTeacherPositionHeld() {
        return prefs.getString("teacherPositionHeld", "");
    }

    public static void setTeacherSex(int value) {
        prefs.edit().putInt("teacherSex", value).apply();
    }

    public static int getTeacherSex() {
        return prefs.getInt("teacherSex", -1);
    }
  public static void setTeacherName(String value) {
        prefs.edit().putString("teacherName", value).apply();
    }

    public static String getTeacherName() {
        return prefs.getString("teacherName", "");
    }

    public static void setPrincipalPhone(String value) {
        prefs.edit().putString("principalPhone", value).apply();
    }

    public static String getPrincipalPhone() {
        return prefs.getString("principalPhone", "");
    }

    public static void setPrincipalOrg(String value) {
        prefs.edit().putString("principalOrg", value).apply();
    }

    public static String getPrincipalOrg() {
        return prefs.getString("principalOrg", "");
    }

    public static void setPrincipalOrgIndex(int value) {
        prefs.edit().putInt("principalOrgIndex", value).apply();
    }

    public static int getPrincipalOrgIndex() {
        return prefs.getInt("principalOrgIndex", -1);
    }

    public static void setPrincipalSex(int value) {
        prefs.edit().putInt("principalSex", value).apply();
    }

    public static int getPrincipalSex() {
        return prefs.getInt("principalSex", -1);
    }

    /**
     * Stored under the key "openId"; cleanData clears it first.
     */
    public static void setWechatId(String value) {
        prefs.edit().putString("openId", value).apply();
    }

    public static String getWechatId() {
        return prefs.getString("openId", "");
    }


    public static void setCurrentLiveClassAnswer(String value) {
        prefs.edit().putString("currentLiveClassAnswer", value).apply();
    }

    public static String getCurrentLiveClassAnswer() {
        return prefs.getString("currentLiveClassAnswer", "");
    }


    public static void setCurrentPkResult(String value) {
        prefs.edit().putString("currentPkResult", value).apply();
    }

    public static String getCurrentPkResult() {
        return prefs.getString("currentPkResult", "");
    }

    public static void setCurrentExercises(String value) {
        prefs.edit().putString("currentExercises", value).apply();
    }

    public static String getCurrentExercises() {
        return prefs.getString("currentExercises", "");
    }


    /**
     * This boolean pair defaults to false, and cleanData also resets it to false.
     */
    public static void setIgnoreNotify(boolean value) {
        prefs.edit().putBoolean("ignoreNotify", value).apply();
    }

    public static boolean getIgnoreNotify() {
        return prefs.getBoolean("ignoreNotify", false);
    }

    /**
     * cleanData never touches this key, so the stored value survives a data clear.
     */
    public static void setAgreementRead(boolean value) {
        prefs.edit().putBoolean("agreementRead", value).apply();
    }

    public static boolean getAgreementRead() {
        return prefs.getBoolean("agreementRead", false);
    }


    /**
     * Resets login-related keys by writing their fallback values rather than removing them, so
     * each getter afterwards returns what a fresh install would: -1, an empty string, or false for
     * ignoreNotify. agreementRead is not in this list. Each of the 33 calls applies on its own.
     */
    public static void cleanData() {
        SpUtil.setWechatId("");
        SpUtil.setSelectStudentClassIndex(-1);
        SpUtil.setSelectStudentOrg("");
        SpUtil.setSelectStudentCampus("");
        SpUtil.setSelectStudentClass("");
        SpUtil.setStudentOrgCampusName("");
        SpUtil.setSelectStudentClassJson("");
        SpUtil.setStudentPhone("");
        SpUtil.setAvatar("");
        SpUtil.setStudentName("");
        SpUtil.setStudentSex(-1);

        SpUtil.setTeacherPhone("");
        SpUtil.setTeacherSchoolName("");
        SpUtil.setTeacherRegion("");
        SpUtil.setTeacherPositionHeld("");
        SpUtil.setTeacherName("");
        SpUtil.setTeacherSex(-1);

        SpUtil.setSelectTeacherClassIndex(-1);
        SpUtil.setSelectTeacherOrg("");
        SpUtil.setSelectTeacherCampus("");
        SpUtil.setSelectTeacherClass("");
        SpUtil.setSelectTeacherClassJson("");
        SpUtil.setTeacherUid(-1);
        SpUtil.setTeacherOrgCampusName("");

        SpUtil.setPrincipalPhone("");
        // The student uid is reset here among the principal keys; the order does not matter,
        // because each write is independent.
        SpUtil.setStudentUid(-1);
        SpUtil.setPrincipalOrg("");
        SpUtil.setPrincipalOrgIndex(-1);
        SpUtil.setPrincipalSex(-1);
        SpUtil.setIgnoreNotify(false);

        // currentLiveClassAnswer, currentPkResult and currentExercises are cleared too, so no
        // in-progress session values outlive the clear.
        SpUtil.setCurrentLiveClassAnswer("");
        SpUtil.setCurrentPkResult("");
        SpUtil.setCurrentExercises("");


    }

}
