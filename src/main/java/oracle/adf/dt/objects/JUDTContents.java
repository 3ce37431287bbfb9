/*
 * Collects the children of a Contents element and writes them through a DefWriter in the order
 * they were added. A child may be a persistable definition, a base object, or a named string or
 * int array held in ArrayChildInfo or ArrayIntChildInfo. writeChildren picks the write call by
 * testing those types in turn. writeContents writes nothing.
 */
package oracle.adf.dt.objects;

import java.util.ArrayList;

import oracle.jbo.mom.xml.DefPersistable;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.mom.xml.PersistentDefinition;

public class JUDTContents implements PersistentDefinition
{
    private ArrayList _children = new ArrayList();

    public JUDTContents()
    {
        super();
    }

    public void addChild(JUDTBaseObject child)
    {
        _children.add(child);
    }  
        
    public void addChild(DefPersistable p)
    {
        _children.add(p);
    }
    public void addArrayChild(String name, Object[] arr){
        _children.add(new ArrayChildInfo(name,arr));
    }
    
    public void addArrayChild(String name, int[] arr){
        _children.add(new ArrayIntChildInfo(name,arr));
    }

    public boolean hasChildren()
    {
        return _children.size() > 0 ;
    }      
        
    public String getXMLElementTag()
    {
        return "Contents";
    }

    public void writeChildren(DefWriter writer)
                       throws DefPersistenceException
    {
        for(Object obj : _children)
        {
            // Null children are skipped rather than written.
            if (obj == null ) continue;
            // DefPersistable is tested first, so an object that is both DefPersistable and
            // JUDTBaseObject is written as a DefPersistable.
            if (obj instanceof DefPersistable)
            {
              writer.writeObject((DefPersistable)obj);
            }
            else if (obj instanceof JUDTBaseObject)
            {
              writer.writeObject((JUDTBaseObject)obj);
            }
            else if (obj instanceof ArrayChildInfo)
            {
                ArrayChildInfo pChild = (ArrayChildInfo)obj;
                JUDTBaseObject.writeXMLStringArray(writer, pChild.getName(),pChild.getValues());
            }
            else
            {
                // Any child not matched above is cast to ArrayIntChildInfo; any other type throws
                // ClassCastException.
                ArrayIntChildInfo pChild = (ArrayIntChildInfo)obj;
                JUDTBaseObject.writeXMLIntArray(writer, pChild.getName(),pChild.getValues());
            }
                           
        }   
    }
    
    public void writeObject(DefWriter writer)
                     throws DefPersistenceException
    {
      // Passes this whole object to the writer to persist.
      writer.writeObject(this);
    }
    
    public void writeContents(DefWriter writer)
                       throws DefPersistenceException
    {
               
    }
}
