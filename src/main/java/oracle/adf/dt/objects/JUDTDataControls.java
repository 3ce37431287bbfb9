package oracle.adf.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import oracle.jbo.mom.xml.DefWriter;

/**
 * Keeps page data controls keyed by instance id. Adding a second control with an id already
 * present replaces the first one.
 */
public class JUDTDataControls
  extends JUDTBaseObject

{
    private HashMap _pageMap;
    
    private void initializeFields()
    {
        _pageMap = null;
    }
    
    public JUDTDataControls()
    {
        initializeFields();
        _pageMap = new HashMap();
    }
    
    public void addDataControl(JUDTDataControl datacontrol)
    {
        _pageMap.put(datacontrol.getId(),datacontrol);
    }
    
    /**
     * Removes the data control with the given instance id.
     * @param id      String
     */
    public void removeDataControl(String id)
    {
        _pageMap.remove(id);
    }

    
    public JUDTDataControl findDataControl(String id)
    {
        return (JUDTDataControl) _pageMap.get(id);
    }

    /**
     * Returns a map of the page datacontrols, where the datacontrol
     * instance can be accessed with the data control instance id String.
     * @return  HashMap of page data controls
     */
    public HashMap getDataControls()
    {
        // This is a shallow copy. Callers can add or remove entries without affecting this object,
        // but the control objects themselves are shared.
        return (HashMap)_pageMap.clone();
    }
    
    /* 
     * Returns an ArrayList of JUDTDataControl objects, so that
     *  objects in the ArrayList can be manipulated.
     */
    public ArrayList getDataControlsArray()
    {
        // The list order follows the HashMap's iteration order, not the order in which controls
        // were added.
        ArrayList arrayOfDC = new ArrayList();
        String idStr = null;
        
        for (Iterator iter = keySetIterator(); iter.hasNext();)
        {
            idStr = (String)iter.next();
            arrayOfDC.add(((JUDTDataControl)_pageMap.get(idStr)));
        }
        return arrayOfDC;
    }
    
    /**
     * Returns an Iterator over the data control instance ids.
     * @return Iterator over data control instance ids
     */
    public Iterator keySetIterator()
    {
        // The iterator is backed by the live key set, so removing through it also removes the
        // control from this object.
        return _pageMap.keySet().iterator();
    }
    
    /**
     * Holds the XML Element Tag for this object.
     * 
     * @return  The name of the Element this object represents.
     */
    public String getXMLElementTag()
    {
        return "dataControlUsages";
    }
    
    /**
     * Writes out the data controls held by this object.
     */
    public void writeNonContentsChildren(DefWriter defWriter)
    {
        // Controls are written in HashMap iteration order, which is unrelated to the order of
        // addDataControl calls.
        if (_pageMap == null)
            return;
        String datacontrolid = null;
        Set datacontrolset = _pageMap.keySet();
        Iterator dcit = datacontrolset.iterator();
        while (dcit.hasNext()) 
         {
            datacontrolid = (String)dcit.next();
            JUDTDataControl dc = (JUDTDataControl)_pageMap.get(datacontrolid);
            defWriter.writeObject(dc);
         }
    }
    
    /**
     * Returns the XML namespace of this object.
     */
    public String getNameSpaceUrl()
    {
        return("http://xmlns.oracle.com/adfm/application");
    }
}
