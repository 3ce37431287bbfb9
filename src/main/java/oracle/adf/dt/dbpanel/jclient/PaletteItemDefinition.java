package oracle.adf.dt.dbpanel.jclient;

import java.io.File;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.ide.palette.PaletteItem;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * One Swing control offered for a Swing client drop, read from a "controlDefinition" element of
 * adfjclient_binding.xml:
 * <pre>
 * &lt;controlDefinition name="Text Field" bindingType="DCTextField"
 *                    className="javax.swing.JTextField" icon="/images/textfield.png"
 *                    requiresControlSelectionDialog="false"&gt;
 *   &lt;template&gt;&lt;![CDATA[ Velocity template of the code that binds the control ]]&gt;&lt;/template&gt;
 *   &lt;imports&gt;&lt;![CDATA[ import lines the code needs ]]&gt;&lt;/imports&gt;
 * &lt;/controlDefinition&gt;
 * </pre>
 * Every property may be given as an attribute or as a child element of that name. The item is
 * also what a drop of the control carries, as a palette item.
 */
public class PaletteItemDefinition extends PaletteItem
{
    public PaletteItemDefinition(Node definition)
    {
        _name = _read(definition, NAME);
        _bindingTypeName = _read(definition, BINDING_TYPE);
        if (_bindingTypeName == null)
        {
            _bindingTypeName = _read(definition, BINDING_TYPE_NAME);
        }
        _className = _read(definition, CLASS_NAME);
        _iconName = _read(definition, ICON);
        _templateText = _read(definition, TEMPLATE);
        _importsText = _read(definition, IMPORTS);
        _requiresControlSelectionDialog =
            "true".equalsIgnoreCase(_read(definition, REQUIRES_CONTROL_SELECTION_DIALOG));
        if (_name == null)
        {
            _name = (_className != null) ? _className.substring(_className.lastIndexOf('.') + 1) :
                                           _bindingTypeName;
        }
    }

    public String getName()
    {
        return _name;
    }

    /**
     * @return the control binding type to create (a factory type such as "DCTextField"), or null.
     */
    public String getBindingTypeName()
    {
        return _bindingTypeName;
    }

    /**
     * @return true when the user picks the bound control in a dialog after the drop, so that no
     * binding is created up front.
     */
    public boolean requiresControlSelectionDialog()
    {
        return _requiresControlSelectionDialog;
    }

    /**
     * @return the Swing control class.
     */
    public String getClassName()
    {
        return _className;
    }

    /**
     * @return the Velocity template of the code that binds the control; empty when none.
     */
    public String getTemplateText()
    {
        return (_templateText != null) ? _templateText : "";
    }

    /**
     * @return the import lines the generated code needs; empty when none.
     */
    public String getImportsText()
    {
        return (_importsText != null) ? _importsText : "";
    }

    /**
     * The icon, looked up as a class path resource, then as a file; null when there is none.
     */
    public Icon getIcon()
    {
        if (_icon == null && _iconName != null)
        {
            URL url = PaletteItemDefinition.class.getResource(_iconName);
            if (url == null && new File(_iconName).exists())
            {
                _icon = new ImageIcon(_iconName);
            }
            else if (url != null)
            {
                _icon = new ImageIcon(url);
            }
        }
        return _icon;
    }

    public String toString()
    {
        return (_name != null) ? _name : "";
    }

    /**
     * The attribute, else the text of the first child element, of that name; null when neither
     * is there or it is empty.
     */
    private static String _read(Node definition, String name)
    {
        if (!(definition instanceof Element))
        {
            return null;
        }
        Element element = (Element)definition;
        String value = null;
        if (element.hasAttribute(name))
        {
            value = element.getAttribute(name);
        }
        else
        {
            for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
            {
                if (child.getNodeType() == Node.ELEMENT_NODE && name.equals(_localName(child)))
                {
                    value = child.getTextContent();
                    break;
                }
            }
        }
        if (value != null)
        {
            value = value.trim();
        }
        return (value == null || value.length() == 0) ? null : value;
    }

    private static String _localName(Node node)
    {
        return (node.getLocalName() != null) ? node.getLocalName() : node.getNodeName();
    }

    private static final String NAME = "name";
    private static final String BINDING_TYPE = "bindingType";
    private static final String BINDING_TYPE_NAME = "bindingTypeName";
    private static final String CLASS_NAME = "className";
    private static final String ICON = "icon";
    private static final String TEMPLATE = "template";
    private static final String IMPORTS = "imports";
    private static final String REQUIRES_CONTROL_SELECTION_DIALOG = "requiresControlSelectionDialog";

    private String _name;
    private String _bindingTypeName;
    private final String _className;
    private final String _iconName;
    private final String _templateText;
    private final String _importsText;
    private final boolean _requiresControlSelectionDialog;
    private Icon _icon;
}
