/*
 * Lets w_2 primitive sets be wrapped. b reports w_2 as the handled class. a wraps a set in
 * PrimaryPrimitiveWrapper, which throws GeneralSecurityException when the set has no primary
 * entry.
 */
package crypto;

import java.security.GeneralSecurityException;

import t3.r_2;
import t3.s_2;
import t3.w_2;

/** Wraps primitive sets into {@link PrimaryPrimitiveWrapper} instances. */
class PrimitiveWrapperFactory implements s_2<w_2> {
    @Override
    public Class<w_2> b() {
        return w_2.class;
    }

    @Override
    public w_2 a(r_2<w_2> primitives)
            throws GeneralSecurityException {
        return new PrimaryPrimitiveWrapper(primitives);
    }
}
