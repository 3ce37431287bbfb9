// Stand-in for the IDE's business-components design time: a view object definition in its XML file.
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.jbo.Variable;
import oracle.jbo.VariableManager;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The file is &lt;package folder&gt;/&lt;Name&gt;.xml:
 * <pre>
 * &lt;ViewObject Name="EmpView" Extends="model.BaseView" ReadOnly="false" SQLQuery="SELECT ..."
 *     ClientInterface="model.common.EmpView"&gt;
 *   &lt;EntityUsage Name="Emp" Entity="model.Emp"/&gt;
 *   &lt;Variable Name="deptId" Type="java.lang.Integer"/&gt;
 *   &lt;ViewAttribute Name="Empno" Type="java.lang.Integer" EntityUsage="Emp" EntityAttrName="Empno"/&gt;
 * &lt;/ViewObject&gt;
 * </pre>
 * All attributes are optional but Name. Extends names a view object this one extends (its
 * attributes and view links come first). ReadOnly defaults to true for a view without entity
 * usages. ComponentClass names the runtime class. ClientInterface names an interface compiled into
 * the project's classes/: the methods it declares are the view's client methods (after those of
 * the view it extends). Variables are the bind parameters. ViewAttribute XML is described in
 * JboAttribute and JboViewAttr. View links are separate components (JboViewLink) naming this view
 * at one of their ends.
 */
public class JboView extends JboNamedObject
{
  private String _extends;
  private String _readOnly;
  private String _sqlQuery;
  private String _componentClass;
  private String _clientInterface;
  private final List _usages = new ArrayList();
  private final List _variables = new ArrayList();
  private final List _attributes = new ArrayList();

  public JboView()
  {
  }

  /** A view over all attributes of the entity, added to the package (written when the application is saved). */
  public static JboView createDefaultView(JboPackage pkg, JboEntity entity, String viewName,
                                          boolean generateJava, boolean addToModule, boolean showUI)
  {
    JboView view = new JboView();
    view.setName(viewName);
    if (entity != null)
    {
      JboEntityReference usage = new JboEntityReference();
      usage.setName(entity.getName());
      usage.setEntityName(entity.getFullName());
      view.addUsage(usage);
      JboEntityAttr[] attrs = entity.getAttributes();
      for (int i = 0; i < attrs.length; i++)
      {
        JboViewAttr attr = new JboViewAttr();
        attr.setName(attrs[i].getName());
        attr.setAttributeValue("EntityUsage", entity.getName());
        attr.setAttributeValue("EntityAttrName", attrs[i].getName());
        attr.setAttributeValue("Type", attrs[i].getAttributeValue("Type"));
        attr.setAttributeValue("ColumnType", attrs[i].getAttributeValue("ColumnType"));
        attr.setAttributeValue("Precision", attrs[i].getAttributeValue("Precision"));
        attr.setAttributeValue("Scale", attrs[i].getAttributeValue("Scale"));
        view.addAttribute(attr);
      }
    }
    pkg.addChild(view);
    return view;
  }

  /** A read-only view selecting all columns of the table. */
  public static JboView createDefaultViewFromTable(JboPackage pkg, String tableName, String viewName,
                                                   boolean generateJava, boolean showUI)
  {
    return createDefaultViewFromSQL(pkg, viewName, "SELECT * FROM " + tableName, generateJava, showUI);
  }

  /**
   * A read-only view over the query, with one attribute per column when the application has a
   * JDBC connection, added to the package (written when the application is saved).
   */
  public static JboView createDefaultViewFromSQL(JboPackage pkg, String viewName, String sql,
                                                 boolean generateJava, boolean showUI)
  {
    JboView view = new JboView();
    view.setName(viewName);
    view._sqlQuery = sql;
    view._readOnly = "true";
    JboApplication app = pkg.getApplication();
    if (app != null)
    {
      List columns = app.getConnection().describeQuery(sql);
      for (Iterator it = columns.iterator(); it.hasNext(); )
      {
        JboViewAttr attr = new JboViewAttr();
        for (Iterator c = ((Map)it.next()).entrySet().iterator(); c.hasNext(); )
        {
          Map.Entry e = (Map.Entry)c.next();
          attr.setAttributeValue((String)e.getKey(), (String)e.getValue());
        }
        view.addAttribute(attr);
      }
    }
    pkg.addChild(view);
    return view;
  }

  public void addAttribute(JboViewAttr attr)
  {
    attr.setOwner(this);
    _attributes.add(attr);
    setDirty(true);
  }

  /** The view's own attributes after those of the view it extends. */
  public ArrayList getExtendedAttributesList()
  {
    ArrayList list = new ArrayList();
    JboView superView = getSuperObject(this);
    if (superView != null && superView != this)
    {
      list.addAll(superView.getExtendedAttributesList());
      for (Iterator it = _attributes.iterator(); it.hasNext(); )
      {
        JboViewAttr attr = (JboViewAttr)it.next();
        for (int i = 0; i < list.size(); i++)
        {
          if (((JboViewAttr)list.get(i)).getName().equals(attr.getName()))
          {
            list.remove(i);
            break;
          }
        }
      }
    }
    list.addAll(_attributes);
    return list;
  }

  public JboViewAttr[] getAttributes()
  {
    List list = getExtendedAttributesList();
    return (JboViewAttr[])list.toArray(new JboViewAttr[list.size()]);
  }

  /** The client methods (JavaMethod) of the view it extends, then those of its own client interface. */
  public ArrayList getExtendedVOExportedMethodsList()
  {
    ArrayList list = new ArrayList();
    JboView superView = getSuperObject(this);
    if (superView != null && superView != this)
    {
      list.addAll(superView.getExtendedVOExportedMethodsList());
    }
    list.addAll(clientMethods(_clientInterface));
    return list;
  }

  public VariableManager getVariableManager()
  {
    return new Variables(_variables);
  }

  /** The view that the given view extends, or null. */
  public JboView getSuperObject(JboView view)
  {
    if (view == null || view._extends == null || view.getApplication() == null)
    {
      return null;
    }
    JboNamedObject obj = view.getApplication().findObjectByName(view._extends);
    return obj instanceof JboView ? (JboView)obj : null;
  }

  /** View links whose source (master) end is this view. */
  public JboViewLink[] getMasterAssocs()
  {
    List list = getMasterAssocsList();
    return (JboViewLink[])list.toArray(new JboViewLink[list.size()]);
  }

  public ArrayList getMasterAssocsList()
  {
    return findLinks(true);
  }

  /** View links whose destination (detail) end is this view. */
  public ArrayList getDetailAssocsList()
  {
    return findLinks(false);
  }

  /** The accessor name this view uses for the link: the other end's accessor name. */
  public String getViewLinkMemberName(JboViewLink link, boolean searchSuper)
  {
    if (getFullName().equals(link.getSrcEnd().getViewName()))
    {
      return link.getDstEnd().getAccessorName();
    }
    return link.getSrcEnd().getAccessorName();
  }

  /** Accessor names of all view links of this view and of the views it extends. */
  public ArrayList getMergedViewLinkAccessorNames()
  {
    ArrayList names = new ArrayList();
    JboView superView = getSuperObject(this);
    if (superView != null && superView != this)
    {
      names.addAll(superView.getMergedViewLinkAccessorNames());
    }
    List links = new ArrayList(getMasterAssocsList());
    links.addAll(getDetailAssocsList());
    for (Iterator it = links.iterator(); it.hasNext(); )
    {
      String name = getViewLinkMemberName((JboViewLink)it.next(), false);
      if (name != null && !names.contains(name))
      {
        names.add(name);
      }
    }
    return names;
  }

  public boolean isReadOnly()
  {
    if (_readOnly != null)
    {
      return "true".equalsIgnoreCase(_readOnly);
    }
    return _usages.isEmpty();
  }

  public boolean hasDiscriminatorColumn()
  {
    for (Iterator it = getExtendedAttributesList().iterator(); it.hasNext(); )
    {
      if (((JboViewAttr)it.next()).isDiscriminator())
      {
        return true;
      }
    }
    return false;
  }

  public boolean containsIntermediaTypes()
  {
    for (Iterator it = getExtendedAttributesList().iterator(); it.hasNext(); )
    {
      if (((JboViewAttr)it.next()).isInterMediaType())
      {
        return true;
      }
    }
    return false;
  }

  /** The name a module gives its first usage of this view: "DeptView" gives "DeptView1". */
  public String getDefaultReferenceName()
  {
    return getName() + "1";
  }

  public JboEntityReference[] getUsages()
  {
    return (JboEntityReference[])_usages.toArray(new JboEntityReference[_usages.size()]);
  }

  public String getClassName()
  {
    return _componentClass != null ? _componentClass : "oracle.jbo.server.ViewObjectImpl";
  }

  public String getCollClassName()
  {
    return getClassName();
  }

  // ---- for the other stand-ins of this package ----

  JboEntityReference findEntityUsage(String name)
  {
    for (Iterator it = _usages.iterator(); it.hasNext(); )
    {
      JboEntityReference usage = (JboEntityReference)it.next();
      if (usage.getName().equals(name))
      {
        return usage;
      }
    }
    JboView superView = getSuperObject(this);
    return superView == null || superView == this ? null : superView.findEntityUsage(name);
  }

  void addUsage(JboEntityReference usage)
  {
    usage.setOwner(this);
    _usages.add(usage);
    setDirty(true);
  }

  String getElementTag()
  {
    return "ViewObject";
  }

  void readElement(Element element)
  {
    super.readElement(element);
    _extends = attr(element, "Extends");
    _readOnly = attr(element, "ReadOnly");
    _sqlQuery = attr(element, "SQLQuery");
    _componentClass = attr(element, "ComponentClass");
    _clientInterface = attr(element, "ClientInterface");
    _usages.clear();
    _variables.clear();
    _attributes.clear();
    for (Iterator it = children(element, null).iterator(); it.hasNext(); )
    {
      Element child = (Element)it.next();
      String tag = child.getLocalName() != null ? child.getLocalName() : child.getNodeName();
      if ("EntityUsage".equals(tag))
      {
        JboEntityReference usage = new JboEntityReference();
        usage.readElement(child);
        usage.setOwner(this);
        _usages.add(usage);
      }
      else if ("Variable".equals(tag))
      {
        _variables.add(new ViewVariable(child.getAttribute("Name"), attr(child, "Type")));
      }
      else if ("ViewAttribute".equals(tag))
      {
        JboViewAttr attr = new JboViewAttr();
        attr.readElement(child);
        attr.setOwner(this);
        _attributes.add(attr);
      }
    }
  }

  void writeElement(Document doc, Element element)
  {
    super.writeElement(doc, element);
    setAttr(element, "Extends", _extends);
    setAttr(element, "ReadOnly", _readOnly);
    setAttr(element, "SQLQuery", _sqlQuery);
    setAttr(element, "ComponentClass", _componentClass);
    setAttr(element, "ClientInterface", _clientInterface);
    for (Iterator it = _usages.iterator(); it.hasNext(); )
    {
      Element e = doc.createElement("EntityUsage");
      ((JboEntityReference)it.next()).writeElement(doc, e);
      element.appendChild(e);
    }
    for (Iterator it = _variables.iterator(); it.hasNext(); )
    {
      ViewVariable v = (ViewVariable)it.next();
      Element e = doc.createElement("Variable");
      e.setAttribute("Name", v.getName());
      setAttr(e, "Type", v._type);
      element.appendChild(e);
    }
    for (Iterator it = _attributes.iterator(); it.hasNext(); )
    {
      Element e = doc.createElement("ViewAttribute");
      ((JboAttribute)it.next()).writeElement(doc, e);
      element.appendChild(e);
    }
  }

  private ArrayList findLinks(boolean master)
  {
    ArrayList list = new ArrayList();
    JboApplication app = getApplication();
    if (app == null)
    {
      return list;
    }
    for (Iterator it = app.getAllObjects(JboViewLink.class).iterator(); it.hasNext(); )
    {
      JboViewLink link = (JboViewLink)it.next();
      JboViewLinkEnd end = master ? link.getSrcEnd() : link.getDstEnd();
      if (getFullName().equals(end.getViewName()))
      {
        list.add(link);
      }
    }
    return list;
  }

  /** A bind variable of the view. */
  private static class ViewVariable implements Variable
  {
    private final String _name;
    private final String _type;

    ViewVariable(String name, String type)
    {
      _name = name;
      _type = type;
    }

    public String getName()
    {
      return _name;
    }

    public String getJavaTypeName()
    {
      return _type == null ? "java.lang.String" : _type;
    }
  }

  private static class Variables implements VariableManager
  {
    private final Variable[] _vars;

    Variables(List variables)
    {
      _vars = (Variable[])variables.toArray(new Variable[variables.size()]);
    }

    public int getVariableCount()
    {
      return _vars.length;
    }

    public Variable[] getVariables()
    {
      return _vars.clone();
    }

    public Variable lookupVariable(String name)
    {
      for (int i = 0; i < _vars.length; i++)
      {
        if (_vars[i].getName().equals(name))
        {
          return _vars[i];
        }
      }
      return null;
    }
  }
}
