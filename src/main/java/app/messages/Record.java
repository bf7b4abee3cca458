/*
 * Record is a message with an int version (field 1), a nested Info info (field 2) and a byte
 * payload (field 3). A zero version, a null info and an empty payload count as unset, so c() and
 * m() leave them out, and the getters return 0, Info's default or the empty payload. c() caches
 * its computed size in this.e, and p() dispatches construction, visitor merging, stream parsing
 * and creation of the lazily built parser. During parsing a repeated info is merged into the
 * earlier one, while version and payload are replaced.
 */
package app.messages;

import java.util.Objects;

public  final class Record extends
        e4.k_2<
                Record, Record.Builder> implements
        e4.q_2 {
    private Record() {
    }

    /**
     * The field initializer runs on every construction, so payload starts non-null and c() and m()
     * can call isEmpty() on it.
     */
    private e4.e_2 payload = e4.e_2.d;

    public e4.e_2 getPayload() {
        return payload;
    }

    private void setPayload(e4.e_2 value) {
        Objects.requireNonNull(value);
        payload = value;
    }

    /**
     * Null means absent; getInfo() then returns Info's default instance rather than null.
     */
    private Info info;

    public Info getInfo() {
        return info == null ? Info.getDefaultInstance() : info;
    }

    private void setInfo(Info value) {
        Objects.requireNonNull(value);
        info = value;
    }

    /**
     * Zero doubles as unset: it is neither counted nor written, so a version of 0 reads back as 0.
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
        // this.e is -1 until the first call stores a size; after that, the stored value is
        // returned unchanged.
        int size = this.e;
        if (size != -1) return size;

        size = 0;
        // Fields are summed in number order 1, 2, 3, the same order m() writes them in, so the two
        // agree.
        if (version != 0) {
            size += e4.g_2.s(1, version);
        }
        if (info != null) {
            size += e4.g_2.n(2, getInfo());
        }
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
        if (info != null) {
            output.C(2, getInfo());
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
                return new Record();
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
                Record other = (Record) arg1;
                // Presence for version is version != 0 on each side, so zero is treated as unset
                // by the visitor.
                version = visitor.h(version != 0, version,
                        other.version != 0, other.version);
                info = visitor.c(info, other.info);
                // Payload presence is a reference comparison with the shared e4.e_2.d, unlike the
                // isEmpty() test in c() and m().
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
                            // Tag 18 is field 2 (2 << 3 | 2); when info already holds a value, the
                            // newly read Info is merged into it through the captured builder.
                            case 18: {
                                b_2 subBuilder = null;
                                if (info != null) {
                                    subBuilder = info.f();
                                }
                                info = input.l(
                                        Info.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.z(info);
                                    info = (Info) subBuilder.u();
                                }

                                break;
                            }
                            // Tag 26 is field 3 (3 << 3 | 2); a later payload replaces an earlier
                            // one.
                            case 26: {

                                payload = input.i();
                                break;
                            }
                            default: {
                                // Unlisted tags go to input.w(tag), and a false result ends the
                                // loop.
                                if (!input.w(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (e4.m_2 e) {
                        // Failures leave as an unchecked RuntimeException; an IOException is first
                        // wrapped in an e4.m_2 with its message.
                        throw new RuntimeException(e.h(this));
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException(new e4.m_2(
                                ex.getMessage()).h(this));
                    }
                }
            }
            // The stream-merge case has no return and falls through to here, returning the default
            // instance.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile field and the lock on Record.class mean only one parser is ever
                // assigned; later calls return it without locking.
                if (PARSER == null) {
                    synchronized (Record.class) {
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
                    Record, Record.Builder> implements
            e4.q_2 {
        private Builder() {
            // A builder starts from the shared default instance, so unset fields keep their
            // defaults.
            super(DEFAULT_INSTANCE);
        }


        public Builder setPayload(e4.e_2 value) {
            w();
            ((Record) d).setPayload(value);
            return this;
        }

        public Builder setInfo(Info value) {
            w();
            ((Record) d).setInfo(value);
            return this;
        }

        /**
         * Any int is accepted, but 0 is then treated as unset and is not written.
         */
        public Builder setVersion(int value) {
            w();
            ((Record) d).setVersion(value);
            return this;
        }
    }

    /**
     * The shared empty instance is built once in the static block and is returned for
     * GET_DEFAULT_INSTANCE and IS_INITIALIZED.
     */
    private static final Record DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Record();
        DEFAULT_INSTANCE.v();
    }

    private static volatile e4.s_2<Record> PARSER;


    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.f();
    }

    public static Record parseFrom(
            e4.e_2 data)
            throws e4.m_2 {
        // Parses data starting from DEFAULT_INSTANCE; malformed input is declared as e4.m_2.
        return e4.k_2.y(DEFAULT_INSTANCE, data);
    }

}
