/*
 * Bundle2 is a message that holds two nested messages, first (an Envelope3) and second (a Body),
 * each counted as absent while its field is null. The getters hide that absence by returning the
 * nested type's default instance. c() totals the encoded size of the present fields and caches it,
 * and m() writes the same fields in the same order. p() dispatches the lifecycle operations,
 * including a stream merge in which a nested field seen again is merged into the earlier value.
 * Callers build instances through newBuilder() or parseFrom(), and both start from the shared
 * DEFAULT_INSTANCE.
 */
package app.messages;

import java.util.Objects;

public  final class Bundle2 extends
        e4.k_2<
                Bundle2, Bundle2.Builder> implements
        e4.q_2 {
    private Bundle2() {
    }

    /**
     * Null means field 1 was never set or read; c() and m() then skip it, while getFirst()
     * substitutes the default instance.
     */
    private Envelope3 first;

    public Envelope3 getFirst() {
        return first == null ? Envelope3.getDefaultInstance() : first;
    }

    /**
     * Private so that only the Builder can change it; a null argument throws NullPointerException
     * before the field is touched, so once set the field cannot go back to null this way.
     */
    private void setFirst(Envelope3 value) {
        Objects.requireNonNull(value);
        first = value;
    }

    private Body second;

    public Body getSecond() {
        return second == null ? Body.getDefaultInstance() : second;
    }

    private void setSecond(Body value) {
        Objects.requireNonNull(value);
        second = value;
    }

    @Override
    public int c() {
        // this.e holds the cached size, with -1 meaning not yet computed; after the first
        // computation, later calls return the stored value at once.
        int size = this.e;
        if (size != -1) return size;

        size = 0;
        // Only nested messages that are present count, matching the writes in m(); a Bundle2 with
        // both fields absent has size 0.
        if (first != null) {
            size += e4.g_2.n(1, getFirst());
        }
        if (second != null) {
            size += e4.g_2.n(2, getSecond());
        }
        this.e = size;
        return size;
    }

    @Override
    public void m(e4.g_2 output)
            throws e4.g_2.c_2 {
        // Writing field 1 before field 2 mirrors the order in c(), so the bytes written add up to
        // the computed size.
        if (first != null) {
            output.C(1, getFirst());
        }
        if (second != null) {
            output.C(2, getSecond());
        }
    }

    @Override
    protected final Object p(
            i_2 method,
            Object arg0, Object arg1) {
        // Each case answers one requested operation; any other value reaches the
        // UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Bundle2();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // VISIT combines this instance with other field by field through the visitor and
                // assigns each result back into this object.
                j_2 visitor = (j_2) arg0;
                Bundle2 other = (Bundle2) arg1;
                first = visitor.c(first, other.first);
                second = visitor.c(second, other.second);
                h_2 unused = h_2.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                e4.f_2 input = (e4.f_2) arg0;
                e4.i_2 extensionRegistry =
                        (e4.i_2) arg1;
                boolean done = false;
                // Tag 0 ends the input; unknown fields are skipped until one cannot be.
                while (!done) {
                    try {
                        int tag = input.s();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), the
                            // length-delimited form used for first.
                            case 10: {
                                // If first already holds a value, its builder captures that value
                                // before the new one is read, and the new value is then merged
                                // into it, so a field that appears twice combines both occurrences
                                // instead of keeping only the last.
                                Envelope3.Builder subBuilder = null;
                                if (first != null) {
                                    subBuilder = first.toBuilder();
                                }
                                first = input.l(
                                        Envelope3.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(first);
                                    first = (Envelope3) subBuilder.buildPartial();
                                }

                                break;
                            }
                            // Tag 18 is field 2, also length-delimited (2 << 3 | 2), and follows
                            // the same merge-into-existing path through second's builder.
                            case 18: {
                                b_2 subBuilder = null;
                                if (second != null) {
                                    subBuilder = second.f();
                                }
                                second = input.l(
                                        Body.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.z(second);
                                    second = (Body) subBuilder.u();
                                }

                                break;
                            }
                            default: {
                                // Any tag not listed goes to input.w(tag); a false result ends the
                                // loop, and otherwise reading continues with the next tag.
                                if (!input.w(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (e4.m_2 e) {
                        // Parse failures leave as an unchecked RuntimeException; an IOException is
                        // first wrapped in an e4.m_2 that carries its message.
                        throw new RuntimeException(e.h(this));
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException(new e4.m_2(
                                ex.getMessage()).h(this));
                    }
                }
            }
            // MERGE_FROM_STREAM has no return of its own, so once its loop ends, control falls
            // through to this case and the default instance is returned.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation: the volatile PARSER plus the lock on Bundle2.class
                // means at most one parser is assigned even when threads race, and later calls
                // skip the lock.
                if (PARSER == null) {
                    synchronized (Bundle2.class) {
                        if (PARSER == null) {
                            PARSER = new c_2<>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    public static final class Builder extends
            b_2<
                    Bundle2, Bundle2.Builder> implements
            e4.q_2 {
        private Builder() {
            // Every builder starts from the shared default instance, so a field that is never set
            // keeps its default.
            super(DEFAULT_INSTANCE);
        }


        public Builder setFirst(Envelope3 value) {
            w();
            ((Bundle2) d).setFirst(value);
            return this;
        }

        public Builder setSecond(Body value) {
            w();
            ((Bundle2) d).setSecond(value);
            return this;
        }
    }

    /**
     * The shared empty instance is created once in the static block; p() returns it for
     * GET_DEFAULT_INSTANCE and IS_INITIALIZED, and builders and parsing start from it.
     */
    private static final Bundle2 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Bundle2();
        DEFAULT_INSTANCE.v();
    }

    private static volatile e4.s_2<Bundle2> PARSER;


    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.f();
    }

    public static Bundle2 parseFrom(
            e4.e_2 data)
            throws e4.m_2 {
        // Parses data starting from DEFAULT_INSTANCE; failures are declared as e4.m_2.
        return e4.k_2.y(DEFAULT_INSTANCE, data);
    }

}
