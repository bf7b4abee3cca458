/*
 * Implements a protobuf-lite message with no fields, letting dynamicMethod answer every request
 * from GeneratedMessageLite. Parsing walks the stream tag by tag and skips each field until end of
 * input or an end-group tag, so nothing is kept and writeTo emits zero bytes. The static block
 * builds the default instance and freezes it with makeImmutable. getDefaultInstance(), getParser()
 * and several dynamicMethod cases then return it.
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
 * Protobuffer message with no fields, the target of a FormatMessage. Every field read is skipped.
 */
public final class TargetMessage extends GeneratedMessageLite<TargetMessage, TargetMessage.TargetBuilder>
        implements MessageLiteOrBuilder {

    private static final TargetMessage defaultInstance;
    private static volatile Parser<TargetMessage> PARSER;

    public static TargetMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static final class TargetBuilder extends
            GeneratedMessageLite.Builder<TargetMessage, TargetMessage.TargetBuilder>
            implements MessageLiteOrBuilder {
        private TargetBuilder() {
            // TargetBuilders start from the frozen default instance; NEW_BUILDER is the only place
            // one is made.
            super(TargetMessage.defaultInstance);
        }
    }

    private TargetMessage() {
    }

    public static Parser<TargetMessage> getParser() {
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
                return new TargetMessage();
            }
            case IS_INITIALIZED: {
                // The non-null default instance is returned whatever arg0 holds.
                return defaultInstance;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new TargetMessage.TargetBuilder();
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
                        // For a fixed32 field 1, readTag returns 13 and skipField jumps the four
                        // value bytes. A following 0 ends the loop with nothing stored.
                        if (tag == 0 || !input.skipField(tag)) {
                            loop = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // A plain IOException is rebuilt as an InvalidProtocolBufferException with
                        // its message, so both paths wrap an exception that carries this
                        // unfinished message.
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
                    synchronized (TargetMessage.class) {
                        // Checking again under the class lock, with the volatile field, keeps
                        // concurrent first calls to a single parser.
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
        defaultInstance = new TargetMessage();
        defaultInstance.makeImmutable();
    }
}
