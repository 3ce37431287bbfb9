/*
 * Models a sort entry in a UI model document, written as a "sort" element whose "attribute" and
 * "ascending" XML attributes hold the sorted attribute and the sort direction. Values can be set
 * one at a time or taken from a type-argument map in init.
 */
package oracle.adf.dt.objects;

import java.util.HashMap;

import javax.swing.Icon;

import oracle.adf.dt.resource.AdfDtRes;

public class JUDTSortCriteriaType extends JUDTBaseElementObject {

    public JUDTSortCriteriaType() {
    }

    public String getSortOn(){
        return getAttribute("attribute");
    }

    /**
     * After the base initialization, copies only the keys present in the map: "attribute" goes
     * through toString, and "ascending" must be a Boolean because it is cast and unboxed.
     */
    public void init(HashMap iTypeArgs) {
        super.init(iTypeArgs);
        Object val = null;

        val = iTypeArgs.get("attribute");
        if (val != null) {
            setSortOn(val.toString());
        };

        val = iTypeArgs.get("ascending");
        if (val != null) {
            setAscending((Boolean) val);
        }
    }

    public void setSortOn(String iSortOn){
        setAttribute("attribute",iSortOn);
    }

    public boolean isAscending(){
        return getBooleanAttribute("ascending");
    }

    public void setAscending(boolean iIsAscending){
        setBooleanAttribute("ascending", iIsAscending);
    }

    public String getXMLElementTag() {
        return "sort";
    }

    public Icon getIcon() {
        return AdfDtRes.getIcon(AdfDtRes.UI_ITERATOR);
    }

    public String getNameSpaceUrl() {
        return "http://xmlns.oracle.com/adfm/uimodel";
    }
}
