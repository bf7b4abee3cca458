/*
 * Carries an int index at field 1 and a byte string data at field 3; no method here uses field
 * number 2. PayloadBuilder is the only public way to set values. c() and m() skip a zero index and
 * empty data, and p() serves the base-class operations, reading tags 8 and 26 from a stream. The
 * shared DEFAULT_INSTANCE backs newBuilder(), getDefaultInstance() and parser().
 */
package app.messages;

import e4.e_2;
import e4.f_2;
import e4.g_2;
import e4.k_2;
import e4.m_2;
import e4.q_2;
import e4.s_2;
import java.io.IOException;
import java.util.Objects;

public final class Payload extends  k_2<Payload, Payload.PayloadBuilder> implements q_2{
    private int index_;

    private Payload() {
        // data_ starts at e_2.d so it is never null; c() and m() call isEmpty() on it directly.
        data_ = e_2.d;
    }

    public int getIndex() {
        return index_;
    }
    private void setIndex(int value) {
        index_ = value;
    }

    private e_2 data_;

    public e_2 getData() {
        return data_;
    }
    /**
     * requireNonNull throws NullPointerException on null, keeping data_ non-null after
     * construction.
     */
    private void setData(e_2 value) {
        Objects.requireNonNull(value);
        data_ = value;
    }
    public static Payload.PayloadBuilder newBuilder() {
        return DEFAULT_INSTANCE.f();
    }
    public static Payload parseFrom(e_2 data)
            throws m_2 {
        return y(DEFAULT_INSTANCE, data);
    }
    @Override
    public int c() {
        // e holds the size once computed, and -1 means compute it now. Example: index 5 with empty
        // data adds only g_2.s(1, 5) to the total.
        int size = e;
        if (size != -1) return size;

        size = 0;
        if (index_ != 0) {
            size += g_2.s(1, index_);
        }
        // Field 3 is counted only when data_ is non-empty; a zero index with empty data gives 0.
        if (!data_.isEmpty()) {
            size += g_2.g(3, data_);
        }
        e = size;
        return size;
    }

    @Override
    public void m(g_2 output)
            throws g_2.c_2 {
        // Writes field 1 then field 3 under the same tests as c(), so the two methods must change
        // together.
        if (index_ != 0) {
            output.E(1, index_);
        }
        if (!data_.isEmpty()) {
            output.z(3, data_);
        }
    }

    public static final class PayloadBuilder extends
            k_2.b_2<Payload, PayloadBuilder> implements q_2{

        private PayloadBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public PayloadBuilder setIndex(int value) {
            // w() comes first in every setter; the value then reaches d through the message's
            // private setter.
            w();
            ((Payload) d).setIndex(value);
            return this;
        }
        public PayloadBuilder setData(e_2 value) {
            w();
            ((Payload) d).setData(value);
            return this;
        }
    }

    // Dispatches the generated-message operations (construction, merging, parsing).
    @Override
    @SuppressWarnings("fallthrough")
    protected final Object p( k_2.i_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Payload();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Payload.PayloadBuilder();
            }
            case VISIT: {
                k_2.j_2 visitor = (k_2.j_2) arg0;
                Payload other = (Payload) arg1;

                // index_ is present when non-zero. data_ is present when it is not the very object
                // e_2.d, a reference test unlike the isEmpty() test in c() and m().
                index_ = visitor.h(index_ != 0, index_, other.index_ != 0, other.index_);
                data_ = visitor.e(data_ != e_2.d, data_, other.data_ != e_2.d, other.data_);
                k_2.h_2 instance = k_2.h_2.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                f_2 input = (f_2) arg0;
                e4.i_2 extensionRegistry = (e4.i_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // 8 is field 1 times eight plus 0 and 26 is field 3 times eight plus 2;
                        // tag 0 stops the loop, and a repeated field overwrites the earlier value.
                        int tag = input.s();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {

                                index_ = input.t();
                                break;
                            }
                            case 26: {

                                data_ = input.i();
                                break;
                            }
                            default: {
                                // Other tags, including any for field 2, go to input.w(); a false
                                // return stops reading.
                                if (!input.w(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (m_2 e) {
                        // Both failure kinds are rethrown unchecked, an IOException first becoming
                        // an m_2 with its message.
                        throw new RuntimeException(e.h(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new m_2(
                                        e.getMessage()).h(this));
                    }
                }
            }
            // Also the result of MERGE_FROM_STREAM, which falls through to this case.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Only the first caller to find PARSER null under the lock creates it; the
                // volatile field publishes it to the others.
                if (PARSER == null) {
                    synchronized (Payload.class) {
                        if (PARSER == null) {
                            PARSER = new k_2.c_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final Payload DEFAULT_INSTANCE;
    private static volatile s_2<Payload> PARSER;

    static {
        DEFAULT_INSTANCE = new Payload();
        DEFAULT_INSTANCE.v();
    }

    public static Payload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static s_2<Payload> parser() {
        // Obtained through o() on the default instance.
        return DEFAULT_INSTANCE.o();
    }
}
