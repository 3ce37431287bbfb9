package oracle.adf.dt.controls;

import java.util.ArrayList;

import javax.swing.JOptionPane;

import oracle.adf.dt.objects.JUDTAccessorIterator;
import oracle.adf.dt.objects.JUDTActionBindingReference;
import oracle.adf.dt.objects.JUDTBaseBindingContainer;
import oracle.adf.dt.objects.JUDTControlBinding;
import oracle.adf.dt.objects.JUDTCtrlList;
import oracle.adf.dt.objects.JUDTExecutable;
import oracle.adf.dt.objects.JUDTIteratorBinding;
import oracle.adf.dt.resource.AdfDtRes;
import oracle.adfdt.transaction.Task;
import oracle.ide.Ide;

/**
 * Currently provides functionality to delete unused iterator and action
 * bindings from a "pagedef".
 */
public class DeleteBindingHelper
{

  /**
   * Deletes/removes unused executables (iterators and actions) from a
   * JUDTBaseBindingContainer.
   *
   * An executable is "unused" if it is not directly referenced by a control
   * binding and is not used as the master iterator binding for an accessor
   * iterator.
   *
   * @param pageDefJUDT              the pagedef to delete the unused
   *                                 executables from
   * @param ctrlBindingIterator      an iterator binding referenced by the
   *                                 control binding which has been deleted
   * @param ctrlSubIterator          the optional subiterator binding referenced
   *                                 by the control binding which has been
   *                                 deleted
   * @param getUserApproval          if true, get user approval before
   *                                 performing the deletion
   * @param ctrlBindingActionBinds   name of the operation binding representing
   *                                 the action referenced by the control binding
   *                                 which has been deleted.
   */
  public static void removeExecutablesIfUnused(JUDTBaseBindingContainer pageDefJUDT,
                                               JUDTIteratorBinding ctrlBindingIterator,
                                               JUDTIteratorBinding ctrlSubIterator,
                                               boolean getUserApproval,
                                               String ctrlBindingActionBinds)
  {
    // determine the names of any unused executables (iterator and/or action bindings)
    ArrayList unusedExecutables = getUnusedExecutables(pageDefJUDT, ctrlBindingIterator, ctrlSubIterator,
                                                       ctrlBindingActionBinds);
    // When nothing is unused, no prompt is shown and the pagedef is left unchanged.
    if (unusedExecutables.size() > 0)
    {
      // default to delete the unused executables
      int ok = JOptionPane.OK_OPTION;

      // if necessary prompt the user for approval
      if (getUserApproval)
      {
        // Lists one name per line for the prompt. For example, the names "deptIter" and "empIter"
        // become "deptIter\nempIter".
        StringBuffer execNames = new StringBuffer();
        for (int i = 0; i < unusedExecutables.size(); i++)
        {
          if (execNames.length() > 0)
            execNames.append("\n");
          execNames.append(unusedExecutables.get(i));
        }

        String msgToDisplay = AdfDtRes.format(AdfDtRes.DELETE_ITERATORS_CONFIRMATION, execNames.toString());

        String dialogTitle =
          AdfDtRes.getString(AdfDtRes.DELETE_ITERATORS_TITLE);

        // A YES_NO dialog returns YES_OPTION, which equals OK_OPTION (both 0), so Yes passes the
        // check below. No (1) and closing the dialog (-1) leave the pagedef unchanged.
        ok = JOptionPane.showConfirmDialog(Ide.getMainWindow(), msgToDisplay, dialogTitle,
                                           JOptionPane.YES_NO_OPTION);
      }

      if (ok == JOptionPane.OK_OPTION)
      {
        // remove the unused executables
        pageDefJUDT.setDisplayWarningsFlag(false);
        // Warnings are turned off during the removal and set back to true afterwards, whatever
        // their earlier value was.
        clearExecutables(unusedExecutables, pageDefJUDT);
        pageDefJUDT.setDisplayWarningsFlag(true);
      }
    }
  }

  /**
   * Determines the unused executable names and returns them in an ArrayList of Strings.
   *
   * @param pageDefJUDT                    the page definition to examine.
   * @param ctrlBindingIterator            the deleted control binding's referenced
   *                                       iterator binding.
   * @param ctrlBindingSubIterator         the deleted control binding's referenced
   *                                       sub-iterator binding.
   * @param ctrlBindingActionBinds         the name of the operation binding that
   *                                       represents the action referenced by the
   *                                       control binding which has been deleted.
   *
   * @return ArrayList of unused executable names.
   */
  private static ArrayList getUnusedExecutables(JUDTBaseBindingContainer pageDefJUDT,
                                                JUDTIteratorBinding ctrlBindingIterator,
                                                JUDTIteratorBinding ctrlBindingSubIterator,
                                                String ctrlBindingActionBinds)
  {
    // Order matters. Names added earlier are treated as already removed by
    // isIteratorUsedByExecutables, so an accessor iterator queued here does not keep its master
    // alive in later checks.
    ArrayList unusedExecutables = new ArrayList();
    // ctrlBindingIterator must be non-null; only the sub-iterator and the action name are
    // optional.
    addUnusedItersToList(unusedExecutables, ctrlBindingIterator, pageDefJUDT);
    if (ctrlBindingSubIterator != null)
    {
      addUnusedItersToList(unusedExecutables, ctrlBindingSubIterator, pageDefJUDT);
    }

    if (ctrlBindingActionBinds != null)
    {
      addUnusedActionRefsToList(unusedExecutables, ctrlBindingActionBinds, pageDefJUDT);
    }

    return unusedExecutables;
  }


  /**
   * Adds an iterator to the unusedExecutables list if the iterator is not in
   * use in the target PageDef (as determined by isIteratorUsedByExecutables
   * and isIteratorUsedByBindings), otherwise returns without adding it.
   *
   * Calls itself recursively with the master iterator of an accessor
   * iterator, which may have become unused as well.
   *
   * @param   unusedExecutables   A list of excecutables to be removed because
   *                              they are not being used.
   * @param   iterToDelete        The iterator binding to be checked.
   * @param   pageDefJUDT         The pagedef to check for usage.
   *
   */
  private static void addUnusedItersToList(ArrayList unusedExecutables, 
                                           JUDTIteratorBinding iterToDelete,
                                           JUDTBaseBindingContainer pageDefJUDT)
  {

    String iterName = iterToDelete.getId();

      // If this iterator is already used by a binding, there is no need to
      // consider it for removal.
      if ( isIteratorUsedByBindings(iterName, pageDefJUDT) )
      {
        // A control binding still refers to this iterator, so neither it nor its masters are
        // queued.
        return;
      }

      // If this iterator is already used by another executable.
      if ( isIteratorUsedByExecutables(unusedExecutables, iterToDelete, pageDefJUDT) )
      {
        // An accessor iterator that is not itself queued still uses this iterator as its master.
        return;
      }

      // This iterator and its masters have already been queued.
      if ( unusedExecutables.contains(iterName) )
      {
        return;
      }

      // The iterator is no longer used by any binding or executable.
      unusedExecutables.add(iterName);

      // If this Iterator is an AccessorIterator, its master iterator
      // must be checked as well.
      if ( iterToDelete instanceof oracle.adf.dt.objects.JUDTAccessorIterator )
      {
        // The master is checked after this iterator is queued, so this iterator no longer counts
        // as a user of it. For a chain A, then master B, then master C, removing A's last control
        // can queue A, B and C. The recursion stops at a plain iterator or at one that is still in
        // use. getMasterIterator() must be non-null here, because the recursive call reads its id.
        addUnusedItersToList(unusedExecutables,
            ((oracle.adf.dt.objects.JUDTAccessorIterator)iterToDelete).getMasterIterator(),
            pageDefJUDT);
      }
  }


  /**
   * Determines if an iterator is used by any of the control bindings in a pagedef.
   *
   * @param iteratorName   The name of the iterator to check.
   * @param pageDefJUDT    The pagedef to examine.
   *
   * @return True or false depending on if the pagedef uses the iterator.
   *
   */
  private static boolean isIteratorUsedByBindings(String iteratorName,
                                                  JUDTBaseBindingContainer pageDefJUDT)
  {
    // Page controls point to iterators in the controlBindings section of the pagedef file.
    ArrayList bindings = pageDefJUDT.getControlDefs();
    // Both the control's own iterator and, for list controls, the list iterator count as uses.
    for (int i = 0; i < bindings.size(); i++)
    {
      JUDTControlBinding ctrl = (JUDTControlBinding)bindings.get(i);

      // For the current control, see if we find our target iterator.
      // All controls have an associated iterator, lists have a special second iterator.
      if ( iteratorName.equals(ctrl.getIterBindingName()) )
      {
          return true;
      }

      // List controls refer to a second iterator that supplies the list values.
      if ( (ctrl instanceof oracle.adf.dt.objects.JUDTCtrlList) &&
           (iteratorName.equals(((oracle.adf.dt.objects.JUDTCtrlList)ctrl).
                                getListIteratorBindingName())) )
      {
        return true;
      }
    }
    return false;
  }


  /**
   * Determines if an accessor iterator (AccessorIterator in the JUDT) has the
   * masterIteratorBinding equal to the id of iterToDelete.
   *
   * @param unusedExecutables    List of executables that are not being used to exclude.
   * @param iterToDelete         Iterator to check to see if other iterators are using
   *                             it as a Master.
   * @param pageDefJUDT          The pagedef to examine.
   *
   * @return     True or false depending on if the iterator is used as a masterIterator.
   *
   */
  private static boolean isIteratorUsedByExecutables(ArrayList unusedExecutables,
                                                     JUDTIteratorBinding iterToDelete,
                                                     JUDTBaseBindingContainer pageDefJUDT
                                                     )
  {
    String iterName = iterToDelete.getId();

    ArrayList iterators = pageDefJUDT.getIterators();
    // Only accessor iterators can name a master, so plain iterators are skipped.
    for (int i = 0; i < iterators.size(); i++)
    {
      JUDTIteratorBinding iter = (JUDTIteratorBinding)iterators.get(i);

      if (iter instanceof oracle.adf.dt.objects.JUDTAccessorIterator)
      {

        // Iterators that are being deleted themselves do not count as users.
        if( !unusedExecutables.contains(iter.getId()) )
        {
          // If this iterator is an AccessorIterator, check to see if it's
          // masterIteratorBinding references the iterator to be deleted.
          JUDTAccessorIterator ai = (JUDTAccessorIterator)iter;

          // The master is matched by binding name, not by object identity.
          if ( iterName.equals(ai.getMasterIteratorBinding()) )
          {
              return true;
          }
        }
      }
    }
    return false;
  }


  /**
   * Finds the action bindings which reference the actionName parameter and adds them to the
   * unusedExecutables list to be removed.
   *
   * @param unusedExecutables List of all the executables we have identified as unused.
   * @param actionName        the operation binding name to be checked for usage.
   * @param pageDefJUDT       the target page definition.
   *
   */
  private static void addUnusedActionRefsToList(ArrayList unusedExecutables,
                                                String actionName,
                                                JUDTBaseBindingContainer pageDefJUDT)
  {
    // Every action binding reference whose binds name matches is queued without any further usage
    // check. Each such reference is assumed to have a non-null binds name.
    ArrayList execList = pageDefJUDT.getExecutables();

    // If a possible actionBindings exists which uses the same action
    // binding add it to the list of executables to remove.
    for(int i = 0; i < execList.size(); i++)
    {
      JUDTExecutable ex = (JUDTExecutable)execList.get(i);

      // If an ActionBindingReference references the Action
      if( (ex instanceof oracle.adf.dt.objects.JUDTActionBindingReference) &&
          (((oracle.adf.dt.objects.JUDTActionBindingReference)ex).getBindsName().equals(actionName) ) )
      {
          unusedExecutables.add(ex.getId());
      }
    }
  }


  /**
   * Updates the current page PageDef to remove unused iterators/actions.
   *
   * @param unusedExecutables  Names of all the actions and iterators to be removed.
   * @param pageDefJUDT        The pagedef to examine.
   */
  private static void clearExecutables(final ArrayList unusedExecutables, 
                                       final JUDTBaseBindingContainer pageDefJUDT)
  {
    // All removals run as one task inside a single transaction named "ClearExecutables".
    Task task = new Task(){
    
      public void run()
      {
           for (int i = 0; i < unusedExecutables.size(); i++ ) {
              // Each queued name is expected to resolve to an executable in this pagedef, because
              // the names were collected from it above.
              JUDTExecutable ex = pageDefJUDT.findExecutable((String)unusedExecutables.get(i));
              ex.removeFromParent();
           }        
     }                        
    }; 
    pageDefJUDT.getTransactionManager().runTaskUnderTransaction("ClearExecutables", task);
  }

}
