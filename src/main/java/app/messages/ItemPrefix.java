/*
 * Holds the single constant UNKNOWN_PREFIX, whose d() returns 0.
 */
package app.messages;

/**
 * Enum of an ItemEntry field; d() is the number written on the wire.
 */
public enum ItemPrefix {
    UNKNOWN_PREFIX(0);

    private final int value;

    ItemPrefix(int value) {
        this.value = value;
    }

    public int d() {
        return value;
    }
}
