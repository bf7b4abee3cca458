/*
 * Stores two hash algorithm numbers and an integer size as fields 1, 2 and 3, with no nested
 * messages. The enum getters turn the stored numbers into HashAlgorithm values and fall back to
 * UNRECOGNIZED. c() caches in e a sum over the non-default fields, and m() writes the same fields
 * with matching tests. p() serves instance and builder creation, field visiting, stream reading
 * and lazy parser creation, all based on the shared DEFAULT_INSTANCE.
 */
package app.messages;

import java.io.IOException;

public final class HashPair extends e4.k_2<HashPair, HashPair.Builder> implements e4.q_2 {
    /**
     * Both algorithm fields hold raw numbers, so values with no constant are kept and written back
     * as read.
     */
    private int primaryAlgorithm_;
    private int secondaryAlgorithm_;
    /**
     * Uses k to size and read and B to write, not the s, t and E that int fields use in the other
     * messages here; change all three together.
     */
    private int size_;
    private static final HashPair DEFAULT_INSTANCE;
    private static volatile e4.s_2<HashPair> PARSER;

    public static final class Builder extends e4.k_2.b_2<HashPair, Builder> implements e4.q_2 {
        private Builder() {
            super(HashPair.DEFAULT_INSTANCE);
        }

    }

    private HashPair() {
    }

    public static HashPair getDefault() {
        return DEFAULT_INSTANCE;
    }

    public HashAlgorithm getSecondaryAlgorithm() {
        // When forNumber gives null for an unknown number, UNRECOGNIZED is returned instead, so
        // this getter never returns null.
        HashAlgorithm hashAlgorithmForNumber = HashAlgorithm.forNumber(this.secondaryAlgorithm_);
        return hashAlgorithmForNumber == null ? HashAlgorithm.UNRECOGNIZED : hashAlgorithmForNumber;
    }

    public int getSize() {
        return this.size_;
    }

    public HashAlgorithm getPrimaryAlgorithm() {
        HashAlgorithm hashAlgorithmForNumber = HashAlgorithm.forNumber(this.primaryAlgorithm_);
        return hashAlgorithmForNumber == null ? HashAlgorithm.UNRECOGNIZED : hashAlgorithmForNumber;
    }

    @Override
    public int c() {
        // Returns the cached e unless it is -1, in which case the sum is computed and stored.
        int size = this.e;
        if (size != -1) {
            return size;
        }
        int serializedSize = 0;
        int primaryAlgorithm = this.primaryAlgorithm_;
        // One UNKNOWN_HASH lookup serves both tests. An algorithm equal to its number is skipped,
        // so an all-default pair sums to 0.
        HashAlgorithm hashAlgorithm = HashAlgorithm.UNKNOWN_HASH;
        if (primaryAlgorithm != hashAlgorithm.getNumber()) {
            serializedSize = e4.g_2.i(1, this.primaryAlgorithm_) + 0;
        }
        if (this.secondaryAlgorithm_ != hashAlgorithm.getNumber()) {
            serializedSize += e4.g_2.i(2, this.secondaryAlgorithm_);
        }
        int sizeValue = this.size_;
        if (sizeValue != 0) {
            serializedSize += e4.g_2.k(3, sizeValue);
        }
        this.e = serializedSize;
        return serializedSize;
    }

    @Override
    public void m(e4.g_2 output) throws e4.g_2.c_2 {
        int primaryAlgorithm = this.primaryAlgorithm_;
        HashAlgorithm hashAlgorithm = HashAlgorithm.UNKNOWN_HASH;
        // Same fields, order and skip tests as c(), so the cached size describes exactly what is
        // written.
        if (primaryAlgorithm != hashAlgorithm.getNumber()) {
            output.A(1, this.primaryAlgorithm_);
        }
        if (this.secondaryAlgorithm_ != hashAlgorithm.getNumber()) {
            output.A(2, this.secondaryAlgorithm_);
        }
        int sizeValue = this.size_;
        if (sizeValue != 0) {
            output.B(3, sizeValue);
        }
    }

    @Override
    protected final Object p(e4.k_2.i_2 method, Object arg0, Object arg1) {
        boolean done = false;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new HashPair();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                e4.k_2.j_2 visitor = (e4.k_2.j_2) arg0;
                HashPair hashPair = (HashPair) arg1;
                // Each field goes to h with a flag that is true when nonzero, and with the other
                // pair's value and flag; h's result replaces the field.
                int primary = this.primaryAlgorithm_;
                boolean hasPrimary = primary != 0;
                int otherPrimary = hashPair.primaryAlgorithm_;
                this.primaryAlgorithm_ = visitor.h(hasPrimary, primary, otherPrimary != 0, otherPrimary);
                int secondary = this.secondaryAlgorithm_;
                boolean hasSecondary = secondary != 0;
                int otherSecondary = hashPair.secondaryAlgorithm_;
                this.secondaryAlgorithm_ = visitor.h(hasSecondary, secondary, otherSecondary != 0, otherSecondary);
                int sizeValue = this.size_;
                boolean hasSize = sizeValue != 0;
                int otherSize = hashPair.size_;
                this.size_ = visitor.h(hasSize, sizeValue, otherSize != 0, otherSize);
                return this;
            }
            case MERGE_FROM_STREAM: {
                // Only arg0 is used here, because no field in this message is itself a message.
                e4.f_2 input = (e4.f_2) arg0;
                // Reads tagged fields until the end of input or a tag that cannot be skipped
                while (!done) {
                    try {
                        int tag = input.s();
                        if (tag != 0) {
                            // Tags 8, 16 and 24 are fields 1, 2 and 3, each with wire type 0:
                            // field << 3 gives 8, 16 and 24.
                            if (tag == 8) {
                                this.primaryAlgorithm_ = input.j();
                                continue;
                            }
                            if (tag == 16) {
                                this.secondaryAlgorithm_ = input.j();
                                continue;
                            }
                            if (tag == 24) {
                                this.size_ = input.k();
                                continue;
                            }
                            // Any other tag is passed to input.w; false ends the loop as tag 0
                            // does, leaving what was read.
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
                // Double-checked lazy creation; the volatile PARSER makes the stored parser
                // visible to other threads.
                if (PARSER == null) {
                    synchronized (HashPair.class) {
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
        // Created and passed to v() once, at class load; Builder and parser() depend on this
        // default.
        HashPair hashPair = new HashPair();
        DEFAULT_INSTANCE = hashPair;
        hashPair.v();
    }

    public static e4.s_2<HashPair> parser() {
        return DEFAULT_INSTANCE.o();
    }

}
