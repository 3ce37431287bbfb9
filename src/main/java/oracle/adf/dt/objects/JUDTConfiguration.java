/*
 * Models the data control configuration (.dcx) as a DOM-backed node whose child elements with an
 * id attribute are data controls. Reads and edits go through the TransactionManager: lookups run
 * as fetching tasks under a named transaction or the read lock, and adding or removing wraps the
 * DOM change in a named transactional task. Each data control returned is built anew from its
 * element by JUDTServices and given this configuration as parent along with its project, so
 * repeated calls return distinct objects for one element. The navigator node class is loaded by
 * name once and cached.
 */
package oracle.adf.dt.objects;

import java.util.ArrayList;

import oracle.adf.dt.DataControlManager;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.adfdt.transaction.TransactionManager;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class JUDTConfiguration extends JUDTNodeObject
{
    public JUDTConfiguration(TransactionManager manager)
    {
        super(manager);

    }

    public String getNameSpaceUrl()
    {
        return "http://xmlns.oracle.com/adfm/configuration";
    }

    protected String getFileExtension()
    {
        return ".dcx";
    }

    /**
     * Stored as the Package attribute, which getFullName uses as a prefix to the id.
     */
    public void setPackageName(final String name)
    {
        setAttribute("Package",name);
    }
    
    public String getPackageName()
    {
      return getAttribute("Package");        
    }
    public String getFullName()
    {
       // Example: Package "model" and id "DataControls" give "model.DataControls"; with no
       // package, the id alone is returned.
       if(getPackageName() != null)
       {
           return getPackageName() + "." + getId();
       }
       return getId();
    }
    public ArrayList getDataControls()
    {
        FetchingTask task = new FetchingTask() {
            @Override
            public Object run()
            {
                ArrayList children = new ArrayList();

                NodeList nodes = JUDTConfiguration.this.getChildNodes();

                // A missing or empty child list yields an empty list, never null.
                if(nodes == null || nodes.getLength() == 0)
                {
                    return children;
                }
                Element element;

                for(int i = 0;i < nodes.getLength();i++)
                {
                    // Text between the elements is skipped.
                    if(!(nodes.item(i) instanceof Element))
                    {
                        continue;
                    }
                    element = (Element)nodes.item(i);
                    // Only elements carrying an unqualified id attribute count as data controls;
                    // other elements are skipped.
                    if(element.hasAttributeNS(null,"id"))
                    {
                        // New objects are built from the elements on every call, so the same
                        // element gives a different object each time.
                        JUDTDataControl obj = JUDTServices.createDataControlFromElement(JUDTConfiguration.this.getTransactionManager(),element);
                        obj.setConfigurationParent(JUDTConfiguration.this);
                        obj.setDefProject(JUDTConfiguration.this.getProject());
                        
                        children.add(obj);
                    }
                }
                return children;
            }
        };
        // The task runs inside a named transaction, and its result is cast back to ArrayList.
        return (ArrayList)getTransactionManager().fetchUnderTransaction("getDataControls",task);
    }

    public ArrayList getDataControlNames()
    {
        FetchingTask task = new FetchingTask() {
            @Override
            public Object run()
            {
                ArrayList children = new ArrayList();

                NodeList nodes = JUDTConfiguration.this.getChildNodes();

                if(nodes == null || nodes.getLength() == 0)
                    return children;

                Element element;

                for(int i = 0;i < nodes.getLength();i++)
                {
                    if(!(nodes.item(i) instanceof Element))
                    {
                        continue;
                    }
                    element = (Element)nodes.item(i);
                    if(element.hasAttributeNS(null,"id"))
                    {
                        children.add(element.getAttributeNS(null,"id"));
                    }
                }
                return children;
            }
            
        };
        
        // Unlike getDataControls, this runs under the read lock rather than a named transaction
        // and returns the id strings in document order.
        return (ArrayList)getTransactionManager().fetchUnderReadLock(task);
    }
    
    public void removeDataControl(final String name)
    {
        Task task = new Task(){
            @Override
            public void run()
            {
                // An id with no matching child leaves the document unchanged.
                Element dataControlElement = findChildWitId(name);
                if(dataControlElement != null)
                {
                    removeChild(dataControlElement);
                }
                
            }
        };
        getTransactionManager().runTaskUnderTransaction("removeDataControl",task);
    }
    
    public JUDTDataControl findSimilarDataControl(final JUDTDataControl editableDefinition)
    {
        FetchingTask task = new FetchingTask() {
            @Override
            public Object run()
            {
                // Rebuilds every data control from the DOM and returns the first for which
                // isSameDefinition holds, or null if none matches.
                ArrayList dataControls = getDataControls();
                for(int i = 0; i < dataControls.size(); i++)
                {
                    JUDTDataControl dc = (JUDTDataControl)dataControls.get(i);
                    if(dc.isSameDefinition(editableDefinition))
                    {
                        return dc;
                    }
                }
                return null;
            }
        };
        return (JUDTDataControl)getTransactionManager().fetchUnderTransaction("findSimilarDataControl",task);
    }

    public JUDTDataControl findDataControl(final String dataControlId)
    {
        FetchingTask task = new FetchingTask()
        {
            @Override
            public Object run()
            {
                Element dataControlElement = findChildWitId(dataControlId);
                if(dataControlElement != null)
                {
                    JUDTDataControl dc = JUDTServices.createDataControlFromElement(getTransactionManager(),dataControlElement);
                    // If creation yields null, that null is returned without setting a project or
                    // parent.
                    if(dc != null)
                    {                  
                        dc.setDefProject(getProject());
                       dc.setConfigurationParent(JUDTConfiguration.this);
                    }
                    return dc;
                }
                return null;
            }
        };
        return (JUDTDataControl)getTransactionManager().fetchUnderTransaction("findDataControl",task);                
    }

    public String getXMLElementTag()
    {
        return "DataControlConfigs";
    }
    private static Class dataControlConfigurationNodeClass;

    protected Class getNodeClass()
    {
        Class class1 = dataControlConfigurationNodeClass;
        if(class1 == null)
        {
            // Loaded by name on first use; a missing class surfaces as NoClassDefFoundError
            // through classForName.
            class1 = classForName("oracle.adf.dt.navigator.nodes.DataControlConfigurationNode");
            dataControlConfigurationNodeClass = class1;
        }
        return class1;
    }

    public void addDataControl(final JUDTDataControl dc)
    {
        Task task = new Task(){
            @Override
            public void run()
            {
                // The namespace is saved before the element is appended under this configuration.
                dc.saveNameSpace();
                appendChild(dc);
            }
        };
        getTransactionManager().runTaskUnderTransaction("addDataControl",task);
    }
    
    public void removedDataControl(final JUDTDataControl dc)
    {
        Task task = new Task(){
            @Override
            public void run()
            {
                // Detaches the given object from its current parent rather than looking the
                // element up by id.
                dc.removeFromParent();
            }
        };
        getTransactionManager().runTaskUnderTransaction("removedDataControl",task);
        // Listeners are notified only after the transactional task has finished, outside it.
        DataControlManager.getInstance().notifyDataControlSetChanged();
     }
    static Class classForName(String s)

    {

        try

        {

            return Class.forName(s);

        }

        catch(ClassNotFoundException classnotfoundexception)

        {

            // The checked exception is rethrown as an Error, so callers need no throws clause.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());

        }

    }

}
