/*
 * Wraps the Parameters child of a data control as a separate element object that shares the
 * control's transaction manager, so the parameters can be read and edited as a group. Each edit
 * runs as a task under a transaction. getParameter reads as a fetching task under a transaction,
 * while getParameters uses a read lock.
 */
package oracle.adf.dt.objects;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class JUDTDataControlParameters extends JUDTBaseElementObject {
	
	/**
	 * Data control whose Parameters element this object wraps.
	 */
	private JUDTDataControl _control;

	
	/**
	 * Binds to the control's existing Parameters element when there is one; otherwise no element
	 * is attached.
	 */
	public JUDTDataControlParameters(final JUDTDataControl control) {
		_control = control;
		setTransactionManager(control.getTransactionManager());
		Task task = new Task() {
			public void run() {
				Element parametersElement = control.findChild(getNameSpaceUrl(),
						"Parameters");
				if (parametersElement != null) {
					initializeFromElement(control.getTransactionManager(),
							parametersElement);
				}
			}
		};
		control.getTransactionManager().runTaskUnderTransaction(
				"initparams", task);
	}
	
	/**
	 * Removes the Parameter whose name attribute matches; an unknown name is ignored.
	 */
	public void removeParameter(final String parameterName) {
		Task task = new Task() {
			public void run() {
				Element parameterElement = findChildWithAttribute(
						"name", parameterName);
				if (parameterElement != null) {
					JUDTDataControlParameters.this.removeChild(parameterElement);
				} 
			}
		};
		getTransactionManager().runTaskUnderTransaction(
				"removeParameter", task);
	}
	
	/**
	 * Returns the value attribute of the matching Parameter, or null when none matches.
	 */
	public String getParameter(final String parameterName) {
		FetchingTask task = new FetchingTask() {
			public Object run() {
				Element parameterElement = findChildWithAttribute("name",
						parameterName);
				if (parameterElement != null) {
					return parameterElement.getAttributeNS(null,
							"value");
				} else {
					return null;
				}
			}
		};
		return (String) getTransactionManager().fetchUnderTransaction(
				"removeParameter",task);
	}
	
	
	public void clearParameters() {
		Task task = new Task() {
			public void run() {
				removeChildNodes();
			}
		};
		getTransactionManager().runTaskUnderTransaction(
				"clearParameters", task);
	}
	
	/**
	 * Drops all existing children, then appends one Parameter per map entry in the map's iteration
	 * order. Keys are written with toString, and values must be Strings.
	 */
	public void setParameters(final java.util.HashMap params) {
		Task task = new Task() {
			public void run() {
				removeChildNodes();
				Set paramsKeys = params.keySet();
				Iterator keysIt = paramsKeys.iterator();
				while (keysIt.hasNext()) {
					Object key = keysIt.next();
					Element newParameter = getDocument()
							.createElementNS(getNameSpaceUrl(),
									"Parameter");
					newParameter.setAttributeNS(null, "name", key
							.toString());
					newParameter.setAttributeNS(null, "value",
							(String) params.get(key));
					appendChild(newParameter);
				}
			}
		};
		getTransactionManager().runTaskUnderTransaction(
				"setParameters", task);
	}

	/**
	 * Returns an empty map when no element is attached. Otherwise maps each child's name to its
	 * value, so a repeated name keeps the later value; every child node is cast to Element.
	 */
	public HashMap getParameters() {
		FetchingTask task = new FetchingTask() {
			public Object run() {
				final HashMap paramsMap = new HashMap();
				if (isNull()) {
					return paramsMap;
				} else {
					NodeList children = getChildNodes();
					for (int i = 0; i < children.getLength(); i++) {
						Element actualChild = (Element) children
								.item(i);
						paramsMap.put(actualChild.getAttributeNS(null,
								"name"), actualChild.getAttributeNS(null,
								"value"));
					}
				}
				return paramsMap;
			}
		};
		return (HashMap) getTransactionManager().fetchUnderReadLock(task);
	}
	
	
	/**
	 * Appends a new Parameter without checking for an existing one of the same name; defaultValue
	 * is stored as its toString and must not be null.
	 */
	public void addParameter(final String parameterName,
			final Object defaultValue) {
		Task task = new Task() {
			public void run() {
				Element newParameter = getDocument().createElementNS(
						getNameSpaceUrl(), "Parameter");
				newParameter.setAttributeNS(null, "name", parameterName);
				newParameter.setAttributeNS(null, "value", defaultValue
						.toString());
				appendChild(newParameter);
			}
		};
		getTransactionManager().runTaskUnderTransaction(
				"addParameter", task);
	}
	
	
    public String getXMLElementTag() {
        return "Parameters";
    }

    public String getNameSpaceUrl() {
        return JUDTDataControl.NAME_SPACE;	
    }	
	
}
