package com.huawei.common.display;

import java.io.Serializable;

/**
 * One labelled line of a detail list or one option of a two-way choice: a title and its content.
 */
public class DisplayItem implements Serializable {
    private final String title;
    private final String content;

    public DisplayItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
