// Stand-in: short-named wrapper over protobuf-lite 3.0.1's ExtensionRegistryLite, written from its callers.
package e4;

import com.google.protobuf.ExtensionRegistryLite;

/** ExtensionRegistryLite. */
public final class i_2 {
    final ExtensionRegistryLite a;

    i_2(ExtensionRegistryLite a) {
        this.a = a;
    }
}
