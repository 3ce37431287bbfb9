/*
 * Collects child binding objects in the order they are added and writes them through the DefWriter
 * as children of an "executables" element in the uimodel namespace; writeContents writes nothing
 * of its own.
 */
package oracle.adf.dt.objects;

import java.util.ArrayList;

import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JUDTExecutables
  extends JUDTBaseObject

{

    private ArrayList _iterators;
    
    private void initializeFields()
    {
	_iterators = new ArrayList();
    }

    public JUDTExecutables()
    {
	initializeFields();
    }

    public String getXMLElementTag()
    {
	return "executables";
    }

    public void addChild(JUDTBaseObject childIt)
    {
	_iterators.add(childIt);
    }

    public void writeNonContentsChildren(DefWriter defWriter)
    {
	int nVecSize = _iterators.size();
	// Writing by index keeps the output order equal to the order of addChild calls.
	for (int i = 0; i < nVecSize; ++i) 
	{
	    JUDTBaseObject bo = (JUDTBaseObject)_iterators.get(i);
	    defWriter.writeObject(bo);
	}
    }

    public void writeContents(DefWriter defWriter)
	throws DefPersistenceException
    {
    }

    public String getNameSpaceUrl()
    {
      return ("http://xmlns.oracle.com/adfm/uimodel");
    }

}
