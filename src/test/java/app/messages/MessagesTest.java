/*
 * Checks that every message class, whatever parse style it exposes, reads and writes the protobuf
 * wire format byte for byte. cases() pairs each class with a parse lambda, its expected wire bytes
 * as hex and, where setters exist, the same message built by hand. Each test then runs all cases
 * through one property: exact round trip, no defaults written, unknown fields dropped, repeated
 * sub-messages merged, malformed bytes refused. b and hex convert between hex text and bytes, so
 * expectations stay readable.
 */
package app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import e4.e_2;
import e4.m_2;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/**
 * The message classes of both runtimes (real protobuf-lite names and the e4 short names) through
 * the wire format, as a user calls them: builders, parseFrom/parse, parser() and the defaults.
 */
public class MessagesTest {
    /**
     * One shape for every parse style, so parser()::parseFrom, parseFrom over e_2 and parse over
     * ByteString can all sit in one list.
     */
    interface Parse {
        MessageLite from(byte[] data) throws Exception;
    }

    /** A class, how a user parses it, its wire bytes in hex, and the same built with setters. */
    static final class Case {
        final String name;
        final Parse parse;
        final String hex;
        /**
         * Null when the class is checked only through its parser.
         */
        final MessageLite built;

        Case(String name, Parse parse, String hex, MessageLite built) {
            this.name = name;
            this.parse = parse;
            // Spaces only group bytes for reading; dropping them lets the hex compare directly
            // with hex() output.
            this.hex = hex.replace(" ", "");
            this.built = built;
        }
    }

    // Sub-messages, by hand: tag (field << 3 | wire type), then value; length-delimited ones
    // carry their length first.
    static final String COUNTER = "0801";
    /**
     * A length byte must match what follows: here 02 is COUNTER's two bytes, and ITEM_LIST's 09 is
     * ITEM_ENTRY's nine.
     */
    static final String ENVELOPE3 = "0a02" + COUNTER + "1003";
    static final String ENVELOPE2 = "0806 1202" + COUNTER + "1a0179";
    static final String BLOCK_REF = "0801 1002 1803 2200";
    static final String HASH_PAIR = "0801 1002 1803";
    static final String ITEM_ENTRY = "0a016e 1001 1808 2002";
    /**
     * ITEM_ENTRY appears twice, once per addItems call in cases(), each time under its own tag and
     * length.
     */
    static final String ITEM_LIST = "0809 1209" + ITEM_ENTRY + "1209" + ITEM_ENTRY;
    static final String TEXT = "0a026869";
    static final String CHUNK = "080e 120163";
    static final String SEGMENT = "080f 1206" + HASH_PAIR + "1a016c 220172";
    static final String PAYLOAD = "0802 1a0170";
    static final String FORMAT = "0a00 1200 1801";
    // Fields 15 (varint), 14 (bytes), 13 (fixed32), 12 (fixed64) and 11 (a group): none is declared.
    static final String UNKNOWN = "7805 72020102 6d01020304 610102030405060708 5b08015c";

    /**
     * Some sub-messages come from parsing their hex rather than from setters, so a case's built
     * form can itself depend on the parser.
     */
    static List<Case> cases() throws Exception {
        Counter counter = Counter.newBuilder().setCount(1).build();
        Envelope3 envelope3 = Envelope3.newBuilder().setBody(counter).setVersion(3).build();
        Envelope2 envelope2 = Envelope2.builder().setFlags(6).setConfig(counter).setPayload(e2("y")).build();
        // The same entry is added twice, so ItemList's repeated field must keep both copies in
        // order.
        ItemList.ItemEntry entry = ItemList.ItemEntry.parser().parseFrom(b(ITEM_ENTRY));
        ItemList itemList = ItemList.newBuilder().setVersion(9).addItems(entry).addItems(entry).build();
        Chunk chunk = Chunk.newBuilder().setValue(14).setData(ByteString.copyFromUtf8("c")).build();
        HashPair hashPair = HashPair.parser().parseFrom(b(HASH_PAIR));
        Segment segment = Segment.newBuilder().setKind(15).setMeta(hashPair)
                .setLeft(ByteString.copyFromUtf8("l")).setRight(ByteString.copyFromUtf8("r")).build();
        return Arrays.asList(
                // e4 short names
                new Case("Counter", Counter.parser()::parseFrom, COUNTER, counter),
                new Case("Payload", d -> Payload.parseFrom(e2(d)), PAYLOAD,
                        Payload.newBuilder().setIndex(2).setData(e2("p")).build()),
                new Case("Bundle2", d -> Bundle2.parseFrom(e2(d)), "0a06" + ENVELOPE3 + "1200",
                        Bundle2.newBuilder().setFirst(envelope3).setSecond(Body.getDefaultInstance()).build()),
                new Case("Container", d -> Container.parseFrom(e2(d)), "0a00 1004",
                        Container.newBuilder().setItem(Entry.getDefaultInstance()).setVersion(4).build()),
                new Case("Envelope", d -> Envelope.parseFrom(e2(d)), "0805 1208" + BLOCK_REF + "1a0178",
                        Envelope.newBuilder().setVersion(5).setPayload(e2("x"))
                                .setChild(BlockRef.parser().parseFrom(b(BLOCK_REF))).build()),
                new Case("Envelope2", Envelope2.parser()::parseFrom, ENVELOPE2, envelope2),
                new Case("Envelope4", d -> Envelope4.parseFrom(e2(d)), "0807 1200 1a017a",
                        Envelope4.newBuilder().setFlags(7).setHeader(Entry.getDefaultInstance())
                                .setBody(e2("z")).build()),
                new Case("ItemEntry", ItemList.ItemEntry.parser()::parseFrom, ITEM_ENTRY, null),
                new Case("ItemList", ItemList.parser()::parseFrom, ITEM_LIST, itemList),
                new Case("Wrapper", Wrapper::parseFrom, "120174 1a18" + ITEM_LIST,
                        Wrapper.newBuilder().setToken(e2("t")).setMeta(itemList).build()),
                new Case("Text", Text.parser()::parseFrom, TEXT, null),
                new Case("Wrapper2", d -> Wrapper2.parseFrom(e2(d)), "080a 1204" + TEXT,
                        Wrapper2.newBuilder().setCount(10).setLabel(Text.parseFrom(e2(b(TEXT)))).build()),
                new Case("Profile", d -> Profile.parseFrom(e2(d)),
                        "080b 1200 1a0131 220132 2a0133 320134 3a0135 420136",
                        Profile.newBuilder().setVersion(11).setInfo(ExtendedInfo.getDefaultInstance())
                                .setChunk1(e2("1")).setChunk2(e2("2")).setChunk3(e2("3"))
                                .setChunk4(e2("4")).setChunk5(e2("5")).setChunk6(e2("6")).build()),
                new Case("Record", d -> Record.parseFrom(e2(d)), "080c 1200 1a0172",
                        Record.newBuilder().setVersion(12).setInfo(Info.getDefaultInstance())
                                .setPayload(e2("r")).build()),
                new Case("Record2", d -> Record2.parseFrom(e2(d)), "080d 120171 1a05" + CHUNK,
                        Record2.builder().setSequence(13).setPayload(e2("q")).setDetails(chunk).build()),
                new Case("BlockRef", BlockRef.parser()::parseFrom, BLOCK_REF, null),
                new Case("HashPair", HashPair.parser()::parseFrom, HASH_PAIR, null),
                new Case("HashBundle", d -> HashBundle.parseFrom(e2(d)), "0a06" + HASH_PAIR + "1005 1a0164", null),
                new Case("Holder", d -> Holder.parseFrom(e2(d)), "1205" + PAYLOAD, null),
                new Case("EmptyMessage", d -> EmptyMessage.parseFrom(e2(d)), "", null),
                new Case("Body", Body.parser()::parseFrom, "", Body.getDefaultInstance()),
                new Case("ExtendedInfo", ExtendedInfo.parser()::parseFrom, "", ExtendedInfo.getDefaultInstance()),
                new Case("Info", Info.parser()::parseFrom, "", Info.getDefaultInstance()),
                new Case("Entry", Entry.parser()::parseFrom, "", Entry.getDefaultInstance()),
                new Case("BlockOptions", BlockOptions.parser()::parseFrom, "", BlockOptions.getDefault()),
                // real protobuf-lite names
                new Case("Chunk", Chunk.parser()::parseFrom, CHUNK, chunk),
                new Case("Envelope3", Envelope3.parser()::parseFrom, ENVELOPE3, envelope3),
                new Case("Segment", Segment.parser()::parseFrom, SEGMENT, segment),
                new Case("Bundle3", d -> Bundle3.parseFrom(ByteString.copyFrom(d)),
                        "0810 1210" + SEGMENT + "1a016b 220169 2a0174 32016e 3a016d 420170",
                        Bundle3.newBuilder().setCount(16).setInfo(segment)
                                .setKey(ByteString.copyFromUtf8("k")).setIv(ByteString.copyFromUtf8("i"))
                                .setTag(ByteString.copyFromUtf8("t")).setNonce(ByteString.copyFromUtf8("n"))
                                .setMac(ByteString.copyFromUtf8("m")).setPayload(ByteString.copyFromUtf8("p"))
                                .build()),
                new Case("EnvelopeMessage", d -> EnvelopeMessage.parse(ByteString.copyFrom(d)),
                        "0811 1209" + ENVELOPE2 + "1a00",
                        EnvelopeMessage.newBuilder().setVersion(17).setHeader(envelope2)
                                .setBody(BodyMessage.getDefaultInstance()).build()),
                new Case("HashMessage", HashMessage.getParser()::parseFrom, "0801", null),
                new Case("FormatMessage", FormatMessage.getParser()::parseFrom, FORMAT, null),
                new Case("WrapperMessage", d -> WrapperMessage.parse(ByteString.copyFrom(d)), "0a06" + FORMAT, null),
                new Case("PayloadMessage", d -> PayloadMessage.parse(ByteString.copyFrom(d)),
                        "0a020801 1002 1a0164", null),
                new Case("BodyMessage", BodyMessage.parser()::parseFrom, "", BodyMessage.getDefaultInstance()),
                new Case("SourceMessage", SourceMessage.getParser()::parseFrom, "", SourceMessage.getDefaultInstance()),
                new Case("TargetMessage", TargetMessage.getParser()::parseFrom, "", TargetMessage.getDefaultInstance()));
    }

    @Test
    public void everyClassRoundTripsThroughTheWire() throws Exception {
        for (Case c : cases()) {
            // Parsing and then writing must give back the exact bytes, which pins field order and
            // encoding.
            MessageLite parsed = c.parse.from(b(c.hex));
            assertEquals(c.name, c.hex, hex(parsed.toByteArray()));
            // Parsing the written bytes again must compare equal, so equals has to agree with the
            // wire content.
            assertEquals(c.name, parsed, c.parse.from(parsed.toByteArray()));
            if (c.built != null) {
                // A built message must write the same bytes as the hex and equal the parsed one.
                assertEquals(c.name, c.hex, hex(c.built.toByteArray()));
                assertEquals(c.name, c.built, parsed);
            }
        }
    }

    @Test
    public void defaultValuesAreNotWritten() throws Exception {
        // Zero numbers, empty bytes and strings and unset sub-messages: the parse of nothing.
        for (Case c : cases()) {
            // Parsing no bytes gives a message that writes no bytes, for every class, including
            // those with sub-message fields.
            assertEquals(c.name, "", hex(c.parse.from(new byte[0]).toByteArray()));
        }
        // Defaults that are on the wire (a zero number, empty bytes) read back as the default.
        assertEquals(Payload.getDefaultInstance(), Payload.parseFrom(e2(b("0800 1a00"))));
        assertEquals(Chunk.getDefaultInstance(), Chunk.parseFrom(ByteString.copyFrom(b("0800 1200"))));
    }

    @Test
    public void unknownFieldsAreSkipped() throws Exception {
        for (Case c : cases()) {
            // UNKNOWN goes in front of the real fields; the writer must reproduce only c.hex, so
            // unknown fields are neither kept nor allowed to break the parse.
            MessageLite parsed = c.parse.from(b(UNKNOWN + c.hex));
            assertEquals(c.name, c.hex, hex(parsed.toByteArray()));
            assertEquals(c.name, c.parse.from(b(c.hex)), parsed);
        }
    }

    @Test
    public void aSubMessageThatComesTwiceIsMerged() throws Exception {
        // Class, tag of its sub-message field, a sub-message. It comes as given and empty, in both
        // orders: merged, its fields stay either way; replaced or kept first, one order loses them.
        String[][] fields = {
                {"Bundle2", "0a", ENVELOPE3}, {"Envelope", "12", BLOCK_REF}, {"Envelope2", "12", COUNTER},
                {"HashBundle", "0a", HASH_PAIR}, {"Holder", "12", PAYLOAD}, {"Record2", "1a", CHUNK},
                {"Wrapper", "1a", ITEM_LIST}, {"Wrapper2", "12", TEXT}, {"Bundle3", "12", SEGMENT},
                {"Envelope3", "0a", COUNTER}, {"EnvelopeMessage", "12", ENVELOPE2},
                {"PayloadMessage", "0a", "0801"}, {"Segment", "12", HASH_PAIR}, {"WrapperMessage", "0a", FORMAT}};
        List<Case> cases = cases();
        for (String[] f : fields) {
            // get() throws NoSuchElementException if a name in fields has no case, so a renamed
            // case fails the test instead of being skipped.
            Case c = cases.stream().filter(x -> x.name.equals(f[0])).findFirst().get();
            String sub = f[2].replace(" ", "");
            // The sub-message is framed as tag, two hex digits of byte length, then its bytes; for
            // Envelope3 and COUNTER that is "0a" + "02" + "0801" = "0a020801"; %02x holds lengths
            // only up to 255 bytes.
            String once = f[1] + String.format("%02x", sub.length() / 2) + sub;
            // The empty copy comes second here and first on the next line; only a merge writes
            // once back in both orders.
            assertEquals(c.name, once, hex(c.parse.from(b(once + f[1] + "00")).toByteArray()));
            assertEquals(c.name, once, hex(c.parse.from(b(f[1] + "00" + once)).toByteArray()));
        }
    }

    @Test
    public void bytesThatAreNotAMessageRaiseM2InE4() {
        // Field 3 announces 5 bytes and 1 follows; a stray end-group tag is refused by the runtime
        // itself, and still comes out as m_2.
        assertThrows(m_2.class, () -> Payload.parseFrom(e2(b("1a0501"))));
        assertThrows(m_2.class, () -> Payload.parseFrom(e2(b("0c"))));
    }

    @Test
    public void bytesThatAreNotAMessageRaiseInvalidProtocolBufferException() {
        // Chunk throws the library's own exception when field 2 announces 5 bytes and only 1
        // follows.
        assertThrows(InvalidProtocolBufferException.class, () -> Chunk.parseFrom(ByteString.copyFrom(b("120501"))));
    }

    /**
     * Each two hex digits become one byte, e.g. "0a01" gives {0x0a, 0x01}; an odd last digit is
     * dropped by the halving, and a non-hex digit throws NumberFormatException.
     */
    static byte[] b(String hex) {
        hex = hex.replace(" ", "");
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return data;
    }

    static String hex(byte[] data) {
        StringBuilder s = new StringBuilder();
        for (byte x : data) {
            // %02x on a Byte prints its unsigned value, so (byte) 0xff comes out as "ff" and not
            // as a sign-extended int.
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    static e_2 e2(byte[] data) {
        // Copies the bytes into a ByteString and wraps it in e_2, for the classes whose parseFrom
        // or setters take one.
        return new e_2(ByteString.copyFrom(data));
    }

    static e_2 e2(String utf8) {
        // The same wrapping for a string's UTF-8 bytes, used for short byte fields such as "y" and
        // "x".
        return new e_2(ByteString.copyFromUtf8(utf8));
    }
}
