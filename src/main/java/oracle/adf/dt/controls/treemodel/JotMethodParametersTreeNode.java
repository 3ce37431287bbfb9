/*
 * Folder that creates one child node for each parameter of its method node, and does so lazily on
 * the first call to loadChildNodes. A flag keeps later calls from adding the parameters a second
 * time.
 */
package oracle.adf.dt.controls.treemodel;

import java.util.Collection;
import java.util.Iterator;

import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adfdt.internal.meta.bc4j.JotMethodOperationDefinition;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaVariable;

/**
 * Helper class for method parameters folder.  This is used for
 * groupings.
 */
public class JotMethodParametersTreeNode extends ParametersFolder
{
  private boolean _hasLoadedChildren;
  private JotMethodTreeNode _methodNode;

  private void initFields()
  {
	_hasLoadedChildren = false;
  }

  public JotMethodParametersTreeNode(DataControlsTreeModel aModel, JUDTDataControl dc, JotMethodTreeNode methodNode)
  {
    super(aModel, dc);
    
    initFields();
		  
    setAllowsChildren(true);
    _methodNode = methodNode;
  }

  public void loadChildNodes()
  {
    // Repeated expansions return here, so each parameter node is inserted only once.
    if (_hasLoadedChildren)
    {
      return;
    }

	JavaMethod method = _methodNode.getMethod();
	new JotMethodOperationDefinition(null, method);
	Collection col = method.getParameters();
	Iterator paramIter = col.iterator();
	int index = 0;
	while (paramIter.hasNext())
	{
	  JavaVariable param = (JavaVariable)paramIter.next();
	  JotMethodParameterTreeNode paramNode = new JotMethodParameterTreeNode(getModel(),getDataControl(), this, param);
      // Inserting through the model notifies tree listeners. The rising index keeps the children
      // in the order the method declares its parameters.
      getModel().insertNodeInto(paramNode, this, index++);
	}

    // The flag is set only after the loop has finished adding all parameter nodes.
    _hasLoadedChildren = true;
  }

}
