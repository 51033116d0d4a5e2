/*
 * Carries a view's rectangle as six immutable ints with getters and no other logic.
 */
package com.huawei.astp.macle.model;

/**
 * A view's bounds in dp, as the capsule menu button's rect is handed to mini apps.
 */
public final class ViewPositionInfo {
    private final int width;
    private final int height;
    private final int top;
    private final int right;
    private final int bottom;
    private final int left;

    /**
     * The arguments go width, height, top, right, bottom, left rather than left-top-right-bottom,
     * so callers must pass them in this sequence.
     */
    public ViewPositionInfo(int width, int height, int top, int right, int bottom, int left) {
        this.width = width;
        this.height = height;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    public int getLeft() {
        return left;
    }
}
