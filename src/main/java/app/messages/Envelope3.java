/*
 * Defines an immutable Protocol Buffers lite message carrying a nested Counter as field 1 and an
 * unsigned version as field 2. Builder copies the message before its first change and then calls
 * the private setters. dynamicMethod handles the library's requests for instances, builders,
 * visitor merges, stream parsing and the parser. An unset body is held as null, reads as Counter's
 * default through getBody, and is left out of the output.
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

public final class Envelope3 extends GeneratedMessageLite<Envelope3, Envelope3.Builder> implements MessageLiteOrBuilder {
    @Override
    protected final Object dynamicMethod(
            final GeneratedMessageLite.MethodToInvoke method,
            final Object arg0,
            final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Envelope3();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final Envelope3 other = (Envelope3) arg1;
                // The message field is merged through visitMessage, which also handles a null
                // body; version counts as present when it is nonzero.
                body = visitor.visitMessage(this.body, other.body);
                version = visitor.visitInt(this.version != 0, this.version, other.version != 0, other.version);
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
                            // 10 is (1 << 3) | 2, field 1 as a length-delimited message; when body
                            // is already set, the builder of the old body takes in the newly read
                            // Counter, and the result of its u() call replaces body.
                            case 10: {
                                Counter.CounterBuilder builder = body != null ? (Counter.CounterBuilder) body.toBuilder() : null;
                                body = input.readMessage(Counter.parser(), xtnsn);
                                if (builder != null) {
                                    builder.mergeFrom(body);
                                    body = builder.u();
                                }
                                break;
                            }
                            // 16 is (2 << 3) | 0, field 2 as a varint; a repeat keeps the last
                            // value read.
                            case 16: {
                                version = input.readUInt32();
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
            // The stream case falls through to here when parsing ends, so it too returns the
            // default instance.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (Envelope3.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Envelope3>(DEFAULT_INSTANCE);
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
     * Chained setters over a private copy; setBody passes null to the instance setter, which
     * throws, so body cannot be cleared here.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Envelope3, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setVersion(final int version) {
            copyOnWrite();
            ((Envelope3) instance).setVersion(version);
            return this;
        }

        public Builder setBody(final Counter body) {
            copyOnWrite();
            ((Envelope3) instance).setBody(body);
            return this;
        }
    }

    public static Envelope3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Envelope3 parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<Envelope3> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final Envelope3 DEFAULT_INSTANCE;
    private static volatile Parser<Envelope3> PARSER;

    static {
        DEFAULT_INSTANCE = new Envelope3();
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Nothing needs setting up: body stays null (unset) and version stays 0.
     */
    private Envelope3() {
    }

    private Counter body;
    private int version;

    private void setVersion(final int version) {
        this.version = version;
    }

    private void setBody(final Counter body) {
        java.util.Objects.requireNonNull(body);
        this.body = body;
    }

    public int getVersion() {
        return this.version;
    }


    public Counter getBody() {
        // Callers never see null; an unset body reads as Counter's default instance.
        return this.body == null ? Counter.getDefaultInstance() : this.body;
    }

    @Override
    public int getSerializedSize() {
        // A cached value of -1 means the size is not known yet; for example, version 2 alone gives
        // 1 tag byte plus 1 varint byte, 2 in all.
        int size = this.memoizedSerializedSize;
        if (size != -1)
            return size;
        size = 0;
        // Presence is tested by reference, so a body set to an empty Counter is still counted and
        // written.
        if (body != null) {
            size += CodedOutputStream.computeMessageSize(1, getBody());
        }
        if (version != 0) {
            size += CodedOutputStream.computeUInt32Size(2, version);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(final CodedOutputStream output)
            throws IOException {
        // Field 1 goes first and field 2 second, under the same tests as getSerializedSize, so the
        // bytes written match the cached size.
        if (body != null) {
            output.writeMessage(1, getBody());
        }
        if (version != 0) {
            output.writeUInt32(2, version);
        }
    }
}
