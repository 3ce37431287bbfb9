/*
 * Base attribute definition that reports type code 30 instead of 10, is neither key nor read-only
 * by default, and uses its Java type string as its source type.
 */
package oracle.adfdt.internal.meta;

import oracle.binding.meta.AttributeDefinition;

public abstract class AbstractAttributeDefinition extends
    AbstractNamedDefinition implements AttributeDefinition
{
  public boolean isKey()
  {
    return false;
  }

  public boolean isReadOnly()
  {
    return false;
  }

  public int getDefinitionType()
  {
    return 30;
  }

  public String getSourceTypeString()
  {
    return getJavaTypeString();
  }
}
