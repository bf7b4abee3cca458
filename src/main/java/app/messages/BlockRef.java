/*
 * Holds a block reference made of a start, a length, a hash algorithm number and a nested
 * BlockOptions, and reads and writes it as numbered fields 1 to 4. c() adds up a term for each
 * field that is not at its default and caches the total in e. m() writes the same fields under the
 * same tests, and p() answers the base class's requests: new instances and builders, visiting
 * fields against another instance, reading tags from a stream and building the parser lazily. All
 * of these start from the one DEFAULT_INSTANCE made in the static block.
 */
package app.messages;

import java.io.IOException;

public final class BlockRef extends e4.k_2<BlockRef, BlockRef.Builder> implements e4.q_2 {
    private int start_;
    private int length_;
    /**
     * Kept as the raw number rather than a HashAlgorithm, so a number with no matching constant is
     * still read, stored and written back.
     */
    private int algorithm_;
    /**
     * Null means unset; getOptions() hides this, but c(), m() and VISIT test the field itself.
     */
    private BlockOptions options_;
    private static final BlockRef DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in GET_PARSER shows a fully built parser to
     * other threads.
     */
    private static volatile e4.s_2<BlockRef> PARSER;

    public static final class Builder extends e4.k_2.b_2<BlockRef, Builder> implements e4.q_2 {
        private Builder() {
            super(BlockRef.DEFAULT_INSTANCE);
        }

    }

    private BlockRef() {
    }

    public static BlockRef getDefault() {
        return DEFAULT_INSTANCE;
    }

    public int getStart() {
        return this.start_;
    }

    public int getLength() {
        return this.length_;
    }

    public HashAlgorithm getAlgorithm() {
        // If forNumber gives null, as it can for a number with no constant, UNRECOGNIZED is
        // returned, so this getter never returns null.
        HashAlgorithm hashAlgorithmForNumber = HashAlgorithm.forNumber(this.algorithm_);
        return hashAlgorithmForNumber == null ? HashAlgorithm.UNRECOGNIZED : hashAlgorithmForNumber;
    }

    public BlockOptions getOptions() {
        BlockOptions blockOptions = this.options_;
        return blockOptions == null ? BlockOptions.getDefault() : blockOptions;
    }

    @Override
    public int c() {
        // A value other than -1 in e is reused, so the sum below runs only while e still holds -1.
        int size = this.e;
        if (size != -1) {
            return size;
        }
        int start = this.start_;
        // A field adds a term only when it differs from its default; for a fresh instance every
        // test fails and the total is 0.
        int serializedSize = start != 0 ? e4.g_2.s(1, start) + 0 : 0;
        int length = this.length_;
        if (length != 0) {
            serializedSize += e4.g_2.s(2, length);
        }
        if (this.algorithm_ != HashAlgorithm.UNKNOWN_HASH.getNumber()) {
            serializedSize += e4.g_2.i(3, this.algorithm_);
        }
        // Options count by presence, not content: a non-null options_ adds its term even if it
        // equals the default.
        if (this.options_ != null) {
            serializedSize += e4.g_2.n(4, getOptions());
        }
        this.e = serializedSize;
        return serializedSize;
    }

    @Override
    public void m(e4.g_2 output) throws e4.g_2.c_2 {
        // Uses the same field numbers and the same skip tests as c(), so the cached total matches
        // what is written.
        int start = this.start_;
        if (start != 0) {
            output.E(1, start);
        }
        int length = this.length_;
        if (length != 0) {
            output.E(2, length);
        }
        if (this.algorithm_ != HashAlgorithm.UNKNOWN_HASH.getNumber()) {
            output.A(3, this.algorithm_);
        }
        if (this.options_ != null) {
            output.C(4, getOptions());
        }
    }

    @Override
    protected final Object p(e4.k_2.i_2 method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BlockRef();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                // Each scalar goes to h as (this nonzero, this value, other nonzero, other value),
                // and h's result replaces this field. Options go to c as two references that may
                // be null.
                e4.k_2.j_2 visitor = (e4.k_2.j_2) arg0;
                BlockRef blockRef = (BlockRef) arg1;
                int start = this.start_;
                boolean hasStart = start != 0;
                int otherStart = blockRef.start_;
                this.start_ = visitor.h(hasStart, start, otherStart != 0, otherStart);
                int length = this.length_;
                boolean hasLength = length != 0;
                int otherLength = blockRef.length_;
                this.length_ = visitor.h(hasLength, length, otherLength != 0, otherLength);
                int algorithm = this.algorithm_;
                boolean hasAlgorithm = algorithm != 0;
                int otherAlgorithm = blockRef.algorithm_;
                this.algorithm_ = visitor.h(hasAlgorithm, algorithm, otherAlgorithm != 0, otherAlgorithm);
                this.options_ = visitor.c(this.options_, blockRef.options_);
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
                            // A tag is the field number shifted left three bits plus the wire
                            // type. So 8, 16 and 24 are fields 1 to 3 with type 0, and 34 is field
                            // 4 with type 2.
                            if (tag == 8) {
                                this.start_ = input.t();
                                continue;
                            }
                            if (tag == 16) {
                                this.length_ = input.t();
                                continue;
                            }
                            if (tag == 24) {
                                this.algorithm_ = input.j();
                                continue;
                            }
                            if (tag == 34) {
                                // Any earlier options give a builder before reading. If there was
                                // one, the new message goes to its z and u's result is stored;
                                // otherwise the parsed message is kept as read.
                                e4.k_2.b_2 optionsBuilder = this.options_ != null ? (BlockOptions.Builder) this.options_.f() : null;
                                BlockOptions blockOptions = input.l(BlockOptions.parser(), registry);
                                this.options_ = blockOptions;
                                if (optionsBuilder != null) {
                                    optionsBuilder.z(blockOptions);
                                    this.options_ = (BlockOptions) optionsBuilder.u();
                                }
                                continue;
                            }
                            // Other tags go to input.w; a false result ends the loop as tag 0
                            // does, keeping the fields already read.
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
                // The lock is taken only while PARSER is null, and the second test keeps two
                // threads that both saw null from making two parsers.
                if (PARSER == null) {
                    synchronized (BlockRef.class) {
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
        // DEFAULT_INSTANCE is assigned before v() is called on it; Builder, IS_INITIALIZED,
        // GET_PARSER and parser() all use this one shared instance.
        BlockRef blockRef = new BlockRef();
        DEFAULT_INSTANCE = blockRef;
        blockRef.v();
    }

    public static e4.s_2<BlockRef> parser() {
        return DEFAULT_INSTANCE.o();
    }

}
