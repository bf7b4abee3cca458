/*
 * Implements a protobuf-lite message with no fields on GeneratedMessageLite. dynamicMethod answers
 * each MethodToInvoke request, and the library's parse and build calls route through it. Parsing
 * skips every field until end of input or an end-group tag, so any valid bytes decode to an empty
 * message that writes back as nothing. The static block builds the default instance and freezes it
 * with makeImmutable before getDefaultInstance() or parser() can hand it out.
 */
package app.messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Protobuffer message with no fields, the body of an EnvelopeMessage. Every field read is skipped.
 */
public final class BodyMessage extends GeneratedMessageLite<BodyMessage, BodyMessage.Builder>
        implements MessageLiteOrBuilder {

    private static final BodyMessage defaultInstance;
    private static volatile Parser<BodyMessage> PARSER;

    public static BodyMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<BodyMessage, BodyMessage.Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            // Builders start from the frozen default instance; the private constructor leaves
            // NEW_BUILDER as the only way to get one.
            super(BodyMessage.defaultInstance);
        }
    }

    private BodyMessage() {
    }

    public static Parser<BodyMessage> parser() {
        return defaultInstance.getParserForType();
    }

    @Override
    public int getSerializedSize() {
        return 0;
    }

    @Override
    public void writeTo(final CodedOutputStream output) {
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BodyMessage();
            }
            case IS_INITIALIZED: {
                // The non-null default instance is returned whatever arg0 holds.
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new BodyMessage.Builder();
            }
            case VISIT: {
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                boolean loop = false;
                while (loop == false) {
                    try {
                        // 0 means end of input, and skipField returns false on an end-group tag.
                        final int tag = input.readTag();
                        // For input bytes 08 01, readTag returns 8 and skipField drops the varint
                        // 1. The next readTag returns 0, which ends the loop with nothing kept.
                        if (tag == 0 || !input.skipField(tag)) {
                            loop = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException is rebuilt as an InvalidProtocolBufferException with
                        // its message, so both paths attach this unfinished message before
                        // wrapping.
                        throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                    }
                }
                return defaultInstance;
            }
            case GET_DEFAULT_INSTANCE: {
                return defaultInstance;
            }
            case GET_PARSER: {
                if (PARSER == null) {
                    synchronized (BodyMessage.class) {
                        // The second null check inside the class lock, with the volatile field,
                        // keeps concurrent first calls to a single parser.
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(defaultInstance);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke without a case falls out of the switch to this throw.
        throw new UnsupportedOperationException();
    }

    static {
        defaultInstance = new BodyMessage();
        defaultInstance.makeImmutable();
    }
}
