// Stand-in: short-named wrapper over protobuf-lite 3.0.1's CodedInputStream, written from its callers.
package e4;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;
import java.io.IOException;

/** CodedInputStream. */
public final class f_2 {
    private final CodedInputStream a;

    f_2(CodedInputStream a) {
        this.a = a;
    }

    /** readBytes; nothing reads as e_2.d. */
    public e_2 i() throws IOException {
        ByteString bytes = a.readBytes();
        return bytes.isEmpty() ? e_2.d : new e_2(bytes);
    }

    /** readEnum. */
    public int j() throws IOException {
        return a.readEnum();
    }

    /** readInt32. */
    public int k() throws IOException {
        return a.readInt32();
    }

    /** readMessage. */
    public <T extends MessageLite> T l(Parser<T> parser, i_2 registry) throws IOException {
        return a.readMessage(parser, registry.a);
    }

    /** readString. */
    public String r() throws IOException {
        return a.readString();
    }

    /** readTag. */
    public int s() throws IOException {
        return a.readTag();
    }

    /** readUInt32. */
    public int t() throws IOException {
        return a.readUInt32();
    }

    /** skipField. */
    public boolean w(int tag) throws IOException {
        return a.skipField(tag);
    }
}
