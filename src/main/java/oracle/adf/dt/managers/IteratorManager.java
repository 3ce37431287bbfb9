package oracle.adf.dt.managers;

import java.beans.PropertyVetoException;

import oracle.adf.dt.controls.DataControlAccessorNode;
import oracle.adf.dt.controls.DataControlTreeNode;
import oracle.adf.dt.controls.treemodel.MethodReturnNode;
import oracle.adf.dt.dbpanel.AccessorNodeVisitor;
import oracle.adf.dt.dbpanel.BindingCreationCancelledException;
import oracle.adf.dt.dbpanel.DataBindingLogPage;
import oracle.adf.dt.dbpanel.DataBindingManager;
import oracle.adf.dt.dbpanel.DiagnosticAccessorNodeVisitor;
import oracle.adf.dt.objects.JUDTAccessorIterator;
import oracle.adf.dt.objects.JUDTApplication;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTBaseElementObject;
import oracle.adf.dt.objects.JUDTCtrlAction;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.objects.JUDTMethodIteratorBinding;
import oracle.adf.dt.objects.JUDTServices;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfmdt.log.LogUtil;
import oracle.binding.meta.AttributeDefinition;
import oracle.binding.meta.MethodReturnDefinition;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Ide;
import oracle.ide.model.Project;

import org.w3c.dom.Element;

public final class IteratorManager
{
  private IteratorManager() {}

  /**
   * Visits the node first and then each master in turn, from child towards root. The recursion
   * depth equals the length of the master chain.
   */
  protected static void visitAccessorHierarchy(DataControlAccessorNode dcaNode,
                                               AccessorNodeVisitor visitor)
  {
    visitor.visit(dcaNode);
    if (dcaNode.getMasterNode() != null)
    {
      visitAccessorHierarchy(dcaNode.getMasterNode(), visitor);
    }
  }

  public static void printAccessorNodeDiagnostics(DataControlAccessorNode dcaNode)
  {
    DataBindingLogPage log = DataBindingLogPage.getInstance();
    // Earlier log output is cleared before the diagnostics are written.
    log.clearAll();
    DiagnosticAccessorNodeVisitor visitor = new DiagnosticAccessorNodeVisitor();
    log.logText("***************** Accessor Node Diagnostics *******");
    visitAccessorHierarchy(dcaNode, visitor);
    log.logText("***************************************************");
  }

  /**
   * This method attempts to find a defined iterator with the name equal to the name of our accessor.
   * If a defined iterator is found then we do nothing further.  If there is no defined iterator
   * found then we create a new iterator from the accessor information and add it to the container.
   * @param accessorNode
   * @param container
   */
  public static JUDTIteratorBinding findOrCreateConstructorIterator(DataControlAccessorNode accessorNode,
                                                                    JUDTBaseBindingContainer container)
  {
    return findOrCreateConstructorIterator(accessorNode, container, true);
  }


  /**
   * This method attempts to find a defined iterator with the name equal to the name of our accessor.
   * If a defined iterator is found then we do nothing further.  If there is no defined iterator
   * found then we create a new iterator from the accessor information and add it to the container.
   * @param accessorNode
   * @param container
   */
  public static JUDTIteratorBinding findOrCreateConstructorIterator(DataControlAccessorNode accessorNode,
                                                                    JUDTBaseBindingContainer container, boolean createConstructor)
  {
    JUDTMethodIteratorBinding iterator = null;
    JUDTCtrlAction action = null;
    boolean bAskForParams = false;

    // The node's data control is found or created in the application first. Its id becomes the
    // iterator's data control name.
    JUDTDataControl accessorDC = ApplicationManager.findOrCreateDataControlInApplication(ApplicationManager.getDTApplication(container.getProject()), accessorNode.getDataControl());

    if (createConstructor)
    {
      // create the constructor method action, reusing an existing definition if there is one
      DataBindingManager dataBindingManager = new DataBindingManager();
      String constructorId;
      action = (JUDTCtrlAction) container.createControlBinding("DCMethodAction", null);
      accessorNode.initializeActionBinding(action);
      // If an equal method action is already defined, it is reused. The iterator's VOName then
      // points at that existing action's id.
      JUDTCtrlAction constructorDef = (JUDTCtrlAction) container.findBindingDefinition(action);
      if (constructorDef == null)
      {
        constructorId = dataBindingManager.getUniqueBindingName(container, accessorNode, action.getId(), null, "DCMethodAction");
        try
        {
          action.setId(constructorId);
          OperationDefinition opDef = ((OperationDefinition) accessorNode.getDefinition());
          JUDTApplication judtApp = ApplicationManager.getDTApplication(container.getProject());
          // Both branches add the action. Only the parameter prompt differs, and it is skipped
          // when the operation has no parameters, there is no main window, or there is no
          // application.
          if (opDef.getOperationParameters().isEmpty() ||
              Ide.getMainWindow() == null || judtApp == null
            )
          {
            container.addControlBinding(action);
          } else
          {
            bAskForParams = true;
            container.addControlBinding(action);
          }
        }
        catch (BindingCreationCancelledException exc)
        {
          throw exc;
        }
        catch (PropertyVetoException veto)
        {
          // A veto is logged and the action keeps its previous id.
          LogUtil.getLogger().throwing("oracle.adf.dt.managers.IteratorManager", "createIteratorWithId", veto);
        }
      } else
      {
        action = constructorDef;
      }
    }

    iterator = (JUDTMethodIteratorBinding) container.createControlBinding("DCMethodIterator", null);

    accessorNode.initializeIteratorBinding(iterator);

    if (createConstructor && action != null)
    {
      // VOName has the form "<action id>.result", for example "findAll.result".
      iterator.setVOName(action.getId() + ".result");
    }
    iterator.setDataControlName(accessorDC.getId());

    iterator.setBindingContainer(container);
    JUDTMethodIteratorBinding accesorDef = (JUDTMethodIteratorBinding) container.findIteratorDefinition(iterator);

    if (accesorDef == null)
    {
      String iterName = getUniqueIteratorBindingName(container, accessorNode);
      try
      {
        iterator.setId(iterName);
      }
      catch (PropertyVetoException veto)
      {
        LogUtil.getLogger().throwing("oracle.adf.dt.managers.IteratorManager", "createIteratorWithId", veto);
      }

      container.addIterator(iterator);
    } else
    {
      iterator = accesorDef;
    }

    try
    {
      if (bAskForParams && action != null)
      {
        // show GUI to ask for parameter last so that if canceled after child call
        // we dont have to undo anything

        if (!action.showEditorIfNecessary())
          throw new BindingCreationCancelledException(AdfDtRes.getString(AdfDtRes.CREATION_CANCELLED));

      }
    }
    catch (BindingCreationCancelledException exc)
    {
      throw exc;
    }

    return iterator;
  }

  /**
   * This method attempts to find a defined iterator with the name equal to the name of our accessor.
   * If a defined iterator is found then we do nothing further.  If there is no defined iterator
   * found then we create a new iterator from the accessor information and add it to the container.
   * @param accessorNode
   * @param container
   */
  public static JUDTIteratorBinding findOrCreateIterator(DataControlAccessorNode accessorNode, JUDTBaseBindingContainer container)
  {
    JUDTIteratorBinding iterator = null;

    // check if this is child of a method return
    if (accessorNode.isMethodReturnChildNode() && !accessorNode.isScalarMethodReturnNode())
    {
      iterator = findOrCreateMethodReturnIterator(accessorNode, container);
      // if accessor is also the method root then the work has been done .. we will get the same node back here as the parent
      // if we're creating the root method node
      if (accessorNode instanceof MethodReturnNode)
      {
        return iterator;
      }
    }

    // check if this node is the root method node
    // or if its an invalid accessor
    if ((accessorNode instanceof MethodReturnNode) && accessorNode.getMasterNode() == null)
    {
      return findOrCreateMethodReturnIterator(accessorNode, container);
    }
    else if (accessorNode.getIteratorModelReference() == null)
    {
      return null;
    }

    // create a new iterator instance for the node
    iterator = createIteratorInstance(accessorNode, container);
    // make sure dependencies exist so we can use the JUDTIteratotBinding's equals method
    configureDependencies(accessorNode);


    // Master iterators are created recursively through createParentIterators, up to the node with
    // no master.
    if (iterator instanceof JUDTAccessorIterator)
    {
      createParentIterators(accessorNode, container, (JUDTAccessorIterator) iterator);
    }

    // An equal existing definition wins. In that case the new instance is discarded and never
    // added to the container.
    iterator.setBindingContainer(container);
    JUDTIteratorBinding accesorDef = container.findIteratorDefinition(iterator);

    if (accesorDef == null)
    {
      String iterName = getUniqueIteratorBindingName(container, accessorNode);
      try
      {
        iterator.setId(iterName);
      }
      catch (PropertyVetoException veto)
      {
        LogUtil.getLogger().throwing("oracle.adf.dt.managers.IteratorManager", "createIteratorWithId", veto);
      }

      container.addIterator(iterator);
    } else
    {
      iterator = accesorDef;
    }


    return iterator;
  }

  /**
   * If the addition of the iterator of a child implies the addition of
   * a master iterator this method will automatically add the master to the
   * container.
   * @param accessorNode
   * @param container
   * @param accessorIter
   */
  public static void createParentIterators(DataControlAccessorNode accessorNode,
                                           JUDTBaseBindingContainer container,
                                           JUDTAccessorIterator accessorIter
                                           )
  {
    DataControlAccessorNode masterAccessorNode = accessorNode.getMasterNode();
    if (masterAccessorNode != null)
    {
      // The child iterator records only the master's id, so the master must exist in the container
      // first.
      JUDTIteratorBinding masterIter = findOrCreateIterator(masterAccessorNode, container);
      accessorIter.setMasterIteratorBinding(masterIter.getId());
    }
  }

  private static JUDTMethodIteratorBinding createMethodIterator(DataControlTreeNode ctrlNode, JUDTBaseBindingContainer container, JUDTCtrlAction methodBinding)
  {
    // The iterator id is the method action id plus "Iter", for example "getEmps" becomes
    // "getEmpsIter". bUnique is false, so an equal existing definition is reused.
    return createMethodIteratorWithId(ctrlNode, container, methodBinding,
                                      methodBinding.getId() + "Iter", false);
  }

  /**
   * The method action is created before the scalar check. A scalar return therefore still gets its
   * method action but yields no iterator (null).
   */
  private static JUDTIteratorBinding findOrCreateMethodReturnIterator(DataControlTreeNode ctrlNode, JUDTBaseBindingContainer container)
  {
    MethodReturnNode methodReturnNode = ctrlNode.getMethodReturnNode();
    DataBindingManager dataBindingManager = new DataBindingManager();
    JUDTCtrlAction methodBinding = (JUDTCtrlAction) dataBindingManager.createControlBinding(container, "DCMethodAction", methodReturnNode.getMethodNode());

    if (methodReturnNode.isScalar())
    {
      return null;
    }
    else
    {
      return createMethodIterator(ctrlNode, container, methodBinding);
    }

  }

  /**
   * Builds a name from the node's iterator name, passed through JUDTServices.cleanUpObjectId. The
   * first loop pass has counter 0 and re-checks the base name itself, so the first suffix actually
   * tried is 1. For example, if "EmpIter" and "EmpIter1" are both taken, the result is "EmpIter2".
   * The loop ends only when a free name is found.
   */
  private static String getUniqueIteratorBindingName(JUDTBaseBindingContainer container,
                                                     DataControlAccessorNode accessorNode)
  {
    String iteratorBindingName = accessorNode.getIteratorName();
    iteratorBindingName = JUDTServices.cleanUpObjectId(iteratorBindingName);
    String tempName = iteratorBindingName;
    int counter = 0;
    JUDTIteratorBinding conflictingDef = container.findIteratorBinding(iteratorBindingName);

    while (conflictingDef != null)
    {
      if (counter > 0)
      {
        iteratorBindingName = tempName + counter;
      } else
      {
        iteratorBindingName = tempName;
      }
      counter++;
      conflictingDef = container.findIteratorBinding(iteratorBindingName);
    }
    return iteratorBindingName;
  }

  /**
   * Appends 1, 2, ... to the given name until the container has no iterator binding with that
   * name. The name is returned unchanged if it is already free.
   */
  public static String generateUniqueIteratorBindingName(JUDTBaseBindingContainer container, String iteratorBindingName)
  {
    int counter = 1;
    String tempName = iteratorBindingName;
    JUDTIteratorBinding conflictingDef = container.findIteratorBinding(iteratorBindingName);

    while (conflictingDef != null)
    {
      iteratorBindingName = tempName + counter++;
      conflictingDef = container.findIteratorBinding(iteratorBindingName);
    }
    return iteratorBindingName;
  }

  /**
   * Rewrites the VOName prefix from the node's own data control id to the id used in the
   * application. For example, with document id "HRService", VOName "HRService.Emp" and application
   * id "HRService1", the result is "HRService1.Emp". The match is a plain startsWith with no
   * separator check. Nothing changes if either name is null or accessorDC is null.
   */
  public static void cleanupModelReference(final DataControlAccessorNode accessorNode, final JUDTIteratorBinding iterator, final JUDTDataControl accessorDC)
  {
    String docDcName = accessorNode.getDataControl().getId();
    String currDcName = iterator.getVOName();
    if (currDcName != null && docDcName != null && currDcName.startsWith(docDcName) && accessorDC != null)
    {
      iterator.setVOName(accessorDC.getId() + currDcName.substring(docDcName.length()));
    }
  }

  /**
   * Creates a new XML element with the object's namespace and tag in the container's document,
   * then initializes the object from it. createElementNS does not insert the element into the
   * document tree.
   */
  public static void initializeElement(final JUDTBaseBindingContainer container, JUDTBaseElementObject element)
  {
    Element xmlElement = container.getDocument().createElementNS(element.getNameSpaceUrl(), element.getXMLElementTag());
    element.initializeFromElement(container.getTransactionManager(), xmlElement);
  }

  /**
   * Prefers the node's iterator class, created with its no-arg constructor. Otherwise the
   * container's factory builds one for the node's subtype. Any exception is only logged and
   * printed, so the result may be null or only partly initialized.
   */
  private static JUDTIteratorBinding createIteratorInstance(DataControlAccessorNode accesorNode, JUDTBaseBindingContainer container)
  {
    JUDTIteratorBinding iterator = null;
    try
    {
      if (accesorNode.getIteratorClass() != null)
      {
        iterator = (JUDTIteratorBinding) accesorNode.getIteratorClass().newInstance();
      } else
      {
        iterator = container.getAppControlBindingFactory().createIteratorBinding(accesorNode.getIteratorSubType());
      }
      initializeElement(container, iterator);

      iterator.setId(JUDTServices.cleanUpObjectId(accesorNode.getIteratorName()));
      initializeIteratorBindingProperties(iterator, accesorNode, container);

    } catch (Exception exc)
    {
      LogUtil.getLogger().throwing("oracle.adf.dt.managers.IteratorManager", "createIteratorInstance", exc);
      exc.printStackTrace();
    }

    return iterator;
  }

  /**
   * Order matters here. The defaults are set first, then the node's own initializeIteratorBinding
   * runs and may overwrite them. cleanupModelReference runs last, so it rewrites whatever VOName
   * is finally in place.
   */
  public static void initializeIteratorBindingProperties(JUDTIteratorBinding iterator, DataControlAccessorNode accesorNode, JUDTBaseBindingContainer container)
  {
    JUDTDataControl accessorDC = ApplicationManager.findOrCreateDataControlInApplication(ApplicationManager.getDTApplication(container.getProject()), accesorNode.getDataControl());

    // Default range size of 10 rows, applied before the node's own initialization.
    iterator.setRangeSize(10);
    String dcName = accessorDC.getId();

    if (accesorNode.getIteratorModelReference() != null)
    {
      iterator.setVOName(accesorNode.getIteratorModelReference());
    }
    iterator.setDataControlName(dcName);
    accesorNode.initializeIteratorBinding(iterator);
    cleanupModelReference(accesorNode, iterator, accessorDC);
  }

  /**
   * This method attempts to find a defined iterator with the name equal to the name of our accessor.
   * If a defined iterator is found then we do nothing further.  If there is no defined iterator
   * found then we create a new iterator from the accessor information and add it to the container.
   * @param accesorNode
   * @param container
   */
  public static JUDTIteratorBinding createIterator(DataControlAccessorNode accesorNode, JUDTBaseBindingContainer container)
  {
    String iteratorId = generateUniqueIteratorBindingName(container, accesorNode);
    return createIteratorWithId(accesorNode, container, iteratorId);
  }

  public static JUDTIteratorBinding createIteratorWithId(DataControlAccessorNode accesorNode,
                                                         JUDTBaseBindingContainer container,
                                                         String iteratorId
                                                         )
  {
    return createIteratorWithId(accesorNode, container, iteratorId, false);
  }

  /**
   * This method attempts to find a defined iterator with the name equal to the name of our accessor.
   * If a defined iterator is found then we do nothing further.  If there is no defined iterator
   * found then we create a new iterator from the accessor information and add it to the container.
   * @param accessorNode
   * @param container
   */
  public static JUDTIteratorBinding createIteratorWithId(DataControlAccessorNode accessorNode,
                                                         JUDTBaseBindingContainer container,
                                                         String iteratorId, boolean bUnique
                                                         )
  {
    JUDTIteratorBinding iterator = null;

    // check if this is child of a method return
    if (accessorNode.isMethodReturnChildNode() && !accessorNode.isScalarMethodReturnNode())
    {
      // if accessor is also the method root then the work has been done .. we will get the same node back here as the parent
      // if we're creating the root method node
      if (accessorNode instanceof MethodReturnNode)
      {
        return findOrCreateMethodReturnIteratorWithId(accessorNode, container, iteratorId, bUnique);
      }
      // Makes sure the owning method action and its iterator exist before the child iterator is
      // built. The returned iterator is not needed here.
      findOrCreateMethodReturnIterator(accessorNode, container);
    }

    // check if this node is the root method node
    // or if its an invalid accessor
    if ((accessorNode instanceof MethodReturnNode) && accessorNode.getMasterNode() == null)
    {
      return findOrCreateMethodReturnIteratorWithId(accessorNode, container, iteratorId, bUnique);
    } else if (accessorNode.getIteratorModelReference() == null)
    {
      return null;
    }

    // see if there is an iterator with the requested id
    iterator = container.findIteratorBinding(iteratorId);
    if (iterator == null)
    {
      iterator = createIteratorInstance(accessorNode, container);
    }
    try
    {
      iterator.setId(iteratorId);
    }
    catch (PropertyVetoException veto)
    {
      // A veto is only logged, and the iterator keeps its previous id.
      LogUtil.getLogger().info(veto);
    }

    // make sure dependencies exist so we can use the JUDTIteratotBinding's equals method
    configureDependencies(accessorNode);


    if (iterator instanceof JUDTAccessorIterator)
    {
      createParentIterators(accessorNode, container, (JUDTAccessorIterator) iterator);
    }

    JUDTIteratorBinding accesorDef = null;
    // With bUnique the lookup is skipped, so accesorDef stays null and a new iterator is always
    // added.
    if (!bUnique)
    {
      // if required that iterator is unique, we don't compare for earlier defs
      accesorDef = container.findIteratorDefinition(iterator);
    }

    if (accesorDef == null)
    {
      // When no equal definition exists, the iterator is added with the id asked for.
      container.addIterator(iterator);
    } else
    {
      iterator = accesorDef;
    }


    return iterator;
  }

  /**
   * Always builds and adds a new iterator, even when an equal definition already exists. Its final
   * id comes from getUniqueIteratorBindingName.
   */
  public static JUDTIteratorBinding createNonUniqueIterator(DataControlAccessorNode accessorNode, JUDTBaseBindingContainer container)
  {
    JUDTIteratorBinding iterator = null;
    String iteratorId = accessorNode.getIteratorName();

    // check if this is child of a method return
    if (accessorNode.isMethodReturnChildNode() && !accessorNode.isScalarMethodReturnNode())
    {
      // if accessor is also the method root then the work has been done .. we will get the same node back here as the parent
      // if we're creating the root method node
      if (accessorNode instanceof MethodReturnNode)
      {
        return findOrCreateMethodReturnIteratorWithId(accessorNode, container, iteratorId, true);
      }
      findOrCreateMethodReturnIterator(accessorNode, container);
    }

    // check if this node is the root method node
    // or if its an invalid accessor
    if ((accessorNode instanceof MethodReturnNode) && accessorNode.getMasterNode() == null)
    {
      return findOrCreateMethodReturnIteratorWithId(accessorNode, container, iteratorId, true);
    } else if (accessorNode.getIteratorModelReference() == null)
    {
      return null;
    }

    // always create a new iterator instance for the node
    iterator = createIteratorInstance(accessorNode, container);

    try
    {
      iterator.setId(iteratorId);
    }
    catch (PropertyVetoException veto)
    {
      LogUtil.getLogger().info(veto);
    }

    // make sure dependencies exist so we can use the JUDTIteratotBinding's equals method
    configureDependencies(accessorNode);


    if (iterator instanceof JUDTAccessorIterator)
    {
      createParentIterators(accessorNode, container, (JUDTAccessorIterator) iterator);
    }

    String iterName = getUniqueIteratorBindingName(container, accessorNode);
    try
    {
      iterator.setId(iterName);
    }
    catch (PropertyVetoException veto)
    {
      LogUtil.getLogger().throwing("oracle.adf.dt.managers.IteratorManager", "createNonUniqueIterator", veto);
    }

    container.addIterator(iterator);


    return iterator;
  }

  /**
   * Uses the IDE's active project, not the container's project, to configure the data control for
   * the client project.
   */
  public static void configureDependencies(DataControlTreeNode accessorNode)
  {
    Project project = Ide.getActiveProject();
    ApplicationManager.getDTApplication(project);
    accessorNode.getDataControl().configureClientProject(DataBindingManager.getContext(), project);
  }


  /**
   * Unlike getUniqueIteratorBindingName, this uses the node's iterator name without
   * cleanUpObjectId. Suffixes start at 1, so a taken "DeptIter" becomes "DeptIter1".
   */
  public static String generateUniqueIteratorBindingName(JUDTBaseBindingContainer container, DataControlAccessorNode accessorNode)
  {
    String iteratorBindingName = accessorNode.getIteratorName();
    String tempName = iteratorBindingName;
    int counter = 1;
    JUDTIteratorBinding conflictingDef = container.findIteratorBinding(iteratorBindingName);

    while (conflictingDef != null)
    {
      iteratorBindingName = tempName + counter++;
      conflictingDef = container.findIteratorBinding(iteratorBindingName);
    }
    return iteratorBindingName;
  }

  private static JUDTIteratorBinding findOrCreateMethodReturnIteratorWithId(DataControlTreeNode ctrlNode,
                                                                            JUDTBaseBindingContainer container,
                                                                            String iteratorId, boolean bUnique)
  {
    MethodReturnNode methodReturnNode = ctrlNode.getMethodReturnNode();
    DataBindingManager dataBindingManager = new DataBindingManager();
    JUDTCtrlAction methodBinding = (JUDTCtrlAction) dataBindingManager.createControlBinding(container, "DCMethodAction", methodReturnNode.getMethodNode());

    if (methodReturnNode.isScalar())
    {
      return null;
    }
    else
    {
      return createMethodIteratorWithId(ctrlNode, container, methodBinding, iteratorId, bUnique);
    }

  }

  /**
   * The iterator is built and added inside fetchUnderTransaction of the container's transaction
   * manager. bUnique forces a new iterator to be added even when an equal definition exists.
   */
  private static JUDTMethodIteratorBinding createMethodIteratorWithId(final DataControlTreeNode treeNode,
                                                                      final JUDTBaseBindingContainer container,
                                                                      final JUDTCtrlAction methodBinding,
                                                                      final String iteratorId,
                                                                      final boolean bUnique)
  {
    JUDTMethodIteratorBinding iter = null;

    FetchingTask fetchTask = new FetchingTask()
    {
      public Object run()
      {
        JUDTMethodIteratorBinding iterator;

        iterator = new JUDTMethodIteratorBinding();
        Element xmlElement = container.getDocument().createElementNS(iterator.getNameSpaceUrl(), iterator.getXMLElementTag());
        iterator.initializeFromElement(container.getTransactionManager(), xmlElement);
        try
        {
          // A failure to set the id is logged, and construction continues with the iterator as it
          // is.
          iterator.setId(iteratorId);
        }
        catch (Exception exc)
        {
          LogUtil.getLogger().throwing("oracle.adf.dt.managers.IteratorManager", "createMethodIteratorWithId", exc);
          exc.printStackTrace();
        }


        initializeMethodIteratorProperties(treeNode, iterator, methodBinding.getId(), container);
        iterator.setBindingContainer(container);
        JUDTIteratorBinding accesorDef = container.findIteratorDefinition(iterator);

        if (accesorDef == null || bUnique)
        {
          if (container.findIteratorBinding(iteratorId) != null)
          {
            try
            {
              iterator.setId(generateUniqueIteratorBindingName(container, iteratorId));
            }
            catch (Exception exc)
            {
              LogUtil.getLogger().throwing("oracle.adf.dt.managers.IteratorManager", "createMethodIteratorWithId", exc);
            }
          }
          container.addIterator(iterator);
          return iterator;
        } else
        {
          return accesorDef;
        }
      }
    };

    iter = (JUDTMethodIteratorBinding) container.getTransactionManager().fetchUnderTransaction("createMethodIteratorWithId", fetchTask);

    // Runs after the transaction returns, whether the iterator was new or reused.
    configureDependencies(treeNode);
    return iter;

  }

  /**
   * VOName has the form "<method action id>.result", with a range size of 10. The bean class is
   * set only for a structured return. A non-scalar collection uses the structure's full name. A
   * scalar collection uses the Java type of its first attribute, and none is set if the structure
   * has no attributes.
   */
  public static void initializeMethodIteratorProperties(DataControlTreeNode ctrlNode, JUDTMethodIteratorBinding iterator,
                                                        String methodActionId, JUDTBaseBindingContainer container)
  {
    MethodReturnNode methodReturnNode = ctrlNode.getMethodReturnNode();
    MethodReturnDefinition methodReturn = ((OperationDefinition) methodReturnNode.getMethodNode().getDefinition()).getOperationReturnType();

    JUDTDataControl accessorDC = ApplicationManager.findOrCreateDataControlInApplication(ApplicationManager.getDTApplication(container.getProject()), ctrlNode.getDataControl());
    iterator.setVOName(methodActionId + ".result");
    iterator.setRangeSize(10);
    iterator.setDataControlName(accessorDC.getId());

    if (methodReturn.isStructured() && methodReturn.getStructure() != null)
    {
      StructureDefinition structDef = methodReturn.getStructure();

      if (!methodReturn.isScalarCollection())
      {
        iterator.setBeanClassName(structDef.getFullName());
      } else if (!structDef.getAttributeDefinitions().isEmpty())
      {
        AttributeDefinition attrDef = (AttributeDefinition) structDef.getAttributeDefinitions().iterator().next();
        iterator.setBeanClassName(attrDef.getJavaTypeString());
      }
    }
  }

}
