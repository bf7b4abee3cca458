/*
 * Holds a sequence number, a byte payload and a nested Chunk as fields 1, 2 and 3, built through
 * its Builder or parsed with parseFrom. The Builder's setters call w() and then change the held
 * message d through the private setters, which reject null objects. c() sums the non-default
 * fields and caches the total in e, and m() writes them with the same tests. p() answers the base
 * class's requests, and its stream reader combines a repeated Chunk with the earlier one through
 * Chunk's own builder.
 */
package app.messages;

import java.io.IOException;
import java.util.Objects;

public final class Record2 extends e4.k_2<Record2, Record2.Builder> implements e4.q_2 {
    private int sequence_;
    /**
     * Starts as the shared empty e4.e_2.d; VISIT tests it by identity, while c() and m() use
     * isEmpty().
     */
    private e4.e_2 payload_ = e4.e_2.d;
    /**
     * Null means unset; getDetails() returns Chunk.getDefaultInstance() in that case.
     */
    private Chunk details_;
    private static final Record2 DEFAULT_INSTANCE;
    private static volatile e4.s_2<Record2> PARSER;

    public static final class Builder extends e4.k_2.b_2<Record2, Builder> implements e4.q_2 {
        private Builder() {
            super(Record2.DEFAULT_INSTANCE);
        }

        public Builder setPayload(e4.e_2 value) {
            // Each setter calls w() before changing d and returns the builder for chaining.
            w();
            ((Record2) d).setPayload(value);
            return this;
        }

        public Builder setDetails(Chunk value) {
            w();
            ((Record2) d).setDetails(value);
            return this;
        }

        public Builder setSequence(int value) {
            w();
            ((Record2) d).setSequence(value);
            return this;
        }

    }

    private Record2() {
    }

    public static Builder builder() {
        // Gets a Builder through f() on the shared default, so every builder starts from the
        // default values.
        return DEFAULT_INSTANCE.f();
    }

    private void setPayload(e4.e_2 value) {
        // Null throws NullPointerException; pass e4.e_2.d for an empty payload.
        Objects.requireNonNull(value);
        this.payload_ = value;
    }

    private void setDetails(Chunk value) {
        Objects.requireNonNull(value);
        this.details_ = value;
    }

    private void setSequence(int value) {
        this.sequence_ = value;
    }

    public static Record2 parseFrom(e4.e_2 data) throws e4.m_2 {
        // Hands the bytes and the shared default to e4.k_2.y; malformed data surfaces as e4.m_2.
        return e4.k_2.y(DEFAULT_INSTANCE, data);
    }

    public e4.e_2 getPayload() {
        return this.payload_;
    }

    public Chunk getDetails() {
        Chunk chunk = this.details_;
        return chunk == null ? Chunk.getDefaultInstance() : chunk;
    }

    public int getSequence() {
        return this.sequence_;
    }

    @Override
    public int c() {
        // Returns the cached e unless it is -1; otherwise it computes the total and stores it.
        int size = this.e;
        if (size != -1) {
            return size;
        }
        int sequence = this.sequence_;
        // A zero sequence adds nothing, so a fresh Record2 with an empty payload and no details
        // sums to 0.
        int serializedSize = sequence != 0 ? e4.g_2.s(1, sequence) + 0 : 0;
        if (!this.payload_.isEmpty()) {
            serializedSize += e4.g_2.g(2, this.payload_);
        }
        if (this.details_ != null) {
            serializedSize += e4.g_2.n(3, getDetails());
        }
        this.e = serializedSize;
        return serializedSize;
    }

    @Override
    public void m(e4.g_2 output) throws e4.g_2.c_2 {
        // Writes fields 1 to 3 in order with the tests c() uses, so the cached size fits the
        // output.
        int sequence = this.sequence_;
        if (sequence != 0) {
            output.E(1, sequence);
        }
        if (!this.payload_.isEmpty()) {
            output.z(2, this.payload_);
        }
        if (this.details_ != null) {
            output.C(3, getDetails());
        }
    }

    @Override
    protected final Object p(e4.k_2.i_2 method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Record2();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                e4.k_2.j_2 visitor = (e4.k_2.j_2) arg0;
                Record2 record2 = (Record2) arg1;
                int sequence = this.sequence_;
                boolean hasSequence = sequence != 0;
                int otherSequence = record2.sequence_;
                // Scalars and bytes go to h and e with presence flags, and details go to c as two
                // references that may be null; each result replaces this field.
                this.sequence_ = visitor.h(hasSequence, sequence, otherSequence != 0, otherSequence);
                e4.e_2 payload = this.payload_;
                e4.e_2 empty = e4.e_2.d;
                boolean hasPayload = payload != empty;
                e4.e_2 otherPayload = record2.payload_;
                this.payload_ = visitor.e(hasPayload, payload, otherPayload != empty, otherPayload);
                this.details_ = visitor.c(this.details_, record2.details_);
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
                            // Tags 8, 18 and 26 are fields 1, 2 and 3, with wire types 0, 2 and 2
                            // ((field << 3) | type).
                            if (tag == 8) {
                                this.sequence_ = input.t();
                                continue;
                            }
                            if (tag == 18) {
                                // A later field 2 replaces the earlier payload instead of adding
                                // to it.
                                this.payload_ = input.i();
                                continue;
                            }
                            if (tag == 26) {
                                // Any earlier details give a builder before reading. The new chunk
                                // is passed to its mergeFrom and buildPartial's result stored;
                                // without one, the parsed chunk is kept.
                                Chunk.Builder detailsBuilder = this.details_ != null ? (Chunk.Builder) this.details_.toBuilder() : null;
                                Chunk chunk = input.l(Chunk.parser(), registry);
                                this.details_ = chunk;
                                if (detailsBuilder != null) {
                                    detailsBuilder.mergeFrom(chunk);
                                    this.details_ = (Chunk) detailsBuilder.buildPartial();
                                }
                                continue;
                            }
                            // Unknown tags go to input.w; a false result ends the loop as tag 0
                            // does.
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
                // The lock is taken only while PARSER is null, and the repeated test keeps a
                // single parser.
                if (PARSER == null) {
                    synchronized (Record2.class) {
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
        // The default is stored, then passed to v(), before any Builder or parser is made from it.
        Record2 record2 = new Record2();
        DEFAULT_INSTANCE = record2;
        record2.v();
    }

}
