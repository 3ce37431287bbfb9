/*
 * Supplies the palette item flavor and the list of control choices offered when table nodes are
 * dropped. The choices come from an XML file that is read lazily from the oracle.BC4J extension's
 * user home URL. Each controlDefinition under a collectionNode element becomes a
 * PaletteItemDefinition, and each configureproject entry under a setup element adds its configurer
 * class name. getTransferData shows the table and control selector dialog with those choices and
 * records which table was picked.
 */
package oracle.adf.dt.jdbcdc.jclient;

import java.awt.datatransfer.DataFlavor;
import java.io.FileInputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JComboBox;

import oracle.adf.dt.dbpanel.jclient.PaletteItemDefinition;
import oracle.adf.dt.jdbcdc.DBTableControlSelectorPanel;
import oracle.adf.dt.jdbcdc.TransferFlavorProvider;
import oracle.ide.AddinManager;
import oracle.ide.Ide;
import oracle.ide.palette.PaletteItem;
import oracle.jbo.common.JboXMLUtil;
import oracle.jdeveloper.cm.dt.browser.jdbc.RelationNode;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class JClientTransferFlavorProvider implements TransferFlavorProvider{
     private void initFields()
    {
        // One parser is kept for the object's lifetime and is reset after every read, so it can
        // parse again.
        _parser = JboXMLUtil.createDOMParser(false);
        _docelem = null;
        _document = null;

        _collectionNodeList = new Vector();
        _formNodeList = new Vector();

        _configurers = new ArrayList();
        // Stays empty until a selector dialog is confirmed.
        tableName = "";

    }
     /**
      * The file path is the URL path with the file name appended directly. The lists are appended
      * to and never cleared, so calling this again after a success adds every entry a second time.
      * Any failure is printed and leaves whatever was added before it, and the stream is closed
      * and the parser reset either way.
      */
     public void readCollectionNodes() 
        {
            FileInputStream userBindingsStream = null;
            try 
            {
                String sBindingDefinitionsFile = J2EE_BINDING_XML_FILE_NAME;
                URL url = AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.BC4J");
                userBindingsStream = new FileInputStream(url.getPath() + sBindingDefinitionsFile);
                _parser.parse(userBindingsStream);
                _document = (XMLDocument)_parser.getDocument() ;
                _docelem = _document.getDocumentElement();
                // Configurers are read before the controls, so a failure while reading them leaves
                // the control list empty, and getTransferData will then try the whole read again.
                readProjectConfigurers();
                // fill the list with the control definitions of the collection nodes
                populateListFromNodes(COLLECTION_NODE_TAGNAME,_collectionNodeList);
            } 
            catch (Exception ex) 
            {
                ex.printStackTrace();
            }
            finally
            {
                if (userBindingsStream != null)
                {
                    try
                    {
                        userBindingsStream.close();
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
                _parser.reset();
            }

        }

    private void readProjectConfigurers() 
        {
            // The wildcard namespace matches setup elements in any namespace and at any depth of
            // the document.
            NodeList setupList = _docelem.getElementsByTagNameNS("*", SETUP_TAG_NAME);
            if (setupList == null || setupList.getLength() <= 0) 
            {
                return;
            }

            for (int i = 0; i < setupList.getLength(); i++)
            {
                Node setupNd = setupList.item(i);
                // iterates through the configureproject elements
                NodeList childList = setupNd.getChildNodes();
                if (childList != null) 
                {
                    for (int j = 0; j < childList.getLength();j++) 
                    {
                        Node configProjNd = childList.item(j);
                        String tagName = configProjNd.getNodeName();
                        // Only direct children whose node name equals configureproject count. Text
                        // nodes and other elements are skipped, and a name carrying a prefix would
                        // not match.
                        if (!tagName.equals(CONFIGURE_PROJECT_TAGNAME))
                            continue;

                               // Gets the class name of the configurer implementation
                               NamedNodeMap attList = configProjNd.getAttributes();
                               // An element without a configurer attribute gives null here, and
                               // the following getNodeValue then throws, which ends the whole
                               // read.
                               Node NamedItem = attList.getNamedItem(CONFIGURER_TAGNAME);
                               String configClassName = NamedItem.getNodeValue();
                               _configurers.add(configClassName);
                        }
                    }
                }
        }

        /**
         * The definitions are read on first use, and again whenever the list is still empty. If
         * the dialog is confirmed, the chosen table name is stored and the selected control is
         * returned. If it is cancelled, null is returned and the previous table name stays.
         */
        public Object getTransferData(RelationNode[] nodes)
        {
            DBTableControlSelectorPanel SelectorPanel = new DBTableControlSelectorPanel();
            if(_collectionNodeList.isEmpty())
            {  
               readCollectionNodes();
            }
            boolean bPressSelected = SelectorPanel.showPanelInDialog(Ide.getMainWindow(), Res.getString(Res.TABLE_NODES),nodes,_collectionNodeList.toArray());
            if (bPressSelected)
            {
                tableName = SelectorPanel.getSelectedTableName();
                return (SelectorPanel.getSelectedUIControl());
            }
            else
            return null;
        }

        public String getSelectedTableName()
        {
            return tableName;
        }

         /**
          * Walks every element with the given local name in document order and turns each direct
          * controlDefinition child into a PaletteItemDefinition appended to vec. For example, two
          * collectionNode elements holding three and two definitions add five entries.
          */
         private void populateListFromNodes(String strNodeName, Vector vec) 
        {
            NodeList nodeList = _docelem.getElementsByTagNameNS("*", strNodeName);

            if (nodeList == null || nodeList.getLength() <= 0)
            {
                return;
            }
            
            for (int i = 0; i < nodeList.getLength(); i++)
            {

                Node nextNode = nodeList.item(i);
                NodeList childList = nextNode.getChildNodes();
                if (childList == null) 
                {
                    continue;
                }
                for (int j = 0; j < childList.getLength();j++) 
                {
                    Node n = childList.item(j);
                    String tagName = n.getNodeName();
                    if (tagName.equals(CONTROL_DEFINITION_TAGNAME)) 
                    {
                        PaletteItemDefinition nodeDef = new PaletteItemDefinition(n);
                        vec.addElement(nodeDef);
                    }
                }
                
            }
    }
        public JClientTransferFlavorProvider()
        {
          initFields();
        }

        /**
         * Hands out a fresh copy, so callers cannot change the shared static array.
         */
        public DataFlavor[] getTransferDataFlavors()
        {
            try
            {
                DataFlavor[] dfArray = new DataFlavor[_sSupportedFlavors.length];
                System.arraycopy(_sSupportedFlavors, 0, dfArray, 0, dfArray.length);
                return(dfArray);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                return(null);
            }
        }

        /**
         * Any exception while checking reports the flavor as unsupported.
         */
        public boolean isDataFlavorSupported(DataFlavor pDataFlavor)
        {
            try
            {
                return(isFlavorSupported(pDataFlavor)
                );
            }
            catch (Exception ex)
            {
                return(false);
            }
        }

        public static boolean isFlavorSupported(DataFlavor _Flavor)
        {
            try
            {
                return(_contains(_sSupportedFlavors, _Flavor));
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
                return(false);
            }
        }

        /**
         * Linear search using DataFlavor.equals; the array holds one flavor, so this is a single
         * comparison.
         */
        private static boolean _contains(DataFlavor[] dfArray, DataFlavor _Flavor)
        {
            for (int i = 0; i < dfArray.length; i++)
            {
                if (dfArray[i].equals(_Flavor))
                {
                    return(true);
                }
            }
            return(false);
        }

        private DOMParser _parser;
        private Element _docelem;
        private XMLDocument _document;

        private Vector _collectionNodeList;
        private Vector _formNodeList;
        JComboBox mControlsCombo;

        private static final String J2EE_BINDING_XML_FILE_NAME = "adfjclient_binding.xml";
        private static final String COLLECTION_NODE_TAGNAME = "collectionNode";
        private static final String SETUP_TAG_NAME = "setup";
        private static final String CONFIGURE_PROJECT_TAGNAME = "configureproject";
        private static final String CONFIGURER_TAGNAME = "configurer";
        private static final String CONTROL_DEFINITION_TAGNAME = "controlDefinition";
        /**
         * Configurer class names collected from the setup elements, in document order.
         */
        private ArrayList _configurers;
        String tableName;
        /**
         * Only the palette item flavor is supported, and all instances share this array.
         */
        private static DataFlavor[] _sSupportedFlavors = new DataFlavor[]
        {
            PaletteItem.PALETTE_ITEM_FLAVOR
        };

}
