/*
 * Defines an immutable Protocol Buffers lite message holding an unsigned int as field 1 and a byte
 * string as field 2. Builder copies the instance before its first change and calls the private
 * setters. dynamicMethod serves the library's requests for instances, builders, visitor merges,
 * stream parsing and the shared parser. Fields that are zero or empty are left out of both the
 * size count and the output.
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

public final class Chunk
        extends
        GeneratedMessageLite<Chunk, Chunk.Builder>
        implements MessageLiteOrBuilder {

    /**
     * Chained setters over a private copy of the message; build() comes from the library base
     * class.
     */
    public static final class Builder
            extends
            GeneratedMessageLite.Builder<Chunk, Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * A null argument is rejected by the instance setter, so data always stays non-null.
         */
        public Builder setData(final ByteString data) {
            copyOnWrite();
            ((Chunk) instance).setData(data);
            return this;
        }

        /**
         * Any int is accepted; a negative value is written as a 32-bit unsigned varint.
         */
        public Builder setValue(final int value) {
            copyOnWrite();
            ((Chunk) instance).setValue(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Chunk();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final Chunk other = (Chunk) arg1;
                // Presence passed to the visitor is a nonzero value and a data reference other
                // than the EMPTY constant; the visitor picks what is kept.
                value = visitor.visitInt(value != 0, value, other.value != 0, other.value);
                data = visitor.visitByteString(data != ByteString.EMPTY, data, other.data != ByteString.EMPTY, other.data);
                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite xtnsn = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until readTag returns 0 at end of input or skipField meets an end-group
                // tag.
                while (!done) {
                    try {
                        final int tag = input.readTag();
                        final boolean read;
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // 8 is (1 << 3) | 0, field 1 as a varint.
                            case 8:
                                value = input.readUInt32();
                                break;
                            // 18 is (2 << 3) | 2, field 2 as length-delimited bytes; a repeat
                            // keeps the last value read.
                            case 18:
                                data = input.readBytes();
                                break;
                            // Unknown fields are skipped and dropped, not stored.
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
            // The stream case has no return, so after parsing it falls through to here and returns
            // the default instance.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked creation of the one shared parser; volatile publishes it safely
                // between threads.
                if (PARSER == null) {
                    synchronized (Chunk.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Chunk>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Chunk getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Chunk parseFrom(final ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Hands out the parser created lazily in GET_PARSER, for use when a Chunk is read as a nested
     * message.
     */
    public static Parser<Chunk> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final Chunk DEFAULT_INSTANCE;
    private static volatile Parser<Chunk> PARSER;

    static {
        DEFAULT_INSTANCE = new Chunk();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * data starts as EMPTY so getData never returns null and the isEmpty checks are safe; value
     * starts as 0.
     */
    private Chunk() {
        data = ByteString.EMPTY;
    }

    private ByteString data;
    private int value;

    private void setData(ByteString value) {
        java.util.Objects.requireNonNull(value);
        data = value;
    }

    private void setValue(int value) {
        this.value = value;
    }

    public ByteString getData() {
        return data;
    }

    public int getValue() {
        return value;
    }

    @Override
    public int getSerializedSize() {
        // Cached after the first call, where -1 means not yet computed; for example, value 1 with
        // 200 data bytes gives 2 for the varint plus 1 + 2 + 200 for the bytes, 205 in all.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (value != 0) {
            size += CodedOutputStream.computeUInt32Size(1, value);
        }
        if (!data.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(2, data);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(final CodedOutputStream output)
            throws IOException {
        // Writes in field order under the same tests as getSerializedSize, so the output length
        // matches the cached size.
        if (value != 0) {
            output.writeUInt32(1, value);
        }
        if (!data.isEmpty()) {
            output.writeBytes(2, data);
        }
    }
}
