/*
 * Wraps one FormatMessage as field 1 and converts it to and from the protobuf wire format. parse
 * hands the bytes to the runtime, which calls dynamicMethod to create an instance and fill it,
 * passing field 1 to FormatMessage's parser. The builder adds no setters, so the wrapped message
 * is set only by parsing or merging. An unset wrapped message serializes to zero bytes, and
 * getWrapped then returns FormatMessage's default instance.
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
 * Protobuffer message wrapping a single {@link FormatMessage}
 *
 */
public final class WrapperMessage extends GeneratedMessageLite<WrapperMessage, WrapperMessage.WrapperBuilder>
        implements MessageLiteOrBuilder {
    /**
     * Frozen empty instance; parse, the builder and the lazily built parser all start from it.
     */
    private static final WrapperMessage defaultInstance;
    /**
     * Volatile so that a parser published by the double-checked locking in GET_PARSER is seen
     * fully built.
     */
    private static volatile Parser<WrapperMessage> PARSER;
    /**
     * Null means unset; the wrapped message is then left out of the output.
     */
    private FormatMessage wrapped_;

    /**
     * Raises InvalidProtocolBufferException on malformed bytes; empty input gives a message with
     * nothing wrapped.
     */
    public static WrapperMessage parse(ByteString data) throws InvalidProtocolBufferException {
        return (WrapperMessage) GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    private WrapperMessage() {
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; since built messages do not change, the first computed size
        // is reused.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (wrapped_ != null) {
            // Example: if the wrapped message is 10 bytes, field 1 costs 1 tag byte (10) plus 1
            // length byte plus 10 bytes, 12 bytes.
            size += CodedOutputStream.computeMessageSize(1, getWrapped());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Same condition as getSerializedSize, so the cached size matches the output.
        if (this.wrapped_ != null) {
            output.writeMessage(1, getWrapped());
        }
    }

    /**
     * Runtime dispatch; operations without a case throw UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod (final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new WrapperMessage();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new WrapperMessage.WrapperBuilder();
            }
            case VISIT: {
                final Visitor visitor = (Visitor) arg0;
                final WrapperMessage other = (WrapperMessage) arg1;
                // The two wrapped messages are merged when both exist; otherwise whichever one is
                // set is taken.
                this.wrapped_ = (FormatMessage) visitor.visitMessage(this.wrapped_, other.wrapped_);
                MergeFromVisitor.INSTANCE.getClass();
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean loop = false;
                while (loop == false) {
                    try {
                        // Each pass reads one tag; tag 0 or a tag skipField refuses ends the loop.
                        final int tag = input.readTag();

                        switch (tag) {
                            // 0 means we have reached end of input
                            case 0: {
                                loop = true;
                                break;
                            }
                            // 10 is (1 << 3) | 2: field 1, length-delimited; a second occurrence
                            // is merged into the first instead of replacing it.
                            case 10: {
                                GeneratedMessageLite.Builder builder = null;

                                if (this.wrapped_ != null) {
                                    builder = this.wrapped_.toBuilder();
                                }
                                this.wrapped_ = (FormatMessage)input.readMessage(
                                        FormatMessage.getParser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.wrapped_);
                                    this.wrapped_ = (FormatMessage) builder.buildPartial();
                                }
                                break;
                            }
                            default : {
                                // Other fields are skipped and discarded; an end-group tag stops
                                // the loop.
                                if (!input.skipField(tag)) {
                                    loop = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked, with the partly read message attached, because
                        // dynamicMethod declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O errors are converted to InvalidProtocolBufferException with
                        // the same message before being wrapped.
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            }
            // The parse case reaches here by falling through after its loop and returns the
            // default instance.
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                // Creates the parser at most once; the inner null check covers threads that were
                // waiting on the lock.
                if (PARSER == null) {
                    synchronized (WrapperMessage.class) {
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
        // Runs once at class load and freezes the instance before it is shared.
        defaultInstance = new WrapperMessage();
        defaultInstance.makeImmutable();
    }

    /**
     * The builder has no setters of its own; it is used only through the inherited builder
     * methods.
     */
    public static final class WrapperBuilder extends
            GeneratedMessageLite.Builder<WrapperMessage, WrapperMessage.WrapperBuilder>
            implements MessageLiteOrBuilder {
        private WrapperBuilder() {
            super(WrapperMessage.defaultInstance);
        }
    }

    /**
     * Never null: an unset wrapped field reads as FormatMessage's default instance.
     */
    public FormatMessage getWrapped() {
        return wrapped_ == null ? FormatMessage.getDefaultInstance() : wrapped_;
    }
}
