/*
 * Insertion-ordered map from each PathItem attribute name to its metadata object, taken from the
 * given descriptor. Because LinkedHashMap keeps insertion order, iteration runs from ref, summary
 * and description through to parameters, matching the builder's field indices.
 */
package jalnerex.alfa.runtime.model.openapi;

import java.util.LinkedHashMap;

class PathItemPathItemDescriptorClosure2 extends LinkedHashMap {
    final PathItem$PathItemDescriptor descriptor;

    PathItemPathItemDescriptorClosure2(PathItem$PathItemDescriptor args) {
        super();
        this.descriptor = args;
        put("ref", args.refMeta);
        put("summary", args.summaryMeta);
        put("description", args.descriptionMeta);
        put("get", args.getMeta);
        put("put", args.putMeta);
        put("post", args.postMeta);
        put("delete", args.deleteMeta);
        put("options", args.optionsMeta);
        put("head", args.headMeta);
        put("patch", args.patchMeta);
        put("trace", args.traceMeta);
        put("servers", args.serversMeta);
        put("parameters", args.parametersMeta);
    }

}
