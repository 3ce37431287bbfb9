/*
 * Models a sortCriteria XML element whose "sort" children each describe one sort entry, with an
 * attribute name and an ascending flag. Entries can be added from an iterator binding's runtime
 * sort criteria or appended as blank elements. They can also be read back as JUDTSortCriteriaType
 * objects bound to the existing child elements, and removeAllChildren clears them all.
 */
package oracle.adf.dt.objects;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.adf.model.binding.DCIteratorBindingDef;
import oracle.jbo.SortCriteria;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class JUDTSortCriteriaCollection  extends JUDTBaseElementObject  {

  public JUDTSortCriteriaCollection() {
    super();
  }
  
  public void addSortCriteriaType(JUDTSortCriteriaType type){
    appendChild(type);
  }
  
  /**
   * Each runtime criterion becomes one appended entry, with ascending set to the negation of
   * isDescending. A null criteria array adds nothing.
   */
  public void getFromRTDef(DCIteratorBindingDef def) {

   SortCriteria[] criteria = def.getSortCriteria();
   
   if (criteria != null) {
     
     for (int i=0; i < criteria.length; i++) {
       
       JUDTSortCriteriaType sortCritType = new JUDTSortCriteriaType();
       sortCritType.setSortOn(criteria[i].getAttributeName());
       sortCritType.setAscending(!criteria[i].isDescending());
       this.addSortCriteriaType(sortCritType);
     }
   }
    
  }
  
  // retrieve the sortCriteriaType  element specification
  // return: list of JUDTSortCriteriaType elements
  public  List  getSortCriteriaType() {

    List criteriaList = null;
    NodeList  criteriaElements = this.getElementsByTagName("sort");
    // Returns null, not an empty list, when there are no sort elements, so callers must check for
    // null.
    if (criteriaElements == null || criteriaElements.getLength()==0) 
      return null;
   
     criteriaList = new ArrayList(criteriaElements.getLength());

     for( int x=0; x < criteriaElements.getLength();  x++ ) { 
       Node view_node = criteriaElements.item(x);
       if (view_node == null)
         continue;

      // Each wrapper is bound to the existing element, so changes made through it edit this
      // collection's XML.
      JUDTSortCriteriaType sortCriteria= new JUDTSortCriteriaType();
      sortCriteria.initializeFromElement(this.getTransactionManager(), 
                                         (Element)view_node);

     String name = sortCriteria.getSortOn();
   // only sort entries naming an attribute show up in the list
     if (name != null && name.length() > 0)
       criteriaList.add(sortCriteria);
     }
    
    return  criteriaList;
  }

  
 
  public void  removeAllChildren(){
    removeChildNodes();
  }
  
  /**
   *Helper method to create sort type elements
   */
  public Element  createSortTypeElement() {
    Element typeElement = getDocument().createElementNS(getNameSpaceUrl(), 
                                                        "sort");
    
    // add both attributes to empty elems
    typeElement.setAttributeNode(getOwnerDocument().
                                                createAttributeNS(null, 
                                                                  "attribute"));
    typeElement.setAttributeNode(getOwnerDocument().createAttributeNS(null, 
                                                                      "ascending"));
  
    this.appendChild(typeElement);
  
    return typeElement;
  }
  
  /**
   *  Create and add a new jbo sort type entry.
   * @return Empty JUDTSortCriteriaType
   */
  public JUDTSortCriteriaType getSortType() {
    // The returned wrapper is already bound to a newly appended blank element, so filling it in
    // adds a sort entry to the collection.
    JUDTSortCriteriaType sortCriteriaType = new JUDTSortCriteriaType();
    Element elem = this.createSortTypeElement();
    sortCriteriaType.initializeFromElement(this.getTransactionManager(), elem);
    return sortCriteriaType;
  }
  
  public String getXMLElementTag() {
    return "sortCriteria";
  }
  
  public Icon getIcon() {
    return AdfDtRes.getIcon(AdfDtRes.UI_ITERATOR);
  }

  public String getNameSpaceUrl() {
    return "http://xmlns.oracle.com/adfm/uimodel";
  }
}
