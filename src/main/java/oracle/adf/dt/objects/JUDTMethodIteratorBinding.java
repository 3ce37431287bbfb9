/*
 * Iterator binding whose rows come from a method action's result. It finds that action through its
 * VOName, dropping a trailing ".result", and derives both its structure definition and its EL
 * model path from the action. The default definition class name is loaded by reflection once
 * through a static cache and copied into each instance at construction. Editors are shown against
 * the IDE main window.
 */
package oracle.adf.dt.objects;

import java.awt.Component;
import java.util.HashMap;

import oracle.adf.dt.managers.BeanManager;
import oracle.adf.dt.objects.editors.JUDTMethodIteratorEditor;
import oracle.adfmdt.log.LogUtil;
import oracle.binding.meta.OperationDefinition;
import oracle.binding.meta.StructureDefinition;
import oracle.ide.Ide;

public class JUDTMethodIteratorBinding extends JUDTIteratorBinding {

    /**
     * Per-instance copy of the definition class name, returned by getDefaultDefClassName.
     */
    private String MTHITER_DEFCLASS;


    /**
     * Static cache of the loaded Class, shared by every instance after the first load.
     */
    private static Class class$oracle$jbo$uicli$binding$JUMethodIteratorDef;
    
    /**
     * initialize class variables, etc.
     */
    private void initialize() {
        // On first use the class is loaded by name; if it cannot be found, class$ throws
        // NoClassDefFoundError out of the constructor.
        Class defClass = class$oracle$jbo$uicli$binding$JUMethodIteratorDef;
        if (defClass ==
        null)
        {
            defClass =
                class$("oracle.jbo.uicli.binding.JUMethodIteratorDef");
            class$oracle$jbo$uicli$binding$JUMethodIteratorDef =
                defClass;
        }
        MTHITER_DEFCLASS = defClass.getName();

    }

    public JUDTMethodIteratorBinding() {
        super();
        initialize();
    }


    public String getXMLElementTag() {
        return "methodIterator";
    }

    protected String getDefaultDefClassName() {
        return MTHITER_DEFCLASS;
    }


    /**
     * calls super.init and sets the DataControl and BeanClass names
     */
    public void init(HashMap attributeMap) {
        // super.init runs first; DataControl and BeanClass are then stored via toString, and
        // missing keys leave those attributes untouched.
        super.init(attributeMap);

        Object  DataControl = attributeMap.get("DataControl");
        if (DataControl != null) {
            setDataControlName      (DataControl.toString());
        }

        Object  BeanClass = attributeMap.get("BeanClass");
        if (BeanClass != null) {
            setBeanClassName      ( BeanClass.toString());
        }
    }

    public void setBeanClassName (String beanClassName){
        setAttribute("BeanClass",beanClassName);
    }
    public String getBeanClassName(){
        return getAttribute("BeanClass");
    }

    /**
     * Returns null when BeanClass is unset; a lookup failure is reported to the user and also
     * yields null.
     */
    public JUDTBean getBeanDefinition (){
        if(getBeanClassName() == null){
            return null;
        }
        JUDTBean bean = null;    
        try {
            oracle.ide.model.Project project = this.getDataControl().getDefProject();
            bean = BeanManager.findOrCreateBean(project,getBeanClassName());
        } catch (Exception e) {
            this.reportExceptionToUser(e);
        }
        return bean;
    }
    
    /**
     * Looks up the action binding named by the VO name in the declaring
     * BindingContainer.
     * @return The referenced child ActionBinding
     */
    public JUDTCtrlAction getMethodAction(){
        // For example, VOName "getEmps.result" looks up the control binding "getEmps". A binding
        // that is not a JUDTCtrlAction gives null.
        JUDTCtrlAction action=null;
        if(getVOName() == null){
            return action;
        }
        String voName = getVOName();
        if (voName.endsWith(".result")){
            voName = voName.substring(0,voName.lastIndexOf('.'));
        }
        JUDTControlBinding binding = 
                this.getBindingContainer().findControlBinding(voName);
        if(binding instanceof JUDTCtrlAction){
            action = (JUDTCtrlAction)binding;
        }
        return action;
    }

    /**
     * With a local object reference, the action's iterator supplies the definition. Otherwise the
     * data control resolves the action's instance name, and a methodAction with no instance name
     * returns a constructor bean structure directly. If the resolved definition has an operation
     * named by the action's method, its return structure is used instead. Any exception is logged
     * and yields null.
     */
    public StructureDefinition getDefinition() {
        StructureDefinition def = null;
        try{
            JUDTCtrlAction action = this.getMethodAction();
            if (action != null) {
                JUDTDataControl dc = action.getDataControl();
                Object defObj=null;
                if(action.getIsLocalObjectReference()){
                    JUDTIteratorBinding iterator = action.getIteratorBinding();
                    if(iterator != null){
                        def = iterator.getDefinition();
                    }
                }else{
                    String refName = action.getActionBindingInstanceName();
                    //take care of null refName
                    if (refName == null){
                        if("methodAction".equals(action.getXMLElementTag())){
                              def = BeanManager.findConstructorBeanStructureDefinition(this.getDataControl().getDefProject(),(JUDTCtrlMethodAction)action);
                              return def;
                        }
                    }

                    def = dc.getStructureDefinition(refName);
                }
                
                //invoke getOperationDefinitions on the def so it can be 
                //used to get the return type if necessary
                if(def  != null){
                    String operationName = action.getMethodName();   
                    OperationDefinition opDef = (OperationDefinition) def.getOperationDefinitions().find(operationName);
                    if(opDef != null ){
                        def = opDef.getOperationReturnType().getStructure();
                    }
                }
            }else{
                // With no method action, the base iterator's lookup is used.
                def = super.getDefinition();
                if(def != null)
                    return def;
            }
        }catch(Exception e){
            LogUtil.getLogger().throwing(getClass().getName(), "getDefinition", e);
            def=null;
        }
        return def;
    }


    public boolean showEditorDialog(String title, boolean fromToolsMacro) {
      JUDTMethodIteratorEditor editor = new JUDTMethodIteratorEditor(this,fromToolsMacro);
      return editor.showEditorInDialog(Ide.getMainWindow(), title);
    }
    
    public boolean showEditorDialog(Component c) {
      JUDTMethodIteratorEditor editor = new JUDTMethodIteratorEditor(this);
      return editor.showEditorInDialog(Ide.getMainWindow(), Res.getString(Res.ITERATOR_DIALOG_TITLE));
    }  
        
    public Object getEditor(){
        return (Object)new JUDTMethodIteratorEditor(this);
    }

    public String getCustomDialogToolTipText() {
        return Res.getString(Res.ITERATOR_DIALOG_TOOLTIP);
    }



    /**
     * Returns the EL path of the DataModel contained by the referenced
     * Action or Executable
     */
    public String getModelPath() {
        // For example, action path "bindings.getEmps" with no data-control suffix gives
        // "bindings.getEmps.return". A constructor action with a non-"return" suffix keeps its
        // path unchanged.
        JUDTCtrlAction action = this.getMethodAction();
        if(action == null){
            return null;
        }
        String modelPath = action.getModelPath();
        String refreshParam = null;
        final JUDTDataControl dc = this.getDataControl();
        if (dc != null) {
            refreshParam=dc.getMethodIteratorModelPathSuffix();
        }
        String suffix = "return";
        if (refreshParam != null) {
            suffix=refreshParam;
        }
        if(modelPath != null){
            if (!((action.isConstructorAction()) && (!suffix.equals("return")))) {
                modelPath += "." + suffix;
            }
            return modelPath;
        }

        // Without an action path, it falls back to the method name with parameters, then the plain
        // method name, then the bare suffix.
        String name = action.getMethodNameWithParameters();
        if (name == null) {
            name = action.getMethodName();
        }
        if (name == null) {
            return suffix;
        }
        if ((action.isConstructorAction()) && (!suffix.equals("return")))  {
            return name;
        }
        return name + "." + suffix;
    }


    /**
     * Beyond the base comparison, only the referenced method actions are compared; a missing
     * action on the other binding is a mismatch.
     */
    public  boolean isSameDefinition(JUDTBaseObject bo){

        boolean result = super.isSameDefinition(bo);
        if(!result)
            return result;

        if(!(bo instanceof JUDTMethodIteratorBinding))
            return false;

        JUDTMethodIteratorBinding mib = (JUDTMethodIteratorBinding)bo;
        JUDTCtrlAction caa = mib.getMethodAction();
        if (caa == null || caa.isSameDefinition(getMethodAction()) == false){
            return false;
        }

        return true;
    }
    
    
    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError carrying
     * the same message.
     */
    static Class class$(String s) {
        try {
            return Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

}
