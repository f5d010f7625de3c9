/*
 * Wraps an object randomizer that a factory builds from a builder config and a list of file names.
 * The no-argument and file-list constructors default to a JSON codec config built with default
 * settings, and the config-only constructor to no file names. Each query delegates to the wrapped
 * randomizer. The Builder overload first gathers the builder's non-null field values.
 */
package com.jalnerex.alfa.runtime.utils;

import com.jalnerex.alfa.obfuscated.AlfaObjectRandomizerFactory;
import com.jalnerex.alfa.obfuscated.AlfaObjectRandomizer;
import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;
import com.jalnerex.alfa.runtime.IBuilderConfig;
import com.jalnerex.alfa.runtime.codec.json.JsonCodecConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlfaRandomizer {

    /**
     * Built once in the constructor and never replaced, so every call shares the same factory
     * result.
     */
    private final AlfaObjectRandomizer randomizer;

    public AlfaRandomizer() {
        // Chains to the file-list constructor, which supplies the default JSON config.
        this(Collections.emptyList());
    }

    public AlfaRandomizer(IBuilderConfig codecConfig) {
        this(codecConfig, Collections.emptyList());
    }

    public AlfaRandomizer(List<String> alfaFileNames) {
        this( JsonCodecConfig.builder().build(), alfaFileNames);
    }

    public AlfaRandomizer(IBuilderConfig codecConfig, List<String> alfaFileNames) {
        this.randomizer = AlfaObjectRandomizerFactory.create(codecConfig, alfaFileNames);
    }

    public boolean randomizable(String fqn) {
        return randomizer.randomizable(fqn);
    }

    public <T extends AlfaObject> T random(String fqn) {
        return randomizer.random(fqn);
    }

    public <T extends AlfaObject> T randomWithValues(String fqn, Map<String, Object> initValues) {
        return randomizer.randomWithValues(fqn, initValues);
    }

    public <T extends AlfaObject> T randomWithValues(Builder builder) {

        Map<String, Object> initVals = new HashMap<>();

        // Walks every field in the type's metadata. A builder with a = 5 and b unset yields {a=5},
        // so unset fields are left out of the initial values.
        builder.descriptor().getAllFieldsMeta().keySet().stream().forEach( x -> {
            Object xx = builder.get(x);
            if ( xx != null ) {
                initVals.put(x, xx);
            }
            }
        );

        // The type is chosen by the builder's fully qualified UDT name, which then goes through
        // the name-based overload.
        return randomWithValues(builder.descriptor().getUdtDataType().getFullyQualifiedName(),
                initVals);
    }

    /**
     * Returns the config held by the wrapped randomizer, which is the default JSON config when
     * none was given.
     */
    public IBuilderConfig codecConfig() {
        return randomizer.codecConfig();
    }
}
