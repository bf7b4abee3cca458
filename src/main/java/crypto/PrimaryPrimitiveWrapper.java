package crypto;

import java.security.GeneralSecurityException;

import t3.r_2;
import t3.w_2;

/** A wrapper for the Primary PrimitiveSet. */
final class PrimaryPrimitiveWrapper implements w_2 {
    r_2<w_2> primary;

    /**
     * Construction fails when the set's b() returns null, so primary never holds such a set.
     */
    public PrimaryPrimitiveWrapper(r_2<w_2> primitives)
            throws GeneralSecurityException {
        // The set must have a primary entry
        if (primitives.b() == null) {
            throw new GeneralSecurityException("Missing primary primitive.");
        }
        primary = primitives;
    }
}
