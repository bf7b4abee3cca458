// Stand-in: short-named MessageLiteOrBuilder of protobuf-lite 3.0.1, written from its callers.
package e4;

import com.google.protobuf.MessageLiteOrBuilder;

/** MessageLiteOrBuilder. */
public interface q_2 extends MessageLiteOrBuilder {
}
