/*
 * Checks Constants.emailPattern with String.matches, which needs the whole address to match: three
 * addresses with dotted or dashed local parts and multi-level domains must pass, seven malformed
 * ones must fail.
 */
package com.dortatix.easyautopaper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dortatix.easyautopaper.utils.Constants;

import org.junit.Test;

/** The check that login, sign-up and forgotten password put on the e-mail field. */
public class EmailPatternTest {

    @Test
    public void acceptsDomainsWithSeveralDotsAndRefusesMalformedAddresses() {
        for (String email : new String[] {"amina@gcs.edu.pk", "teacher@school.pk", "a.b_c-1@mail.gcs.edu.pk"}) {
            assertTrue(email, email.matches(Constants.emailPattern));
        }
        // The refusals cover a missing @, a domain with no dot, an empty or trailing domain label,
        // a doubled @ and a space.
        for (String email : new String[] {"amina.gcs.pk", "amina@gcs", "amina@gcs..pk", "amina@.pk", "amina@gcs.pk.",
                "amina@@gcs.pk", "amina khan@gcs.pk"}) {
            assertFalse(email, email.matches(Constants.emailPattern));
        }
    }
}
