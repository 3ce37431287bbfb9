package oracle.adf.dt.dbpanel.filter;

import java.util.HashMap;
import java.util.HashSet;

import oracle.adf.dt.resource.AdfDtRes;

/**
 * Tells whether an attribute of a given Java type may be bound to a Swing control. Text, label,
 * list and combo box controls cannot show binary or media content (byte arrays, BLOBs, BFILEs,
 * interMedia types); sliders, spinners and progress bars need a number. Controls it knows nothing
 * about take any type.
 */
public class AttrTypeDragDropFilter
{
  private static final int TEXT_CONTROL = 0;
  private static final int NUMBER_CONTROL = 1;

  private static final HashMap _controlKinds = new HashMap();
  private static final HashSet _binaryTypes = new HashSet();
  private static final HashSet _numberTypes = new HashSet();

  static
  {
    Integer text = new Integer(TEXT_CONTROL);
    _controlKinds.put("javax.swing.JList", text);
    _controlKinds.put("javax.swing.JComboBox", text);
    _controlKinds.put("javax.swing.JTextField", text);
    _controlKinds.put("javax.swing.JFormattedTextField", text);
    _controlKinds.put("javax.swing.JTextArea", text);
    _controlKinds.put("javax.swing.JLabel", text);
    Integer number = new Integer(NUMBER_CONTROL);
    _controlKinds.put("javax.swing.JSlider", number);
    _controlKinds.put("javax.swing.JSpinner", number);
    _controlKinds.put("javax.swing.JProgressBar", number);

    _binaryTypes.add("byte[]");
    _binaryTypes.add("[B");
    _binaryTypes.add("java.sql.Blob");
    _binaryTypes.add("oracle.jbo.domain.BlobDomain");
    _binaryTypes.add("oracle.jbo.domain.BFileDomain");
    _binaryTypes.add("oracle.ord.im.OrdImageDomain");
    _binaryTypes.add("oracle.ord.im.OrdAudioDomain");
    _binaryTypes.add("oracle.ord.im.OrdVideoDomain");
    _binaryTypes.add("oracle.ord.im.OrdDocDomain");

    String[] numbers = { "byte", "short", "int", "long", "float", "double",
                         "java.lang.Byte", "java.lang.Short", "java.lang.Integer",
                         "java.lang.Long", "java.lang.Float", "java.lang.Double",
                         "java.lang.Number", "java.math.BigDecimal", "java.math.BigInteger",
                         "oracle.jbo.domain.Number" };
    for (int i = 0; i < numbers.length; i++)
    {
      _numberTypes.add(numbers[i]);
    }
  }

  private String _errorMessage;

  public AttrTypeDragDropFilter()
  {
  }

  /**
   * Whether the filter has a rule for the control class.
   */
  public boolean isSupportsControlClass(String controlClass)
  {
    return _controlKinds.containsKey(controlClass);
  }

  /**
   * Whether an attribute of the Java type may be bound, as the binding type, to the control
   * class. A refusal leaves its reason in getErrorMessage(). A null type is allowed.
   */
  public boolean isAllowControlDrop(String subType, String controlClass, String javaType)
  {
    _errorMessage = null;
    Integer kind = (Integer)_controlKinds.get(controlClass);
    if (kind == null || javaType == null)
    {
      return true;
    }
    boolean allowed;
    if (kind.intValue() == NUMBER_CONTROL)
    {
      allowed = _numberTypes.contains(javaType);
    }
    else
    {
      allowed = !_binaryTypes.contains(javaType);
    }
    if (!allowed)
    {
      _errorMessage = AdfDtRes.format(AdfDtRes.ATTR_TYPE_NOT_FOR_CONTROL, javaType, controlClass);
    }
    return allowed;
  }

  /**
   * Why the last isAllowControlDrop refused; null after one that allowed.
   */
  public String getErrorMessage()
  {
    return _errorMessage;
  }
}
