/*
 * Multi-item list entry with no data whose view type is always 1.
 */
package com.pridarel.xdj.android.mvp.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AnswerImageAudioBean implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 1;
    }
}
