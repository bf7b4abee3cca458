/*
 * Holds a byte string token at field 2 and an ItemList meta at field 3, with no field 1. Values
 * are set only through WrapperBuilder. The token starts at e_2.d and rejects null, while meta
 * stays null until set and getMeta() substitutes ItemList's default instance. c() and m() skip an
 * empty token and a null meta. p() serves the base-class operations, reading tags 18 and 26 and
 * passing a repeated meta through the earlier value's builder.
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

public final class Wrapper extends  k_2<Wrapper, Wrapper.WrapperBuilder>
        implements q_2 {
    private Wrapper() {
        // A non-null start value, needed because c() and m() call isEmpty() on token_ without a
        // null check.
        token_ = e_2.d;
    }

    private e_2 token_;

    public e_2 getToken() {
        return token_;
    }

    private void setToken(e_2 value) {
        Objects.requireNonNull(value);
        token_ = value;
    }

    /**
     * Null means unset; c(), m() and VISIT read this field, while getMeta() never returns null.
     */
    private ItemList meta_;

    public ItemList getMeta() {
        return meta_ == null ? ItemList.getDefaultInstance() : meta_;
    }

    private void setMeta(ItemList value) {
        Objects.requireNonNull(value);
        meta_ = value;
    }

    public static Wrapper.WrapperBuilder newBuilder() {
        return DEFAULT_INSTANCE.f();
    }
    /**
     * Unlike the other parseFrom methods here, it takes a byte array and calls A() rather than
     * y().
     */
    public static Wrapper parseFrom(byte[] data)
            throws m_2 {
        return A(DEFAULT_INSTANCE, data);
    }

    @Override
    public int c() {
        // Cached in e, with -1 meaning not computed; an empty token and no meta give 0.
        int size = e;
        if (size != -1) return size;
        size = 0;
        if (!token_.isEmpty()) {
            size += g_2.g(2, token_);
        }
        // Uses meta_ directly so the default returned by getMeta() is never counted.
        if (meta_ != null) {
            size += g_2.n(3, getMeta());
        }
        e = size;
        return size;
    }

    @Override
    public void m(g_2 output)
            throws g_2.c_2 {
        // Writes field 2 then field 3 under the same conditions c() counts.
        if (!token_.isEmpty()) {
            output.z(2, token_);
        }
        if (meta_ != null) {
            output.C(3, getMeta());
        }
    }

    public static final class WrapperBuilder extends
            k_2.b_2<Wrapper, Wrapper.WrapperBuilder>
            implements q_2{
        // Construct using app.messages.Wrapper.newBuilder()
        private WrapperBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public Wrapper.WrapperBuilder setToken(e_2 value) {
            // w() precedes the write to d; returning this lets setToken and setMeta chain.
            w();
            ((Wrapper) d).setToken(value);
            return this;
        }
        public Wrapper.WrapperBuilder setMeta(ItemList value) {
            w();
            ((Wrapper) d).setMeta(value);
            return this;
        }

    }

    // Dispatches the generated-message operations (construction, merging, parsing).
    @Override
    @SuppressWarnings("fallthrough")
    protected final Object p( k_2.i_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Wrapper();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Wrapper.WrapperBuilder();
            }
            case VISIT: {
                k_2.j_2 visitor = (k_2.j_2) arg0;
                Wrapper other = (Wrapper) arg1;

                // Token presence is identity with e_2.d, not emptiness; meta is handed to
                // visitor.c as the two references.
                token_ = visitor.e(token_ != e_2.d, token_, other.token_ != e_2.d, other.token_);
                meta_ = visitor.c(
                        meta_, other.meta_);
                k_2.h_2 instance = k_2.h_2.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                f_2 input = (f_2) arg0;
                e4.i_2 extensionRegistry = (e4.i_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // 18 is field 2 times eight plus 2 and 26 is field 3 times eight plus 2; 0
                        // ends the loop.
                        int tag = input.s();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 18: {

                                // A later token overwrites an earlier one.
                                token_ = input.i();
                                break;
                            }
                            case 26: {
                                ItemList.ItemListBuilder subBuilder = null;
                                // An existing meta is turned into a builder with f(), given the
                                // new value through z() and replaced by u()'s result, so a second
                                // field 3 is not simply assigned.
                                if (meta_ != null) {
                                    subBuilder = (ItemList.ItemListBuilder) meta_.f();
                                }
                                meta_ = input.l(ItemList.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.z(meta_);
                                    meta_ = (ItemList) subBuilder.u();
                                }

                                break;
                            }
                            default: {
                                // Unknown tags are passed to input.w(); a false result ends
                                // reading.
                                if (!input.w(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (m_2 e) {
                        // Rethrown as a RuntimeException; an IOException is wrapped in m_2 first.
                        throw new RuntimeException(e.h(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new m_2(
                                        e.getMessage()).h(this));
                    }
                }
            }
            // MERGE_FROM_STREAM falls into this case after its loop.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Created lazily, once per class; the volatile field and the second check under
                // the lock prevent two parsers.
                if (PARSER == null) {
                    synchronized (Wrapper.class) {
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

    private static final Wrapper DEFAULT_INSTANCE;
    private static volatile s_2<Wrapper> PARSER;

    static {
        // v() runs on the default instance once, during class initialisation.
        DEFAULT_INSTANCE = new Wrapper();
        DEFAULT_INSTANCE.v();
    }

}
