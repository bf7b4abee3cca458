/*
 * Profile is a message carrying an int version (field 1), a nested ExtendedInfo info (field 2) and
 * six byte fields, chunk1 to chunk6, as fields 3 to 8. Every byte field starts at the shared
 * e4.e_2.d constant and never holds null, because the private setters reject null. c() and m()
 * walk the fields in number order and skip a zero version, a null info and empty chunks, and c()
 * caches its total in this.e. p() dispatches construction, field-by-field merging through a
 * visitor, stream parsing and lazy parser creation. Instances come from newBuilder() or
 * parseFrom().
 */
package app.messages;

import java.util.Objects;

public  final class Profile extends
        e4.k_2<
                Profile, Profile.Builder> implements
        e4.q_2 {
    /**
     * All six chunks start at the same shared constant, so none is null and c() and m() can test
     * isEmpty() directly.
     */
    private Profile() {
        chunk1 = e4.e_2.d;
        chunk2 = e4.e_2.d;
        chunk3 = e4.e_2.d;
        chunk4 = e4.e_2.d;
        chunk5 = e4.e_2.d;
        chunk6 = e4.e_2.d;
    }

    /**
     * The fields are declared out of number order; the wire order comes only from c(), m() and the
     * tag switch, which all go by field numbers 3 to 8 for chunk1 to chunk6.
     */
    private e4.e_2 chunk6;

    public e4.e_2 getChunk6() {
        return chunk6;
    }

    private void setChunk6(e4.e_2 value) {
        // A null argument throws NullPointerException here, so the non-null rule for chunks holds
        // after any setter call.
        Objects.requireNonNull(value);
        this.chunk6 = value;
    }

    private e4.e_2 chunk1;

    public e4.e_2 getChunk1() {
        return chunk1;
    }

    private void setChunk1(e4.e_2 value) {
        Objects.requireNonNull(value);
        chunk1 = value;
    }

    private e4.e_2 chunk4;

    public e4.e_2 getChunk4() {
        return chunk4;
    }

    private void setChunk4(e4.e_2 value) {
        Objects.requireNonNull(value);
        chunk4 = value;
    }

    private e4.e_2 chunk5;

    public e4.e_2 getChunk5() {
        return chunk5;
    }

    private void setChunk5(e4.e_2 value) {
        Objects.requireNonNull(value);
        this.chunk5 = value;
    }

    private e4.e_2 chunk2;

    public e4.e_2 getChunk2() {
        return chunk2;
    }

    private void setChunk2(e4.e_2 value) {
        Objects.requireNonNull(value);
        chunk2 = value;
    }

    /**
     * Null means absent; getInfo() then returns ExtendedInfo's default rather than null.
     */
    private ExtendedInfo info;

    public ExtendedInfo getInfo() {
        return info == null ? ExtendedInfo.getDefaultInstance() : info;
    }

    private void setInfo(ExtendedInfo value) {
        Objects.requireNonNull(value);
        info = value;
    }

    private e4.e_2 chunk3;

    public e4.e_2 getChunk3() {
        return chunk3;
    }

    private void setChunk3(e4.e_2 value) {
        Objects.requireNonNull(value);
        this.chunk3 = value;
    }

    /**
     * Zero counts as unset and is never written, so after a round trip it cannot be told apart
     * from a version that was never set.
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
        // -1 marks a size not yet computed; any other value is the earlier result, returned
        // without recounting.
        int size = this.e;
        if (size != -1) return size;

        size = 0;
        // Each present field adds its encoded size under its number, version 1, info 2 and chunk1
        // to chunk6 as 3 to 8; with every field unset the total is 0.
        if (version != 0) {
            size += e4.g_2.s(1, version);
        }
        if (info != null) {
            size += e4.g_2.n(2, getInfo());
        }
        if (!chunk1.isEmpty()) {
            size += e4.g_2.g(3, chunk1);
        }
        if (!chunk2.isEmpty()) {
            size += e4.g_2.g(4, chunk2);
        }
        if (!chunk3.isEmpty()) {
            size += e4.g_2.g(5, chunk3);
        }
        if (!chunk4.isEmpty()) {
            size += e4.g_2.g(6, chunk4);
        }
        if (!chunk5.isEmpty()) {
            size += e4.g_2.g(7, chunk5);
        }
        if (!chunk6.isEmpty()) {
            size += e4.g_2.g(8, chunk6);
        }
        this.e = size;
        return size;
    }

    @Override
    public void m(e4.g_2 output)
            throws e4.g_2.c_2 {
        // The write order matches c() exactly, so the bytes produced equal the cached size.
        if (version != 0) {
            output.E(1, version);
        }
        if (info != null) {
            output.C(2, getInfo());
        }
        if (!chunk1.isEmpty()) {
            output.z(3, chunk1);
        }
        if (!chunk2.isEmpty()) {
            output.z(4, chunk2);
        }
        if (!chunk3.isEmpty()) {
            output.z(5, chunk3);
        }
        if (!chunk4.isEmpty()) {
            output.z(6, chunk4);
        }
        if (!chunk5.isEmpty()) {
            output.z(7, chunk5);
        }
        if (!chunk6.isEmpty()) {
            output.z(8, chunk6);
        }
    }

    @Override
    protected final Object p(
            i_2 method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Profile();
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
                Profile other = (Profile) arg1;
                // The visitor receives a presence flag for each side, here version != 0.
                version = visitor.h(version != 0, version,
                        other.version != 0, other.version);
                info = visitor.c(info, other.info);
                // Chunk presence is tested by reference against the shared constant, not with
                // isEmpty() as in c() and m(); an empty chunk that is a different object counts as
                // present here.
                chunk1 = visitor.e(chunk1 != e4.e_2.d,
                        chunk1, other.chunk1 !=
                                e4.e_2.d, other.chunk1);
                chunk2 = visitor.e(chunk2 != e4.e_2.d,
                        chunk2, other.chunk2 !=
                                e4.e_2.d, other.chunk2);
                chunk3 = visitor.e(chunk3 != e4.e_2.d,
                        chunk3, other.chunk3 !=
                                e4.e_2.d, other.chunk3);
                chunk4 = visitor.e(chunk4 != e4.e_2.d,
                        chunk4, other.chunk4 !=
                                e4.e_2.d, other.chunk4);
                chunk5 = visitor.e(chunk5 != e4.e_2.d,
                        chunk5, other.chunk5 !=
                                e4.e_2.d, other.chunk5);
                chunk6 = visitor.e(chunk6 != e4.e_2.d,
                        chunk6, other.chunk6 !=
                                e4.e_2.d, other.chunk6);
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
                            // Tag 18 is field 2 (2 << 3 | 2); an existing info is captured in a
                            // builder and the newly read one is merged into it, so repeated
                            // occurrences combine.
                            case 18: {
                                b_2 subBuilder = null;
                                if (info != null) {
                                    subBuilder = info.f();
                                }
                                info = input.l(
                                        ExtendedInfo.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.z(info);
                                    info = (ExtendedInfo) subBuilder.u();
                                }

                                break;
                            }
                            // Tags 26 to 66 step by 8 because each is a field number from 3 to 8
                            // shifted left three bits with wire type 2; for example 66 = 8 << 3 |
                            // 2 selects chunk6.
                            case 26: {

                                // A chunk that appears again replaces the earlier bytes; only info
                                // is merged.
                                chunk1 = input.i();
                                break;
                            }
                            case 34: {

                                chunk2 = input.i();
                                break;
                            }
                            case 42: {

                                chunk3 = input.i();
                                break;
                            }
                            case 50: {

                                chunk4 = input.i();
                                break;
                            }
                            case 58: {

                                chunk5 = input.i();
                                break;
                            }
                            case 66: {

                                chunk6 = input.i();
                                break;
                            }
                            default: {
                                // Any other tag goes to input.w(tag); a false result ends the
                                // loop.
                                if (!input.w(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (e4.m_2 e) {
                        // Failures leave as an unchecked RuntimeException; an IOException is first
                        // wrapped in an e4.m_2 that keeps its message.
                        throw new RuntimeException(e.h(this));
                    } catch (java.io.IOException ex) {
                        throw new RuntimeException(new e4.m_2(
                                ex.getMessage()).h(this));
                    }
                }
            }
            // Stream merge has no return, so control falls through from it to here and the default
            // instance is returned.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked creation on the volatile PARSER, locked on Profile.class, assigns
                // at most one parser even when threads race.
                if (PARSER == null) {
                    synchronized (Profile.class) {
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
                    Profile, Profile.Builder> implements
            e4.q_2 {
        /**
         * Builders start from the shared default instance, so unset chunks stay empty and version
         * stays 0.
         */
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * Each setter runs w() before delegating to the private setter on d and returns this, so
         * calls can be chained.
         */
        public Builder setChunk6(e4.e_2 value) {
            w();
            ((Profile) d).setChunk6(value);
            return this;
        }

        public Builder setChunk1(e4.e_2 value) {
            w();
            ((Profile) d).setChunk1(value);
            return this;
        }

        public Builder setChunk4(e4.e_2 value) {
            w();
            ((Profile) d).setChunk4(value);
            return this;
        }

        public Builder setChunk5(e4.e_2 value) {
            w();
            ((Profile) d).setChunk5(value);
            return this;
        }

        public Builder setChunk2(e4.e_2 value) {
            w();
            ((Profile) d).setChunk2(value);
            return this;
        }

        public Builder setInfo(ExtendedInfo value) {
            w();
            ((Profile) d).setInfo(value);
            return this;
        }

        public Builder setChunk3(e4.e_2 value) {
            w();
            ((Profile) d).setChunk3(value);
            return this;
        }

        public Builder setVersion(int value) {
            w();
            ((Profile) d).setVersion(value);
            return this;
        }
    }

    /**
     * The single empty instance is built in the static block and is returned for
     * GET_DEFAULT_INSTANCE and IS_INITIALIZED; builders and parsing also start from it.
     */
    private static final Profile DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new Profile();
        DEFAULT_INSTANCE.v();
    }

    private static volatile e4.s_2<Profile> PARSER;


    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.f();
    }

    public static Profile parseFrom(
            e4.e_2 data)
            throws e4.m_2 {
        // Parses data starting from DEFAULT_INSTANCE; malformed input is declared as e4.m_2.
        return e4.k_2.y(DEFAULT_INSTANCE, data);
    }

}
