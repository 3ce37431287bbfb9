package oracle.adf.dt.objects;

import org.w3c.dom.Element;

/** 
 * An interface used to create a registered binding on a node with a given namespace
 */ 
public interface ElementObjectFactory
{
  /**
   * Returns the Namespace which the class is associated
   *  
   * @return The Namespace which the class is associated
   */
  public String getNameSpaceUrl();
  
  /** 
   * Creates a JUDTBaseElementObject given a node.
   * @param node The node used in construction of the JUDTBaseElementObject
   * @return Creates a JUDTBaseElementObject given a node
   */
  public JUDTBaseElementObject create( Element node );
  
}
