/*
 * Maps the one known wire number, 0, to UNKNOWN_FORMAT and reserves -1 for UNRECOGNIZED.
 */
package app.messages;

import com.google.protobuf.Internal;

/**
 * Enum numbers as carried on the wire. A number with no constant here reads as UNRECOGNIZED.
 */
public enum FormatType implements Internal.EnumLite {
    UNKNOWN_FORMAT(0),
    UNRECOGNIZED(-1);

    private final int value;

    FormatType(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        return value;
    }

    /**
     * Returns null for a number with no constant.
     */
    public static FormatType forNumber(int value) {
        // forNumber(-1) also gives null; only 0 yields a constant.
        return value == 0 ? UNKNOWN_FORMAT : null;
    }
}
