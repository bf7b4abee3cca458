/*
 * Defines a message with an int flags at field 1, an Entry header at field 2 and a byte string
 * body at field 3, set only through EnvelopeBuilder. An absent value is a zero flags, a null
 * header or an empty body; c() and m() skip each of these, and getHeader() substitutes Entry's
 * default instance. The constructor starts body at e_2.d, so getBody() does not return null. p()
 * dispatches the base-class operations, reading tags 8, 18 and 26 back into the three fields.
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

public final class Envelope4 extends  k_2<Envelope4, Envelope4.EnvelopeBuilder>
        implements q_2 {
    private int flags_;

    private Envelope4() {
        // Starting body_ at e_2.d keeps the non-null rule that c(), m() and getBody() rely on,
        // since they call isEmpty() or return it with no null check.
        body_ = e_2.d;
    }

    public int getFlags() {
        return flags_;
    }
    private void setFlags(int value) {
        flags_ = value;
    }

    /**
     * Null marks an unset header; only getHeader() maps it to a default.
     */
    private Entry header_;

    public Entry getHeader() {
        return header_ == null ? Entry.getDefaultInstance() : header_;
    }

    private void setHeader(Entry value) {
        Objects.requireNonNull(value);
        header_ = value;
    }

    private e_2 body_;
    public e_2 getBody() {
        return body_;
    }
    /**
     * requireNonNull keeps body_ non-null, so an absent body is an empty value, never null.
     */
    private void setBody(e_2 value) {
        Objects.requireNonNull(value);
        body_ = value;
    }

    public static Envelope4.EnvelopeBuilder newBuilder() {
        return DEFAULT_INSTANCE.f();
    }
    public static Envelope4 parseFrom(e_2 data)
            throws m_2 {
        return y(DEFAULT_INSTANCE, data);
    }
    @Override
    public int c() {
        // Memoised in e, with -1 meaning not computed. With flags 0, no header and an empty body,
        // the total stays at 0.
        int size = e;
        if (size != -1) return size;
        size = 0;

        if (flags_ != 0) {
            size += g_2.s(1, flags_);
        }
        if (header_ != null) {
            size += g_2.n(2, getHeader());
        }
        // The body is tested for emptiness, not against e_2.d, so any empty byte string is left
        // out.
        if (!body_.isEmpty()) {
            size += g_2.g(3, body_);
        }
        e = size;
        return size;
    }

    @Override
    public void m(g_2 output)
            throws g_2.c_2 {
        // Fields go out in the order 1, 2, 3 under the same tests as c().
        if (flags_ != 0) {
            output.E(1, flags_);
        }
        if (header_ != null) {
            output.C(2, getHeader());
        }
        if (!body_.isEmpty()) {
            output.z(3, body_);
        }
    }

    public static final class EnvelopeBuilder extends
            k_2.b_2<Envelope4, Envelope4.EnvelopeBuilder>
            implements q_2{

        private EnvelopeBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public Envelope4.EnvelopeBuilder setBody(e_2 value) {
            // Each builder setter calls w() before writing through d and returns this, so calls
            // chain.
            w();
            ((Envelope4) d).setBody(value);
            return this;
        }

        public Envelope4.EnvelopeBuilder setHeader(Entry value) {
            w();
            ((Envelope4) d).setHeader(value);
            return this;
        }

        public Envelope4.EnvelopeBuilder setFlags(int value) {
            w();
            ((Envelope4) d).setFlags(value);
            return this;
        }

    }

    // Dispatches the generated-message operations (construction, merging, parsing).
    @Override
    @SuppressWarnings("fallthrough")
    protected final Object p(k_2.i_2 method, Object arg0,
                                             Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Envelope4();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Envelope4.EnvelopeBuilder();
            }
            case VISIT: {
                k_2.j_2 visitor = (k_2.j_2) arg0;
                Envelope4 other = (Envelope4) arg1;

                // Flags are present when non-zero. Body presence is a reference comparison with
                // e_2.d, so a body that is empty but not the same object as e_2.d is passed as set
                // here, while c() and m() still skip it.
                flags_ = visitor.h(flags_ != 0, flags_, other.flags_ != 0, other.flags_);
                header_ = visitor.c(header_, other.header_);
                body_ = visitor.e(body_ != e_2.d, body_, other.body_ != e_2.d, other.body_);
                k_2.h_2 instance = k_2.h_2.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                f_2 input = (f_2) arg0;
                e4.i_2 extensionRegistry = (e4.i_2) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Tags decode as field number times eight plus a low part: 8 is field 1
                        // with 0, 18 is field 2 with 2, and 26 is field 3 with 2.
                        int tag = input.s();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8: {

                                flags_ = input.t();
                                break;
                            }
                            case 18: {
                                Entry.EntryBuilder subBuilder = null;
                                // A header already read is turned into a builder with f(), the new
                                // one is given to it with z(), and the field takes u()'s result,
                                // so a second field 2 is not a plain replacement.
                                if (header_ != null) {
                                    subBuilder = (Entry.EntryBuilder) header_.f();
                                }
                                header_ = input.l(Entry.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.z(header_);
                                    header_ = (Entry) subBuilder.u();
                                }

                                break;
                            }
                            case 26: {

                                // A later field 3 overwrites an earlier body with the value from
                                // input.i().
                                body_ = input.i();
                                break;
                            }
                            default: {
                                // Unknown tags go to input.w(); a false result ends the loop just
                                // as tag 0 does.
                                if (!input.w(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (m_2 e) {
                        // Errors surface as an unchecked RuntimeException wrapping an m_2 that has
                        // passed through h(this).
                        throw new RuntimeException(e.h(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new m_2(
                                        e.getMessage()).h(this));
                    }
                }
            }

            // MERGE_FROM_STREAM has no return of its own and lands here after its loop.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The unlocked read is the fast path; the locked re-check ensures a single parser
                // per class.
                if (PARSER == null) {
                    synchronized (Envelope4.class) {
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

    private static final Envelope4 DEFAULT_INSTANCE;
    private static volatile s_2<Envelope4> PARSER;

    static {
        // The constructor sets body_ to e_2.d before v() is called, so the default instance also
        // has a non-null body.
        DEFAULT_INSTANCE = new Envelope4();
        DEFAULT_INSTANCE.v();
    }
}
