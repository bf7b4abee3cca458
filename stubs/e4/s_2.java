// Stand-in: short-named Parser of protobuf-lite 3.0.1, written from its callers.
package e4;

import com.google.protobuf.Parser;

/** Parser. */
public interface s_2<M> extends Parser<M> {
}
