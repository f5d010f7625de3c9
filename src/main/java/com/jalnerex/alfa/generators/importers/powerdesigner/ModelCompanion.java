/*
 * Singleton factory for Model, which groups tables, references, packages and business rules under
 * names and a comment. Extraction returns only the name.
 */
package com.jalnerex.alfa.generators.importers.powerdesigner;

import scala.None$;
import scala.Option;
import scala.Serializable;
import scala.Some;
import scala.collection.immutable.List;

public final class ModelCompanion implements Serializable {
    @Override
    public final String toString() {
        return "Model";
    }

    public Model apply(String commentName, String name, String comment, List<Table> tables, List<Reference> references, List<Package> packages, List<BusinessRule> businessRules) {
        return new Model(commentName, name, comment, tables, references, packages, businessRules);
    }

    /**
     * Returns None for a null model and otherwise Some of its name, leaving out the nested lists.
     */
    public Option<String> unapply(Model model) {
        return (Option<String>) (model == null ? (Option) None$.MODULE$ : new Some(model.getName()));
    }

    /**
     * Deserialization yields the existing singleton instead of a fresh instance.
     */
    private Object readResolve() {
        return MODULE$;
    }

    public static ModelCompanion MODULE$;

    static {
        new ModelCompanion();
    }

    private ModelCompanion() {
        MODULE$ = this;
    }
}
