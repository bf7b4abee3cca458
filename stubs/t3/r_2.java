// Stand-in: short-named primitive set (Tink's PrimitiveSet), written from its callers in crypto.
package t3;

/** A set of primitives; b() is its primary, null when it has none. */
public final class r_2<P> {
    private final P primary;

    public r_2(P primary) {
        this.primary = primary;
    }

    public P b() {
        return primary;
    }
}
