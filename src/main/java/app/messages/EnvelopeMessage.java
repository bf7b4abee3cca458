/*
 * Holds a versioned envelope made of a header message and a body message, and converts it to and
 * from the protobuf wire format. Callers get a builder from newBuilder and set fields through it.
 * The builder passes each change to the private setters of a copied instance. parse turns bytes
 * back into an instance through the parser that dynamicMethod supplies. getSerializedSize and
 * writeTo walk the same three fields in field-number order and leave out any field that is zero or
 * unset, so the cached size matches the bytes written. dynamicMethod is the hook the protobuf lite
 * runtime calls for construction, merging, stream parsing and parser lookup.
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
import java.util.Objects;

/**
 * A protobuffer wrapper holding a version, a header and a body
 *
 */
public final class EnvelopeMessage extends GeneratedMessageLite<EnvelopeMessage, EnvelopeMessage.EnvelopeBuilder>
        implements MessageLiteOrBuilder {

    /**
     * Shared frozen empty instance built in the static block; newBuilder, the builder constructor,
     * parse and the lazily created parser all start from it.
     */
    private static final EnvelopeMessage defaultInstance;
    /**
     * Created on first use in GET_PARSER; volatile so the double-checked locking there hands other
     * threads a fully built parser.
     */
    private static volatile Parser<EnvelopeMessage> PARSER;
    /**
     * Null means unset: getHeader then substitutes a default and serialization leaves field 2 out.
     */
    private Envelope2 header_;
    private BodyMessage body_;
    private int version_;

    /**
     * Malformed bytes raise InvalidProtocolBufferException; fields absent from the input read back
     * as 0 or as default messages through the getters.
     */
    public static EnvelopeMessage parse(ByteString data) throws InvalidProtocolBufferException {
        return (EnvelopeMessage) GeneratedMessageLite.parseFrom(defaultInstance, data);
    }

    private EnvelopeMessage() {
    }

    /**
     * Mutates a private copy of the message; each setter calls copyOnWrite first so messages
     * already built from this builder keep their values.
     */
    public static final class EnvelopeBuilder
            extends GeneratedMessageLite.Builder<EnvelopeMessage, EnvelopeMessage.EnvelopeBuilder>
            implements MessageLiteOrBuilder {

        // Construct using EnvelopeMessage.newBuilder()
        private EnvelopeBuilder() {
            // Starting from the default instance means a fresh builder has version 0 and no header
            // or body.
            super(EnvelopeMessage.defaultInstance);
        }

        /**
         * The private setter rejects null with a NullPointerException; returns this so calls can
         * be chained.
         */
        public EnvelopeMessage.EnvelopeBuilder setHeader(final Envelope2 header) {
            copyOnWrite();
            ((EnvelopeMessage) instance).setHeader(header);
            return this;
        }

        public EnvelopeMessage.EnvelopeBuilder setBody(final BodyMessage body) {
            copyOnWrite();
            ((EnvelopeMessage) instance).setBody(body);
            return this;
        }

        /**
         * Any int is accepted, but 0 is the same as unset and is not written to the wire.
         */
        public EnvelopeMessage.EnvelopeBuilder setVersion(int version) {
            copyOnWrite();
            ((EnvelopeMessage) instance).setVersion(version);
            return this;
        }
    }

    /**
     * toBuilder on the empty default instance yields a builder whose message has no fields set.
     */
    public static EnvelopeMessage.EnvelopeBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    /**
     * Called only from the builder after copyOnWrite, so the shared default instance is not
     * changed here.
     */
    private void setHeader(final Envelope2 value) {
        Objects.requireNonNull(value);
        this.header_ = value;

    }

    private void setBody(final BodyMessage value) {
        Objects.requireNonNull(value);
        this.body_ = value;
    }

    private void setVersion(int version) {
        this.version_ = version;
    }

    /**
     * Never returns null; an unset header and an empty header look the same to callers.
     */
    public Envelope2 getHeader() {
        return header_ == null ? Envelope2.getDefault() : header_;
    }

    public BodyMessage getBody() {
        return body_ == null ? BodyMessage.getDefaultInstance() : body_;
    }

    /**
     * Returns 0 both when version was set to 0 and when it was never set.
     */
    public int getVersion() {
        return version_;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; caching works because a built message is not changed
        // afterwards.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        final int version = version_;
        if (version != 0) {
            // Example: version 5 costs 1 tag byte (8) plus 1 varint byte, 2 bytes; values from 128
            // up take extra varint bytes.
            size += CodedOutputStream.computeUInt32Size(1, version);
        }
        if (header_ != null) {
            // Counts the tag, the length prefix and the nested message's own size.
            size += CodedOutputStream.computeMessageSize(2, getHeader());
        }
        if (body_ != null) {
            size += CodedOutputStream.computeMessageSize(3, getBody());
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Same order and same skip conditions as getSerializedSize, so a length prefix a parent
        // computes from that size fits these bytes.
        final int version = version_;
        if (version != 0) {
            output.writeUInt32(1, version);
        }
        if (this.header_ != null) {
            output.writeMessage(2, getHeader());
        }
        if (this.body_ != null) {
            output.writeMessage(3, getBody());
        }
    }

    /**
     * Dispatches each runtime operation by its MethodToInvoke value; any operation not listed ends
     * in UnsupportedOperationException.
     */
    @Override
    protected final Object dynamicMethod (final MethodToInvoke method,
                                          final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EnvelopeMessage();
            }
            case IS_INITIALIZED: {
                // Answers with a non-null object without checking any field.
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new EnvelopeMessage.EnvelopeBuilder();
            }
            case VISIT: {
                final Visitor visitor = (Visitor) arg0;
                final EnvelopeMessage other = (EnvelopeMessage) arg1;
                // During a merge, a non-zero version in other replaces this one and a zero version
                // leaves this one as it was.
                this.version_ = visitor.visitInt(this.version_ != 0, this.version_, other.version_ != 0,
                        other.version_);
                // The visitor combines nested messages instead of replacing them, so in a merge
                // the fields set in either header survive.
                this.header_ = (Envelope2) visitor.visitMessage(this.header_, other.header_);
                this.body_ = (BodyMessage) visitor.visitMessage(this.body_, other.body_);
                MergeFromVisitor.INSTANCE.getClass();
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                // Reads tag after tag until the end of input or until skipField declines a tag.
                boolean loop = false;
                while (loop == false) {
                    try {
                        final int tag = input.readTag();

                        switch (tag) {
                            // 0 means we have reached end of input
                            case 0: {
                                loop = true;
                                break;
                            }
                            // 8 is field #1, varint
                            case 8: {
                                version_ = input.readUInt32();
                                break;
                            }
                            // 18 is (2 << 3) | 2: field 2, length-delimited, the header.
                            case 18: {
                                Envelope2.Builder builder = null;

                                // A header read earlier goes into a builder so that a repeated
                                // field 2 is merged into it rather than replacing it, as the
                                // protobuf format does for embedded messages.
                                if (this.header_ != null) {
                                    builder = this.header_.toBuilder();
                                }
                                this.header_ = (Envelope2)input.readMessage(
                                        Envelope2.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.header_);
                                    this.header_ = (Envelope2) builder.buildPartial();
                                }
                                break;
                            }
                            // 26 is (3 << 3) | 2: field 3, length-delimited, the body, merged into
                            // any earlier body in the same way.
                            case 26: {
                                BodyMessage.Builder builder = null;

                                if (this.body_ != null) {
                                    builder = this.body_.toBuilder();
                                }
                                this.body_ = (BodyMessage)input.readMessage(BodyMessage.parser(), extensionRegistry);
                                if (builder != null) {
                                    builder.mergeFrom(this.body_);
                                    this.body_ = (BodyMessage) builder.buildPartial();
                                }
                                break;
                            }
                            default: {
                                // Unknown fields are skipped and dropped; skipField returns false
                                // for an end-group tag, and that ends the loop.
                                if (!input.skipField(tag)) {
                                    loop = true;
                                }
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so a parse error is
                        // wrapped unchecked with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures become an InvalidProtocolBufferException with the
                        // same message text before being wrapped.
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            }
            // After the parsing loop ends, control falls through into this case, so
            // MERGE_FROM_STREAM also returns the default instance.
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                // Double-checked locking: the lock is taken only while the parser is still null,
                // and the second check stops two threads from both creating one.
                if (PARSER == null) {
                    synchronized (EnvelopeMessage.class) {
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
        // Runs once at class load; the instance is frozen before any builder or parser can reach
        // it.
        defaultInstance = new EnvelopeMessage();
        defaultInstance.makeImmutable();
    }
}
