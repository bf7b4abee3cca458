// Stand-in: short-named InvalidProtocolBufferException of protobuf-lite 3.0.1, written from its callers.
package e4;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

/** InvalidProtocolBufferException. */
public class m_2 extends InvalidProtocolBufferException {
    public m_2(String description) {
        super(description);
    }

    /** setUnfinishedMessage. */
    public m_2 h(MessageLite unfinishedMessage) {
        setUnfinishedMessage(unfinishedMessage);
        return this;
    }
}
