/*
 * Holds a nested hash message, an unsigned count and a byte payload, and converts them to and from
 * the protobuf wire format. parse hands the bytes to the runtime, which calls dynamicMethod to
 * create an instance and fill it tag by tag; the inner field is read with HashMessage's parser.
 * The builder adds no setters, so values arrive only through parsing or merging. getSerializedSize
 * and writeTo leave out an unset inner message, a zero count and empty data, so those cost no
 * bytes on the wire.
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

/**
 * A protobuffer payload wrapper
 *
 */
public final class PayloadMessage extends GeneratedMessageLite<PayloadMessage, PayloadMessage.PayloadBuilder>
        implements MessageLiteOrBuilder {
    private static final PayloadMessage defaultInstance;
    private static volatile Parser<PayloadMessage> PARSER;
    /**
     * Null means unset; getInner then returns HashMessage's default instance.
     */
    private HashMessage inner_;
    /**
     * Zero is the same as unset and is not written.
     */
    private int count_;
    /**
     * Starts as ByteString.EMPTY so getData never returns null, even for a message without field
     * 3.
     */
    private ByteString data_ = ByteString.EMPTY;

    /**
     * Throws InvalidProtocolBufferException on malformed input; fields missing from the input stay
     * at their defaults.
     */
    public static PayloadMessage parse(ByteString data) throws InvalidProtocolBufferException {
        return (PayloadMessage) GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    private PayloadMessage() {
    }

    @Override
    public int getSerializedSize() {
        // -1 marks an uncomputed size; once computed, the value is cached on the message.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (inner_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getInner());
        }
        final int count = count_;
        if (count != 0) {
            // Example: count 300 needs a 2-byte varint, so field 2 costs 1 tag byte (16) plus 2
            // bytes, 3 bytes.
            size += CodedOutputStream.computeUInt32Size(2, count);
        }
        if (!data_.isEmpty()) {
            // Counts tag 26, the varint length and the data itself; 5 bytes of data cost 1 + 1 + 5
            // = 7 bytes.
            size += CodedOutputStream.computeBytesSize(3, data_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Writes the fields in the order and under the conditions that getSerializedSize uses, so
        // the two agree.
        if (this.inner_ != null) {
            output.writeMessage(1, getInner());
        }
        final int count = count_;
        if (count != 0) {
            output.writeUInt32(2, count);
        }
        if (!data_.isEmpty()) {
            output.writeBytes(3, data_);
        }
    }

    /**
     * Dispatches the runtime's operations; any value without a case throws
     * UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod (final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PayloadMessage();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new PayloadMessage.PayloadBuilder();
            }
            case VISIT: {
                final Visitor visitor = (Visitor) arg0;
                final PayloadMessage other = (PayloadMessage) arg1;
                // The visitor merges the two hash messages when both are set and otherwise takes
                // whichever one exists.
                this.inner_ = (HashMessage) visitor.visitMessage(this.inner_, other.inner_);
                // During a merge, a non-zero count in other overrides this count.
                this.count_ = visitor.visitInt(this.count_ != 0, this.count_, other.count_ != 0, other.count_);
                this.data_ = visitor.visitByteString(this.data_ != ByteString.EMPTY, this.data_, other.data_ != ByteString.EMPTY, other.data_);
                MergeFromVisitor.INSTANCE.getClass();
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean loop = false;
                while (loop == false) {
                    try {
                        // Each pass reads one tag; the loop stops on tag 0 or when skipField
                        // refuses a tag.
                        final int tag = input.readTag();

                        switch (tag) {
                            // 0 means we have reached end of input
                            case 0: {
                                loop = true;
                                break;
                            }
                            // 10 is (1 << 3) | 2: field 1, length-delimited, the inner hash,
                            // merged into any inner hash read earlier.
                            case 10: {
                                GeneratedMessageLite.Builder builder = null;

                                if (this.inner_ != null) {
                                    builder = this.inner_.toBuilder();
                                }
                                this.inner_ = (HashMessage)input.readMessage(
                                        HashMessage.getParser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.inner_);
                                    this.inner_ = (HashMessage) builder.buildPartial();
                                }
                                break;
                            }
                            // 16 is (2 << 3) | 0: field 2 as a varint.
                            case 16: {
                                this.count_ = input.readUInt32();
                                break;
                            }
                            // 26 is (3 << 3) | 2: field 3, length-delimited; a repeated field 3
                            // replaces the earlier bytes instead of appending to them.
                            case 26: {
                                this.data_ = input.readBytes();
                                break;
                            }
                            default : {
                                // Unknown fields are skipped and not kept; an end-group tag makes
                                // skipField return false and ends the loop.
                                if (!input.skipField(tag)) {
                                    loop = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod cannot throw checked exceptions, so the error is wrapped
                        // together with the partial message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            }
            // The parse case falls through to here after its loop, so it too returns the default
            // instance.
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                // The lock is taken only while PARSER is null, and the null check is repeated
                // inside the lock.
                if (PARSER == null) {
                    synchronized (PayloadMessage.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        // Built and frozen at class load, before the builder constructor or parse can use it.
        defaultInstance = new PayloadMessage();
        defaultInstance.makeImmutable();
    }

    /**
     * The builder has no setters of its own; it relies only on the inherited builder methods.
     */
    public static final class PayloadBuilder
            extends GeneratedMessageLite.Builder<PayloadMessage, PayloadMessage.PayloadBuilder>
            implements MessageLiteOrBuilder {
        private PayloadBuilder() {
            super(PayloadMessage.defaultInstance);
        }
    }


    /**
     * Never null: an unset inner field reads as HashMessage's default instance.
     */
    public HashMessage getInner() {
        return inner_ == null ? HashMessage.getDefaultInstance() : inner_;
    }

    public int getCount() {
        return count_;
    }

    public ByteString getData() {
        return data_;
    }

}
