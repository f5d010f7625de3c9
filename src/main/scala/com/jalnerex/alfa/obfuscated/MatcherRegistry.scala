/*
 * Registers with a ServerHub and supplies the JSON codec configuration, both by delegating to
 * MatcherRegistryImpl.
 */
package com.jalnerex.alfa.obfuscated

import com.jalnerex.alfa.runtime.codec.json.JsonCodecConfig

object MatcherRegistry {
    def register(context: ServerHub) = MatcherRegistryImpl.register(context)

    def getJsonConfig(): JsonCodecConfig = MatcherRegistryImpl.getJsonConfig()
}
