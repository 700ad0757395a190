// Stand-in for the app's backend (https://service.example, which can't be had here): answers every call of net/ApiService from the Store.
package com.pridarel.xdj.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * One method per call. Keys of every answer are the field names of the app's beans
 * (mvp/model), dates are "yyyy-MM-dd HH:mm:ss".
 */
final class Calls {
    static final int TEACHER_PAGE_SIZE = 5;

    /** The envelope {Code, Message, Data}. */
    static final class Reply {
        final String code;
        final String message;
        final Object data;

        Reply(String code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }
    }

    /** A missing or malformed parameter. */
    static final class BadParam extends RuntimeException {
        BadParam(String name) {
            super(name);
        }
    }

    private final Store db;
    private final Gson gson = new Gson();
    private final Random random = new Random();

    Calls(Store db) {
        this.db = db;
    }

    // ---- /app_api/?cmd=... ----

    synchronized Reply appApi(Map<String, String> q, String body) {
        String cmd = q.getOrDefault("cmd", "");
        try {
            switch (cmd) {
                case "app_login": return appLogin(q);
                case "all_getverificationcode": return getVerificationCode(q);
                case "app_changePhone": return changePhone(q);
                case "name_change": return nameChange(q);
                case "app_refreshclass": return refreshClass(q);
                case "app_student_joinclass": return studentJoinClass(q);
                case "web_teacherinfo": return teacherInfo(q);
                case "app_teacher_change": return teacherChange(q);
                case "app_AIClass_all": return aiClassAll(q);
                case "app_AIClass_time": return aiClassTime(q);
                case "app_AIClass_info": return aiClassInfo(q);
                case "app_AIClass_video": return aiClassVideo(q);
                case "app_aiteachinfo": return aiTeachInfo(q);
                case "app_aianswerinfo": return aiAnswerInfo(q);
                case "log_aiexercisesadd": return logAiExercisesAdd(q);
                case "app_aiexercises_one": return aiExercisesOne(q);
                case "app_aiexercises_total": return aiExercisesTotal(q);
                case "app_Exercises_info": return exercisesInfo(q);
                case "app_Exercises_listID": return exercisesListId(q);
                case "exercises_infobynUid": return exercisesInfoByUid(q);
                case "log_exercisesadd": return logExercisesAdd(q);
                case "exercises_info": return teacherExercisesInfo(q);
                case "exercises_release": return exercisesRelease(q);
                case "exercises_notice": return exercisesNotice(q);
                case "app_Teach_exercises_info": return teachExercisesInfo(q);
                case "web_resources_class_info": return resourcesClassInfo(q);
                case "web_getChapterbyFascicle": return chapterList(q);
                case "app_TeachingData_info": return teachingDataInfo(q);
                case "app_principal_aitime": return principalAitime(q);
                case "app_principal_exercises": return principalExercises(q);
                case "log_studyadd": return logStudyAdd(q);
                case "soe_postdate": return soePostdate(body);
                case "soe_getsource": return soeGetsource(q);
                default: return fail("404", "未知接口: " + cmd);
            }
        } catch (BadParam e) {
            return fail("参数错误: " + e.getMessage());
        }
    }

    // ---- /api/... (JSON bodies) ----

    synchronized Reply rest(String path, String body) {
        JsonObject json;
        try {
            json = gson.fromJson(body, JsonObject.class);
        } catch (RuntimeException e) {
            json = null;
        }
        if (json == null) return fail("请求格式错误");
        try {
            switch (path) {
                case "/api/Account/AccountRegister": return accountRegister(json);
                case "/api/Account/PersonalInformationImprove": return personalInformationImprove(json);
                case "/api/Account/AccountWeChatBinding": return accountWeChatBinding(json);
                case "/api/CosMgr/WLAppCosUpload": return cosUpload(json);
                default: return fail("404", "未知接口: " + path);
            }
        } catch (BadParam e) {
            return fail("参数错误: " + e.getMessage());
        }
    }

    /** WeChat's code-for-token exchange: the openid and unionid follow from the code. */
    synchronized Map<String, Object> wxAccessToken(Map<String, String> q) {
        String code = q.getOrDefault("code", "");
        // Any non-empty code is accepted, as often as it is sent. WeChat takes each code only
        // once, and only for a few minutes, and answers with an error for a code that was already
        // used.
        if (code.isEmpty()) {
            return obj("errcode", 40029, "errmsg", "invalid code");
        }
        return obj("access_token", "AT" + Store.md5(code + random.nextLong()),
                "expires_in", 7200,
                "refresh_token", "RT" + Store.md5(code + random.nextLong()),
                "openid", "wx_" + code,
                "scope", "snsapi_userinfo",
                "unionid", "un_" + code);
    }

    // ---- accounts, login, phone, profile ----

    private Reply appLogin(Map<String, String> q) {
        String mobile = str(q, "mobile");
        String password = str(q, "password");
        int nType = num(q, "nType");
        int nRole = num(q, "nRole");
        Store.Account a;
        if (nType == 2) {
            // 微信登录：password 是 OpenId
            a = db.accountByOpenId(password);
            if (a == null || !a.roles.contains(nRole)) return fail("微信未绑定帐号");
        } else if (nType == 0 || nType == 1) {
            if (nType == 0) {
                String code = db.smsCodes.get(mobile);
                if (code == null || !code.equals(password)) return fail("验证码错误");
            }
            a = db.account(mobile);
            if (a == null || !a.roles.contains(nRole)) return fail("帐号未注册");
            if (nType == 1 && !a.password.equalsIgnoreCase(password)) return fail("密码错误");
        } else {
            return fail("登录方式错误");
        }
        if (nRole == Store.TEACHER) {
            List<Store.Member> teaching = db.members(a.phone, Store.TEACHER);
            boolean enabled = teaching.isEmpty();
            for (Store.Member m : teaching) enabled |= m.status == 1;
            if (!enabled) return fail("帐号已停用");
        }
        Object tInfo = nRole == Store.PRINCIPAL ? principalTree(a) : tree(a, nRole, true);
        return ok(obj("mobile", a.phone, "OpenId", s(a.openId), "AppleUserId", "", "tInfo", tInfo));
    }

    /** Per organisation of that role: the member and its classes. */
    private List<Object> tree(Store.Account a, int role, boolean enabledOnly) {
        List<Object> list = new ArrayList<>();
        for (Store.Member m : db.members(a.phone, role)) {
            if (enabledOnly && role == Store.TEACHER && m.status != 1) continue;
            Store.Org o = db.org(m.org);
            List<Object> tData = new ArrayList<>();
            List<Integer> ids = new ArrayList<>(m.classes);
            ids.sort(null);
            for (int id : ids) {
                Store.Clazz c = db.clazz(id);
                tData.add(obj("nIndex", c.id, "sName", c.name, "sOrg", o.name, "sCampus", db.campusName(c.org, c.campus)));
            }
            list.add(obj("nUid", m.uid, "sName", s(m.name), "nSex", m.sex, "Photo", s(m.photo), "sOrg", o.name, "tData", tData));
        }
        return list;
    }

    private List<Object> principalTree(Store.Account a) {
        List<Object> list = new ArrayList<>();
        for (Store.Member m : db.members(a.phone, Store.PRINCIPAL)) {
            Store.Org o = db.org(m.org);
            list.add(obj("Name", o.name, "nIndex", o.id, "Photo", s(a.photo), "Sex", a.sex));
        }
        return list;
    }

    private Reply getVerificationCode(Map<String, String> q) {
        String mobile = str(q, "mobile");
        int length = 4 + random.nextInt(3);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(random.nextInt(10));
        db.smsCodes.put(mobile, code.toString());
        // 短信网关的替身
        System.out.println("SMS to " + mobile + ": " + code);
        return ok(obj("sCode", ""));
    }

    /**
     * Step 1 names the phone now in use (checked, then remembered for the uid); step 2 names a new
     * phone, which then replaces the remembered one. nUid -1 = principal.
     */
    private Reply changePhone(Map<String, String> q) {
        int nUid = num(q, "nUid");
        String mobile = str(q, "mobile");
        String nValue = q.getOrDefault("nValue", "");
        String code = db.smsCodes.get(mobile);
        if (code == null || !code.equals(nValue)) return fail("验证码错误");
        Store.Account existing = db.account(mobile);
        if (existing != null) {
            // nUid -1: a principal, or a student in no class yet; the account holding the phone is theirs.
            if (nUid != -1) {
                Store.Member m = db.member(nUid);
                if (m == null || !m.phone.equals(mobile)) return fail("手机号与帐号不符");
            }
            db.verifiedPhones.put(nUid, mobile);
            return ok(null);
        }
        String old = db.verifiedPhones.remove(nUid);
        if (old == null) return fail("请先验证原手机号");
        Store.Account a = db.account(old);
        a.phone = mobile;
        for (Store.Member m : db.members) {
            if (m.phone.equals(old)) m.phone = mobile;
        }
        return ok(null);
    }

    private Reply nameChange(Map<String, String> q) {
        int nIndex = num(q, "nIndex");
        int nType = num(q, "nType");
        String sName = str(q, "sName");
        Store.Member m = db.member(nIndex);
        if (m == null || m.role != nType) return fail("用户不存在");
        m.name = sName;
        return ok(null);
    }

    private Reply accountRegister(JsonObject body) {
        String phone = field(body, "AccountPhone");
        if (phone.isEmpty()) throw new BadParam("AccountPhone");
        String type = field(body, "UserType");
        int role = type.equals("老师") || type.equals("教师") ? Store.TEACHER : type.equals("校长") ? Store.PRINCIPAL : Store.STUDENT;
        Store.Account a = db.account(phone);
        if (a == null) {
            a = new Store.Account();
            a.phone = phone;
            a.password = "";
            a.openId = "";
            a.name = "";
            a.photo = "";
            db.accounts.add(a);
        }
        if (a.roles.contains(role)) return fail("帐号已注册");
        a.roles.add(role);
        return ok("注册成功");
    }

    /** Name / Sex / Photo of the account, and of its members in every organisation. */
    private Reply personalInformationImprove(JsonObject body) {
        Store.Account a = db.account(field(body, "AccountPhone"));
        if (a == null) return fail("帐号未注册");
        String name = field(body, "Name");
        String sex = field(body, "Sex");
        String photo = field(body, "Photo");
        if (!name.isEmpty()) a.name = name;
        if (!sex.isEmpty()) {
            try {
                a.sex = Integer.parseInt(sex);
            } catch (NumberFormatException e) {
                throw new BadParam("Sex");
            }
        }
        if (!photo.isEmpty()) a.photo = photo;
        for (Store.Member m : db.members) {
            if (!m.phone.equals(a.phone)) continue;
            if (!name.isEmpty()) m.name = a.name;
            if (!sex.isEmpty()) m.sex = a.sex;
            if (!photo.isEmpty()) m.photo = a.photo;
        }
        return ok("修改成功");
    }

    private Reply accountWeChatBinding(JsonObject body) {
        Store.Account a = db.account(field(body, "AccountPhone"));
        if (a == null) return fail("帐号未注册");
        String openId = field(body, "OpenId");
        if (openId.isEmpty()) throw new BadParam("OpenId");
        for (Store.Account other : db.accounts) {
            if (openId.equals(other.openId)) other.openId = "";
        }
        a.openId = openId;
        return ok(null);
    }

    /** Stores the picture and answers its public address (served back under /upload/). */
    private Reply cosUpload(JsonObject body) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(field(body, "FileBytes"));
        } catch (IllegalArgumentException e) {
            throw new BadParam("FileBytes");
        }
        if (bytes.length == 0) return fail("文件为空");
        String path = "/upload/" + db.newId() + "." + BackendServer.extensionOf(bytes);
        db.files.put(path, bytes);
        return ok(Store.BASE + path);
    }

    // ---- organisation / class membership ----

    private Reply refreshClass(Map<String, String> q) {
        Store.Account a = db.account(str(q, "mobile"));
        int nRole = num(q, "nRole");
        if (a == null) return fail("帐号未注册");
        return ok(obj("tInfo", nRole == Store.PRINCIPAL ? principalTree(a) : tree(a, nRole, false)));
    }

    private Reply studentJoinClass(Map<String, String> q) {
        String sCode = str(q, "sCode").trim();
        Store.Account a = db.account(str(q, "mobile"));
        String sName = q.getOrDefault("sName", "");
        if (a == null) return fail("帐号未注册");
        Store.Clazz c = null;
        for (Store.Clazz each : db.classes) {
            if (each.code.equalsIgnoreCase(sCode)) c = each;
        }
        if (c == null) return fail("班级码不存在");
        Store.Member m = db.member(a.phone, c.org, Store.STUDENT);
        if (m == null) {
            m = new Store.Member();
            m.uid = db.newId();
            m.phone = a.phone;
            m.org = c.org;
            m.role = Store.STUDENT;
            m.name = sName.isEmpty() ? a.name : sName;
            m.sex = a.sex;
            m.photo = a.photo;
            m.campus = c.campus;
            // 分到人数较少的队
            int[] teams = new int[2];
            for (Store.Member other : db.studentsOf(c.id)) teams[other.group == 0 ? 0 : 1]++;
            m.group = teams[0] <= teams[1] ? 0 : 1;
            db.members.add(m);
        }
        if (m.classes.contains(c.id)) return fail("已在该班级中");
        m.classes.add(c.id);
        if (!a.roles.contains(Store.STUDENT)) a.roles.add(Store.STUDENT);
        return ok(obj("tInfo", tree(a, Store.STUDENT, false)));
    }

    private Reply teacherInfo(Map<String, String> q) {
        int nOrg = num(q, "nOrg");
        int nCampus = num(q, "nCampus");
        int nPage = Math.max(1, num(q, "nPage"));
        List<Store.Member> teachers = new ArrayList<>();
        for (Store.Member m : db.members) {
            if (m.role == Store.TEACHER && m.org == nOrg && (nCampus == -1 || m.campus == nCampus)) teachers.add(m);
        }
        teachers.sort((a, b) -> Integer.compare(a.uid, b.uid));
        List<Object> page = new ArrayList<>();
        for (int i = (nPage - 1) * TEACHER_PAGE_SIZE; i < Math.min(teachers.size(), nPage * TEACHER_PAGE_SIZE); i++) {
            Store.Member m = teachers.get(i);
            page.add(obj("nIndex", m.uid, "sName", s(m.name), "Telephone", m.phone, "Sex", m.sex,
                    "sCampus", db.campusName(m.org, m.campus), "nStatus", m.status, "nPcStatus", m.pcStatus,
                    "sPcStart", s(m.pcStart), "sPcEnd", s(m.pcEnd), "nAdmin", m.admin));
        }
        return ok(obj("nTotal", teachers.size(), "tInfo", page));
    }

    private Reply teacherChange(Map<String, String> q) {
        Store.Member m = db.member(num(q, "nIndex"));
        if (m == null || m.role != Store.TEACHER) return fail("老师不存在");
        String sName = q.getOrDefault("sName", "");
        if (!sName.isEmpty()) m.name = sName;
        m.status = num(q, "nStatus");
        m.pcStatus = num(q, "nPcStatus");
        if (m.pcStatus != 1) {
            m.pcStart = "";
            m.pcEnd = "";
        } else if (q.containsKey("sPcStart") && q.containsKey("sPcEnd")) {
            m.pcStart = fullDate(q.get("sPcStart"));
            m.pcEnd = fullDate(q.get("sPcEnd"));
        }
        return ok(null);
    }

    // ---- AI lessons ----

    private List<Store.Course> coursesOf(int clazz) {
        List<Store.Course> list = new ArrayList<>();
        for (Store.Course c : db.courses) if (c.classes.contains(clazz)) list.add(c);
        list.sort((a, b) -> Integer.compare(a.id, b.id));
        return list;
    }

    private List<Store.Lesson> lessonsOf(int course) {
        List<Store.Lesson> list = new ArrayList<>();
        for (Store.Lesson l : db.lessons) if (l.course == course) list.add(l);
        list.sort((a, b) -> a.start.compareTo(b.start));
        return list;
    }

    private List<Store.Cue> cuesOf(Store.Lesson l) {
        List<Store.Cue> cues = new ArrayList<>(l.cues);
        cues.sort((a, b) -> a.start.compareTo(b.start));
        return cues;
    }

    private Reply aiClassAll(Map<String, String> q) {
        int nClass = num(q, "nClass");
        List<Object> list = new ArrayList<>();
        for (Store.Course c : coursesOf(nClass)) {
            List<Store.Lesson> lessons = lessonsOf(c.id);
            String start = "";
            String end = "";
            if (!lessons.isEmpty()) {
                Store.Lesson last = lessons.get(lessons.size() - 1);
                start = lessons.get(0).start.format(Store.DATE_TIME);
                end = last.start.plusSeconds(last.durationSec).format(Store.DATE_TIME);
            }
            list.add(obj("nIndex", c.id, "sName", c.name, "sStart", start, "sEnd", end, "nCount", lessons.size()));
        }
        return ok(obj("tInfo", list));
    }

    /** Lessons of the class whose start begins with sDate ("yyyy-MM" or "yyyy-MM-dd"). */
    private Reply aiClassTime(Map<String, String> q) {
        int nClass = num(q, "nClass");
        String sDate = q.getOrDefault("sDate", "");
        List<Object> list = new ArrayList<>();
        List<Store.Lesson> lessons = new ArrayList<>();
        for (Store.Course c : coursesOf(nClass)) lessons.addAll(lessonsOf(c.id));
        lessons.sort((a, b) -> a.start.compareTo(b.start));
        for (Store.Lesson l : lessons) {
            String date = l.start.format(Store.DATE_TIME);
            if (!date.startsWith(sDate)) continue;
            list.add(obj("nIndex", l.id, "nAITop", l.course, "sName", db.course(l.course).name,
                    "sChapter", l.chapter, "sDate", date, "nStates", db.states(l)));
        }
        return ok(obj("tInfo", list));
    }

    private Reply aiClassInfo(Map<String, String> q) {
        Store.Course c = db.course(num(q, "nAITop"));
        if (c == null) return fail("课程不存在");
        List<Object> list = new ArrayList<>();
        for (Store.Lesson l : lessonsOf(c.id)) {
            list.add(obj("nIndex", l.id, "sChapter", l.chapter, "sDate", l.start.format(Store.DATE_TIME),
                    "nStates", db.states(l), "Introduce", s(c.intro), "sPic", s(c.pic)));
        }
        return ok(obj("tInfo", list));
    }

    private Reply aiClassVideo(Map<String, String> q) {
        Store.Lesson l = db.lesson(num(q, "nAITime"));
        if (l == null) return fail("课时不存在");
        List<Object> cues = new ArrayList<>();
        for (Store.Cue cue : cuesOf(l)) {
            cues.add(obj("ExercisesId", cue.ex, "ExercisesTitle", s(cue.title), "StartTime", cue.start,
                    "Duration", String.valueOf(cue.duration), "sPlayUrl", l.video));
        }
        List<Object> players = new ArrayList<>();
        for (Store.LiveAnswer la : liveAnswers(l.id, null)) {
            Store.Member m = db.member(la.uid);
            players.add(obj("nUid", la.uid, "nGroup", m.group, "bRight", la.bRight, "Photo", s(m.photo)));
        }
        return ok(obj("nStates", db.states(l), "nTime", Store.epoch(LocalDateTime.now()), "tInfo", cues, "tPlayer", players));
    }

    private List<Store.LiveAnswer> liveAnswers(int lesson, String ex) {
        List<Store.LiveAnswer> list = new ArrayList<>();
        for (Store.LiveAnswer la : db.liveAnswers) {
            if (la.lesson == lesson && (ex == null || la.ex.equals(ex))) list.add(la);
        }
        list.sort((a, b) -> Integer.compare(a.id, b.id));
        return list;
    }

    /**
     * Per student: right answers of the lesson's questions; joined / left = first / last of their
     * answers and live-lesson heartbeats (log_studyadd nType 3) around the lesson.
     */
    private Reply aiTeachInfo(Map<String, String> q) {
        Store.Lesson l = db.lesson(num(q, "nAIIndex"));
        if (l == null) return fail("课时不存在");
        long from = Store.epoch(l.start.minusMinutes(10));
        long to = Store.epoch(l.start.plusSeconds(l.durationSec).plusMinutes(30));
        List<Object> list = new ArrayList<>();
        for (Store.Member m : db.studentsOfLesson(l)) {
            int right = 0;
            int count = 0;
            long first = 0;
            long last = 0;
            List<Long> times = new ArrayList<>();
            for (Store.LiveAnswer la : liveAnswers(l.id, null)) {
                if (la.uid != m.uid) continue;
                count++;
                if (la.bRight > 0) right++;
                times.add(la.time);
            }
            for (Store.Study st : db.studyLog) {
                if (st.uid == m.uid && st.type == 3 && st.time >= from && st.time <= to) times.add(st.time);
            }
            for (long t : times) {
                first = first == 0 ? t : Math.min(first, t);
                last = Math.max(last, t);
            }
            list.add(obj("nUid", m.uid, "sName", s(m.name), "Photo", s(m.photo), "nRight", (double) right,
                    "nTotal", (double) l.cues.size(), "nStartTime", (int) first, "nOutTime", (int) last, "nCount", count));
        }
        return ok(obj("tInfo", list));
    }

    /** Per question of the lesson that has answers: right (score > 0) / all answers, and the question. */
    private Reply aiAnswerInfo(Map<String, String> q) {
        Store.Lesson l = db.lesson(num(q, "nAIIndex"));
        if (l == null) return fail("课时不存在");
        List<Object> list = new ArrayList<>();
        Set<String> done = new HashSet<>();
        for (Store.Cue cue : cuesOf(l)) {
            if (!done.add(cue.ex)) continue;
            List<Store.LiveAnswer> answers = liveAnswers(l.id, cue.ex);
            if (answers.isEmpty()) continue;
            int right = 0;
            for (Store.LiveAnswer la : answers) if (la.bRight > 0) right++;
            Store.Exercise e = db.exercise(cue.ex);
            list.add(obj("ExercisesId", cue.ex, "nRight", right, "nTotal", answers.size(),
                    "tInfo", e == null ? null : exerciseJson(e)));
        }
        return ok(obj("tInfo", list));
    }

    private Reply logAiExercisesAdd(Map<String, String> q) {
        int nUid = num(q, "nUid");
        String sExId = str(q, "sExId");
        int nAIIndex = num(q, "nAIIndex");
        int nSecond = num(q, "nSecond");
        int bRight = num(q, "bRight");
        Store.Member m = db.member(nUid);
        if (m == null || m.role != Store.STUDENT) return fail("用户不存在");
        Store.Lesson l = db.lesson(nAIIndex);
        if (l == null) return fail("课时不存在");
        boolean inLesson = false;
        for (Store.Cue cue : l.cues) inLesson |= cue.ex.equals(sExId);
        if (!inLesson) return fail("题目不属于该课时");
        for (Store.LiveAnswer la : liveAnswers(l.id, sExId)) {
            if (la.uid == nUid) return fail("重复提交");
        }
        Store.LiveAnswer la = new Store.LiveAnswer();
        la.id = db.newId();
        la.uid = nUid;
        la.ex = sExId;
        la.lesson = nAIIndex;
        la.second = nSecond;
        la.bRight = bRight;
        la.time = Store.epoch(LocalDateTime.now());
        db.liveAnswers.add(la);
        return ok(null);
    }

    private Reply aiExercisesOne(Map<String, String> q) {
        String sExId = str(q, "sExId");
        int nAIIndex = num(q, "nAIIndex");
        if (db.lesson(nAIIndex) == null) return fail("课时不存在");
        List<Object> list = new ArrayList<>();
        for (Store.LiveAnswer la : liveAnswers(nAIIndex, sExId)) {
            Store.Member m = db.member(la.uid);
            list.add(obj("nIndex", la.id, "nUid", la.uid, "sName", s(m.name), "nGroup", m.group, "bRight", la.bRight,
                    "nSecond", la.second, "sExId", la.ex, "nAIIndex", la.lesson));
        }
        return ok(obj("tInfo", list));
    }

    /** Per student of the lesson: right / wrong / not answered questions and time used. */
    private Reply aiExercisesTotal(Map<String, String> q) {
        Store.Lesson l = db.lesson(num(q, "nAIIndex"));
        if (l == null) return fail("课时不存在");
        Set<String> cueIds = new HashSet<>();
        for (Store.Cue cue : l.cues) cueIds.add(cue.ex);
        List<Object> list = new ArrayList<>();
        for (Store.Member m : db.studentsOfLesson(l)) {
            int right = 0;
            int wrong = 0;
            int seconds = 0;
            Set<String> answered = new HashSet<>();
            for (Store.LiveAnswer la : liveAnswers(l.id, null)) {
                if (la.uid != m.uid) continue;
                if (la.bRight > 0) right++; else wrong++;
                seconds += la.second;
                answered.add(la.ex);
            }
            list.add(obj("nUid", m.uid, "sName", s(m.name), "Photo", s(m.photo), "nGroup", m.group,
                    "nRight", right, "nWrong", wrong, "nInit", cueIds.size() - answered.size(), "nSecond", seconds));
        }
        return ok(obj("tInfo", list));
    }

    // ---- exercises / homework ----

    private Map<String, Object> exerciseJson(Store.Exercise e) {
        List<Object> answers = new ArrayList<>();
        for (Store.Option o : e.tAnswer) {
            answers.add(obj("Answer", s(o.Answer), "IsRight", o.IsRight, "OrderNum", o.OrderNum, "PicId", s(o.PicId), "sPic", s(o.sPic)));
        }
        List<Object> kaoHe = new ArrayList<>();
        for (String name : e.tKaoHe) kaoHe.add(obj("Name", name));
        List<Object> jieXi = new ArrayList<>();
        for (Store.JieXi j : e.tJieXi) jieXi.add(obj("Example", s(j.Example), "PhoneticSymbol", s(j.PhoneticSymbol)));
        return obj("nErcisesType", e.nErcisesType, "Content", s(e.Content), "Question", s(e.Question),
                "Back", s(e.Back), "Font", s(e.Font), "Audio", s(e.Audio), "sArticle", s(e.sArticle),
                "sTitleName", s(e.sTitleName), "tAnswer", answers, "tKaoHe", kaoHe, "tJieXi", jieXi);
    }

    private Reply exercisesInfo(Map<String, String> q) {
        Store.Exercise e = db.exercise(str(q, "ExercisesId"));
        if (e == null) return fail("题目不存在");
        return ok(obj("tInfo", exerciseJson(e)));
    }

    private Reply exercisesListId(Map<String, String> q) {
        Store.ExSet set = db.set(str(q, "nID"));
        if (set == null) return fail("练习不存在");
        List<Object> list = new ArrayList<>();
        for (Store.SetItem item : set.items) list.add(obj("ExercisesId", item.ExercisesId, "Name", s(item.Name)));
        return ok(obj("tInfo", list));
    }

    private String teacherName(Store.Clazz c) {
        Store.Member t = db.member(c.teacher);
        return t == null ? "" : s(t.name);
    }

    private List<Store.Release> releasesOf(int clazz) {
        List<Store.Release> list = new ArrayList<>();
        for (Store.Release r : db.releases) if (r.clazz == clazz && r.bDelete == 0) list.add(r);
        list.sort((a, b) -> Integer.compare(b.id, a.id)); // 最新发布的在前
        return list;
    }

    /** The class's homework, each joined with this student's own copy (its id = nTop). */
    private Reply exercisesInfoByUid(Map<String, String> q) {
        int nClass = num(q, "nClass");
        int nUid = num(q, "nUid");
        Store.Clazz c = db.clazz(nClass);
        if (c == null) return fail("班级不存在");
        Store.Member m = db.member(nUid);
        List<Object> list = new ArrayList<>();
        if (m != null && m.role == Store.STUDENT && m.classes.contains(nClass)) {
            for (Store.Release r : releasesOf(nClass)) {
                Store.ExSet set = db.set(r.set);
                Store.Assignment a = db.assignment(r, nUid);
                List<Object> already = new ArrayList<>();
                for (Store.Answer an : a.answers) {
                    already.add(obj("nIndex", an.id, "sExId", an.sExId, "sAnswer", s(an.sAnswer), "bRight", an.bRight, "nTop", a.id));
                }
                list.add(obj("nIndex", a.id, "sName", set.name, "sExTopId", set.id, "sStart", r.start, "sEnd", r.end,
                        "time", a.time, "nSource", a.score, "sPic", s(set.pic), "tAlready", already));
            }
        }
        return ok(obj("sName", teacherName(c), "tInfo", list));
    }

    /** One answer of an assignment; the last one (bEnd 1, or all answered) finishes and scores it. */
    private Reply logExercisesAdd(Map<String, String> q) {
        int nTop = num(q, "nTop");
        String sExId = str(q, "sExId");
        String sAnswer = q.getOrDefault("sAnswer", "");
        int bRight = num(q, "bRight");
        int bEnd = num(q, "bEnd");
        Store.Assignment a = db.assignment(nTop);
        Store.Release r = a == null ? null : db.release(a.release);
        if (r == null) return fail("作业不存在");
        Store.ExSet set = db.set(r.set);
        boolean inSet = false;
        for (Store.SetItem item : set.items) inSet |= item.ExercisesId.equals(sExId);
        if (!inSet) return fail("题目不在该作业中");
        for (Store.Answer an : a.answers) {
            if (an.sExId.equals(sExId)) return fail("重复提交");
        }
        if ("4".equals(db.exercise(sExId).nErcisesType)) {
            // A read-aloud answer is sent as its score: right above 0, as live voice answers are judged.
            bRight = sAnswer.matches("\\d+") && Integer.parseInt(sAnswer) > 0 ? 1 : 0;
        }
        Store.Answer an = new Store.Answer();
        an.id = db.newId();
        an.sExId = sExId;
        an.sAnswer = sAnswer;
        an.bRight = bRight;
        a.answers.add(an);
        if ((bEnd == 1 || a.answers.size() >= set.items.size()) && a.time.isEmpty()) {
            a.time = LocalDateTime.now().format(Store.DATE_TIME);
            a.score = db.score(a);
        }
        return ok(null);
    }

    /** Every set the class may do, released ones (with dates and finished count) first. */
    private Reply teacherExercisesInfo(Map<String, String> q) {
        int nClass = num(q, "nClass");
        Store.Clazz c = db.clazz(nClass);
        if (c == null) return fail("班级不存在");
        List<Object> list = new ArrayList<>();
        Set<String> listed = new HashSet<>();
        for (Store.Release r : releasesOf(nClass)) {
            Store.ExSet set = db.set(r.set);
            int finished = 0;
            for (Store.Assignment a : db.assignments) {
                if (a.release == r.id && !a.time.isEmpty()) finished++;
            }
            listed.add(set.id);
            list.add(obj("nIndex", r.id, "nClass", nClass, "sName", set.name, "sExTopId", set.id, "sPic", s(set.pic),
                    "sStart", r.start, "sEnd", r.end, "nNum", finished, "bDelete", r.bDelete));
        }
        for (Store.ExSet set : db.sets) {
            if (!set.classes.contains(nClass) || listed.contains(set.id)) continue;
            list.add(obj("nIndex", 0, "nClass", nClass, "sName", set.name, "sExTopId", set.id, "sPic", s(set.pic),
                    "sStart", "", "sEnd", "", "nNum", 0, "bDelete", 0));
        }
        return ok(obj("sName", teacherName(c), "tInfo", list));
    }

    private Reply exercisesRelease(Map<String, String> q) {
        int nClass = num(q, "nClass");
        String nID = str(q, "nID");
        String sStart = str(q, "sStart");
        String sEnd = str(q, "sEnd");
        Store.Clazz c = db.clazz(nClass);
        if (c == null) return fail("班级不存在");
        Store.ExSet set = db.set(nID);
        if (set == null || !set.classes.contains(nClass)) return fail("练习不存在");
        if (db.release(nClass, nID) != null) return fail("已经发布");
        Store.Release r = new Store.Release();
        r.id = db.newId();
        r.clazz = nClass;
        r.set = nID;
        r.start = fullDate(sStart);
        r.end = fullDate(sEnd);
        db.releases.add(r);
        for (Store.Member m : db.studentsOf(nClass)) db.assignment(r, m.uid);
        return ok(null);
    }

    /** Reminder to the class; stands in for the push to each student's JPush tag (= nUid). */
    private Reply exercisesNotice(Map<String, String> q) {
        Store.Clazz c = db.clazz(num(q, "nClass"));
        if (c == null) return fail("班级不存在");
        Store.Notice n = new Store.Notice();
        n.clazz = c.id;
        n.time = LocalDateTime.now().format(Store.DATE_TIME);
        db.notices.add(n);
        for (Store.Member m : db.studentsOf(c.id)) {
            System.out.println("Push to tag " + m.uid + ": " + c.name + " 作业提醒");
        }
        return ok(null);
    }

    /** Per student of the release's class: their copy's id, finish time, score, right / wrong. */
    private Reply teachExercisesInfo(Map<String, String> q) {
        Store.Release r = db.release(num(q, "nTop"));
        if (r == null) return fail("作业不存在");
        for (Store.Member m : db.studentsOf(r.clazz)) db.assignment(r, m.uid);
        List<Store.Assignment> copies = new ArrayList<>();
        for (Store.Assignment a : db.assignments) if (a.release == r.id) copies.add(a);
        copies.sort((a, b) -> Integer.compare(a.uid, b.uid));
        List<Object> list = new ArrayList<>();
        for (Store.Assignment a : copies) {
            int right = 0;
            int wrong = 0;
            for (Store.Answer an : a.answers) {
                if (an.bRight == 1) right++; else wrong++;
            }
            list.add(obj("nIndex", a.id, "sName", s(db.member(a.uid).name), "time", a.time, "nSource", a.score,
                    "nRight", right, "nWrong", wrong));
        }
        return ok(obj("tInfo", list));
    }

    // ---- teaching resources ----

    /** tInfo is a JSON string holding the array of books. */
    private Reply resourcesClassInfo(Map<String, String> q) {
        int nClass = num(q, "nClass");
        int nType = num(q, "nType");
        List<Object> list = new ArrayList<>();
        for (Store.ClassBook cb : db.classBooks) {
            if (cb.clazz != nClass || cb.type != nType) continue;
            Store.Book b = db.book(cb.book);
            list.add(obj("nID", b.id, "sName", b.name, "pic", s(b.pic), "sDate", b.date, "status", b.status));
        }
        return ok(obj("tInfo", gson.toJson(list)));
    }

    private Reply chapterList(Map<String, String> q) {
        Store.Book b = db.book(str(q, "nFascicleID"));
        if (b == null) return fail("教材不存在");
        List<Object> list = new ArrayList<>();
        for (Store.Chapter ch : b.chapters) list.add(obj("Id", ch.Id, "Name", s(ch.Name)));
        return ok(obj("tInfo", list));
    }

    private Reply teachingDataInfo(Map<String, String> q) {
        String id = str(q, "nChapterID");
        for (Store.Book b : db.books) {
            for (Store.Chapter ch : b.chapters) {
                if (!ch.Id.equals(id)) continue;
                List<Object> list = new ArrayList<>();
                for (Store.Item it : ch.items) {
                    list.add(obj("Id", it.Id, "Name", s(it.Name), "Title", s(it.Title), "sPlayUrl", s(it.sPlayUrl)));
                }
                return ok(obj("tInfo", list));
            }
        }
        return fail("章节不存在");
    }

    // ---- principal dashboards ----

    /** nTime 1 = this week (from Monday), 2 = this month. */
    private LocalDate periodStart(int nTime) {
        LocalDate today = LocalDate.now();
        if (nTime == 1) return today.with(DayOfWeek.MONDAY);
        if (nTime == 2) return today.withDayOfMonth(1);
        throw new BadParam("nTime");
    }

    private Reply principalAitime(Map<String, String> q) {
        int nOrg = num(q, "nOrg");
        LocalDate from = periodStart(num(q, "nTime"));
        LocalDate today = LocalDate.now();
        List<Store.Money> rows = new ArrayList<>();
        for (Store.Money mo : db.money) {
            if (mo.org == nOrg && !mo.day.isBefore(from) && !mo.day.isAfter(today)) rows.add(mo);
        }
        rows.sort((a, b) -> a.day.compareTo(b.day));
        List<Object> cost = new ArrayList<>();
        List<Object> frozen = new ArrayList<>();
        for (Store.Money mo : rows) {
            String day = mo.day.atStartOfDay().format(Store.DATE_TIME);
            cost.add(obj("sDate", day, "nMoney", mo.balance));
            frozen.add(obj("sDate", day, "nMoney", mo.frozen));
        }
        return ok(obj("tCost", cost, "tFrozen", frozen));
    }

    /** Per release of the organisation's classes in the period: scores, copies, unfinished copies. */
    private Reply principalExercises(Map<String, String> q) {
        int nOrg = num(q, "nOrg");
        LocalDate from = periodStart(num(q, "nTime"));
        LocalDate today = LocalDate.now();
        List<Object> list = new ArrayList<>();
        List<Store.Release> releases = new ArrayList<>(db.releases);
        releases.sort((a, b) -> Integer.compare(a.id, b.id));
        for (Store.Release r : releases) {
            Store.Clazz c = db.clazz(r.clazz);
            if (r.bDelete != 0 || c == null || c.org != nOrg) continue;
            LocalDate day;
            try {
                day = LocalDate.parse(r.start.substring(0, 10), Store.DATE);
            } catch (RuntimeException e) {
                continue;
            }
            if (day.isBefore(from) || day.isAfter(today)) continue;
            for (Store.Member m : db.studentsOf(c.id)) db.assignment(r, m.uid);
            int top = 0;
            int notFinish = 0;
            int source = 0;
            for (Store.Assignment a : db.assignments) {
                if (a.release != r.id) continue;
                top++;
                if (a.time.isEmpty()) notFinish++; else source += a.score;
            }
            list.add(obj("nIndex", r.id, "sName", c.name, "nNowSource", source, "nTopNum", top, "nNotFinish", notFinish));
        }
        return ok(obj("tInfo", list));
    }

    // ---- study log, speech evaluation ----

    private Reply logStudyAdd(Map<String, String> q) {
        int nUid = num(q, "nUid");
        int nType = num(q, "nType");
        if (db.member(nUid) == null) return fail("用户不存在");
        Store.Study st = new Store.Study();
        st.uid = nUid;
        st.type = nType;
        st.time = Store.epoch(LocalDateTime.now());
        db.studyLog.add(st);
        return ok(null);
    }

    private Reply soePostdate(String body) {
        JsonObject json;
        try {
            json = gson.fromJson(body, JsonObject.class);
        } catch (RuntimeException e) {
            json = null;
        }
        if (json == null) return fail("请求格式错误");
        String reftext = field(json, "sReftext");
        if (reftext.isEmpty()) throw new BadParam("sReftext");
        byte[] audio;
        try {
            audio = Base64.getMimeDecoder().decode(field(json, "sVideo"));
        } catch (IllegalArgumentException e) {
            throw new BadParam("sVideo");
        }
        Store.Soe soe = new Store.Soe();
        soe.id = "soe" + db.newId();
        soe.reftext = reftext;
        soe.audioBytes = audio.length;
        db.soeSessions.put(soe.id, soe);
        return ok(obj("sessionId", soe.id));
    }

    /**
     * Not scored on the first poll; from the second on, the score is the recording's length
     * against 500 bytes per letter or digit of the text, capped at 100.
     */
    private Reply soeGetsource(Map<String, String> q) {
        Store.Soe soe = db.soeSessions.get(str(q, "sessionId"));
        if (soe == null) return fail("评测会话不存在");
        soe.polls++;
        if (soe.polls < 2) return ok(obj("nStates", false, "nSource", 0.0));
        int letters = 0;
        for (char ch : soe.reftext.toCharArray()) if (Character.isLetterOrDigit(ch)) letters++;
        double score = Math.min(100, Math.round(100.0 * soe.audioBytes / (500.0 * Math.max(1, letters))));
        return ok(obj("nStates", true, "nSource", score));
    }

    // ---- helpers ----

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    private static Reply ok(Object data) {
        return new Reply("200", "成功", data);
    }

    private static Reply fail(String message) {
        return new Reply("400", message, null);
    }

    private static Reply fail(String code, String message) {
        return new Reply(code, message, null);
    }

    private static String s(String value) {
        return value == null ? "" : value;
    }

    private static String str(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null || v.isEmpty()) throw new BadParam(name);
        return v;
    }

    private static int num(Map<String, String> q, String name) {
        try {
            return Integer.parseInt(str(q, name).trim());
        } catch (NumberFormatException e) {
            throw new BadParam(name);
        }
    }

    private static String field(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** "yyyy-MM-dd" → "yyyy-MM-dd 00:00:00"; full dates stay as they are. */
    private static String fullDate(String date) {
        return date.length() == 10 ? date + " 00:00:00" : date;
    }
}
