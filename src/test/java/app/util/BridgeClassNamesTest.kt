/*
 * Pins both of BridgeClassNames' name fields to the same value, as for a top-level class whose
 * plain and canonical names agree.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test

class BridgeClassNamesTest {
    @Test
    fun namesTheBridgeClass() {
        assertEquals("bridge.Bridge", BridgeClassNames.bridgeClassName)
        assertEquals(BridgeClassNames.bridgeClassName, BridgeClassNames.bridgeClassCanonicalName)
    }
}
