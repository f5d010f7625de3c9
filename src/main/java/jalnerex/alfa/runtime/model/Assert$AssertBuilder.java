package jalnerex.alfa.runtime.model;

import com.jalnerex.alfa.runtime.AlfaObject;
import com.jalnerex.alfa.runtime.Builder;

import java.util.Map;
import java.util.Optional;

/**
 * Builder definition for type Assert
 */
public interface Assert$AssertBuilder extends AlfaObject, Builder, MethodsContainer$MethodsContainerBuilder {

  /** Sets property ExtendedAttribs to type Optional
   * @param ExtendedAttribs Value for ExtendedAttribs.
   */
  @Override
  public Assert$AssertBuilder setExtendedAttribs(Optional<Map<String,String>> ExtendedAttribs);

  /**
   * Plain-value overload of the Optional setter, for callers that always have a value.
   */
  @Override
  public Assert$AssertBuilder setExtendedAttribs(Map<String,String> ExtendedAttribs);

  @Override
  public Optional<Map<String,String>> getExtendedAttribs();

  /** Sets property Annotations to type Optional
   * @param Annotations Value for Annotations.
   */
  @Override
  public Assert$AssertBuilder setAnnotations(Optional<Map<String,Map<String,IExpression>>> Annotations);

  /**
   * Plain-value overload of the Optional setter; the value is an annotation name mapped to its
   * named expressions.
   */
  @Override
  public Assert$AssertBuilder setAnnotations(Map<String,Map<String,IExpression>> Annotations);

  @Override
  public Optional<Map<String,Map<String,IExpression>>> getAnnotations();

  /** Sets property Doc to type Optional
   * @param Doc Value for Doc.
   */
  @Override
  public Assert$AssertBuilder setDoc(Optional<String> Doc);

  /**
   * Plain-value overload of the Optional setter for Doc.
   */
  @Override
  public Assert$AssertBuilder setDoc(String Doc);

  @Override
  public Optional<String> getDoc();

  /** Sets property ContainerName
   * @param ContainerName Value for ContainerName.
   */
  @Override
  public Assert$AssertBuilder setContainerName(UdtVersionedName ContainerName);

  @Override
  public UdtVersionedName getContainerName();

  /** Sets property ContainerType
   * @param ContainerType Value for ContainerType.
   */
  @Override
  public Assert$AssertBuilder setContainerType(MethodsContainerType ContainerType);

  @Override
  public MethodsContainerType getContainerType();

  /** Adds a key + value to ConstructorFormals property.
   * @param key Key to add to ConstructorFormals property.
   * @param value Value within the key to add to ConstructorFormals.
   */
  @Override
  public Assert$AssertBuilder putConstructorFormals(String key, Formal value);

  /** Adds all entries to ConstructorFormals property.
   * @param ConstructorFormals Collection of key+value to add to ConstructorFormals.
   */
  @Override
  public Assert$AssertBuilder putAllConstructorFormals(Map<String,Formal> ConstructorFormals);

  /**
   * Filled only by the put methods, which add entries one by one or all together rather than
   * replacing the whole map.
   */
  @Override
  public Map<String,Formal> getConstructorFormals();

  /** Adds a key + value to Methods property.
   * @param key Key to add to Methods property.
   * @param value Value within the key to add to Methods.
   */
  @Override
  public Assert$AssertBuilder putMethods(String key, Method value);

  /** Adds all entries to Methods property.
   * @param Methods Collection of key+value to add to Methods.
   */
  @Override
  public Assert$AssertBuilder putAllMethods(Map<String,Method> Methods);

  /**
   * Filled only by putMethods and putAllMethods, keyed by method name.
   */
  @Override
  public Map<String,Method> getMethods();

  /** Sets property Name
   * @param Name Value for Name.
   */
  public Assert$AssertBuilder setName(String Name);

  public String getName();

  /** Sets property IsAssertAll
   * @param IsAssertAll Value for IsAssertAll.
   */
  public Assert$AssertBuilder setIsAssertAll(boolean IsAssertAll);

  public boolean getIsAssertAll();

  /**
   * Narrows the return type so callers get an Assert without a cast.
   */
  @Override
  public Assert build();
}
