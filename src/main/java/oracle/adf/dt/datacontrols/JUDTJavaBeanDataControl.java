/*
 * Design-time Java bean data control. The definition is created on first request: JOT-based when
 * compileStructureDefinition returns true, bean-based otherwise, and the base version here returns
 * false. initializeFromElement loads the element, then fills in defaults, inside a transaction,
 * for any support attributes the element lacks. isSameDefinition compares definition classes while
 * allowing for null.
 */
package oracle.adf.dt.datacontrols;

import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTDataControl;
import oracle.adfdt.internal.meta.bean.BeanDataControlDefinition;
import oracle.adfdt.internal.meta.bean.JOTBeanDataControlDefinition;
import oracle.adfdt.transaction.Task;
import oracle.adfdt.transaction.TransactionManager;
import oracle.binding.meta.DataControlDefinition;

import org.w3c.dom.Element;

public class JUDTJavaBeanDataControl extends JUDTDataControl
{
  private DataControlDefinition _dataControlDefinition;

  public DataControlDefinition getDataControlDefinition()
  {
    if (_dataControlDefinition == null)
    {
      if (compileStructureDefinition())
        _dataControlDefinition = new JOTBeanDataControlDefinition(this);
      else
        _dataControlDefinition = new BeanDataControlDefinition(this);
    }
    return _dataControlDefinition;
  }
  
  public boolean compileStructureDefinition()
  {
    return false;
  }

  public String getXMLElementTag()
  {
    return "JavaBeanDataControl";
  }

  public boolean supportsUpdates()
  {
    // Without an explicit "SupportsUpdates" attribute, updates are reported as unsupported
    // whatever the superclass would answer.
    if (!hasAttribute("SupportsUpdates")) return false;
    return super.supportsUpdates();
  }
  
  public boolean isSameDefinition(JUDTBaseObject obj)
  {
    if (!super.isSameDefinition(obj))
    {
      return false;
    }
    
    if (!(obj instanceof JUDTJavaBeanDataControl))
    {
      return false;
    }
    
    String defClass = ((JUDTJavaBeanDataControl) obj).getDefinitionClass();
    
    // Two null definition classes count as a match; a null on only one side is a mismatch.
    if (defClass == null && getDefinitionClass() != null)
    {
      return false;
    }
    
    if (defClass != null && getDefinitionClass() == null)
    {
      return false;
    }
    
    if (defClass != null && !defClass.equals(getDefinitionClass()))
    {
      return false;
    }

    return true;
  }
  
  protected String getDefaultFactoryClassName()
  {
    return null;
  }

  /**
   * Initializes this data control from the element, then sets default
   * support settings for those not given as attributes.
   *
   * @param transactionManager The transaction manager used to initialize
   * this <CODE>JUDTDataControl</CODE>.
   * @param element The XML element containing XML for this 
   * <CODE>JUDTDataControl</CODE>
   * 
   * @see JUDTDataControl#initializeFromElement
   */
  @Override
  public void initializeFromElement(TransactionManager transactionManager,
                                    Element element)
  {
    super.initializeFromElement(transactionManager, element);
    // Defaults are transactions and range size on, find mode and reset state off, sorting on,
    // updates off. Only attributes missing after the superclass load are set, so explicit values
    // in the element are kept.
    Task initOtherFields = new Task() {
      public void run() {
        // default support settings for attributes that are not set
        if (!hasAttribute("SupportsTransactions"))
          setSupportsTransactions(true);
        if (!hasAttribute("SupportsFindMode"))
          setSupportsFindmode(false);
        if (!hasAttribute("SupportsResetState"))
          setSupportsResetState(false);
        if (!hasAttribute("SupportsRangesize"))
          setSupportsRangeSize(true);
        if (!hasAttribute("SupportsSortCollection"))
          setSupportsSortCollection(true);
        if (!hasAttribute("SupportsUpdates"))
          setSupportsUpdates(false);
      }
    };
    // The defaults run as a task named "initializeFromElement" under the transaction manager,
    // after the superclass has read the element.
    getTransactionManager().
        runTaskUnderTransaction("initializeFromElement", initOtherFields);
  }
}
