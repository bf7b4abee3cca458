/*
 * Holds the single constant UNKNOWN_STATUS, whose d() returns 0.
 */
package app.messages;

/**
 * Enum of an ItemEntry field; d() is the number written on the wire.
 */
public enum ItemStatus {
    UNKNOWN_STATUS(0);

    private final int value;

    ItemStatus(int value) {
        this.value = value;
    }

    public int d() {
        return value;
    }
}
