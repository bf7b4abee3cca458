/*
 * Holds a source message, a target message and a format enum number, and converts them to and from
 * the protobuf wire format. The builder adds no setters, so fields get values only when the
 * runtime parses or merges through dynamicMethod. getSerializedSize and writeTo follow one rule: a
 * nested message is written only when it is set, and the format only when its number differs from
 * UNKNOWN_FORMAT's. The getters never return null; they substitute default instances or
 * UNRECOGNIZED.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * The source, target, and format for this payload.
 *
 */
public final class FormatMessage extends GeneratedMessageLite<FormatMessage, FormatMessage.FormatBuilder>
    implements MessageLiteOrBuilder {

    /**
     * Frozen empty instance; the builder, getDefaultInstance, getParser and the lazily built
     * parser all derive from it.
     */
    private static final FormatMessage defaultInstance;
    private static volatile Parser<FormatMessage> PARSER;
    private SourceMessage source_;
    private TargetMessage target_;
    /**
     * Raw enum number as read from the wire, kept even when FormatType has no constant for it, so
     * writeTo writes it back unchanged.
     */
    private int format_;


    /**
     * Enclosing messages such as WrapperMessage return this when their format field is unset.
     */
    public static FormatMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static final class FormatBuilder
            extends GeneratedMessageLite.Builder<FormatMessage,FormatMessage.FormatBuilder>
            implements MessageLiteOrBuilder {
        private FormatBuilder() {
            super(FormatMessage.defaultInstance);
        }
    }

    private FormatMessage() { }

    /**
     * WrapperMessage uses this to read a nested format message; it resolves to the parser created
     * in GET_PARSER.
     */
    public static Parser<FormatMessage> getParser() {
        return defaultInstance.getParserForType();
    }

    public TargetMessage getTarget() {
        return target_ == null ? TargetMessage.getDefaultInstance() : target_;
    }

    /**
     * A number that FormatType.forNumber does not know maps to UNRECOGNIZED, while format_ keeps
     * the raw value.
     */
    public FormatType getFormat() {
        final FormatType result = FormatType.forNumber(format_);
        return result == null ? FormatType.UNRECOGNIZED : result;
    }

    public SourceMessage getSource() {
        return source_ == null ? SourceMessage.getDefaultInstance() : source_;
    }

    @Override
    public int getSerializedSize() {
        // -1 means not yet computed; the size is cached once because a built message stays
        // unchanged.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (source_ != null) {
            size += CodedOutputStream.computeMessageSize(1, getSource());
        }
        if (target_ != null) {
            size += CodedOutputStream.computeMessageSize(2, getTarget());
        }
        // The enum is sized by its raw number as a varint after tag 24; for example number 2 costs
        // 2 bytes.
        if (this.format_ != FormatType.UNKNOWN_FORMAT.getNumber()) {
            size += CodedOutputStream.computeEnumSize(3, this.format_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Mirrors getSerializedSize field for field, so the written bytes equal the cached size.
        if (this.source_ != null) {
            output.writeMessage(1, getSource());
        }
        if (this.target_ != null) {
            output.writeMessage(2, getTarget());
        }
        if (this.format_ != FormatType.UNKNOWN_FORMAT.getNumber()) {
            output.writeEnum(3, this.format_);
        }
    }

    /**
     * Runtime hook, switched on MethodToInvoke; operations with no case throw
     * UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod (final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FormatMessage();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new FormatMessage.FormatBuilder();
            }
            case VISIT: {
                final Visitor visitor = (Visitor) arg0;
                final FormatMessage other = (FormatMessage) arg1;
                // Source and target are merged field by field by the visitor; when only one side
                // has a message, that message is taken.
                this.source_ = (SourceMessage) visitor.visitMessage(this.source_, other.source_);
                this.target_ = (TargetMessage) visitor.visitMessage(this.target_, other.target_);
                // In a merge, a non-zero format number in other overrides this one.
                this.format_ = visitor.visitInt(this.format_ != 0, this.format_, other.format_ != 0,
                        other.format_);
                MergeFromVisitor.INSTANCE.getClass();
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean loop = false;
                while (loop == false) {
                    try {
                        // Each pass reads one tag and stops on tag 0 or on a tag skipField
                        // refuses.
                        final int tag = input.readTag();

                        switch (tag) {
                            // 0 means we have reached end of input
                            case 0: {
                                loop = true;
                                break;
                            }
                            // 10 is (1 << 3) | 2: field 1, length-delimited, the source; an
                            // already-read source is merged with the new one rather than replaced.
                            case 10: {
                                GeneratedMessageLite.Builder builder = null;

                                if (this.source_ != null) {
                                    builder = this.source_.toBuilder();
                                }
                                this.source_ = (SourceMessage)input.readMessage(
                                        SourceMessage.getParser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.source_);
                                    this.source_ = (SourceMessage) builder.buildPartial();
                                }
                                break;
                            }
                            // 18 is (2 << 3) | 2: field 2, the target, merged the same way as the
                            // source.
                            case 18: {
                                GeneratedMessageLite.Builder builder = null;

                                if (this.target_ != null) {
                                    builder = this.target_.toBuilder();
                                }
                                this.target_ = (TargetMessage)input.readMessage(
                                        TargetMessage.getParser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.target_);
                                    this.target_ = (TargetMessage) builder.buildPartial();
                                }
                                break;
                            }
                            // 24 is (3 << 3) | 0: field 3 as a varint; the number is stored
                            // without a check, unknown values included.
                            case 24: {
                                this.format_ = input.readEnum();
                                break;
                            }
                            default: {
                                // Unrecognised fields are consumed and discarded; a false result
                                // for an end-group tag stops the loop.
                                if (!input.skipField(tag)) {
                                    loop = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped unchecked, with the partial message attached, because
                        // dynamicMethod cannot throw checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            }
            // The parsing case has no return after its loop, so it falls into this case and
            // returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                // The lock is taken only while PARSER is null, and the check is repeated inside so
                // only one parser is ever stored.
                if (PARSER == null) {
                    synchronized (FormatMessage.class) {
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
        // Built and frozen once when the class loads, before any parser or builder uses it.
        defaultInstance = new FormatMessage();
        defaultInstance.makeImmutable();
    }
}
