/*
 * Envelope is a message with three fields: an int version (field 1), a nested BlockRef child
 * (field 2) and a byte payload (field 3). Zero, null and empty values count as unset, so they are
 * neither counted by c() nor written by m(), and they come back as 0, the BlockRef default or the
 * empty payload. c() caches its size in this.e, and p() handles construction, merging, stream
 * parsing and lazy parser creation. A repeated child in the input is merged into the earlier one,
 * while a repeated version or payload replaces it.
 */
package app.messages;

import java.util.Objects;

public  final class Envelope extends
        e4.k_2<
                Envelope, Envelope.Builder> implements
        e4.q_2 {
    private Envelope() {
        // Starting payload at the shared e4.e_2.d constant keeps it non-null, so c() and m() can
        // call isEmpty() without a null check.
        payload = e4.e_2.d;
    }

    private e4.e_2 payload;

    public e4.e_2 getPayload() {
        return payload;
    }

    private void setPayload(e4.e_2 value) {
        Objects.requireNonNull(value);
        payload = value;
    }

    /**
     * Null means absent; getChild() then returns BlockRef's default instead of null.
     */
    private BlockRef child;

    public BlockRef getChild() {
        return child == null ? BlockRef
                .getDefault() : child;
    }

    private void setChild(BlockRef value) {
        Objects.requireNonNull(value);
        child = value;
    }

    /**
     * Zero counts as unset: c() and m() skip it, so a version of 0 is never written and reads back
     * as 0.
     */
    private int version;

    public int getVersion() {
        return version;
    }

    private void setVersion(int value) {
        version = value;
    }

    @Override
    public int c() {
        // A value other than -1 is a size computed earlier and is returned without recounting.
        int size = this.e;
        if (size != -1) return size;

        size = 0;
        // Fields are summed in number order 1, 2, 3, matching the writes in m().
        if (version != 0) {
            size += e4.g_2.s(1, version);
        }
        if (child != null) {
            size += e4.g_2.n(2, getChild());
        }
        // An empty payload adds nothing, just as a zero version does.
        if (!payload.isEmpty()) {
            size += e4.g_2.g(3, payload);
        }
        this.e = size;
        return size;
    }

    @Override
    public void m(e4.g_2 output)
            throws e4.g_2.c_2 {
        if (version != 0) {
            output.E(1, version);
        }
        if (child != null) {
            output.C(2, getChild());
        }
        if (!payload.isEmpty()) {
            output.z(3, payload);
        }
    }

    @Override
    protected final Object p(
            i_2 method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Envelope();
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
                j_2 visitor = (j_2) arg0;
                Envelope other = (Envelope) arg1;
                // Each presence flag is version != 0, so the visitor sees a zero version as unset
                // on either side.
                version = visitor.h(version != 0, version,
                        other.version != 0, other.version);
                child = visitor.c(child, other.child);
                // Presence here is tested by reference against the shared e4.e_2.d, whereas c()
                // and m() use isEmpty(); a payload that is empty but a different object counts as
                // present in this step.
                payload = visitor.e(payload != e4.e_2.d,
                        payload, other.payload !=
                                e4.e_2.d, other.payload);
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
                            // Tag 8 is field 1 with wire type 0 (1 << 3 | 0), the varint form of
                            // version.
                            case 8: {

                                version = input.t();
                                break;
                            }
                            // Tag 18 is field 2 (2 << 3 | 2); an existing child is captured in a
                            // builder and the newly read child is merged into it.
                            case 18: {
                                b_2 subBuilder = null;
                                if (child != null) {
                                    subBuilder = child.f();
                                }
                                child = input.l(
                                        BlockRef.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.z(child);
                                    child = (BlockRef) subBuilder.u();
                                }

                                break;
                            }
                            // Tag 26 is field 3 (3 << 3 | 2); a second payload in the input
                            // replaces the first, unlike child, which is merged.
                            case 26: {

                                payload = input.i();
                                break;
                            }
                            default: {
                                // Unlisted tags go to input.w(tag); only a false result stops the
                                // loop.
                                if (!input.w(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (e4.m_2 e) {
                        // Both failure paths become an unchecked RuntimeException; an IOException
                        // is first wrapped in an e4.m_2 with its message.
                        throw new RuntimeException(e.h(this));
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException(new e4.m_2(
                                ex.getMessage()).h(this));
                    }
                }
            }
            // The stream-merge case has no return, so it falls through to here and returns the
            // default instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile field and the lock on Envelope.class let only one thread assign the
                // parser; once it is set, callers skip the lock.
                if (PARSER == null) {
                    synchronized (Envelope.class) {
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
                    Envelope, Envelope.Builder> implements
            e4.q_2 {
        private Builder() {
            // A builder starts from the shared default instance, so every field is unset until one
            // of its setters runs.
            super(DEFAULT_INSTANCE);
        }


        public Builder setPayload(e4.e_2 value) {
            w();
            ((Envelope) d).setPayload(value);
            return this;
        }

        public Builder setChild(BlockRef value) {
            w();
            ((Envelope) d).setChild(value);
            return this;
        }

        /**
         * Any int is accepted, but 0 is then treated as unset and left out of the output.
         */
        public Builder setVersion(int value) {
            w();
            ((Envelope) d).setVersion(value);
            return this;
        }
    }

    /**
     * The shared empty instance is built once in the static block and is returned for
     * GET_DEFAULT_INSTANCE and IS_INITIALIZED.
     */
    private static final Envelope DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Envelope();
        DEFAULT_INSTANCE.v();
    }

    private static volatile e4.s_2<Envelope> PARSER;


    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.f();
    }

    public static Envelope parseFrom(
            e4.e_2 data)
            throws e4.m_2 {
        // Parses data starting from DEFAULT_INSTANCE; malformed input is declared as e4.m_2.
        return e4.k_2.y(DEFAULT_INSTANCE, data);
    }

}
