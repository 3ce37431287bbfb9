package oracle.adfdtinternal.view.faces.binding.binder.collection;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adfdt.ADFDesignTimeContext;
import oracle.adfdt.view.common.binding.creator.CreationContext;
import oracle.adfdt.view.common.binding.creator.CreatorInfo;
import oracle.adfdt.view.common.binding.utils.ADFBindingUtils;
import oracle.adfdt.view.faces.binding.provider.PrimitiveModelProvider;
import oracle.adfdtinternal.view.faces.binding.FacesBindingConstants;
import oracle.adfdtinternal.view.faces.binding.binder.BasePrimitiveBinder;
import oracle.adfdtinternal.view.faces.binding.creator.FacesCreatorMappings;
import oracle.adfdtinternal.view.faces.binding.creator.PrimitivesUtils;
import oracle.adfdtinternal.view.faces.binding.provider.ADFIteratorModelProvider;
import oracle.adfdtinternal.view.faces.binding.provider.ADFPrimitiveModelProvider;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * One field of a form: an attribute of the iterator, the label to show for it and the creator of
 * its component.  The label starts as the default label marker, which means "the label the
 * binding gives"; the creator starts as the default primitive creator for the attribute's type.
 * Nothing is created until commit, which binds the attribute and writes the component under the
 * form element.
 */
public class PrimitiveDefinitionBasedItem
{
  public PrimitiveDefinitionBasedItem(ADFDesignTimeContext dtContext,
                                      CreationContext creationContext,
                                      ADFIteratorModelProvider iteratorProvider,
                                      Map extmap,
                                      Document ownerDoc,
                                      Element target,
                                      String namespace,
                                      String defaultLabelMarker,
                                      PrimitiveModelProvider modelProvider)
  {
    _dtContext = dtContext;
    _creationContext = creationContext;
    _iteratorProvider = iteratorProvider;
    _extmap = (extmap != null) ? extmap : new HashMap();
    _ownerDoc = ownerDoc;
    _target = target;
    _namespace = namespace;
    _defaultLabelMarker = defaultLabelMarker;
    _label = defaultLabelMarker;
    _modelProvider = modelProvider;
    if (_creationContext != null)
    {
      _creatorInfo = PrimitivesUtils.getDefaultPrimitiveCreator(_creationContext, _namespace,
                                                                _modelProvider, true, true,
                                                                isReadOnly());
    }
  }

  /**
   * @return the attribute name.
   */
  public String getName()
  {
    return _modelProvider.getName();
  }

  public String getJavaType()
  {
    return _modelProvider.getJavaType();
  }

  /**
   * @return the unbound primitive provider of the attribute.
   */
  public PrimitiveModelProvider getModelProvider()
  {
    return _modelProvider;
  }

  /**
   * @return true when the field cannot be edited: the iterator or the drop is read only, or the
   * attribute is a structure.
   */
  public boolean isReadOnly()
  {
    return _iteratorProvider.isReadOnly() ||
           ADFBindingUtils.hasProperty(_extmap, CreatorInfo.PROPERTY_READ_ONLY) ||
           _modelProvider.isStruct();
  }

  /**
   * @return the label text, or the default label marker.
   */
  public String getLabel()
  {
    return _label;
  }

  /**
   * A null or empty label, or the marker, restores the binding's label.
   */
  public void setLabel(String label)
  {
    if (label == null || "".equals(label.trim()))
    {
      _label = _defaultLabelMarker;
    }
    else
    {
      _label = label;
    }
  }

  public boolean isDefaultLabel()
  {
    return _defaultLabelMarker == null ? _label == null : _defaultLabelMarker.equals(_label);
  }

  public String getDefaultLabelMarker()
  {
    return _defaultLabelMarker;
  }

  /**
   * @return the creator of the component, or null when the creation context has none for this
   * type (the mapped primitive creator is then used).
   */
  public CreatorInfo getCreatorInfo()
  {
    return _creatorInfo;
  }

  public void setCreatorInfo(CreatorInfo creatorInfo)
  {
    _creatorInfo = creatorInfo;
  }

  /**
   * @return the creators offered for the field: labeled creators first, read-only ones only when
   * the field is read only.
   */
  public List getSupportedCreatorInfos()
  {
    if (_creationContext == null)
    {
      return Collections.EMPTY_LIST;
    }
    return PrimitivesUtils.getSupportedPrimitiveCreators(_creationContext, _namespace,
                                                         _modelProvider, true, true,
                                                         !isReadOnly());
  }

  /**
   * Creates the attribute binding under the iterator and appends the component for it to the
   * form element. An attribute that no longer exists is skipped.
   */
  public void commit()
  {
    ADFPrimitiveModelProvider boundProvider =
      _iteratorProvider.getPrimitiveModelForAttribute(getName());
    if (boundProvider == null)
    {
      return;
    }

    Map properties = new HashMap(_extmap);
    if (!isDefaultLabel())
    {
      properties.put(BasePrimitiveBinder.BINDER_PROPERTY_LABEL, _label);
    }

    String creatorName = (_creatorInfo != null) ? _creatorInfo.getName() :
                                                  FacesCreatorMappings.PRIMITIVE_CREATOR_WITH_LABEL;
    DocumentFragment fragment = null;
    if (_creationContext != null)
    {
      fragment = _creationContext.createDocumentFragmentFromCreator(creatorName, _dtContext,
                                                                    _creationContext,
                                                                    boundProvider, _target,
                                                                    properties);
    }
    if (fragment == null)
    {
      fragment = _createDefaultFragment(boundProvider);
    }

    for (Node child = fragment.getFirstChild(); child != null; )
    {
      Node next = child.getNextSibling();
      Node toAppend = (child.getOwnerDocument() == _ownerDoc) ? child :
                                                                _ownerDoc.importNode(child, true);
      if (toAppend.getNodeType() == Node.ELEMENT_NODE)
      {
        if (!isDefaultLabel())
        {
          _replaceLabel((Element)toAppend, boundProvider.getLabelExpression(), _label);
        }
        _dtContext.prepareAppendElement(_target, (Element)toAppend);
      }
      _target.appendChild(toAppend);
      child = next;
    }
  }

  public String toString()
  {
    return getName();
  }

  /**
   * Used when no creator can make the component: a faces library input text with its label, or a
   * JSF label followed by an input or output text.
   */
  private DocumentFragment _createDefaultFragment(PrimitiveModelProvider provider)
  {
    DocumentFragment fragment = _ownerDoc.createDocumentFragment();
    boolean readOnly = isReadOnly();
    boolean useJsf = ADFBindingUtils.hasProperty(_extmap, FacesBindingConstants.PROPERTY_JSF) ||
                     _JSF_HTML_NS.equals(_namespace);
    if (useJsf)
    {
      Element label = _ownerDoc.createElementNS(_JSF_HTML_NS, "outputLabel");
      label.setAttributeNS(null, "value", provider.getLabelExpression());
      fragment.appendChild(label);
      Element field = _ownerDoc.createElementNS(_JSF_HTML_NS,
                                                readOnly ? "outputText" : "inputText");
      field.setAttributeNS(null, "value", provider.getCurrentExpression());
      fragment.appendChild(field);
    }
    else
    {
      Element field = _ownerDoc.createElementNS(_namespace, "inputText");
      field.setAttributeNS(null, "value", provider.getCurrentExpression());
      field.setAttributeNS(null, "label", provider.getLabelExpression());
      if (readOnly)
      {
        field.setAttributeNS(null, "readOnly", "true");
      }
      else if (provider.getRequiredExpression() != null)
      {
        field.setAttributeNS(null, "required", provider.getRequiredExpression());
      }
      fragment.appendChild(field);
    }
    return fragment;
  }

  /**
   * Replaces, in the element and its descendants, every attribute holding the binding's label
   * expression with the chosen label.
   */
  private static void _replaceLabel(Element element, String labelExpression, String label)
  {
    if (labelExpression == null)
    {
      return;
    }
    NamedNodeMap attributes = element.getAttributes();
    for (int i = 0; i < attributes.getLength(); i++)
    {
      Attr attr = (Attr)attributes.item(i);
      if (labelExpression.equals(attr.getValue()))
      {
        attr.setValue(label);
      }
    }
    for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child.getNodeType() == Node.ELEMENT_NODE)
      {
        _replaceLabel((Element)child, labelExpression, label);
      }
    }
  }

  private static final String _JSF_HTML_NS = "http://java.sun.com/jsf/html";

  private final ADFDesignTimeContext _dtContext;
  private final CreationContext _creationContext;
  private final ADFIteratorModelProvider _iteratorProvider;
  private final Map _extmap;
  private final Document _ownerDoc;
  private final Element _target;
  private final String _namespace;
  private final String _defaultLabelMarker;
  private final PrimitiveModelProvider _modelProvider;
  private String _label;
  private CreatorInfo _creatorInfo;
}
