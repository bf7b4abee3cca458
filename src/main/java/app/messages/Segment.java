/*
 * Defines an immutable Protocol Buffers lite message with an unsigned kind, a nested HashPair and
 * two byte strings, numbered 1 to 4; Bundle3 holds one as its info field. Builder copies the
 * message before its first change and calls the private setters. dynamicMethod serves the
 * library's requests, including stream parsing, where a repeated meta is merged into the one
 * already read. Fields that are zero, empty or null are left out of both getSerializedSize and
 * writeTo, which check them in the same order.
 */
package app.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;

public final class Segment extends GeneratedMessageLite<Segment, Segment.Builder> implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Segment();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final Segment other = (Segment) arg1;

                // Presence for the visitor is a nonzero kind and byte strings that are not the
                // EMPTY constant; meta is merged as a message.
                kind = visitor.visitInt(this.kind != 0, this.kind, other.kind != 0, other.kind);
                meta = visitor.visitMessage(meta, other.meta);
                left = visitor.visitByteString(left != ByteString.EMPTY, left, other.left != ByteString.EMPTY, other.left);
                right = visitor.visitByteString(this.right != ByteString.EMPTY, this.right, other.right != ByteString.EMPTY, other.right);

                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite xtnsn = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        final int tag = input.readTag();
                        final boolean read;
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 8 is (1 << 3) | 0, field 1 as a varint.
                            case 8: {
                                kind = input.readUInt32();
                                break;
                            }
                            // 18 is (2 << 3) | 2, field 2 as a nested HashPair; the builder is
                            // taken from the old meta before the read replaces it, so that the old
                            // and new values can be merged.
                            case 18: {
                                HashPair.Builder builder = meta != null
                                        ? (HashPair.Builder) meta.toBuilder()
                                        : null;
                                meta = input.readMessage(HashPair.parser(), xtnsn);
                                if (builder != null) {
                                    builder.mergeFrom(meta);
                                    // The merged result returned by u() becomes the new meta.
                                    meta = builder.u();
                                }
                                break;
                            }
                            // 26 and 34 are fields 3 and 4, length-delimited bytes; a repeat keeps
                            // the last value read.
                            case 26: {
                                left = input.readBytes();
                                break;
                            }
                            case 34: {
                                right = input.readBytes();
                                break;
                            }
                            // Unknown fields are skipped and dropped; an end-group tag ends the
                            // loop.
                            default: {
                                read = input.skipField(tag);
                                if (!read) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (final InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (final IOException e) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // After the stream loop the preceding case falls through to here and returns the
            // default instance.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked creation of the shared parser, which the volatile field makes
                // visible to other threads.
                if (PARSER == null) {
                    synchronized (Segment.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Segment>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Chained setters over a private copy; each instance setter other than setKind rejects null.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Segment, Segment.Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setRight(final ByteString value) {
            copyOnWrite();
            ((Segment) instance).setRight(value);
            return this;
        }

        public Builder setLeft(final ByteString value) {
            copyOnWrite();
            ((Segment) instance).setLeft(value);
            return this;
        }

        /**
         * The HashPair is stored by reference; once it is set, this builder cannot clear it to
         * null.
         */
        public Builder setMeta(final HashPair value) {
            copyOnWrite();
            ((Segment) instance).setMeta(value);
            return this;
        }

        public Builder setKind(final int value) {
            copyOnWrite();
            ((Segment) instance).setKind(value);
            return this;
        }
    }

    public static Segment getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Segment parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Bundle3 passes this parser to readMessage when it reads its field 2.
     */
    public static Parser<Segment> parser() {
        return Segment.DEFAULT_INSTANCE.getParserForType();
    }

    private static final Segment DEFAULT_INSTANCE;
    private static volatile Parser<Segment> PARSER;

    static {
        DEFAULT_INSTANCE = new Segment();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Byte fields start as EMPTY, so their getters never return null and the isEmpty checks are
     * safe; meta starts as null and kind as 0.
     */
    private Segment() {
        this.left = ByteString.EMPTY;
        this.right = ByteString.EMPTY;
    }

    private ByteString left;
    private ByteString right;
    /**
     * null means unset; getMeta hides that, while serialization tests the field directly.
     */
    private HashPair meta;
    private int kind;

    private void setRight(final ByteString value) {
        java.util.Objects.requireNonNull(value);
        this.right = value;
    }

    private void setLeft(final ByteString value) {
        java.util.Objects.requireNonNull(value);
        this.left = value;
    }

    private void setMeta(final HashPair value) {
        java.util.Objects.requireNonNull(value);
        meta = value;
    }

    private void setKind(final int value) {
        this.kind = value;
    }

    public ByteString getRight() {
        return this.right;
    }

    public ByteString getLeft() {
        return this.left;
    }

    public HashPair getMeta() {
        // An unset meta reads as the value of HashPair.getDefault(), never as null.
        return this.meta == null ? HashPair.getDefault() : this.meta;
    }

    public int getKind() {
        return this.kind;
    }

    @Override
    public int getSerializedSize() {
        // Cached after the first call, where -1 means not computed; for example, kind 5 with a
        // 32-byte left gives 2 plus 1 + 1 + 32, 36 in all.
        int size = this.memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        if (kind != 0) {
            size += CodedOutputStream.computeUInt32Size(1, kind);
        }
        if (meta != null) {
            size += CodedOutputStream.computeMessageSize(2, getMeta());
        }
        if (!left.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(3, left);
        }
        if (!right.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(4, right);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Writes in field order under the same tests as getSerializedSize, so the output length
        // matches the cached size.
        if (kind != 0) {
            output.writeUInt32(1, kind);
        }
        if (meta != null) {
            output.writeMessage(2, getMeta());
        }
        if (!left.isEmpty()) {
            output.writeBytes(3, left);
        }
        if (!right.isEmpty()) {
            output.writeBytes(4, right);
        }
    }
}
