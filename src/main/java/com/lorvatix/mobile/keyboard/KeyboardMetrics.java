/*
 * Scales a design-time keyboard layout to the real screen width by applying one factor, screen
 * width over design width, to the keyboard height, key size and margin. The wider function, done,
 * space and big key sizes are then derived from those scaled values. extraPadding holds the width
 * and height left over after the key grid, halved for each side; the keyboard classes use it to
 * centre rows and offset hit testing.
 */
package com.lorvatix.mobile.keyboard;

import com.lorvatix.mobile.log.MLog;

final class KeyboardMetrics {

    Size screenSize;

    private double scale;

    // 以屏幕为准的
    Size keyboardSize;

    Size keySize;

    Size margin;

    Size functionKeySize;

    Size doneKeySize;

    Size spaceKeySize;

    Size bigKeySize;

    Size extraPadding;

    public KeyboardMetrics(Size screenSize, Size keyboardSize, Size keySize,
                           Size margin, int rows, int columns) {
        // Copied so that later changes to the caller's Size object do not alter these metrics.
        this.screenSize = screenSize.copy();

        // Example: a 1080-pixel-wide screen with a 640x432 design gives scale 1.6875, so the
        // keyboard becomes 1080x729, a key 91x131 and the margin 8x25 after truncation.
        scale = screenSize.width * 1d / keyboardSize.width;

        this.keyboardSize = new Size(screenSize.width, scaleInt(scale,
                keyboardSize.height));

        this.keySize = keySize.scaled(scale);
        this.margin = margin.scaled(scale);
        // 计算的是图片缩放后的大小
        functionKeySize = new Size((this.keySize.width * 4) / 3 + this.margin.width,
                this.keySize.height);
        // With those numbers the function key width is 364 / 3 + 8 = 129, the done key 189 + 24 =
        // 213 and the space key 455 + 64 = 519.
        doneKeySize = new Size((this.keySize.width * 25) / 12 + this.margin.width * 3,
                this.keySize.height);
        spaceKeySize = new Size(this.keySize.width * 5 + this.margin.width * 8,
                this.keySize.height);
        bigKeySize = new Size(this.keySize.width * 2, this.keySize.height * 2);

        // Width padding allows a margin on both sides of each of the columns keys: (1080 - 910 -
        // 160) / 2 = 5. Height padding counts four rows the same way: (729 - 524 - 200) / 2 = 2.
        int widthPadding = (this.keyboardSize.width - this.keySize.width
                * columns - this.margin.width * 2 * columns) / 2;
        int heightPadding = (this.keyboardSize.height - this.keySize.height
                * 4 - this.margin.height * 4 * 2) / 2;
        extraPadding = new Size(widthPadding, heightPadding);

        MLog.traceInfo("keyboard: " + this.keyboardSize.toString());
        MLog.traceInfo("normal: " + this.keySize.toString());
        MLog.traceInfo("margin: " + this.margin.toString());
        MLog.traceInfo("extra: " + this.extraPadding.toString());
    }

    /**
     * Truncates toward zero, like Size.scaled, so each scaled size can lose up to one pixel.
     */
    static int scaleInt(double scale, int size) {
        return (int) (scale * size);
    }

    /**
     * Mutable width and height pair; scaled and copy return new instances, so scaling never
     * changes the source constants.
     */
    static final class Size {
        public Size(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public final Size scaled(double scale) {
            return new Size((int) (width * scale), (int) (scale * height));
        }

        public final Size copy() {
            return new Size(width, height);
        }

        @Override
        public final String toString() {
            return String.valueOf(width) + ", " + String.valueOf(height);
        }

        public int width;
        public int height;

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return copy();
        }
    }
}
