/*
 * No constructor or setter fills these fields, so they stay null unless a reflective parser sets
 * them.
 */
package com.pridarel.xdj.android.mvp.model;

import java.util.List;

/**
 * 学段及其年级，例如 {"level":"小学","gradeList":["一年级", ...]}
 */
public class SelectGradeBean {
    private String level;
    private List<String> gradeList;

    public String getLevel() {
        return level;
    }

    public List<String> getGradeList() {
        return gradeList;
    }
}
