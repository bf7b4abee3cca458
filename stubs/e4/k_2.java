// Stand-in: short-named adapter over protobuf-lite 3.0.1's GeneratedMessageLite, written from its callers.
package e4;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import java.io.IOException;

/**
 * A message under short names. Size, write and the generated-method dispatch are handed on to the
 * subclass's c(), m() and p(), with the stream, registry and visitor wrapped in their short types.
 */
public abstract class k_2<M extends k_2<M, B>, B extends k_2.b_2<M, B>>
        extends GeneratedMessageLite<M, B> {
    /** The memoized serialized size; -1 until c() has computed it. */
    protected int e = -1;

    /** getSerializedSize. */
    public abstract int c();

    /** writeTo. */
    public abstract void m(g_2 output) throws IOException;

    /** dynamicMethod. */
    protected abstract Object p(i_2 method, Object arg0, Object arg1);

    @Override
    public int getSerializedSize() {
        return c();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        m(new g_2(output));
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        if (method == MethodToInvoke.VISIT) {
            // The protobuf merge visitor always maps to the shared h_2.a, and any other visitor
            // gets a fresh wrapper.
            arg0 = arg0 == MergeFromVisitor.INSTANCE ? h_2.a : new h_2((Visitor) arg0);
        } else if (method == MethodToInvoke.MERGE_FROM_STREAM) {
            arg0 = new f_2((CodedInputStream) arg0);
            arg1 = new e4.i_2((ExtensionRegistryLite) arg1);
        }
        return p(i_2.valueOf(method.name()), arg0, arg1);
    }

    /** toBuilder. */
    public final B f() {
        return toBuilder();
    }

    /** getParserForType. */
    @SuppressWarnings("unchecked")
    public final s_2<M> o() {
        return (s_2<M>) getParserForType();
    }

    /** makeImmutable. */
    protected final void v() {
        makeImmutable();
    }

    /** parseFrom(ByteString). */
    protected static <M extends k_2<M, ?>> M y(M defaultInstance, e_2 data) throws m_2 {
        try {
            return parseFrom(defaultInstance, data.a);
        } catch (InvalidProtocolBufferException e) {
            throw shortNamed(e);
        }
    }

    /** parseFrom(byte[]). */
    protected static <M extends k_2<M, ?>> M A(M defaultInstance, byte[] data) throws m_2 {
        try {
            return parseFrom(defaultInstance, data);
        } catch (InvalidProtocolBufferException e) {
            throw shortNamed(e);
        }
    }

    /** emptyProtobufList. */
    protected static <E> l_2.c_2<E> q() {
        return new l_2.c_2<>(GeneratedMessageLite.<E>emptyProtobufList());
    }

    /** mutableCopy. */
    protected static <E> l_2.c_2<E> w(l_2.c_2<E> list) {
        return new l_2.c_2<>(mutableCopy(list.a));
    }

    // Errors the runtime raises itself (e.g. a bad end tag) come out as m_2 too.
    private static m_2 shortNamed(InvalidProtocolBufferException e) {
        // A runtime error becomes a new m_2 that carries only its message and unfinished message,
        // so the original exception is not kept as its cause.
        return e instanceof m_2 ? (m_2) e : new m_2(e.getMessage()).h(e.getUnfinishedMessage());
    }

    /** MethodToInvoke. */
    public enum i_2 {
        IS_INITIALIZED, VISIT, MERGE_FROM_STREAM, MAKE_IMMUTABLE,
        NEW_MUTABLE_INSTANCE, NEW_BUILDER, GET_DEFAULT_INSTANCE, GET_PARSER
    }

    /** Visitor: h int, b string, e bytes, c message, f list. */
    public interface j_2 {
        int h(boolean minePresent, int mine, boolean otherPresent, int other);

        String b(boolean minePresent, String mine, boolean otherPresent, String other);

        e_2 e(boolean minePresent, e_2 mine, boolean otherPresent, e_2 other);

        <T extends MessageLite> T c(T mine, T other);

        <T> l_2.c_2<T> f(l_2.c_2<T> mine, l_2.c_2<T> other);
    }

    /** A j_2 handing on to a protobuf-lite visitor; a is the merge visitor. */
    public static final class h_2 implements j_2 {
        public static final h_2 a = new h_2(MergeFromVisitor.INSTANCE);
        private final Visitor visitor;

        private h_2(Visitor visitor) {
            this.visitor = visitor;
        }

        @Override
        public int h(boolean minePresent, int mine, boolean otherPresent, int other) {
            return visitor.visitInt(minePresent, mine, otherPresent, other);
        }

        @Override
        public String b(boolean minePresent, String mine, boolean otherPresent, String other) {
            return visitor.visitString(minePresent, mine, otherPresent, other);
        }

        @Override
        public e_2 e(boolean minePresent, e_2 mine, boolean otherPresent, e_2 other) {
            ByteString r = visitor.visitByteString(minePresent, mine.a, otherPresent, other.a);
            // If the visitor hands back either side's own ByteString, that side's existing e_2 is
            // reused instead of a new wrapper, so identity checks keep working.
            return r == mine.a ? mine : r == other.a ? other : new e_2(r);
        }

        @Override
        public <T extends MessageLite> T c(T mine, T other) {
            return visitor.visitMessage(mine, other);
        }

        @Override
        public <T> l_2.c_2<T> f(l_2.c_2<T> mine, l_2.c_2<T> other) {
            return (l_2.c_2<T>) visitor.visitList(mine, other);
        }
    }

    /** Builder: d is the instance being built, current after w(). */
    public abstract static class b_2<M extends k_2<M, B>, B extends b_2<M, B>>
            extends GeneratedMessageLite.Builder<M, B> {
        protected M d;

        protected b_2(M defaultInstance) {
            super(defaultInstance);
        }

        /** copyOnWrite. */
        protected final void w() {
            copyOnWrite();
            d = instance;
        }

        /** mergeFrom. */
        public B z(M message) {
            return mergeFrom(message);
        }

        /** buildPartial. */
        public M u() {
            return buildPartial();
        }
    }

    /** The default-instance parser. */
    public static class c_2<M extends k_2<M, ?>> extends DefaultInstanceBasedParser<M>
            implements s_2<M> {
        public c_2(M defaultInstance) {
            super(defaultInstance);
        }
    }
}
