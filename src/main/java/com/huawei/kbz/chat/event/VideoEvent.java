package com.huawei.kbz.chat.event;

/** Posted when a recorded video is chosen for sending: its file path and length in ms. */
public class VideoEvent {

    private final String path;
    private final int duration;

    public VideoEvent(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }
}
