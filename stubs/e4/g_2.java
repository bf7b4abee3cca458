// Stand-in: short-named wrapper over protobuf-lite 3.0.1's CodedOutputStream, written from its callers.
package e4;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import java.io.IOException;

/** CodedOutputStream. */
public final class g_2 {
    /** A write that failed (OutOfSpaceException); the cause is the stream's own exception. */
    public static final class c_2 extends IOException {
        c_2(IOException cause) {
            super(cause);
        }
    }

    private interface Write {
        void run() throws IOException;
    }

    private final CodedOutputStream a;

    g_2(CodedOutputStream a) {
        this.a = a;
    }

    /** computeBytesSize. */
    public static int g(int field, e_2 value) {
        return CodedOutputStream.computeBytesSize(field, value.a);
    }

    /** computeEnumSize. */
    public static int i(int field, int value) {
        return CodedOutputStream.computeEnumSize(field, value);
    }

    /** computeInt32Size. */
    public static int k(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    /** computeMessageSize. */
    public static int n(int field, MessageLite value) {
        return CodedOutputStream.computeMessageSize(field, value);
    }

    /** computeStringSize. */
    public static int p(int field, String value) {
        return CodedOutputStream.computeStringSize(field, value);
    }

    /** computeUInt32Size. */
    public static int s(int field, int value) {
        return CodedOutputStream.computeUInt32Size(field, value);
    }

    /** writeEnum. */
    public void A(int field, int value) throws c_2 {
        put(() -> a.writeEnum(field, value));
    }

    /** writeInt32. */
    public void B(int field, int value) throws c_2 {
        put(() -> a.writeInt32(field, value));
    }

    /** writeMessage. */
    public void C(int field, MessageLite value) throws c_2 {
        put(() -> a.writeMessage(field, value));
    }

    /** writeString. */
    public void D(int field, String value) throws c_2 {
        put(() -> a.writeString(field, value));
    }

    /** writeUInt32. */
    public void E(int field, int value) throws c_2 {
        put(() -> a.writeUInt32(field, value));
    }

    /** writeBytes. */
    public void z(int field, e_2 value) throws c_2 {
        put(() -> a.writeBytes(field, value.a));
    }

    private static void put(Write write) throws c_2 {
        try {
            write.run();
        } catch (IOException e) {
            // Every IOException is wrapped here, not only the out-of-space case that protobuf
            // reports as OutOfSpaceException.
            throw new c_2(e);
        }
    }
}
