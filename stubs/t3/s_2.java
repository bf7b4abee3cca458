// Stand-in: short-named primitive wrapper interface (Tink's PrimitiveWrapper), written from its callers in crypto.
package t3;

import java.security.GeneralSecurityException;

/** Wraps a primitive set into one primitive. */
public interface s_2<P> {
    Class<P> b();

    P a(r_2<P> primitives) throws GeneralSecurityException;
}
