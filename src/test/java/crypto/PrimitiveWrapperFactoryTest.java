/*
 * Checks PrimitiveWrapperFactory.a on two sets. A set built with a w_2 is wrapped in a
 * PrimaryPrimitiveWrapper whose primary is that same set. A set built with null makes a throw a
 * GeneralSecurityException with the message "Missing primary primitive."
 */
package crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.security.GeneralSecurityException;
import org.junit.Test;
import t3.r_2;
import t3.w_2;

public class PrimitiveWrapperFactoryTest {
    @Test
    public void wrapsASetWithAPrimary() throws GeneralSecurityException {
        r_2<w_2> set = new r_2<>(new w_2() { });
        w_2 wrapped = new PrimitiveWrapperFactory().a(set);
        // The cast fails if a returns any other type.
        assertSame(set, ((PrimaryPrimitiveWrapper) wrapped).primary);
    }

    @Test
    public void refusesASetWithoutAPrimary() {
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class,
                () -> new PrimitiveWrapperFactory().a(new r_2<>(null)));
        assertEquals("Missing primary primitive.", e.getMessage());
    }
}
