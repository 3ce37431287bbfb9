/*
 * Static helpers that gather the operations or methods a selected data control tree node exposes,
 * for a caller to present as choices. getClientOperationDefinitions follows the node's iterator
 * source to a structure definition and returns its operation definitions unsorted.
 * getStandardMethods and getClientMethods dispatch on the concrete node class to node-specific
 * getters. Their non-empty results are then sorted case-insensitively by node text through
 * CompareNodeText. A null result means nothing applies to that node.
 */
package oracle.adf.dt.objects.bindpanels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.treemodel.ActionNode;
import oracle.adf.dt.controls.treemodel.ActionsFolderNode;
import oracle.adf.dt.controls.treemodel.DefaultDataControlAccessorNode;
import oracle.adf.dt.controls.treemodel.DefaultDataControlTreeNode;
import oracle.adf.dt.controls.treemodel.bc4j.BC4JApplicationModuleReferenceTreeNode;
import oracle.adf.dt.controls.treemodel.bc4j.BC4JDataControlTreeNode;
import oracle.adf.dt.controls.treemodel.bc4j.BC4JModelViewObjectTreeNode;
import oracle.adf.dt.controls.treemodel.bc4j.BC4JObjectAttributeAccessorTreeNode;
import oracle.adf.dt.controls.treemodel.bean.BeanClassTreeNode;
import oracle.adf.dt.controls.treemodel.bean.BeanModelAccessorTreeNode;
import oracle.adf.dt.controls.treemodel.bean.BeanModelDataControlTreeNode;
import oracle.adf.dt.controls.treemodel.bean.BeanStructureTreeNode;
import oracle.adf.dt.controls.treemodel.bean.toplink.BaseToplinkModelDataControlTreeNode;
import oracle.adf.dt.controls.treemodel.bean.toplink.ToplinkBeanModelDataControlTreeNode;
import oracle.adf.dt.datacontrols.JUDTBC4JDataControl;
import oracle.adf.model.ADFmMessageBundle;
import oracle.binding.meta.AccessorDefinition;
import oracle.binding.meta.DataControlDefinition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.NamedDefinition;
import oracle.binding.meta.ParameterDefinition;
import oracle.binding.meta.StructureDefinition;

public class ClientMethodGetter {
  public ClientMethodGetter() {
  }

  /**
   * Returns null at every break in the chain from the node to a structure: a null node, no
   * iterator source, no definition, an unhandled definition kind or no structure.
   */
  public static ArrayList getClientOperationDefinitions(DataControlTreeNode selectedNode,
                                                        boolean delimiterNeeded) {
    if (selectedNode == null)
      return null;

    /*
     * Get the node that supplies the iterator source.
     */
    DataControlAccessorNode parSrcNode =
      selectedNode.getIteratorSourceNode();

    if (parSrcNode == null)
      return null;

    NamedDefinition someMeth = parSrcNode.getDefinition();
    if (someMeth == null)
      return null;

    // A structure definition is used directly; an accessor, data control or parameter definition
    // is resolved to its structure; any other kind leaves sdefn null.
    StructureDefinition sdefn = null;
    if (someMeth instanceof StructureDefinition)
      sdefn = (StructureDefinition)someMeth;
    else if (someMeth instanceof AccessorDefinition) {
      sdefn =
          ((AccessorDefinition) someMeth).getStructure();
    } else if (someMeth instanceof DataControlDefinition) {
      sdefn =
          ((DataControlDefinition) someMeth).getStructure();
    } else if (someMeth instanceof ParameterDefinition) {
      sdefn =
          ((ParameterDefinition) someMeth).getStructure();
    }

    if (sdefn == null)
      return null;

    DefinitionContainer container = sdefn.getOperationDefinitions();
    Iterator iter = container.iterator();
    if (iter == null)
      return null;

    // Holds the operation definition objects themselves in container order.
    ArrayList menuList = new ArrayList();
    while (iter.hasNext())
      menuList.add(iter.next());

    return menuList;
  }

  /**
   * selectedNode must be non-null, since isReadyForBinding is called on it before any type check.
   */
  public static ArrayList getStandardMethods(DataControlTreeNode selectedNode,
                                             boolean delimiterNeeded) {
    // Nodes that are not ready for binding have no standard methods
    if (!selectedNode.isReadyForBinding()) {
      return null;
    }
    ArrayList menuList = null;
    Object node = null;
    // The three data control root kinds use transaction nodes, and bean class nodes use the
    // collection rule. Every other node is cast to DefaultDataControlTreeNode, which throws
    // ClassCastException for a node that is not one.
    if ((selectedNode instanceof BeanModelDataControlTreeNode) ||
        (selectedNode instanceof BC4JDataControlTreeNode)
        || (selectedNode instanceof ToplinkBeanModelDataControlTreeNode))
      menuList = ClientMethodGetter.getStandardMethodsForDataControl(selectedNode);
    else if (selectedNode instanceof BeanClassTreeNode)
      menuList = ClientMethodGetter.getStandardMethodsForClassTreeNode((BeanClassTreeNode)selectedNode);
    else
      menuList = ClientMethodGetter.getActionMethods((DefaultDataControlTreeNode)selectedNode, delimiterNeeded);

    // Sorts only a non-null, non-empty list; a null list is returned unchanged.
    if ((menuList != null) && (menuList.size() > 0))
      Collections.sort(menuList, new CompareNodeText());

    return menuList;
  }

  public static ArrayList getStandardMethodsForDataControl(DataControlTreeNode dataControl) {
    // Transaction nodes are looked up by the data control's instance name; the cast requires a
    // DefaultDataControlTreeNode.
    return ((DefaultDataControlTreeNode)dataControl).getTransactionNodes(dataControl.getInstanceName());
  }

  public static ArrayList getStandardMethodsForClassTreeNode(BeanClassTreeNode accessor) {
    // Only collection-typed class nodes get action methods; a single bean class yields null.
    if (accessor.isCollectionType()) {
      return ClientMethodGetter.getActionMethods((DefaultDataControlTreeNode)accessor);
    }

    return null;
  }

  public static ArrayList getStandardMethodForViewObjectTreeNode(BC4JModelViewObjectTreeNode selectedNode,
                                                                 boolean delimiterNeeded) {
    return ClientMethodGetter.getActionMethods((DefaultDataControlTreeNode)selectedNode, delimiterNeeded);
  }

  public static ArrayList getStandardMethodForBeanModelAccessorTreeNode(BeanModelAccessorTreeNode selectedNode) {
    return ClientMethodGetter.getActionMethods((DefaultDataControlTreeNode)selectedNode);
  }

  private static ArrayList getActionMethods(DefaultDataControlTreeNode selectedNode) {
    return getActionMethods(selectedNode, false);
  }

  private static ArrayList getActionMethods(DefaultDataControlTreeNode selectedNode,
                                            boolean applyOperationDataType) {
    // Only accessor nodes and BC4J attribute accessor nodes yield actions; any other node gets
    // null.
    if (selectedNode instanceof DefaultDataControlAccessorNode) {
      return ((DefaultDataControlAccessorNode)selectedNode).getActionNodes();
    } else if (selectedNode instanceof BC4JObjectAttributeAccessorTreeNode) {
      ArrayList defaultList = ((BC4JObjectAttributeAccessorTreeNode)selectedNode).getActionNodes();

      for (int i = 0; i < defaultList.size(); i++) {
        if (defaultList.get(i) instanceof ActionNode) {
          ActionNode node = (ActionNode)defaultList.get(i);

          // Replaces the first action whose text equals the localized "Create" with a new
          // ActionNode labeled with the localized "CreateInsert". Inserting at i and then removing
          // the original keeps the position: [Next, Create, Delete] becomes [Next, CreateInsert,
          // Delete]. The list returned by getActionNodes is changed directly.
          if ((node.getNodeText()).equals(ADFmMessageBundle.getResString("Create"))) {

            defaultList.add(i,
                            new ActionNode(selectedNode.getModel(), (BC4JObjectAttributeAccessorTreeNode)selectedNode,
                                           selectedNode.getDataControl(),
                                           (BC4JObjectAttributeAccessorTreeNode)selectedNode, 40,
                                           selectedNode.getInstanceName(),
                                           ADFmMessageBundle.getResString("CreateInsert")));
            defaultList.remove(node);
            // Returning at once means at most one Create entry is replaced, and the loop never
            // continues over the shifted list.
            return defaultList;
          }
        }
      }

      return defaultList;
    }
    return null;

  }

  /**
   * Each of the five node kinds has its own method source; any other node leaves menuList null,
   * and null is returned.
   */
  public static ArrayList getClientMethods(DataControlTreeNode selectedNode) {
    /*
     * Handles 5 different cases: 1. BC4JModelViewObjectTreeNode 2. BC4JDataControlTreeNode 3. BeanStructureTreeNode
     * 4. BaseToplinkModelDataControlTreeNode 5. BC4JApplicationModuleReferenceTreeNode
     */

    ArrayList menuList = null;

    if (selectedNode instanceof BC4JModelViewObjectTreeNode)
      menuList = ((BC4JModelViewObjectTreeNode)selectedNode).getClientMethods((BC4JModelViewObjectTreeNode)selectedNode);
    else if (selectedNode instanceof BC4JDataControlTreeNode) {
      // The cast requires BC4J data control nodes to carry a JUDTBC4JDataControl, whose
      // application module supplies the methods.
      JUDTBC4JDataControl judtDC = (JUDTBC4JDataControl)selectedNode.getDataControl();
      menuList =
          ((BC4JDataControlTreeNode)selectedNode).getApplicationClientMethods(judtDC.getApplicationModule(), (BC4JDataControlTreeNode)selectedNode);
    } else if (selectedNode instanceof BeanStructureTreeNode) {
      // replaceFirst takes a regular expression, so the dot is escaped to match only a literal dot. Example: "dc.root"
      // becomes "dc.dataProvider", and only the first match changes.
      String nodeInstanceName =
        selectedNode.getInstanceName().replaceFirst("\\.root", ".dataProvider");
      menuList = ((BeanStructureTreeNode)selectedNode).getMethods(nodeInstanceName);
    } else if (selectedNode instanceof BaseToplinkModelDataControlTreeNode)
    {
      menuList = ((BaseToplinkModelDataControlTreeNode)selectedNode).getMethods(selectedNode.getInstanceName());
    } else if (selectedNode instanceof BC4JApplicationModuleReferenceTreeNode)
    {
      // For an application module reference, the methods are the children of its actions folder,
      // taken in folder order before sorting.
      ActionsFolderNode parNode =
          (ActionsFolderNode)((BC4JApplicationModuleReferenceTreeNode)selectedNode).getActionsFolder();
      // menuList is still null here, so a missing folder returns null.
      if (parNode == null)
        return menuList;

      Enumeration children = parNode.children();
      menuList = new ArrayList();
      while (children.hasMoreElements()) {
        menuList.add(children.nextElement());
      }
    }

    if ((menuList != null) && (menuList.size() > 0))
      Collections.sort(menuList, new CompareNodeText());
      
    return menuList;
  }

  /**
   * Orders tree nodes by node text, ignoring case. A pair in which either side is not a
   * DefaultDataControlTreeNode compares as 0, and a null node text throws NullPointerException.
   */
  static class CompareNodeText implements Comparator {
    public int compare(Object o1,
                       Object o2) {
      if ((o2 instanceof DefaultDataControlTreeNode) &&
          (o1 instanceof DefaultDataControlTreeNode)) {
        String str1 = ((DefaultDataControlTreeNode)o1).getNodeText();
        String str2 = ((DefaultDataControlTreeNode)o2).getNodeText();
        return str1.compareToIgnoreCase(str2);
      } else {
        return 0;
      }
    }

    public CompareNodeText() {
      super();
    }
  }
}
