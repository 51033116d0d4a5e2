/*
 * Holds a width and height copied from a Builder, using 500 by 500 when either side is not
 * positive.
 */
package app.photo;

public final class ImageSize {

    public final int width;

    public final int height;

    public ImageSize(Builder builder) {
        int width = builder.width;
        int height = builder.height;

        // 确保参数有效性, 不合法参数设置为默认值
        if (width <= 0 || height <= 0) {
            // Both sides are reset together, so a width of 800 with a height of 0 becomes 500 by
            // 500, not 800 by 500.
            width = 500;
            height = 500;
        }
        this.width = width;
        this.height = height;
    }

    public static final class Builder {

        public int width = 500;

        public int height = 500;
    }
}
