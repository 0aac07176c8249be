// Stand-in for the installer engine (com.installshield API): how a component is placed in a ColumnLayout.
package com.installshield.wizard.awt;

public class ColumnConstraints {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int FILL = 2;

    final int horizontal;
    final boolean verticalFill;

    private ColumnConstraints(int horizontal, boolean verticalFill) {
        this.horizontal = horizontal;
        this.verticalFill = verticalFill;
    }

    /** As wide as the column. */
    public static ColumnConstraints createHorizontalFill() {
        return new ColumnConstraints(FILL, false);
    }

    /** Preferred width, at the right edge. */
    public static ColumnConstraints createRightAlign() {
        return new ColumnConstraints(RIGHT, false);
    }

    /** As wide as the column, and takes the height left over. */
    public static ColumnConstraints createVerticalFill() {
        return new ColumnConstraints(FILL, true);
    }

    static ColumnConstraints createLeftAlign() {
        return new ColumnConstraints(LEFT, false);
    }
}
