/*
 * Carries a nested HashPair, an integer size and a byte block as fields 1, 2 and 3, made only by
 * parsing, because its Builder has no setters. c() sums the non-default fields once and caches the
 * total in e, and m() writes those fields with the same tests. In p(), MERGE_FROM_STREAM fills a
 * mutable instance from tags, VISIT pairs each field with another instance's, and GET_PARSER
 * creates the shared parser lazily.
 */
package app.messages;

import java.io.IOException;

public final class HashBundle extends e4.k_2<HashBundle, HashBundle.Builder> implements e4.q_2 {
    /**
     * Null means unset; getHashes() returns HashPair.getDefault() instead.
     */
    private HashPair hashes_;
    private int size_;
    /**
     * Starts as the shared empty e4.e_2.d, which VISIT compares by reference.
     */
    private e4.e_2 data_ = e4.e_2.d;
    private static final HashBundle DEFAULT_INSTANCE;
    private static volatile e4.s_2<HashBundle> PARSER;

    public static final class Builder extends e4.k_2.b_2<HashBundle, HashBundle.Builder> implements e4.q_2 {
        private Builder() {
            super(HashBundle.DEFAULT_INSTANCE);
        }

    }

    private HashBundle() {
    }

    public static HashBundle parseFrom(e4.e_2 data) throws e4.m_2 {
        // Delegates to e4.k_2.y with the shared default; bad input surfaces as e4.m_2.
        return e4.k_2.y(DEFAULT_INSTANCE, data);
    }

    public int getSize() {
        return this.size_;
    }

    public HashPair getHashes() {
        HashPair hashPair = this.hashes_;
        return hashPair == null ? HashPair.getDefault() : hashPair;
    }

    public e4.e_2 getData() {
        return this.data_;
    }

    @Override
    public int c() {
        int size = this.e;
        if (size != -1) {
            return size;
        }
        // The sum starts at field 1: a non-null hashes_ adds its term even if its content is all
        // defaults.
        int computeMessageSize = this.hashes_ != null ? e4.g_2.n(1, getHashes()) + 0 : 0;
        int sizeValue = this.size_;
        if (sizeValue != 0) {
            computeMessageSize += e4.g_2.s(2, sizeValue);
        }
        if (!this.data_.isEmpty()) {
            computeMessageSize += e4.g_2.g(3, this.data_);
        }
        this.e = computeMessageSize;
        return computeMessageSize;
    }

    @Override
    public void m(e4.g_2 output) throws e4.g_2.c_2 {
        // Writes fields 1 to 3 in order under the same tests as c(), keeping the cached total in
        // step.
        if (this.hashes_ != null) {
            output.C(1, getHashes());
        }
        int sizeValue = this.size_;
        if (sizeValue != 0) {
            output.E(2, sizeValue);
        }
        if (!this.data_.isEmpty()) {
            output.z(3, this.data_);
        }
    }

    @Override
    protected final Object p(e4.k_2.i_2 method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HashBundle();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                e4.k_2.j_2 visitor = (e4.k_2.j_2) arg0;
                HashBundle hashBundle = (HashBundle) arg1;
                // The nested field goes to c as two references that may be null. The int and the
                // bytes go to h and e with presence flags: nonzero, or not the very e4.e_2.d
                // instance.
                this.hashes_ = visitor.c(this.hashes_, hashBundle.hashes_);
                int sizeValue = this.size_;
                boolean hasSize = sizeValue != 0;
                int otherSize = hashBundle.size_;
                this.size_ = visitor.h(hasSize, sizeValue, otherSize != 0, otherSize);
                e4.e_2 data = this.data_;
                e4.e_2 empty = e4.e_2.d;
                boolean hasData = data != empty;
                e4.e_2 otherData = hashBundle.data_;
                this.data_ = visitor.e(hasData, data, otherData != empty, otherData);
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
                            // Tag 10 is (1 << 3) | 2 for the nested field; 16 is field 2 as type
                            // 0, and 26 is field 3 as type 2.
                            if (tag == 10) {
                                // A builder from any earlier hashes_ gets the new HashPair through
                                // z, and u's result is stored. With no earlier value, the parsed
                                // pair is kept as is.
                                e4.k_2.b_2 hashesBuilder = this.hashes_ != null ? (HashPair.Builder) this.hashes_.f() : null;
                                HashPair hashPair = input.l(HashPair.parser(), registry);
                                this.hashes_ = hashPair;
                                if (hashesBuilder != null) {
                                    hashesBuilder.z(hashPair);
                                    this.hashes_ = (HashPair) hashesBuilder.u();
                                }
                                continue;
                            }
                            if (tag == 16) {
                                this.size_ = input.t();
                                continue;
                            }
                            if (tag == 26) {
                                this.data_ = input.i();
                                continue;
                            }
                            // Unknown tags go to input.w; false ends the loop as tag 0 does.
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
                // The lock is taken only while PARSER is still null; the inner test stops a second
                // parser being made.
                if (PARSER == null) {
                    synchronized (HashBundle.class) {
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
        // DEFAULT_INSTANCE is set, and v() is called on it, before any Builder or parser can
        // exist.
        HashBundle hashBundle = new HashBundle();
        DEFAULT_INSTANCE = hashBundle;
        hashBundle.v();
    }

}
