/*
 * The concrete record made by the default build path; it adds only constructors, and storage,
 * getters, equality and validation come from the shared base class.
 */
package jalnerex.alfa.runtime.model.avro;

import java.util.Optional;

public final class AvroDefaultableField$_AvroDefaultableFieldConcrete
        extends AvroDefaultableField$_AvroDefaultableField__Base__
        implements AvroDefaultableField
{

    private  AvroDefaultableField$_AvroDefaultableFieldConcrete() { }

    AvroDefaultableField$_AvroDefaultableFieldConcrete(String _name, Optional<String> _doc, AvroType _type, Optional<String> _default) {
        super(_name, _doc, _type, _default);
      }

  }
