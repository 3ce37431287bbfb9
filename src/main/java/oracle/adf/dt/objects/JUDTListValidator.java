/*
 * Converts a list validator between its XML element and a `JboDTListValidator`. The allowed values
 * are kept in an `AttrArray` child named "List", with one `Item` child per value holding that
 * value in its `Value` attribute. `getList` reads this structure when building a validator, and
 * `setList` builds it when writing one.
 */
package oracle.adf.dt.objects;

import java.util.ArrayList;

import oracle.adfdt.transaction.TransactionManager;
import oracle.jbo.dt.objects.JboDTListValidator;
import oracle.jbo.dt.objects.JboResourceOwner;
import oracle.jbo.dt.objects.JboValidationManager;
import oracle.jbo.dt.objects.JboValidator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class JUDTListValidator extends JUDTValidator {
    public JUDTListValidator() {
    }

    public JboValidator createValidatorFromElement( Element element, JboValidationManager vm, JboResourceOwner ro,
                                                    TransactionManager tm) {
        initializeFromElement(tm, element);

        JboDTListValidator val = new JboDTListValidator(getValidatingAttributeName(), ro, vm);
        val.setErrorMessageId(getErrorMessageId());
        // The right-hand-side type is always set to 0 here; the element's content is not consulted
        // for it.
        val.setRhsType(0);
        val.setInverseFlag(isInverse());
        val.setList(getList());
        return val;
    }

    public Element createElementFromValidator( JboValidator iValidator, Document document, TransactionManager tm) {
        JboDTListValidator iListVal = (JboDTListValidator) iValidator;

        Element mElement = document.createElementNS(getNameSpaceUrl(), iListVal.getXMLElementTag());
        initializeFromElement(tm, mElement);
        saveNameSpace();

        setValidatingAttributeName(iListVal.getAttributeName());
        setErrorMessageId(iListVal.getErrorMessageId());
        // The validator's rhs type code is used as an index into `mRhsTypeVals` to obtain the
        // stored string.
        setRhsType(JboValidator.mRhsTypeVals[iListVal.getRhsType()]);
        setInverseFlag(iListVal.isInverse());
        setList(iListVal.getList(), iListVal);

        return mElement;
    }

    public ArrayList getList() {
        ArrayList list = new ArrayList();
        // With no `AttrArray` element, an empty list is returned, giving a validator with no
        // allowed values.
        NodeList nodeList = getElementsByTagName("AttrArray");
      if(nodeList == null || nodeList.getLength() == 0)
        return list;

      Element attrArray = (Element)nodeList.item(0);
      // Only the first `AttrArray` is examined. If its `Name` is not "List", the loop below walks
      // the `AttrArray` elements themselves and reads their `Value` attributes.
      if(attrArray.getAttributeNS(null, "Name").equals("List"))
        nodeList = attrArray.getChildNodes();

      for(int i = 0; i < nodeList.getLength(); i++) {
        // Node type 1 is an element node, so whitespace text and comment nodes between items are
        // skipped.
        if(nodeList.item(i).getNodeType() != 1)
          continue;
        Element e = (Element)nodeList.item(i);
        list.add(e.getAttributeNS(null, "Value"));
      }

      return list;
    }

    public void setList( ArrayList list, JboDTListValidator listValidator) {
        // Each call appends a new `AttrArray`; `getList` only reads the first one.
        Element listElement = getDocument().createElementNS(getNameSpaceUrl(), "AttrArray");
        listElement.setAttributeNS(null, "Name", "List");
        appendChild(listElement);
        for(int i = 0; i < list.size(); i++) {
            Element listItem = getDocument().createElementNS(getNameSpaceUrl(), "Item");
            // Every entry is cast to `String`, so a list holding other types throws
            // `ClassCastException`.
            listItem.setAttributeNS(null, "Value", (String)list.get(i));
            listElement.appendChild(listItem);
        }

    }
}
