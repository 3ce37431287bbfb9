/*
 * Design-time binding for a single-table graph, backed by a JUSingleTableGraphDef runtime
 * definition. Series, group, chart type, properties file and child accessor settings are kept as
 * XML attributes. Column labels are held in a field and written out as a child string array. The
 * custom editor is a chart wizard whose definition is read from an XML file under the extension's
 * user home. Its chained pre and post tasks share the wizard state and this binding. The wizard
 * directory path is built once and cached.
 */
package oracle.adf.dt.objects;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.HashMap;

import oracle.adf.model.binding.DCDefBase;
import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.wizards.common.chart.LoadFromDefTask;
import oracle.jbo.dt.ui.wizards.common.chart.SaveToDefTask;
import oracle.jbo.dt.ui.wizards.wiztemplate.engine.ExtWizardEngine;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.uicli.graph.JUSingleTableGraphDef;
import oracle.xml.parser.v2.DOMParser;

import org.w3c.dom.Document;

/**
 * <p>JUDTSingleTableGraph cooperates with the {@link
 * JUSingleTableGraphDef JUSingleTableGraphDef} runtime object to provide a
 * single table graph component in UI designs.
 *
 */
public class JUDTSingleTableGraph extends JUDTCtrlValue {

    /**
     * Column labels are not an XML attribute. They live only in this field until
     * writeNonContentsChildren persists them.
     */
    private String[] mColumnLabels;

    /**
     * <p>JUDTSingleTableGraph constructor comment.
     */
    public JUDTSingleTableGraph() {
        super();
        initFields();
    }
    
    /**
     * Called from the constructor. Clearing mWizardDefDir makes getWizardDefDir build the path on
     * first use.
     */
    private void initFields()
    {
        this.mColumnLabels = null;
        this.mWizardDefDir = null;
        
    }


    /**
     *  Creates JUSingleTableGraphDef
     */
    @Override
    protected DCDefBase createDefInstance() {
        return new JUSingleTableGraphDef();
    }

    /**
     * There is no default binding class.
     * @return null
     */
    @Override
    protected String /*final*/ getDefaultBindingClassName() {
        return null;
    }

    @Override
    public void init(HashMap configHash) {
        super.init(configHash);
        // The config map's "ColumnLabels" entry must be a String[] or absent; any other type
        // throws ClassCastException.
        this.setColumnLabels((String[])configHash.get("ColumnLabels"));
    }

    public String[] getColumnLabels() {
        return mColumnLabels;
    }

    public void setColumnLabels(String[] columnLabels) {
        mColumnLabels = columnLabels;
    }
    
    public String getSeriesLabelAttrName(){
        return this.getAttribute("SeriesLabel");
    }
    
    public void setSeriesLabelAttrName(String attrName){
        this.setAttribute("SeriesLabel", attrName);
    }
    
    public void setGroupLabelAttrName(String attrName){
        this.setAttribute("GroupLabel", attrName);
    } 
    
    public String getGroupLabelAttrName(){
         return this.getAttribute("GroupLabel");
    }
    
    public String getGraphPropertiesFileName(){
        return this.getAttribute("GraphPropertiesFileName");
    }
    
    public void setGraphPropertiesFileName(String propsFileName){
        this.setAttribute("GraphPropertiesFileName", propsFileName);
    }
    
    public void setSeriesType(String selectedChartType){
        this.setAttribute("SeriesType", selectedChartType);
    }
    
    public String getSeriesType(){
        return this.getAttribute("SeriesType");
    }

    public void setChildAccessorName(String name) {
      this.setAttribute("ChildAccessorName", name);
    }
    
    public String getChildAccessorName() {
      return this.getAttribute("ChildAccessorName");
    }

    @Override
    public void writeNonContentsChildren(DefWriter out) {
        // Parent children are written first, then the column labels as a "ColumnLabels" string
        // array.
        super.writeNonContentsChildren(out);
        // Persist the column labels if present
        writeXMLStringArray(out, "ColumnLabels", getColumnLabels());
    }

    /**
     * <p>The single table graph has a custom editor dialog.</p>
     * @return true
     */
    @Override
    public boolean hasCustomDialog() {
        return true;
    }

    /**
     * <p>Gets tool tip text for the custom editor dialog.
     * </p>
     */
    @Override
    public String getCustomDialogToolTipText() {
        return Res.getString(Res.GRAPH_TOOLTIP);
    }

    /**
     * Implements a custom editor for the graph binding.
     * @param parent Wizard parent component
     * @return true if the user completed the change, false otherwise
     */
    @Override
    public boolean showEditorDialog(Component parent) {
        // The wizard's launch result is returned as the completion flag and stays false when no
        // engine is available.
        boolean isOk = false;
        ExtWizardEngine engine = createCustomizer();
        if (engine != null) {
            isOk = engine.launchWizard(null);
        }
        return isOk;
    }
    
     /**
     * Creates the chart wizard engine, loading its definition from the
     * wizard definition directory under the extension's user home.
     */
    ExtWizardEngine createCustomizer( ) {
        ExtWizardEngine engine;
        Context context = Context.newIdeContext();
        BaseWizardState state = new BaseWizardState(context);
        
        // The wizard reaches this binding through the state key "DCGraph".
        state.putValue("DCGraph", this);
        //construct the wizard
        engine = new ExtWizardEngine(state, context);
    
        engine.setUp(new String[0]);
    
    
        // Both chained tasks receive the shared wizard state and this binding, which links the
        // wizard's values to this object.
        LoadFromDefTask preTask = 
            new LoadFromDefTask(state, this);
        SaveToDefTask postTask  = 
            new SaveToDefTask(state, this);
    
        engine.setWizardChainedPreTask(preTask);
        engine.setWizardChainedPostTask(postTask);
    
    
    
        URL extensionHomeURL = 
            AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.BC4J");
        // The file path is the URL's path followed by the relative directory and file name. Where
        // the separator is '/', that gives the home path plus
        // "TemplateWizard/def/chart/ADFChartWizard.xml".
        StringBuffer filePath = new StringBuffer(extensionHomeURL.getPath());
    
        filePath.append(getWizardDefDir()).append(WIZARD_DEF_FILE);
       
        
        Document wizDoc =
                createXMLDocument(filePath.toString());
    
        // If the file is missing or cannot be parsed, the engine is returned without a wizard
        // definition.
        if (wizDoc != null) {
            engine.setWizardDef(wizDoc, null);
        }
       
        return engine;  
    }
    
    String getWizardDefDir() {
        // Built on the first call and cached. It uses the platform file separator and ends with
        // one, so the file name can be appended directly.
        if (mWizardDefDir == null) {
            StringBuffer buf =
                new StringBuffer("TemplateWizard");
            buf.append(File.separator);
            buf.append("def");
            buf.append(File.separator);
            buf.append("chart");
            buf.append(File.separator);
            
            mWizardDefDir = buf.toString();
        }
        return mWizardDefDir;
    }
    
    Document createXMLDocument(String wizDefName){
        Document wizDoc = null;

        DOMParser parser = JboXMLUtil.createDOMParser(false);
        FileInputStream in = null;
        try {
            in = new FileInputStream(wizDefName);
            parser.parse(in);
            wizDoc = parser.getDocument();
        }
        catch (java.lang.Exception ex) {
            ex.printStackTrace();
        }
        finally {
            if (in != null) {
                try {
                    in.close();
                }
                catch (java.io.IOException closeEx) {
                }
            }
        }
        return wizDoc;
    }
    
    /**
       *  Return XML element tag name for the uimodel graph binding definition.
       */
      public String getXMLElementTag() {
        return "graph";
      }

      /**
       *  Return the namespace for this element
       */
      public String getNameSpaceUrl() {
        return "http://xmlns.oracle.com/adfm/uimodel";
      }
    /**
     * Cache for getWizardDefDir; null until first use.
     */
    String mWizardDefDir;
    static final String WIZARD_DEF_FILE = "ADFChartWizard.xml";
    /**
     * Class names of the two chained wizard task types.
     */
    static final String PRE_TASK = 
        "oracle.jbo.dt.ui.wizards.common.chart.LoadFromDefTask";
    static final String POST_TASK = 
        "oracle.jbo.dt.ui.wizards.common.chart.SaveToDefTask";
}
