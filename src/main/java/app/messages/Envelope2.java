/*
 * Carries an integer of flags, a nested Counter and a byte payload as fields 1, 2 and 3, and can
 * be built through its Builder or parsed with parseFrom. The Builder's setters call w() and then
 * change the message it holds in d, using the private setters here. The private setters reject
 * null for the object fields. c() caches in e a sum taken over the fields that are not at their
 * defaults, and m() writes those same fields. p() makes instances and builders, visits fields,
 * reads tags and creates the shared parser.
 */
package app.messages;

import java.io.IOException;
import java.util.Objects;

public final class Envelope2 extends e4.k_2<Envelope2, Envelope2.Builder> implements e4.q_2 {
    /**
     * Starts as the shared empty e4.e_2.d. VISIT tests it by reference against that instance,
     * while c() and m() use isEmpty().
     */
    private e4.e_2 payload_ = e4.e_2.d;
    /**
     * Null means unset; getConfig() returns Counter.getDefaultInstance() instead, so callers never
     * see null.
     */
    private Counter config_;
    private int flags_;
    private static final Envelope2 DEFAULT_INSTANCE;
    private static volatile e4.s_2<Envelope2> PARSER;

    public static final class Builder extends e4.k_2.b_2<Envelope2, Builder> implements e4.q_2 {
        private Builder() {
            super(Envelope2.DEFAULT_INSTANCE);
        }

        public Builder setPayload(e4.e_2 value) {
            // Every setter calls w() before changing d and returns this, so calls can be chained.
            w();
            ((Envelope2) d).setPayload(value);
            return this;
        }

        public Builder setConfig(Counter value) {
            w();
            ((Envelope2) d).setConfig(value);
            return this;
        }

        public Builder setFlags(int value) {
            w();
            ((Envelope2) d).setFlags(value);
            return this;
        }

    }

    private Envelope2() {
    }

    public static Envelope2 getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static Builder builder() {
        // The Builder comes from f() on the shared default, which is the only way to make an
        // Envelope2 other than parsing.
        return DEFAULT_INSTANCE.f();
    }

    private void setPayload(e4.e_2 value) {
        // A null payload throws NullPointerException here; to clear the payload, pass e4.e_2.d.
        Objects.requireNonNull(value);
        this.payload_ = value;
    }

    private void setConfig(Counter value) {
        Objects.requireNonNull(value);
        this.config_ = value;
    }

    private void setFlags(int value) {
        this.flags_ = value;
    }

    public static Envelope2 parseFrom(e4.e_2 data) throws e4.m_2 {
        // The bytes are handed to e4.k_2.y together with DEFAULT_INSTANCE; failures surface as
        // e4.m_2.
        return e4.k_2.y(DEFAULT_INSTANCE, data);
    }

    public e4.e_2 getPayload() {
        return this.payload_;
    }

    public static e4.s_2<Envelope2> parser() {
        return DEFAULT_INSTANCE.o();
    }

    public Counter getConfig() {
        Counter counter = this.config_;
        return counter == null ? Counter.getDefaultInstance() : counter;
    }

    public int getFlags() {
        return this.flags_;
    }

    @Override
    public int c() {
        // A cached e other than -1 is returned at once; otherwise the total is computed and
        // stored.
        int size = this.e;
        if (size != -1) {
            return size;
        }
        int flags = this.flags_;
        // Flags equal to 0 add nothing. With flags 0, no config and an empty payload the total is
        // 0.
        int serializedSize = flags != 0 ? e4.g_2.s(1, flags) + 0 : 0;
        if (this.config_ != null) {
            serializedSize += e4.g_2.n(2, getConfig());
        }
        if (!this.payload_.isEmpty()) {
            serializedSize += e4.g_2.g(3, this.payload_);
        }
        this.e = serializedSize;
        return serializedSize;
    }

    @Override
    public void m(e4.g_2 output) throws e4.g_2.c_2 {
        // The order, field numbers and skip tests match c(), so the cached total fits the bytes
        // written.
        int flags = this.flags_;
        if (flags != 0) {
            output.E(1, flags);
        }
        if (this.config_ != null) {
            output.C(2, getConfig());
        }
        if (!this.payload_.isEmpty()) {
            output.z(3, this.payload_);
        }
    }

    @Override
    protected final Object p(e4.k_2.i_2 method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Envelope2();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                e4.k_2.j_2 visitor = (e4.k_2.j_2) arg0;
                Envelope2 envelope2 = (Envelope2) arg1;
                int flags = this.flags_;
                boolean hasFlags = flags != 0;
                int otherFlags = envelope2.flags_;
                this.flags_ = visitor.h(hasFlags, flags, otherFlags != 0, otherFlags);
                this.config_ = visitor.c(this.config_, envelope2.config_);
                e4.e_2 payload = this.payload_;
                e4.e_2 empty = e4.e_2.d;
                // Presence is an identity check: a payload equal in content to e4.e_2.d, but a
                // different object, counts as present here.
                boolean hasPayload = payload != empty;
                e4.e_2 otherPayload = envelope2.payload_;
                this.payload_ = visitor.e(hasPayload, payload, otherPayload != empty, otherPayload);
                return this;
            }
            case MERGE_FROM_STREAM: {
                e4.f_2 input = (e4.f_2) arg0;
                e4.i_2 registry = (e4.i_2) arg1;
                // Reads tagged fields until the end of input or a tag that cannot be skipped
                while (!done) {
                    try {
                        int tag = input.s();
                        if (tag != 0) {
                            // Tags 8, 18 and 26 are fields 1, 2 and 3: (1 << 3) | 0, (2 << 3) | 2
                            // and (3 << 3) | 2.
                            if (tag == 8) {
                                this.flags_ = input.t();
                                continue;
                            }
                            if (tag == 18) {
                                // A builder is taken from any earlier config before reading. When
                                // it exists, the new Counter goes to its z and u's result becomes
                                // config_; otherwise the parsed Counter stays.
                                e4.k_2.b_2 configBuilder = this.config_ != null ? (Counter.CounterBuilder) this.config_.f() : null;
                                Counter counter = input.l(Counter.parser(), registry);
                                this.config_ = counter;
                                if (configBuilder != null) {
                                    configBuilder.z(counter);
                                    this.config_ = (Counter) configBuilder.u();
                                }
                                continue;
                            }
                            if (tag == 26) {
                                // A repeated field 3 replaces the payload; it is not appended.
                                this.payload_ = input.i();
                                continue;
                            }
                            // Unknown tags go to input.w; a false result stops the loop just as
                            // tag 0 does.
                            if (input.w(tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (e4.m_2 e) {
                        throw new RuntimeException(e.h(this));
                    } catch (IOException e) {
                        throw new RuntimeException(new e4.m_2(e.getMessage()).h(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked creation on the volatile PARSER, so only one parser is ever
                // stored.
                if (PARSER == null) {
                    synchronized (Envelope2.class) {
                        if (PARSER == null) {
                            PARSER = new e4.k_2.c_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // The default is set before v() runs on it; builders and parsers all start from this
        // instance.
        Envelope2 envelope2 = new Envelope2();
        DEFAULT_INSTANCE = envelope2;
        envelope2.v();
    }

}
