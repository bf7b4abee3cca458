/*
 * Defines an immutable Protocol Buffers lite message with one unsigned count, one nested Segment
 * and six byte-string fields, numbered 1 to 8 on the wire. Callers change it only through Builder,
 * whose setters copy the instance before the first change and then call the private setters.
 * dynamicMethod is the single entry point GeneratedMessageLite uses to create instances and
 * builders, merge, parse and hand out the parser. getSerializedSize and writeTo test the same
 * presence conditions in the same field order, so the cached size always matches the bytes that
 * are written. Parsing from a stream fills a fresh mutable instance in the MERGE_FROM_STREAM case.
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

public final class Bundle3
        extends
        GeneratedMessageLite<Bundle3, Bundle3.Builder>
        implements MessageLiteOrBuilder {

    /**
     * Mutable front end for building a Bundle3; every setter returns this so calls can be chained,
     * and build() comes from the library base class.
     */
    public static final class Builder
            extends
            GeneratedMessageLite.Builder<Bundle3, Builder>
            implements MessageLiteOrBuilder {
        private Builder() {
            // The builder starts out pointing at the shared immutable default, so the first setter
            // call must make a private copy before changing anything.
            super(DEFAULT_INSTANCE);
        }

        public Builder setPayload(final ByteString value) {
            // copyOnWrite runs before each change so that a message already returned by build() is
            // never altered by later setter calls.
            copyOnWrite();
            ((Bundle3) instance).setPayload(value);
            return this;
        }

        public Builder setKey(final ByteString value) {
            copyOnWrite();
            ((Bundle3) instance).setKey(value);
            return this;
        }

        public Builder setNonce(final ByteString value) {
            copyOnWrite();
            ((Bundle3) instance).setNonce(value);
            return this;
        }

        public Builder setMac(final ByteString mac) {
            copyOnWrite();
            ((Bundle3) instance).setMac(mac);
            return this;
        }

        public Builder setIv(final ByteString iv) {
            copyOnWrite();
            ((Bundle3) instance).setIv(iv);
            return this;
        }

        /**
         * Stores the given Segment as it is; the instance setter throws NullPointerException on
         * null, so a builder cannot clear info once it has been set.
         */
        public Builder setInfo(final Segment value) {
            copyOnWrite();
            ((Bundle3) instance).setInfo(value);
            return this;
        }

        public Builder setTag(final ByteString value) {
            copyOnWrite();
            ((Bundle3) instance).setTag(value);
            return this;
        }

        /**
         * No range check is made; a negative int is kept as is and written as a 32-bit unsigned
         * varint.
         */
        public Builder setCount(final int value) {
            copyOnWrite();
            ((Bundle3) instance).setCount(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        // Dispatches each library request by kind; any kind not listed here throws
        // UnsupportedOperationException at the end.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Bundle3();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // No field holds a list or other mutable container, so there is nothing extra to
                // freeze when the message is made immutable.
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT: {
                final GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                final Bundle3 other = (Bundle3) arg1;
                // For each field the visitor gets the presence of this and of the other message,
                // taken as nonzero for count and not the EMPTY constant for byte strings; the
                // visitor decides which value is kept, and info is merged as a message.
                count = visitor.visitInt(count != 0, count, other.count != 0, other.count);
                info = visitor.visitMessage(info, other.info);
                key = visitor.visitByteString(key != ByteString.EMPTY, key, other.key != ByteString.EMPTY, other.key);
                iv = visitor.visitByteString(iv != ByteString.EMPTY, iv, other.iv != ByteString.EMPTY, other.iv);
                tag = visitor.visitByteString(tag != ByteString.EMPTY, tag, other.tag != ByteString.EMPTY, other.tag);
                nonce = visitor.visitByteString(nonce != ByteString.EMPTY, nonce, other.nonce != ByteString.EMPTY, other.nonce);
                mac = visitor.visitByteString(mac != ByteString.EMPTY, mac, other.mac != ByteString.EMPTY, other.mac);
                payload = visitor.visitByteString(payload != ByteString.EMPTY, payload, other.payload != ByteString.EMPTY, other.payload);

                GeneratedMessageLite.MergeFromVisitor mergeFromVisitor = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                final CodedInputStream input = (CodedInputStream) arg0;
                final ExtensionRegistryLite xtnsn = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads one tagged field per pass until readTag returns 0 at end of input or
                // skipField reports an end-group tag.
                while (!done) {
                    try {
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // A wire tag is the field number shifted left 3 bits plus the wire
                            // type; 8 is (1 << 3) | 0, field 1 as a varint.
                            case 8: {
                                count = input.readUInt32();
                                break;
                            }
                            // 18 is (2 << 3) | 2, field 2 as a length-delimited message; when info
                            // is already set, the new copy is merged into the old one rather than
                            // replacing it.
                            case 18: {
                                // The builder is taken from the existing info before the read
                                // overwrites the field, because it is what keeps the earlier
                                // values for the merge.
                                final Segment.Builder subBuilder = this.info != null ? (Segment.Builder) info.toBuilder() : null;
                                this.info = input.readMessage(Segment.parser(), xtnsn);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.info);
                                    this.info = subBuilder.buildPartial();
                                }
                                break;
                            }
                            // Tags 26, 34, 42, 50, 58 and 66 are fields 3 to 8, all
                            // length-delimited bytes; a field that appears twice keeps only the
                            // last value read.
                            case 26:
                                this.key = input.readBytes();
                                break;
                            case 34:
                                this.iv = input.readBytes();
                                break;
                            case 42:
                                this.tag = input.readBytes();
                                break;
                            case 50:
                                this.nonce = input.readBytes();
                                break;
                            case 58:
                                this.mac = input.readBytes();
                                break;
                            case 66:
                                this.payload = input.readBytes();
                                break;
                            default: {
                                // Unknown tags are skipped and their data is dropped, not kept.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (final InvalidProtocolBufferException e) {
                        // Errors leave the loop as a RuntimeException whose cause carries this
                        // partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (final IOException e) {
                        // Plain I/O errors are turned into InvalidProtocolBufferException first,
                        // so callers see a single exception type as the cause.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // When the parse loop ends, MERGE_FROM_STREAM has no return of its own, so control
            // falls through to here and returns the default instance.
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked lazy creation: the volatile field makes a parser built by one
                // thread visible to the others, and the lock ensures only one is created.
                if (PARSER == null) {
                    synchronized (Bundle3.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<Bundle3>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance goes through NEW_BUILDER, giving an empty builder.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Bundle3 parseFrom(final ByteString data)
            throws InvalidProtocolBufferException {
        // Parses with the default instance as the prototype; malformed input raises
        // InvalidProtocolBufferException.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * Shared, immutable and all-empty; the builders, the parser and parseFrom all start from it.
     */
    private final static Bundle3 DEFAULT_INSTANCE;
    private static volatile Parser<Bundle3> PARSER;

    static {
        DEFAULT_INSTANCE = new Bundle3();
        // Frozen once during class loading, before any builder or parser can reach it.
        DEFAULT_INSTANCE.makeImmutable();
    }

    private Bundle3() {
        // Byte fields start as EMPTY, so their getters never return null and the isEmpty presence
        // checks in serialization are safe; info starts as null (unset) and count as 0.
        key = (ByteString) ByteString.EMPTY;
        iv = (ByteString) ByteString.EMPTY;
        tag = (ByteString) ByteString.EMPTY;
        nonce = (ByteString) ByteString.EMPTY;
        mac = (ByteString) ByteString.EMPTY;
        payload = (ByteString) ByteString.EMPTY;
    }

    private ByteString key;
    private ByteString iv;
    private ByteString tag;
    private ByteString nonce;
    private ByteString mac;
    private ByteString payload;

    /**
     * null means unset; getInfo hides this behind the default Segment, while serialization tests
     * the field directly.
     */
    private Segment info;
    private int count;

    private void setPayload(ByteString value) {
        // A null byte string is rejected here, which keeps the non-null state set up by the
        // constructor.
        java.util.Objects.requireNonNull(value);
        payload = value;
    }

    private void setKey(ByteString value) {
        java.util.Objects.requireNonNull(value);
        this.key = value;
    }

    private void setNonce(ByteString value) {
        java.util.Objects.requireNonNull(value);
        this.nonce = value;
    }

    private void setMac(ByteString mac) {
        java.util.Objects.requireNonNull(mac);
        this.mac = mac;
    }

    private void setIv(ByteString value) {
        java.util.Objects.requireNonNull(value);
        iv = value;
    }

    private void setInfo(final Segment info) {
        java.util.Objects.requireNonNull(info);
        this.info = info;
    }

    private void setTag(final ByteString value) {
        java.util.Objects.requireNonNull(value);
        this.tag = value;
    }

    private void setCount(final int count) {
        this.count = count;
    }

    public ByteString getPayload() {
        return payload;
    }

    public ByteString getKey() {
        return key;
    }

    public ByteString getNonce() {
        return nonce;
    }

    public ByteString getMac() {
        return mac;
    }

    public ByteString getIv() {
        return iv;
    }

    public Segment getInfo() {
        // Callers never see null: an unset info reads as Segment's shared default instance.
        return info == null ? Segment.getDefaultInstance() : info;
    }

    public ByteString getTag() {
        return tag;
    }

    public int getCount() {
        return count;
    }

    @Override
    public int getSerializedSize() {
        // A cached value of -1 means the size has not been computed yet; otherwise the cached
        // result is returned.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;

        // Each field adds tag, length and data only when it is set; for example, count 300 takes 1
        // tag byte plus a 2-byte varint, and a 16-byte key takes 1 + 1 + 16, giving 21 for the
        // two.
        if (count != 0) {
            size += CodedOutputStream.computeUInt32Size(1, count);
        }
        // Presence of info is tested by reference, so an info explicitly set to an empty Segment
        // still costs 2 bytes, one for the tag and one for the zero length.
        if (info != null) {
            size += CodedOutputStream.computeMessageSize(2, getInfo());
        }
        if (!key.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(3, key);
        }
        if (!iv.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(4, iv);
        }
        if (!tag.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(5, tag);
        }
        if (!nonce.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(6, nonce);
        }
        if (!mac.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(7, mac);
        }
        if (!payload.isEmpty()) {
            size += CodedOutputStream.computeBytesSize(8, payload);
        }

        // The size is cached on the instance; this is sound because built instances are never
        // changed, since builders copy before writing.
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(final CodedOutputStream output)
            throws IOException {
        // Fields go out in ascending number under exactly the conditions used in
        // getSerializedSize, so the number of bytes written equals the cached size.
        if (count != 0) {
            output.writeUInt32(1, count);
        }
        if (info != null) {
            output.writeMessage(2, getInfo());
        }
        if (!key.isEmpty()) {
            output.writeBytes(3, key);
        }
        if (!iv.isEmpty()) {
            output.writeBytes(4, iv);
        }
        if (!tag.isEmpty()) {
            output.writeBytes(5, tag);
        }
        if (!nonce.isEmpty()) {
            output.writeBytes(6, nonce);
        }
        if (!mac.isEmpty()) {
            output.writeBytes(7, mac);
        }
        if (!payload.isEmpty()) {
            output.writeBytes(8, payload);
        }
    }
}
