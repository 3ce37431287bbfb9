package oracle.adfdt.view.common.binding;

import java.awt.datatransfer.DataFlavor;

public class ADFIntegrationConstants
{


  public static final String  ADF_BASE_BINDING    = "bindings";
  public static final String  ADF_OP_FIND    = "Find";

  public static final DataFlavor DATA_FLAVOR_BINDINGS;
  //for transferring document fragments created by a creator
  public static final DataFlavor DATA_FLAVOR_DOCUMENT_FRAGMENT_CREATOR;
  
  
  // Lazily loaded classes backing the local jvm object reference DataFlavors.
  private static Class bindingsProviderInfoClass;
  private static Class documentFragmentCreatorClass;

  /**
   * Each flavor names its class in the MIME type, so the DataFlavor constructor resolves that
   * class. If that fails, the stack trace is printed and the flavor is left null.
   */
  static
  {

    DataFlavor tmpAux = null;
    try
    {
      tmpAux =
          new DataFlavor("application/x-java-jvm-local-objectref;class=" +
                         (bindingsProviderInfoClass != null ?
                          bindingsProviderInfoClass :
                          (bindingsProviderInfoClass =
                           loadClass("oracle.adfdtinternal.view.common.binding.datatransfer.BindingsProviderInfo"))).getName());
    }
    catch (ClassNotFoundException | NoClassDefFoundError e)
    {
      e.printStackTrace();
    }
    // Null when the class could not be loaded; code reading this flavor must allow for null.
    DATA_FLAVOR_BINDINGS = (tmpAux);

    DataFlavor tmp = null;
    try
    {
      tmp =
          new DataFlavor("application/x-java-jvm-local-objectref;class=" +
                         (documentFragmentCreatorClass != null ?
                          documentFragmentCreatorClass :
                          (documentFragmentCreatorClass =
                           loadClass("oracle.adfdtinternal.view.common.binding.datatransfer.DocumentFragmentCreator"))).getName());

    }
    catch (ClassNotFoundException | NoClassDefFoundError e)
    {
      e.printStackTrace();
    }
    DATA_FLAVOR_DOCUMENT_FRAGMENT_CREATOR = (tmp);

  }
  
  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be called inside
   * an expression; the handlers above catch both.
   */
  static Class loadClass(String classname)
  {
    try 
    {
      return Class.forName(classname);
    }
    catch (ClassNotFoundException cnfe) 
    {
      throw new NoClassDefFoundError(cnfe.getMessage()); 
    }
  }
  
}
