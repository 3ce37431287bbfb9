package oracle.adf.dt.objects;

import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.Iterator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.ide.util.IdeUtil;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.common.JboEnvUtil;
import oracle.jbo.mom.DefinitionManager;
import oracle.jbo.mom.xml.DefPersistable;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.mom.xml.PersistentDefinition;

/**
 * DefWriter implementation which writes information from the business
 * component definitions out as XML, either to a file or to a buffer
 * that can later be saved to a stream.
 */
public class JUDTXMLOutputStream implements DefWriter {


  /**
   * Public and mutable; every line break written by this class reads it at write time.
   */
  public static String NEW_LINE = System.getProperty("line.separator");

  // If new_line defaults to null set to windows default
  static {
    // Falls back to CRLF only when the system property is absent.
    if (NEW_LINE == null)
      NEW_LINE = "\r\n";
  }


  /** Constants used to convert the less than or greater than char to
   * escape sequence
   */
  public static final String LT_STR     = "&#60;";
  public static final String GT_STR     = "&#62;";
  public static final String AMP_STR    = "&#38;";
  public static final String APOS_STR   = "&#39;";
  public static final String QUOT_STR   = "&#34;";
  public static final String SPACE_STR  = " ";
  /**
   * Values of this length or more are "long" and may be wrapped at spaces by createEscapes.
   */
  public static final int MAX_CONT_STRING_SIZE = 255;

  /**
   * Minimum run of input characters before createEscapes may break a long value after a space.
   */
  public static final int MAX_STRING_LINE = 60;

  /** 
   * Numeric value of less-than character
   */
  public static final int LT    = '<';

  /**
   *  Numeric value of greater-than character
   */
  public static final int GT    = '>';

  /**
   * Numeric value of ampersand character
   */
  public static final int AMP   = '&';

  /**
   * Numberic value of apostraphe character.
   */
  public static final int APOS  = '\'';

  /**
   * Numeric value of quote character.
   */
  public static final int QUOT  = '"';

  public static final int SPACE_CHAR = ' ';

  /**
   * Grows and shrinks by three spaces per nesting level, through setIndentation and
   * resetIndentation.
   */
  private String      mIndentStr;
  /**
   * Null until an openConnection call; every write method appends here, so one must be opened
   * first.
   */
  private StringBuffer  mBuffer;
  private OutputStreamWriter    mFOS;
  private String              mXMLFileName;
  private String mIanaEncoding;
  private String mJdkEncoding;
  
  private DefinitionManager mDefMgr;
  private boolean mDoneTrace;  
  private boolean mCommitted;
  
  /**
   * Initialize the instance variables.
   */
  private void initialize()
  {    
    mIndentStr = "";
    mBuffer = null;
    mFOS = null;
    mXMLFileName = null;
    mIanaEncoding = IdeUtil.getIdeIanaEncoding();
    mJdkEncoding = IdeUtil.getIdeEncoding();
    mDoneTrace = false;
  }

  /**
   * Constructor which invokes the initialize
   */
  public JUDTXMLOutputStream(oracle.jbo.mom.DefinitionManager defMgr) 
  {
    initialize();
    mDefMgr = defMgr;
  }

  public StringBuffer getBuffer()
  {
      return mBuffer;
  }

  /**
   * Called to write XML code containing opening tag for this object
   * to the XML file.
   *
   * @param p an object which implements the JBO Persistance
   */
  public void prologue(DefPersistable p) {
  
    String objName = p.getFullName();
    if (objName != null) {
      // Only the last dotted segment is written as Name, e.g. "a.b.Emp" gives Name="Emp".
      objName = this.stripParentName(objName);
    }
    
    String tagName = p.getXMLElementTag();
    mBuffer.append(mIndentStr).append("<").append(tagName);
    setIndentation();
    
    if (objName != null && objName.length() > 0)
      
      mBuffer.append(NEW_LINE).append(mIndentStr).append("Name=\"").append(objName).
                               append("\"");
  }
  

  /** 
   *  Called to write XML code containing opening tag for this object
   *  to the XML file.
   *
   *  @param p an object which implements the JBO Persistance
   */
  public void prologue(PersistentDefinition p) {

    String tagName = p.getXMLElementTag();
    mBuffer.append(mIndentStr).append("<").append(tagName);
    setIndentation();
  }


  /**
   * Called to write XML code which contains closing tag for this
   * object.
   *
   * @param p an object which implements the JBO Persistance interface.
   */
  public void epilogue(DefPersistable p) 
  {
    // Indentation is lowered before the end tag, so it lines up with the matching start tag.
    resetIndentation();
    mBuffer.append(mIndentStr).append("</").append(p.getXMLElementTag());
    mBuffer.append(">").append(NEW_LINE);
  }
  

  /** 
   * Called to write XML code which contains closing tag for this
   * object
   *
   * @param p an object which implements the JBO Persistance interface.
   */
  public void epilogue(PersistentDefinition p) 
  {
    resetIndentation();
    mBuffer.append(mIndentStr).append("</").append(p.getXMLElementTag());
    mBuffer.append(">").append(NEW_LINE);
  }


  /**
   * Called by an object in order to write an single object which implements
   * DefPersistable.
   *
   * @param		objStr	BL, Attribute, etc...
   * @param	obj	object to persist, should implement DefPersistable
   */
  public boolean writeObject(String objStr, Object obj) 
  {
    
    if (obj instanceof DefPersistable) {
      DefPersistable p = (DefPersistable) obj;
      try {
        p.writeObject(this);
      } catch (DefPersistenceException e) {
        return false;
      }
    }
    return true;
  }



  /**
   * Write a HashMap object.
   */
  public boolean writeTable(DefPersistable p, String objStr, HashMap mapObject) 
  {
    return writeTable(p, objStr, "Property", "Name", "Value", mapObject);
  }


  /**
   * Write a Hashtable
   */
  public boolean writeTable(DefPersistable p, String objStr, Hashtable hashTable) 
  {
    HashMap map = JboEnvUtil.convertHashTableToHashMap(hashTable);
    return writeTable(p, objStr, "Property", "Name", "Value", map);
  }

  public boolean writeTable(DefPersistable p, String objStr, String strItem, String strKey, String strValue, Hashtable hashTable) 
  {
    HashMap map = JboEnvUtil.convertHashTableToHashMap(hashTable);
    return writeTable(p, objStr, strItem, strKey, strValue, map);
  }


  /**
   * Write each entry of the map as an item element with key and value
   * attributes, enclosed in an element named objName.
   */
  public boolean writeTable(DefPersistable p, String objName, String strItem, 
                            String strPropKey, String strPropValue, HashMap mapPropBag) 
  {
    if (mapPropBag != null && mapPropBag.size() > 0) {
      mBuffer.append(mIndentStr).append("<").append(objName).append(">").append(NEW_LINE);
      setIndentation();
      Iterator iter = mapPropBag.keySet().iterator();
      String strKey;
      String strValue;
      while (iter.hasNext()) {
        strKey = (String) iter.next();
        strValue = (String) mapPropBag.get(strKey);
        strKey = this.checkSpecialChars(strKey);
        strValue = this.checkSpecialChars(strValue);
        mBuffer.append(mIndentStr).append("<").append(strItem).append(" ").append(strPropKey).append(" =\"").append(strKey).
                append("\" ").append(strPropValue).append(" =\"").append(strValue).append("\" />").append(NEW_LINE);
        
      }
      resetIndentation();
      mBuffer.append(mIndentStr).append("</").append(objName).append(">").append(NEW_LINE);
      
      return true;
    } else {
      return true;
    }
  }


  /**
   * Replace the XML special characters with their entity references.
   */
  protected String checkSpecialChars(String strKey) 
  {
    if ((strKey.indexOf('&')) >= 0) {
      strKey = this.checkSpecialChar(strKey, '&', "&amp;");
    }
    if ((strKey.indexOf('\"')) >= 0) {
      strKey = this.checkSpecialChar(strKey, '\"', "&quot;");
    }
    if ((strKey.indexOf('>')) >= 0) {
      strKey = this.checkSpecialChar(strKey, '>', "&gt;");
    }
    if ((strKey.indexOf('<')) >= 0) {
      strKey = this.checkSpecialChar(strKey, '<', "&lt;");
    }   
    return strKey;
  }     
  
  
  protected String checkSpecialChar(String strKey, char c, String value) 
  {
    int index = -1;    
    if ((index = strKey.indexOf(c)) >= 0) {
      StringBuffer str = new StringBuffer(strKey.length());
      StringTokenizer tokens = new StringTokenizer(strKey, c+"", true);
      String token;
      while (tokens.hasMoreTokens()) {
        token = tokens.nextToken();
        if (token.charAt(0) == c)
          str.append(value);
        else
          str.append(token);
      }
      strKey = str.toString();
    }
    return strKey;
  }     

  /**
   * Write a String data field.
   *
   * @param     name of the data field
   * @param     the value which will be translated to a string
   *
   * @return    false if the name or value is null, true otherwise
   */
  public boolean writeString(String strId, String strData) 
  {
    if (strId == null || strData == null)
      return false;
      
    strData = this.createEscapes(strData, false);
    if (isDefaultValue(strId, strData)) {
      return true;
    }
   
    mBuffer.append(NEW_LINE).append(mIndentStr).
            append(strId).append("=\"").append(strData).append("\"");
    return true;
  }


  private boolean isDefaultValue(String strId, String strData) 
  {
    return false;
  }


  /**
   * Write a user String data field. The createEscapes converts the '<' '&' ccharacters to the
   * appropriate escape sequence.
   *
   * @param     name of the data
   * @param     data to store in XML file.
   *
   * @return    true if successful
   */
  public boolean writeUserString(String strId, String strData) 
  {
    if (strId == null || strData == null)
      return false;
      
    strData = this.createEscapes(strData, true);
    mBuffer.append(NEW_LINE).append(mIndentStr).
            append(strId).append("=\"").append(strData).append("\"");
    return true;
  }



  /**
   * Write an array of Strings to the persistne store.
   *
   * @param		name		name of the array
   * @param		value		iterator over the objects to store
   */
  public boolean writeStringArray(String attrArrayName, Iterator iter) 
  {
    if (attrArrayName == null || iter == null)
      return false;

    mBuffer.append(mIndentStr).
            append("<AttrArray Name=\"").append(attrArrayName).append("\">").append(NEW_LINE);
    setIndentation();

    String itemString;
    Object obj;

    while (iter.hasNext()) {
      itemString = "";
      obj = iter.next();
      if (obj instanceof DefPersistable) {
        itemString = ((DefPersistable)obj).getFullName();
      } else if (obj != null)
        itemString = obj.toString();

      mBuffer.append(mIndentStr).
              append("<Item Value=\"").append(itemString == null ? null : this.checkSpecialChars(itemString)).append("\" />").append(NEW_LINE);
    }

    resetIndentation();

    mBuffer.append(mIndentStr).append("</AttrArray>").append(NEW_LINE);

    return true;
  }


  /**
   * Write an enumeration of objects to the persistne store.
   *
   * @param		name		name of the array
   * @param		value		enumeration of objects to store
   */
  public boolean writeStringArray(String attrArrayName,
                                    Enumeration enumeration) 
  {
    if (attrArrayName == null || enumeration == null)
      return false;

    mBuffer.append(mIndentStr).
            append("<AttrArray Name=\"").append(attrArrayName).append("\">").append(NEW_LINE);
    setIndentation();

    String itemString;
    Object obj;

    while (enumeration.hasMoreElements()) {
      itemString = "";
      obj = enumeration.nextElement();
      if (obj instanceof DefPersistable) {
        itemString = ((DefPersistable)obj).getFullName();
      } else if (obj != null)
        itemString = obj.toString();

      mBuffer.append(mIndentStr).append("<Item Value=\"").append(itemString == null ? null : this.checkSpecialChars(itemString)).append("\" />").
              append(NEW_LINE);
    }

    resetIndentation();

    mBuffer.append(mIndentStr).append("</AttrArray>").append(NEW_LINE);

    return true;
  }


  /**
   * Write an integer data field.
   *
   * @param 	name	name of the int data field
   * @param 	value	value of the int data field
   *
   * @return		true if successful write the data
   */
  public boolean writeInt(String name, int value) {

    return writeString(name, String.valueOf(value));
  }


  /**
   * Write a short data field
   *
   * @param 	name	name of the short data field
   * @param 	value	value of the short data field
   *
   * @return			true if successful write the data
   */
  public boolean writeShort(String name, short value) {
    return writeString(name, String.valueOf(value));
  }


  /**
   * Write a long data field
   *
   * @param 	name	name of the long data field
   * @param 	value	value of the long data field
   *
   * @return			true if successfully wrote the data
   */
  public boolean writeLong(String name, long value) {
    return writeString(name, String.valueOf(value));
  }


  /**
   * Write a float data field
   *
   * @param 	name	name of the float data field
   * @param 	value	value of the float data field
   *
   * @return		true if successful
   */
  public boolean writeFloat(String name, float value) {
    return writeString(name, String.valueOf(value));
  }


  /**
   * Write a double data field
   *
   * @param 	name	name of the double data field
   * @param 	value	value of the double data field
   *
   * @return			true if successful
   */
  public boolean writeDouble(String name, double value){

    return writeString(name, String.valueOf(value));
  }


  /**
   * Write a boolean data field
   *
   * @param 	name	name of the boolean data field
   * @param 	value	value of the boolean data field
   *
   * @return			true if successful
   */
  public boolean writeBoolean(String name, boolean value){

    return writeString(name, String.valueOf(value));
  }


  /**
   * Write a byte data field
   *
   * @param 	name	name of the byte data field
   * @param 	value	value of the byte data field
   *
   * @return			true if successful
   */
  public boolean writeByte(String name, byte value) {
    return writeString(name, String.valueOf(value));
  }


  /**
   * Character data fields are not written.
   *
   * @param 	name	name of the character data field
   * @param 	value	value of the character data field
   *
   * @return			always true
   */
  public boolean writeChar(String name, char value) {
    return true;
  }


  /**
   * Open a connection to the Stream
   *
   * @param 		filename name of the file to write
   * @param 		pkgName package the filename belongs to
   */
  public void openConnection(String filename, String pkgName) throws DefPersistenceException
  {
    try {
      mXMLFileName = filename;         
      mFOS = newFileWriter(filename);
      mBuffer = new StringBuffer(1024);               
      mCommitted = false;
      
      // Write the header file out.
      writeFileHeader(pkgName);
    } catch (IOException ioe) {
      throw new DefPersistenceException(ioe);
    }
  }


  /**
   * Close the connection to the stream
   *
   * @throws DefPersistenceException thrown for an DefPersistenceException
   */
  public void closeConnection() throws DefPersistenceException
  {
    try {
      // Calling this without an open connection raises error 25307.
      if (!isConnectionOpen()) {
         throw new DefPersistenceException(oracle.jbo.CSMessageBundle.class, 
                                           "25307", null);
      }
      try {
        if (mBuffer.length() > 0) {
          mFOS.write(mBuffer.toString());
          mFOS.flush();
        }
      } finally {
        mFOS.close();
        mFOS = null;
      }
    } catch (IOException ioe) {
      throw new DefPersistenceException(ioe);
    }
    
  }

  /**
   * @return the Connection flag of the storage.
   */
  public boolean isConnectionOpen()
  {
    if (mFOS == null)
      return false;
    else
      return true;
  }

  /**
   * Return the connection to the store.
   *
   *@return object representing the stores's connection
   */
  public Object getConnection() 
  {
    return mFOS;
  }

  /**
   * Commit the currently open XML Stream.
   */
  public void commit() throws DefPersistenceException {
    if (isConnectionOpen()) {
      try {
        mFOS.write(mBuffer.toString());
        mFOS.flush();
      } catch (IOException ioe) {
        throw new DefPersistenceException(ioe);
      }
      mBuffer = new StringBuffer(1024);
      mCommitted = true;
    } else {
      throw new DefPersistenceException(oracle.jbo.CSMessageBundle.class, "25307", null);
    }
  }


  /**
   * Rollback the currently open XML Strem
   */
  public void rollback() throws DefPersistenceException {
    if (isConnectionOpen()) {
      mBuffer = new StringBuffer(1024);
      if (!mCommitted)
        writeFileHeader("JboPackage");
    } else {
      throw new DefPersistenceException(oracle.jbo.CSMessageBundle.class, 
                                     "25307", null);
    } 
  }

  /**
   * Increase the indentation by one level.
   */
  public void setIndentation() {
    mIndentStr += "   ";
  }



  /**
   * Decrease the indentation by one level.
   */
  public void resetIndentation() {

    int strLen = mIndentStr.length();

    if (strLen > 3) {
      mIndentStr = mIndentStr.substring(0, strLen - 3);
    } else if (strLen == 3) {
      mIndentStr = "";
    }
  }


  /**
   * Write the file header to the output stream
   *
   * @param packageName name of the package
   */
  public void writeFileHeader(String packageName) throws DefPersistenceException {
    mBuffer.append("<?xml version='1.0' encoding='").append(this.getIanaEncoding()).append("' ?>").append(NEW_LINE);
    if (!mDoneTrace) {
      mBuffer.toString();
      mDoneTrace = true;
    }
    
  }


  /**
   * Write any object that implements the JBO persistance interface to XML file
   *
   * @param po an object which implements the JBO Persistance interface.
   */
  public void writeObject(DefPersistable po) throws DefPersistenceException {
    // Sequence: open the tag, write attributes, close the start tag, write children, then the end
    // tag. Failures in writeChildren are only logged, so the element is still closed. Failures in
    // writeContents propagate and leave the tag open.
    prologue(po);
    po.writeContents(this);
    mBuffer.append(" >").append(NEW_LINE);
    try {
      po.writeChildren(this);
    } catch (Exception ex) {
      Diagnostic.println("ERROR: "+ex.toString()+" occurred while writing children of "+
                         po.getClass().getName()+" "+po.getFullName());
    }    

    epilogue(po);
  }


  /**
   * Write any object that implements the JBO persistance interface to XML file
   *
   * @param po an object which implements the JBO Persistance interface.
   */
  public void writeObject(PersistentDefinition po) 
  throws DefPersistenceException {
    prologue(po);
    po.writeContents(this);
    mBuffer.append(" >").append(NEW_LINE);
    try {
      po.writeChildren(this);
    } catch (Exception ex) {
      Diagnostic.println("ERROR: "+ex.toString()+" occurred while writing children of "+
                         po.getClass().getName());
    }   
    epilogue(po);
  }

  /**
   * Write the value as CDATA content of an element named objName.
   */
  public void writeUserObject(String objName, String objStrValue) throws DefPersistenceException {

    mBuffer.append(mIndentStr).append("<").append(objName).append("><![CDATA[").append(NEW_LINE);
    mBuffer.append(objStrValue);
    mBuffer.append(NEW_LINE).append(mIndentStr).append("]]></").append(objName);
    mBuffer.append(">").append(NEW_LINE);
  }

  /**
   * A single trailing '\n' is dropped before wrapping, and a blank line follows the comment.
   */
  public void writeComment(String p) throws DefPersistenceException 
  {
    if (p != null && p.length() > 0) {
      int len = p.lastIndexOf('\n');
      if (len == p.length()-1) {
        p = p.substring(0, len);
      }
      mBuffer.append(mIndentStr).append("<!--").append(p).append("-->").append(NEW_LINE).append(NEW_LINE);
    }
  }

  /**
   * This method is used by the prologue to strip out the name of any parent
   * objects from the name of the object saved in the name field.
   */
  private String stripParentName(String objName) {

    int lastDotLoc = objName.lastIndexOf('.');

    if (lastDotLoc == -1) {
      return objName;
    } else {
      return objName.substring(lastDotLoc + 1);
    }
  }


  /**
   * A writer of the file in the stream's JDK encoding, or in the platform default without one.
   */
  private OutputStreamWriter newFileWriter(String filename) throws IOException {
    if (mJdkEncoding != null)
      return new OutputStreamWriter(new FileOutputStream(filename), mJdkEncoding);
    return new FileWriter(filename);
  }

  /**
   * This method writes the buffered XML to the given file.
   */
  public void saveAs(String filename) throws DefPersistenceException {
    try {
      Writer FOS = newFileWriter(filename);
      try {
        FOS.write( mBuffer.toString());
        FOS.flush();
      } finally {
        FOS.close();
      }
    } catch (IOException ioe) {
      throw new DefPersistenceException(ioe);
    }
  }

  /**
   * Transform method that returns the context of the buffer minus 
   * the DesignTime attributes, which should not be exported to
   * the run time xml definition
   */
  static public StringBuffer removeDesignTime(StringBuffer buf)
  {
    StringTokenizer tokenizer = new StringTokenizer(buf.toString(), " \t\r\n", true);
    StringBuffer newbuf = new StringBuffer(buf.length());
    String token;
    boolean inDesignTime = false;
    while(tokenizer.hasMoreTokens()) {
      token = tokenizer.nextToken();
      if (token.equalsIgnoreCase("<DesignTime>")) {
        // Set before the append check below, so the opening tag itself is left out.
        inDesignTime = true;
      } else if (token.equalsIgnoreCase("</DesignTime>")) {
        inDesignTime = false;
        // Skips appending the closing tag.
        continue;
      }
      if (!inDesignTime) {
        newbuf.append(token);
      }
    }
    return newbuf;
  }

  /**
   * This method writes the buffered XML to the given file without
   * the data stored in DesignTime tags.
   */
  public void saveAsRunTimeXML(String filename) throws DefPersistenceException 
  {
    try {
      Writer FOS = newFileWriter(filename);
      try {
        FOS.write(removeDesignTime(mBuffer).toString());
        FOS.flush();
      } finally {
        FOS.close();
      }
    } catch (IOException ioe) {
      throw new DefPersistenceException(ioe);
    }

  }
    
  /**
   * Save the current data to the output  stream.
   *
   * @param 	fOS	stream to write data to out to.
   *
   * @throws DefPersistenceException thrown anytime an exception occurs
   */
  public void saveToOutputStream(OutputStream fOS) 
  throws DefPersistenceException 
  {
    try {
      OutputStreamWriter osw = null;
      if (mJdkEncoding != null)
        osw = new OutputStreamWriter(fOS, mJdkEncoding);
      else
        osw = new OutputStreamWriter(fOS); 
      osw.write( mBuffer.toString());
      osw.flush();
    } catch (IOException ioe) {
      throw new DefPersistenceException(ioe);
    }
  }


  /**
   * Start writing to a string buffer not to the actual file. Call the
   * saveToOutputStream to save the data to an actual file.
   *
   * @param pkgName name of the package to be included in the file
   */
  public void openConnection(String pkgName) throws DefPersistenceException {
 
    try {
      mBuffer = new StringBuffer(1024);               
      this.writeFileHeader(pkgName);
    } catch (Exception ex	) {
      throw new DefPersistenceException(ex);
    }
  } 




  /**
   * Break the string at spaces into lines of roughly MAX_STRING_LINE characters.
   */
  public String breakStr(String str) 
  {
    StringTokenizer st = new StringTokenizer(str, " ");
    StringBuffer sb = new StringBuffer(str.length());
    String strToConvert;
    int i = 0;
    while (st.hasMoreTokens()) {
      strToConvert = st.nextToken();
      i += strToConvert.length();
      if (i > MAX_STRING_LINE) {
        sb.append(NEW_LINE);
        i = 0;
      } 
      sb.append(" ").append(strToConvert);
    }
    return sb.toString();
  }



  /**
   * Create the correct escape sequences for any special characters.
   *
   * @params s String to clean up
   * @param isJsp flag set to keep long strings on one line
   */
  protected static String createEscapes(String s, boolean isJsp) 
  {
    int endOfLine = 0;
    boolean bLongString = false;
    StringBuffer sBuffer;

    int sSize = s.length();

    if (sSize < MAX_CONT_STRING_SIZE) {
      sBuffer = new StringBuffer(sSize+255);
    } else {
      bLongString = true;
      sBuffer = new StringBuffer(sSize+255);
    }

    for (int i = 0; i < sSize; i++) {

      endOfLine++;

      char c = s.charAt(i);
      switch (c) {
      case LT :

        sBuffer.append(LT_STR);
        break;

      case GT :

        sBuffer.append(GT_STR);
        break;

      case AMP :

        sBuffer.append(AMP_STR);
        break;

      case APOS :

        sBuffer.append(APOS_STR);
        break;

      case QUOT :

        sBuffer.append(QUOT_STR);
        break;

      case SPACE_CHAR :

          sBuffer.append(SPACE_STR);

          // Index less than Max String Line
          if (bLongString && !isJsp && (endOfLine > MAX_STRING_LINE)) {
                sBuffer.append(NEW_LINE);
                endOfLine = 0;
          } 
        
          break;

      default :

        sBuffer.append(c);
      }
    }

    return sBuffer.toString();
  }

  // Create a URL object for the designated file
  public static URL createURL(String xmlFileName) throws IOException {
    URL url = null;
    try {
      File file = new File(xmlFileName);
      String absolutePath = file.getAbsolutePath();
      String fileSeparator = System.getProperty("file.separator");
      if (fileSeparator.length() == 1) {
        char sep = fileSeparator.charAt(0);
        if (sep != '/')
          absolutePath = absolutePath.replace(sep, '/');
        if (absolutePath.charAt(0) != '/')
          absolutePath = '/' + absolutePath;
      }
      String pathToXML =
        "file://" + absolutePath ;
      url = new URL(pathToXML);
    } catch (MalformedURLException e) {
      // Cannot create URL for xml file
      e.printStackTrace();
    }
      Diagnostic.println("URL for XML file is: '" + url  + "'");
      return url;
  }


  /**
   * Save the current data to the output writer.  
   *
   * @param 	fOS	stream to write data to out to.
   *
   * @throws DefPersistenceException thrown anytime an exception occurs
   */
  public void saveToOutputStream(Writer fOS) 
  throws DefPersistenceException 
  {
    try {
      fOS.write( mBuffer.toString());
      fOS.flush();
    } catch (IOException ioe) {
      throw new DefPersistenceException(ioe);
    }
  }

  /**
   * Returns the IANA based encoding written into the XML header.
   */
  public String getIanaEncoding() {
    return mIanaEncoding;
  }

  public void setIanaEncoding(String p) {
    mIanaEncoding = p;
  }

  public String getJdkEncoding() {
    return mJdkEncoding;
  }

  public void setJdkEncoding(String p) {
    mJdkEncoding = p;
  }

  /**
   * Returns a copy of the buffer contents at call time.
   */
  public char[] toCharArray() {
    return mBuffer.toString().toCharArray();
  }

  
  /**
   * Write an array of Strings to the persistne store.
   *
   * @param		name		name of the array
   * @param		value		iterator over the objects to store
   */
  public boolean writeStringArrayElement(String objName, Iterator iter) 
  {
    if (objName == null || iter == null) {
       return false;
    }

    mBuffer.append(mIndentStr).
            append("<").append(objName).append(">").append(NEW_LINE);
    setIndentation();

    String itemString;
    Object obj;

    while (iter.hasNext()) {
      itemString = "";
      obj = iter.next();
      if (obj instanceof DefPersistable) {
        itemString = ((DefPersistable)obj).getFullName();
      } else if (obj != null)
        itemString = obj.toString();

      mBuffer.append(mIndentStr).
              append("<Item Value=\"").append(itemString == null ? null : this.checkSpecialChars(itemString)).append("\" />").append(NEW_LINE);
    }

    resetIndentation();

    mBuffer.append(mIndentStr).append("</"+objName+">").append(NEW_LINE);
    return true;
  } 
}
