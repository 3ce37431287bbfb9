/*
 * Shared string keys: the creator configuration file name, an extension id, and the extension-map
 * property that selects plain JSF output.
 */
package oracle.adfdtinternal.view.faces.binding;

public interface FacesBindingConstants
{
  public static final String ADF_FACES_INTEG_DEFAULT_CREATORS_FILENAME = "faces_creator_configuration.xml";
  public static final String ADF_FACES_INTEG_EXTENSION_ID = "oracle.adfm.dt.faces";

  public static final String PROPERTY_JSF = "jsf";
}
