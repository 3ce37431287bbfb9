/*
 * Converts between SQL date format masks and Java SimpleDateFormat patterns using one table of
 * categories, each pairing SQL tokens with Java letters at the same index. Going to Java, a regex
 * of SQL tokens finds each token, and the first category that changes it supplies the replacement.
 * Going back, each run of one repeated letter is looked up in the Java columns of the same table.
 * The same table also feeds the category and details lists the panel offers, with two dashed
 * entries standing between groups. The constructor fills the table and compiles the regex before
 * calling init().
 */
package oracle.adf.dt.objects.bindpanels;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.bali.share.nls.StringUtils;

/*
 * SQLDateFormatPanel
 *
 * Contains SQL Date format tool panel.
 */
class SQLDateFormatPanel extends BasePanel
{
  /**
   * Construtor
   * @param fps The FormatPanelState object that maintains state for all FormatPanels 
   */
  SQLDateFormatPanel(FormatPanelState fps) {
    super(fps,BindPanelsArb.getString(BindPanelsArb.SQL_FM_PATTTERN));
    initFields();
    // regex is set only in initFields, so compiling has to follow that call.
    pattern = Pattern.compile(regex);
    init();
    initSqlDateFormatPanelAccessibleContexts();
  }

  private void initFields()
  {
    // Longer tokens come before their prefixes so that the whole token matches
    regex = "DAY|DY|D{1,3}|MONTH|MON|MM|IYYY|YY|IW|AD|BC|HH24|HH12|HH|MI|SS|AM|PM";
    
    // The order matters: getDetailsList(cat) indexes this array directly, counting the dashed
    // entries, so day is 0, hour is 5 and the separator category is 10. Within a category the
    // first equal entry wins in both directions; for example, Java "h" maps back to "HH", never to
    // "HH12", and "G" maps back to "AD".
    fi = new SQLFormatInfo[] { new SQLFormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_DAY),
                                                 new String[] {"D","DD","DDD","DAY","DY"},
                                                 new String[] {"F","d","DD","EEEE","E"}),
                               new SQLFormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_MONTH),
                                                 new String[] {"MM","MON","MONTH"},
                                                 new String[] {"M","MMM","MMMM"}),
                               new SQLFormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_YEAR),
                                                 new String[] {"YY","IYYY","IW"},
                                                 new String[] {"yy","yyyy","w"}),
                               new SQLFormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_ERA),
                                                 new String[] {"AD","BC"},
                                                 new String[] {"G","G"}),
                               new SQLFormatInfo("-----------",
                                                 new String[] {""},
                                                 new String[] {""}),
                               new SQLFormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_HOUR),
                                                 new String[] {"HH","HH12","HH24"},
                                                 new String[] {"h","h","H"}),
                               new SQLFormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_MINUTES),
                                                 new String[] {"MI"},
                                                 new String[] {"m"}),
                               new SQLFormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_SECONDS),
                                                 new String[] {"SS"},
                                                 new String[] {"s"}),
                               new SQLFormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_AM_PM),
                                                 new String[] {"AM","PM"},
                                                 new String[] {"a","a"}),
                               new SQLFormatInfo("-----------",
                                                 new String[] {""},
                                                 new String[] {""}),
                               new SQLFormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_SEPARATOR),
                                                 new String[] {"/",":","space"},
                                                 new String[] {"/",":" ," "})
    };
  }

  /**
   * Example: "DD/MON/YY" matches DD, MON and YY in turn, which become "d", "MMM" and "yy". The
   * slashes between matches are copied by appendReplacement, giving "d/MMM/yy". A mask with no
   * token, including an empty one, comes back unchanged through appendTail.
   */
  String mapToJavaFormatString(String sqlFormat)
  {
    Matcher m = pattern.matcher(sqlFormat);
    StringBuffer sb = new StringBuffer();

    while (m.find())
    {
      m.appendReplacement(sb,findJavaReplacementString(sqlFormat.substring(m.start(),m.end())));
    }
    m.appendTail(sb);

    return sb.toString();
  }

  /**
   * A category that returns the phrase unchanged is treated as not knowing it, so the search moves
   * on to the next category. A token that no category changes is returned as it came in.
   */
  String findJavaReplacementString(String sqlPhrase)
  {
    String javaPhrase;

    for (int i = 0; i < fi.length; i++)
    {
      javaPhrase = fi[i].mapToJava(sqlPhrase);
      if (!javaPhrase.equals(sqlPhrase))
        return javaPhrase;
    }
    return sqlPhrase;
  }

  /**
   * Each run of one pattern letter (e.g. "dd", "MMM") is looked up whole in the Java columns.
   * All other text is copied unchanged.
   */
  String mapFromJavaFormatString(String sqlFormat)
  {
    // The input here is a Java pattern. Example: "d/MMM/yy" yields the runs "d", "MMM" and "yy",
    // which map back to "DD", "MON" and "YY". A run the table lacks, such as "dd", is kept as
    // written.
    Matcher m = Pattern.compile("([A-Za-z])\\1*").matcher(sqlFormat);
    StringBuffer sb = new StringBuffer();

    while (m.find())
    {
      m.appendReplacement(sb,findSQLReplacementString(sqlFormat.substring(m.start(),m.end())));
    }
    m.appendTail(sb);

    return sb.toString();
  }

  /**
   * This mirrors findJavaReplacementString but searches the Java columns. Because the search stops
   * at the first category that changes the phrase, a Java letter listed in two categories would
   * take the earlier category's SQL token.
   */
  String findSQLReplacementString(String javaPhrase)
  {
    String sqlPhrase;

    for (int i = 0; i < fi.length; i++)
    {
      sqlPhrase = fi[i].mapToSQL(javaPhrase);
      if (!sqlPhrase.equals(javaPhrase))
        return sqlPhrase;
    }
    return javaPhrase;
  }

  /**
   * There is no bounds check, so cat must be a valid index into fi, from 0 to 10.
   */
  String[] getDetailsList(int cat)
  {
    return fi[cat].detailsList;
  }

  String[] getCategoryList()
  {
    return FormatInfo.createCategoryList(fi);
  }

  void initSqlDateFormatPanelAccessibleContexts()
  {
      this.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.SQLDATEFORMATPANEL_ACCESSIBLE_DESCRIPTION)));
  }

  Pattern pattern;
  String regex;
  SQLFormatInfo[] fi;

}
