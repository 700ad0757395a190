/*
 * Reformats an EditText's text after each edit: it removes the separators, regroups the remaining
 * characters by RULES, and puts the cursor back after the same number of non-separator characters.
 * beforeTextChanged notes when a single separator is deleted, so that afterTextChanged can also
 * remove the character before it. The formatting flag stops the watcher from reacting to its own
 * replace call. setRULES must be called before editing for any grouping to happen, and an optional
 * listener is told after each edit.
 */
package com.pridarel.xdj.android.interfaces;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 输入框内容按规则自动用空格隔开，如规则 {3, 4, 4} 把 "13812345678" 显示为 "138 1234 5678"。
 * 超出规则总长度的字符接在最后一组后面，不再分隔。
 */
public class AutoSeparateTextWatcher implements TextWatcher {

    private static final char SEPARATOR = ' ';

    private final EditText editText;

    /**
     * 每组的长度
     */
    private int[] RULES;

    private TextWatcherListener textWatcherListener;

    /**
     * 本次改动删掉的是一个分隔符时，记下它后面字符的位置，以便把它前面的字符一起删掉
     */
    private int deletedSeparatorAt = -1;

    private boolean formatting;

    public AutoSeparateTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public void setRULES(int[] rules) {
        this.RULES = rules;
    }

    public void setTextWatcherListener(TextWatcherListener textWatcherListener) {
        this.textWatcherListener = textWatcherListener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (formatting) return;
        deletedSeparatorAt = -1;
        // Only a one-character deletion of a space counts; for example, deleting the space at
        // index 3 of "138 1234" stores 3.
        if (count == 1 && after == 0 && s.charAt(start) == SEPARATOR) {
            deletedSeparatorAt = start;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        formatting = true;
        int cursor = editText.getSelectionEnd();
        // getSelectionEnd can return -1 when there is no selection, so the cursor falls back to
        // the end of the text.
        if (cursor < 0 || cursor > s.length()) {
            cursor = s.length();
        }
        String text = s.toString();
        // 删除分隔符时，连同它前面的一个字符一起删除，否则分隔符会被重新加上
        if (deletedSeparatorAt > 0 && deletedSeparatorAt <= text.length()) {
            // Continuing that example, "1381234" becomes "131234" with the cursor at 2, which then
            // formats as "131 234".
            text = text.substring(0, deletedSeparatorAt - 1) + text.substring(deletedSeparatorAt);
            cursor = deletedSeparatorAt - 1;
        }
        deletedSeparatorAt = -1;

        // 光标前的有效字符数（不含分隔符）
        int charsBeforeCursor = 0;
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == SEPARATOR) continue;
            if (i < cursor) charsBeforeCursor++;
            raw.append(c);
        }

        String formatted = format(raw.toString());
        if (!formatted.equals(s.toString())) {
            // Replacing the Editable fires this watcher again; the formatting flag makes that
            // nested call return at once.
            s.replace(0, s.length(), formatted);
            // The field's length filter may have cut the text, so the position is kept within it.
            editText.setSelection(Math.min(positionAfter(formatted, charsBeforeCursor), s.length()));
        }
        formatting = false;

        // Runs after every outside edit, whether or not the text was changed.
        if (textWatcherListener != null) {
            textWatcherListener.afterTextChanged(s);
        }
    }

    /**
     * 按规则插入分隔符；分隔符只在后面还有字符时才加
     */
    private String format(String raw) {
        if (RULES == null || RULES.length == 0) return raw;
        StringBuilder builder = new StringBuilder();
        int index = 0;
        for (int i = 0; i < RULES.length && index < raw.length(); i++) {
            int end = Math.min(index + RULES[i], raw.length());
            // A separator is written only before a new group, so "1381" gives "138 1" and "138"
            // gives "138" with no trailing space.
            if (builder.length() > 0) builder.append(SEPARATOR);
            builder.append(raw, index, end);
            index = end;
        }
        if (index < raw.length()) {
            builder.append(raw.substring(index));
        }
        return builder.toString();
    }

    /**
     * 格式化后的文本中，第 count 个有效字符之后的位置
     */
    private int positionAfter(String formatted, int count) {
        if (count <= 0) return 0;
        int seen = 0;
        for (int i = 0; i < formatted.length(); i++) {
            if (formatted.charAt(i) != SEPARATOR) {
                seen++;
                // For "138 1234" and count 4, the loop skips the space at index 3 and returns 5,
                // the position just after the "1".
                if (seen == count) return i + 1;
            }
        }
        return formatted.length();
    }

    public interface TextWatcherListener {
        void afterTextChanged(Editable s);
    }
}
