// Stand-in for the IDE's element wrapping a selection in an XML editor view (the data of a context element).
package oracle.bali.xml.gui.jdev.selection;

public class XmlSelectionElement
{
}
