package oracle.adfdt.view.common.binding.provider;

import oracle.adfdt.ADFDesignTimeContext;

import org.w3c.dom.Node;

/*
 *  Abstraction that represents the creation and modification of object model
 *  in the ADFBindingHandler during a drag/drop operation. Overrides allow the
 *  developer to hook into the creation of the ADF XML binding objects and add
 *  whatever new object facade wrappers, Java code, or features are needed. This 
 *  also allows the creation of proper UI to encorporate the new components.
 */
public interface ModelProvider
{
  /*
   * Set up any binding context information needed before the JUD objects are created
   * when there is an implementation override
   */
  public void initializeBindingEnvironment(ADFDesignTimeContext context);

  /*
   * Set up any binding information once the pattern has been inserted into the tree
   * and view. This is where the XML objects like JUDTBindings and JUDTComponent are 
   * completely constructed and can be reverse engineered if needed.
   * 
   * @return success status of the configuration step
   */
  public boolean configureModelFromView(Node newViewNode);

  /**
   * Used by the HandlerFactory to determine whether components being 
   * created by the handlers should be created readOnly. For example, 
   * given a tree node on a calculation attribute, the handler would always
   * create a readOnly component because there's nothing the users can do to 
   * this via the UI to change the captured information.
   */  
  public boolean isReadOnly();
}
