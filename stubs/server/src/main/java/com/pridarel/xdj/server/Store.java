// Stand-in for the app's backend (https://service.example, which can't be had here): its data, held in memory and seeded from seed.json.
package com.pridarel.xdj.server;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The tables of the backend. Seed times are offsets from the moment the server starts
 * (minutes for lessons and answers, days for releases and the money ledger), resolved on load.
 */
final class Store {
    static final String BASE = "https://service.example";
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    // 角色
    static final int STUDENT = 0;
    static final int TEACHER = 1;
    static final int PRINCIPAL = 2;

    static class Org {
        int id;
        String name;
        List<Campus> campuses = new ArrayList<>();
    }

    static class Campus {
        int id;
        String name;
    }

    static class Clazz {
        int id;
        int org;
        int campus;
        String name;
        String code;      // 加入班级的班级码
        int teacher;      // 班主任（老师 uid）
    }

    /** Key = phone. Roles it registered for: 0 student, 1 teacher, 2 principal. */
    static class Account {
        String phone;
        String password;  // seed: plain text; held as MD5 upper hex
        String openId;
        String name;
        int sex;          // 0 female, 1 male
        String photo;
        List<Integer> roles = new ArrayList<>();
    }

    /** Account x organisation x role, with its own uid. */
    static class Member {
        int uid;
        String phone;
        int org;
        int role;
        String name;
        Integer sex;
        String photo;
        List<Integer> classes = new ArrayList<>(); // student: joined classes; teacher: taught classes
        int group;        // team of a student, 0 / 1
        int status = 1;   // teacher: app enabled
        int pcStatus;     // teacher: PC enabled
        String pcStart = "";
        String pcEnd = "";
        int admin;
        int campus;
    }

    /** Seed form of the money ledger: rows of [day offset, balance, frozen]. */
    static class Ledger {
        int org;
        List<double[]> days = new ArrayList<>();
    }

    static class Money {
        int org;
        LocalDate day;
        double balance;
        double frozen;
    }

    static class Course {
        int id;
        String name;
        String intro;
        String pic;
        List<Integer> classes = new ArrayList<>();
    }

    static class Lesson {
        int id;
        int course;
        String chapter;
        long startMin;    // seed: minutes from start-up
        int states;       // 2 recorded; otherwise a live lesson
        String video;
        int durationSec;
        List<Cue> cues = new ArrayList<>();
        transient LocalDateTime start;
    }

    /** A question at an offset of the lesson video. */
    static class Cue {
        String ex;
        String start;     // HH:mm:ss
        int duration;     // seconds to answer
        String title;
    }

    /** Keys are the app's own names, as they go out. */
    static class Exercise {
        String id;
        String nErcisesType;
        String Content;
        String Question;
        String Back;
        String Font;
        String Audio;
        String sArticle;
        String sTitleName;
        List<Option> tAnswer = new ArrayList<>();
        List<String> tKaoHe = new ArrayList<>();
        List<JieXi> tJieXi = new ArrayList<>();
    }

    static class Option {
        String Answer;
        int IsRight;
        int OrderNum;
        String PicId;
        String sPic;
    }

    static class JieXi {
        String Example;
        String PhoneticSymbol;
    }

    static class ExSet {
        String id;
        String name;
        String pic;
        List<Integer> classes = new ArrayList<>();
        List<SetItem> items = new ArrayList<>();
    }

    static class SetItem {
        String ExercisesId;
        String Name;
    }

    /** Homework: one set given to one class. */
    static class Release {
        int id;
        int clazz;
        String set;
        int startDays;    // seed: days from today, at 00:00:00
        int endDays;
        String start;
        String end;
        int bDelete;
    }

    /** One student's copy of a release; its id is the nTop of log_exercisesadd. */
    static class Assignment {
        int id;
        int release;
        int uid;
        List<Answer> answers = new ArrayList<>();
        Long finishedMin; // seed: minutes from start-up, absent = in progress
        String time = "";  // finish time
        int score;
    }

    static class Answer {
        int id;
        String sExId;
        String sAnswer;
        int bRight;
    }

    /** An answer given in a live lesson. */
    static class LiveAnswer {
        int id;
        int uid;
        String ex;
        int lesson;
        int second;
        int bRight;       // choice 100 / -1, voice 0-100
        long min;         // seed: minutes after the lesson start
        transient long time; // epoch seconds
    }

    /** Seed form of the study log: heartbeats at the given minutes after a lesson's start. */
    static class StudySeed {
        int uid;
        int type;
        int lesson;
        List<Integer> min = new ArrayList<>();
    }

    static class Study {
        int uid;
        int type;
        long time;        // epoch seconds
    }

    static class Book {
        String id;
        String name;
        String pic;
        int dateDays;
        int status;
        List<Chapter> chapters = new ArrayList<>();
        transient String date;
    }

    static class Chapter {
        String Id;
        String Name;
        List<Item> items = new ArrayList<>();
    }

    static class Item {
        String Id;
        String Name;
        String Title;
        String sPlayUrl;
    }

    /** A book on a class's shelf: type 0 "mine", 1 "other". */
    static class ClassBook {
        int clazz;
        String book;
        int type;
    }

    static class Soe {
        String id;
        String reftext;
        int audioBytes;
        int polls;
    }

    static class Notice {
        int clazz;
        String time;
    }

    // seed tables
    List<Org> orgs = new ArrayList<>();
    List<Clazz> classes = new ArrayList<>();
    List<Account> accounts = new ArrayList<>();
    List<Member> members = new ArrayList<>();
    List<Ledger> ledgers = new ArrayList<>();
    List<Course> courses = new ArrayList<>();
    List<Lesson> lessons = new ArrayList<>();
    List<Exercise> exercises = new ArrayList<>();
    List<ExSet> sets = new ArrayList<>();
    List<Release> releases = new ArrayList<>();
    List<Assignment> assignments = new ArrayList<>();
    List<LiveAnswer> liveAnswers = new ArrayList<>();
    List<StudySeed> studySeeds = new ArrayList<>();
    List<Book> books = new ArrayList<>();
    List<ClassBook> classBooks = new ArrayList<>();

    // built on load / at run time
    transient List<Money> money;
    transient List<Study> studyLog;
    transient Map<String, String> smsCodes;          // phone -> last code
    transient Map<Integer, String> verifiedPhones;   // uid (-1 principal) -> current phone checked by app_changePhone
    transient Map<String, Soe> soeSessions;
    transient Map<String, byte[]> files;             // path (/media/..., /upload/...) -> bytes
    transient List<Notice> notices;
    transient int nextId;

    static Store load(InputStream in) {
        String text;
        try (InputStream is = in) {
            text = new String(is.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("seed.json unreadable", e);
        }
        Store s = new Gson().fromJson(text, Store.class);
        s.resolve(text);
        return s;
    }

    private void resolve(String seedText) {
        LocalDateTime now = LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
        LocalDate today = LocalDate.now();
        smsCodes = new HashMap<>();
        verifiedPhones = new HashMap<>();
        soeSessions = new HashMap<>();
        files = new HashMap<>();
        notices = new ArrayList<>();
        money = new ArrayList<>();
        studyLog = new ArrayList<>();

        int max = 0;
        for (Account a : accounts) {
            a.password = a.password == null ? "" : md5(a.password);
        }
        for (Member m : members) {
            Account a = account(m.phone);
            if (m.name == null) m.name = a.name;
            if (m.sex == null) m.sex = a.sex;
            if (m.photo == null) m.photo = a.photo;
            max = Math.max(max, m.uid);
        }
        for (Ledger l : ledgers) {
            for (double[] row : l.days) {
                Money mo = new Money();
                mo.org = l.org;
                mo.day = today.plusDays((long) row[0]);
                mo.balance = row[1];
                mo.frozen = row[2];
                money.add(mo);
            }
        }
        for (Lesson l : lessons) {
            l.start = now.plusMinutes(l.startMin);
            max = Math.max(max, l.id);
        }
        for (Release r : releases) {
            r.start = today.plusDays(r.startDays).atStartOfDay().format(DATE_TIME);
            r.end = today.plusDays(r.endDays).atStartOfDay().format(DATE_TIME);
            max = Math.max(max, r.id);
        }
        for (Assignment a : assignments) {
            max = Math.max(max, a.id);
        }
        for (LiveAnswer la : liveAnswers) {
            la.time = epoch(lesson(la.lesson).start.plusMinutes(la.min));
            max = Math.max(max, la.id);
        }
        for (StudySeed ss : studySeeds) {
            for (int m : ss.min) {
                Study st = new Study();
                st.uid = ss.uid;
                st.type = ss.type;
                st.time = epoch(lesson(ss.lesson).start.plusMinutes(m));
                studyLog.add(st);
            }
        }
        for (Book b : books) {
            b.date = today.plusDays(b.dateDays).atStartOfDay().format(DATE_TIME);
        }
        for (Org o : orgs) max = Math.max(max, o.id);
        for (Clazz c : classes) max = Math.max(max, c.id);
        for (Course c : courses) max = Math.max(max, c.id);
        nextId = max + 1;
        for (Assignment a : assignments) {
            for (Answer an : a.answers) {
                an.id = nextId++;
            }
            if (a.finishedMin != null) {
                a.time = now.plusMinutes(a.finishedMin).format(DATE_TIME);
                a.score = score(a);
            }
        }
        // Every media file the seed names is served as a small file.
        Matcher m = Pattern.compile(Pattern.quote(BASE) + "(/media/[^\"\\s]+)").matcher(seedText);
        while (m.find()) {
            files.put(m.group(1), BackendServer.mediaBytes(m.group(1)));
        }
    }

    int newId() {
        return nextId++;
    }

    // ---- look-ups ----

    Account account(String phone) {
        for (Account a : accounts) if (a.phone.equals(phone)) return a;
        return null;
    }

    Account accountByOpenId(String openId) {
        if (openId == null || openId.isEmpty()) return null;
        for (Account a : accounts) if (openId.equals(a.openId)) return a;
        return null;
    }

    Org org(int id) {
        for (Org o : orgs) if (o.id == id) return o;
        return null;
    }

    String campusName(int org, int campus) {
        Org o = org(org);
        if (o != null) for (Campus c : o.campuses) if (c.id == campus) return c.name;
        return "";
    }

    Clazz clazz(int id) {
        for (Clazz c : classes) if (c.id == id) return c;
        return null;
    }

    Member member(int uid) {
        for (Member m : members) if (m.uid == uid) return m;
        return null;
    }

    Member member(String phone, int org, int role) {
        for (Member m : members) if (m.phone.equals(phone) && m.org == org && m.role == role) return m;
        return null;
    }

    List<Member> members(String phone, int role) {
        List<Member> list = new ArrayList<>();
        for (Member m : members) if (m.phone.equals(phone) && m.role == role) list.add(m);
        list.sort((a, b) -> Integer.compare(a.org, b.org));
        return list;
    }

    List<Member> studentsOf(int clazz) {
        List<Member> list = new ArrayList<>();
        for (Member m : members) if (m.role == STUDENT && m.classes.contains(clazz)) list.add(m);
        return list;
    }

    Course course(int id) {
        for (Course c : courses) if (c.id == id) return c;
        return null;
    }

    Lesson lesson(int id) {
        for (Lesson l : lessons) if (l.id == id) return l;
        return null;
    }

    /** Students of every class the lesson's course is given to. */
    List<Member> studentsOfLesson(Lesson l) {
        Set<Integer> seen = new HashSet<>();
        List<Member> list = new ArrayList<>();
        for (int c : course(l.course).classes) {
            for (Member m : studentsOf(c)) if (seen.add(m.uid)) list.add(m);
        }
        list.sort((a, b) -> Integer.compare(a.uid, b.uid));
        return list;
    }

    /** Recorded stays 2; a live lesson counts as given (1) once its start has passed. */
    int states(Lesson l) {
        if (l.states == 2) return 2;
        return LocalDateTime.now().isBefore(l.start) ? 0 : 1;
    }

    Exercise exercise(String id) {
        for (Exercise e : exercises) if (e.id.equals(id)) return e;
        return null;
    }

    ExSet set(String id) {
        for (ExSet s : sets) if (s.id.equals(id)) return s;
        return null;
    }

    Release release(int id) {
        for (Release r : releases) if (r.id == id && r.bDelete == 0) return r;
        return null;
    }

    Release release(int clazz, String set) {
        for (Release r : releases) if (r.clazz == clazz && r.set.equals(set) && r.bDelete == 0) return r;
        return null;
    }

    Assignment assignment(int id) {
        for (Assignment a : assignments) if (a.id == id) return a;
        return null;
    }

    /** The student's copy of a release, made on first need (students who joined later get one too). */
    Assignment assignment(Release r, int uid) {
        for (Assignment a : assignments) if (a.release == r.id && a.uid == uid) return a;
        Assignment a = new Assignment();
        a.id = newId();
        a.release = r.id;
        a.uid = uid;
        assignments.add(a);
        return a;
    }

    /** Score 0-100: share of the set's questions answered right. */
    int score(Assignment a) {
        int total = set(release(a.release).set).items.size();
        int right = 0;
        for (Answer an : a.answers) if (an.bRight == 1) right++;
        return total == 0 ? 0 : Math.round(right * 100f / total);
    }

    Book book(String id) {
        for (Book b : books) if (b.id.equals(id)) return b;
        return null;
    }

    static long epoch(LocalDateTime t) {
        return t.atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
