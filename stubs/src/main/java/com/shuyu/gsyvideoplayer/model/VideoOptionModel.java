// Stand-in for GSYVideoPlayer (not served by any registry): no decoding or rendering.
// A player option (category, name, value); kept by the manager, with no effect here.
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {

    private final int category;
    private final String name;
    private final int valueInt;

    public VideoOptionModel(int category, String name, int valueInt) {
        this.category = category;
        this.name = name;
        this.valueInt = valueInt;
    }
}
