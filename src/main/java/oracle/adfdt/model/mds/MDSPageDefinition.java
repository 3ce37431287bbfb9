/*
 * Wraps a page definition so that each change to its bindings, executables, iterators, parameters,
 * variables and nested containers is followed by an audit event against an MDS metadata object.
 * Every override first delegates to the superclass, then asks MDSAuditHelper whether that event is
 * enabled for the stored metadata object, and only then raises it. The raised event carries the
 * event key, operation text, object type, full name and a formatted id. The metadata object must
 * be attached through setMetadataObject for the checks to refer to it; until then the field is
 * null.
 */
package oracle.adfdt.model.mds;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.CtrlParameter;
import oracle.adfdt.model.objects.Executable;
import oracle.adfdt.model.objects.IteratorBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.PageDefinitionUsage;
import oracle.adfdt.model.objects.Variable;
import oracle.mds.core.MetadataObject;

class MDSPageDefinition extends PageDefinition {

	/**
	 * Object-type label sent with every audit event; the service also passes it when it audits the
	 * creation of a new page definition.
	 */
	protected static final String PAGEDEF_OBJECT_TYPE = "ADFm Page Definition";
	
	/**
	 * Each constant's name, as returned by toString, is the audit event key given to
	 * MDSAuditHelper, so renaming a constant changes the key. Its operation text is resolved from
	 * AuditEventStrings once, when the enum is initialized: add events use AddBinding and remove
	 * events use RemoveBinding.
	 */
	private enum PagedefAuditEvents { 
				PageDefinitionAddControBinding(AuditEventStrings.getString(AuditEventStrings.AddBinding)),
				PageDefinitionAddExecutable (AuditEventStrings.getString(AuditEventStrings.AddBinding)),
			    PageDefinitionAddIterator (AuditEventStrings.getString(AuditEventStrings.AddBinding)),
			    PageDefinitionAddParameter (AuditEventStrings.getString(AuditEventStrings.AddBinding)),
			    PageDefinitionAddVariable (AuditEventStrings.getString(AuditEventStrings.AddBinding)),
			    PageDefinitionAddNestedContainer (AuditEventStrings.getString(AuditEventStrings.AddBinding)),
			    PageDefinitionRemoveExecutable (AuditEventStrings.getString(AuditEventStrings.RemoveBinding)),
			    PageDefinitionRemoveIterator (AuditEventStrings.getString(AuditEventStrings.RemoveBinding)),
			    PageDefinitionRemoveParameter (AuditEventStrings.getString(AuditEventStrings.RemoveBinding)),
				;
	
		private static final long serialVersionUID = 1L;
		
		private final String operation;
		
	    private PagedefAuditEvents(String operation) {
	    	this.operation = operation;      
	    }
	    
	    public String getOperation(){
	    	return this.operation;
	    }

    };	
	
    /**
     * Metadata object that audit checks and events are raised against; the service sets it after
     * initializing the page definition from its document, and it is null before that.
     */
    private MetadataObject metadataObject;

	//constructor
	public MDSPageDefinition() {
	}

	/*
	 * Overrides that raise audit events after the change
	 */
	
	@Override
	public void addControlBinding(ControlBinding control) {
		// The superclass change runs first, so an exception from it skips the audit event; an
		// event is recorded only after the change returned normally.
		super.addControlBinding(control);
		if (isAuditEnabled(PagedefAuditEvents.PageDefinitionAddControBinding))
			raiseCustomAuditEvent(PagedefAuditEvents.PageDefinitionAddControBinding, control.getId());
		
	}

	@Override
	public void addExecutable(Executable exec) {
		super.addExecutable(exec);
		if (isAuditEnabled(PagedefAuditEvents.PageDefinitionAddExecutable))
			raiseCustomAuditEvent(PagedefAuditEvents.PageDefinitionAddExecutable, exec.getId());
	}

	@Override
	public void addIterator(IteratorBinding iterator) {
		super.addIterator(iterator);
		if (isAuditEnabled(PagedefAuditEvents.PageDefinitionAddIterator))
			raiseCustomAuditEvent(PagedefAuditEvents.PageDefinitionAddIterator, iterator.getId());			
	}

	@Override
	public void addParameter(String name, String value) {
		// This overload has no separate id, so the parameter name is reported as the id.
		super.addParameter(name, value);
		if (isAuditEnabled(PagedefAuditEvents.PageDefinitionAddParameter))
			raiseCustomAuditEvent(PagedefAuditEvents.PageDefinitionAddParameter, name);			
	}	

	@Override
	public void addParameter(String id, String expression, boolean isReadOnly,
			int optionFlagInt) {
		super.addParameter(id, expression, isReadOnly, optionFlagInt);
		if (isAuditEnabled(PagedefAuditEvents.PageDefinitionAddParameter))
			raiseCustomAuditEvent(PagedefAuditEvents.PageDefinitionAddParameter, id);			
	}

	@Override
	public void addParameter(String id, String expression, boolean isReadOnly,
			String optionFlag) {
		super.addParameter(id, expression, isReadOnly, optionFlag);
		if (isAuditEnabled(PagedefAuditEvents.PageDefinitionAddParameter))
			raiseCustomAuditEvent(PagedefAuditEvents.PageDefinitionAddParameter, id);			
	}

	@Override
	public void addParameterBinding(CtrlParameter parameter) {
		// All three addParameter overloads and addParameterBinding share one event key, so audit
		// consumers cannot tell them apart by key.
		super.addParameterBinding(parameter);
		if (isAuditEnabled(PagedefAuditEvents.PageDefinitionAddParameter))
			raiseCustomAuditEvent(PagedefAuditEvents.PageDefinitionAddParameter, parameter.getId());			
	}
			

	@Override
	public void addVariable(Variable variable) {
		super.addVariable(variable);
		if (isAuditEnabled(PagedefAuditEvents.PageDefinitionAddVariable))
			raiseCustomAuditEvent(PagedefAuditEvents.PageDefinitionAddVariable, variable.getId());			
	}
	
	@Override
	public void addNestedContainer(PageDefinitionUsage obj) {
		super.addNestedContainer(obj);
		if (isAuditEnabled(PagedefAuditEvents.PageDefinitionAddNestedContainer))
			raiseCustomAuditEvent(PagedefAuditEvents.PageDefinitionAddNestedContainer, obj.getId());			
	}

	
	
	@Override
	public void addExecutableBefore(Executable existingExec, Executable exec) {
		// Inserting before an existing executable reports the same event as a plain addExecutable,
		// and only the new executable's id is reported, not the anchor's.
		super.addExecutableBefore(existingExec, exec);
		if (isAuditEnabled(PagedefAuditEvents.PageDefinitionAddExecutable))
			raiseCustomAuditEvent(PagedefAuditEvents.PageDefinitionAddExecutable, exec.getId());
	}

	@Override
	public void removeExecutable(Executable exec) {
		super.removeExecutable(exec);
		if (isAuditEnabled(PagedefAuditEvents.PageDefinitionRemoveExecutable))
			raiseCustomAuditEvent(PagedefAuditEvents.PageDefinitionRemoveExecutable, exec.getId());
	}

	@Override
	public void removeExecutable(Executable exec, int deleteMode) {
		// Both removeExecutable overloads raise the same event whatever deleteMode is passed.
		super.removeExecutable(exec, deleteMode);
		if (isAuditEnabled(PagedefAuditEvents.PageDefinitionRemoveExecutable))
			raiseCustomAuditEvent(PagedefAuditEvents.PageDefinitionRemoveExecutable, exec.getId());
	}

	@Override
	public void removeIteratorBinding(IteratorBinding iterator) {
		super.removeIteratorBinding(iterator);
		if (isAuditEnabled(PagedefAuditEvents.PageDefinitionRemoveIterator))
			raiseCustomAuditEvent(PagedefAuditEvents.PageDefinitionRemoveIterator, iterator.getId());			
	}

	@Override
	public void removeParameter(CtrlParameter parameter) {
		super.removeParameter(parameter);
		if (isAuditEnabled(PagedefAuditEvents.PageDefinitionRemoveParameter))
			raiseCustomAuditEvent(PagedefAuditEvents.PageDefinitionRemoveParameter, parameter.getId());			
	}

	@Override
	public void removeParameter(String parameterName) {
		// Removal by name reports the given name, since no object is at hand to read an id from.
		super.removeParameter(parameterName);
		if (isAuditEnabled(PagedefAuditEvents.PageDefinitionRemoveParameter))
			raiseCustomAuditEvent(PagedefAuditEvents.PageDefinitionRemoveParameter, parameterName);			
	}

	/**
	 * Called by MDSPageDefinitionService after initializeFromElement; audited changes made before
	 * this call see the field's earlier value.
	 */
	protected void setMetadataObject(MetadataObject metadataObject) {
		this.metadataObject = metadataObject;
	}

	protected MetadataObject getMetadataObject() {
		return metadataObject;
	}


	/*
	 * Helpers
	 */

	 private boolean isAuditEnabled(PagedefAuditEvents event) {
		 // Uses the enum constant's name as the event key, checked against the stored metadata
		 // object.
		 return MDSAuditHelper.isAuditEnabled(metadataObject, event.toString());	
	 }
	
	 
	 private void raiseCustomAuditEvent(PagedefAuditEvents event, String sId) {
		 // Sends the event key, its operation text, the fixed object type, this page definition's
		 // full name and an id message built from AuditEventStrings.IdMessage with sId.
		 MDSAuditHelper.raiseCustomAuditEvent(metadataObject, event.toString(), event.getOperation(), PAGEDEF_OBJECT_TYPE,  getFullName() , AuditEventStrings.format(AuditEventStrings.IdMessage, sId));
	 }
}
