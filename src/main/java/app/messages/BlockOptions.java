/*
 * Implements a message type with no fields. p() answers each i_2 request with a new instance, a
 * new Builder, the shared default instance, or a parser created once on first demand. A stream
 * merge consumes input until its loop ends and keeps nothing from it. The default instance is
 * built in the static block and passed to v(), then handed out alike by getDefault() and several
 * p() cases.
 */
package app.messages;

/**
 * Message with no fields; BlockRef holds it as field 4. Every field read is skipped, so it always measures 0 bytes.
 */
public final class BlockOptions extends e4.k_2<BlockOptions, BlockOptions.Builder> implements e4.q_2 {
    /**
     * Private, so instances come only from the static block and from NEW_MUTABLE_INSTANCE.
     */
    private BlockOptions() {
    }

    @Override
    public int c() {
        return 0;
    }

    /**
     * Writes nothing, matching the constant 0 from c().
     */
    @Override
    public void m(e4.g_2 output) {
    }

    public static final class Builder extends e4.k_2.b_2<BlockOptions, Builder> implements e4.q_2 {
        private Builder() {
            // Every Builder starts from DEFAULT_INSTANCE and is created only through NEW_BUILDER,
            // because this constructor is private.
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object p(e4.k_2.i_2 method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BlockOptions();
            case IS_INITIALIZED:
                // Returns the non-null default instance whatever arg0 and arg1 hold.
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                return this;
            case MERGE_FROM_STREAM: {
                e4.f_2 input = (e4.f_2) arg0;
                boolean done = false;
                while (!done) {
                    try {
                        // Tag 0 or a tag that w() rejects ends the loop; every other field is
                        // skipped.
                        int tag = input.s();
                        if (tag == 0 || !input.w(tag)) {
                            done = true;
                        }
                    } catch (e4.m_2 e) {
                        // Both failure kinds leave as an unchecked RuntimeException after h(this);
                        // an IOException is first turned into an e4.m_2 carrying its message.
                        throw new RuntimeException(e.h(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(new e4.m_2(e.getMessage()).h(this));
                    }
                }
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // With the volatile field and the class lock, concurrent first calls create at
                // most one parser.
                if (PARSER == null) {
                    synchronized (BlockOptions.class) {
                        if (PARSER == null) {
                            PARSER = new e4.k_2.c_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private static final BlockOptions DEFAULT_INSTANCE;
    private static volatile e4.s_2<BlockOptions> PARSER;

    static {
        DEFAULT_INSTANCE = new BlockOptions();
        DEFAULT_INSTANCE.v();
    }

    public static BlockOptions getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static e4.s_2<BlockOptions> parser() {
        return DEFAULT_INSTANCE.o();
    }
}
