/*
 * Carries a single hash-algorithm enum number and converts it to and from the protobuf wire
 * format. The builder adds no setters, so the value is set only when the runtime parses or merges
 * through dynamicMethod. PayloadMessage reads it as a nested field through getParser. The number
 * is written only when it differs from UNKNOWN_HASH's number. getAlgorithm maps numbers without a
 * constant to UNRECOGNIZED.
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
 * Protobuffer hashing algorithm.
 *
 */
public final class HashMessage extends GeneratedMessageLite<HashMessage, HashMessage.HashBuilder>
        implements MessageLiteOrBuilder {

    /**
     * Frozen empty instance; PayloadMessage's getInner falls back to it and the parser is built
     * from it.
     */
    private static final HashMessage defaultInstance;
    private static volatile Parser<HashMessage> PARSER;
    /**
     * Raw number from the wire, kept even when HashAlgorithm has no constant for it.
     */
    private int algorithm_;

    public static HashMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static final class HashBuilder extends
            GeneratedMessageLite.Builder<HashMessage, HashMessage.HashBuilder>
            implements MessageLiteOrBuilder {

        private HashBuilder() {
            super(HashMessage.defaultInstance);
        }
    }

    private HashMessage() {
    }

    /**
     * Called by PayloadMessage when it parses its field 1; it returns the parser that GET_PARSER
     * creates.
     */
    public static Parser<HashMessage> getParser() {
        return defaultInstance.getParserForType();
    }

    /**
     * An unknown number yields UNRECOGNIZED rather than null, so callers always get a constant.
     */
    public HashAlgorithm getAlgorithm() {
        final HashAlgorithm result = HashAlgorithm.forNumber(algorithm_);
        return result == null ? HashAlgorithm.UNRECOGNIZED : result;
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not yet been computed; it is computed once and then
        // reused.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Example: if the number is 3, the field costs 1 tag byte (8) plus 1 varint byte, 2 bytes;
        // an UNKNOWN_HASH value costs 0.
        if (algorithm_ != HashAlgorithm.UNKNOWN_HASH.getNumber()) {
            size += CodedOutputStream.computeEnumSize(1, algorithm_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Uses the same condition as getSerializedSize, so the cached size and the bytes agree.
        if (this.algorithm_ != HashAlgorithm.UNKNOWN_HASH.getNumber()) {
            output.writeEnum(1, algorithm_);
        }
    }

    /**
     * Entry point the protobuf lite runtime uses for creation, merging, parsing and parser lookup.
     */
    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new HashMessage();
            }
            case IS_INITIALIZED: {
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new HashMessage.HashBuilder();
            }
            case VISIT: {
                final Visitor visitor = (Visitor) arg0;
                final HashMessage other = (HashMessage) arg1;
                // In a merge, a non-zero algorithm in other wins and a zero one keeps the current
                // value.
                this.algorithm_ = visitor.visitInt(this.algorithm_ != 0, this.algorithm_,
                        other.algorithm_ != 0, other.algorithm_);
                MergeFromVisitor.INSTANCE.getClass();
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean loop = false;
                while (loop == false) {
                    try {
                        // Reads one tag per pass until tag 0 or a tag skipField will not skip.
                        final int tag = input.readTag();

                        switch (tag) {
                            // 0 means we have reached end of input
                            case 0: {
                                loop = true;
                                break;
                            }
                            // 8 is field #1, varint
                            case 8: {
                                // Stored unchecked, so numbers without a HashAlgorithm constant
                                // are kept.
                                algorithm_ = input.readEnum();
                                break;
                            }
                            default: {
                                // Other fields are skipped and dropped; an end-group tag makes
                                // skipField return false and ends the loop.
                                if (!input.skipField(tag)) {
                                    loop = true;
                                }

                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Wrapped in an unchecked exception, with the partial message attached,
                        // because dynamicMethod declares none.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException is first turned into InvalidProtocolBufferException
                        // with the same text.
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
            }
            // The parse case falls through to here after its loop and returns the default
            // instance.
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile field creates the parser at most once.
                if (PARSER == null) {
                    synchronized (HashMessage.class) {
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
        // Creates and freezes the shared empty instance at class load.
        defaultInstance = new HashMessage();
        defaultInstance.makeImmutable();
    }
}
