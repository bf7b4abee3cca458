// Stand-in: short-named wrapper over protobuf-lite 3.0.1's ByteString, written from its callers.
package e4;

import com.google.protobuf.ByteString;

/** ByteString. */
public final class e_2 {
    /** The empty value; an empty bytes field is read as this same object. */
    public static final e_2 d = new e_2(ByteString.EMPTY);

    final ByteString a;

    public e_2(ByteString a) {
        this.a = a;
    }

    public boolean isEmpty() {
        return a.isEmpty();
    }
}
