/*
 * Exposes the canonical name of Bridge as two identical string constants.
 */
package app.util

import bridge.Bridge

object BridgeClassNames {
    val bridgeClassName: String = Bridge::class.java.canonicalName

    val bridgeClassCanonicalName: String = Bridge::class.java.canonicalName
}
