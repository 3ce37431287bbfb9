package oracle.adf.dt.objects.bindpanels;

/*
 * SQLFormatInfo
 *
 * Contians specific SQL format category
 */
class SQLFormatInfo extends FormatInfo
{
  /**
   * Construtor
   * @param category  The Category Name String
   * @param details   The Details row by row list of values
   * @param javaFormats The Java format value
   */
  SQLFormatInfo(String category, String[] details, String[] javaFormats) {
    // details and javaFormats are parallel. javaFormats needs at least as many entries as details,
    // or mapToJava can index past its end.
    super(category,details);
    javaFormatList = javaFormats;
  }

  /**
   * mapToJava
   * Return the mapped java phrase given the SQL phrase.  If no mapping found,
   * return the SQL phrase.
   * @param sql The SQL phrase
   * @return String The java phrase value
   */
  String mapToJava(String sql)
  {
    for (int i = 0; i < detailsList.length; i++) 
    {
      // On duplicate SQL tokens, the first index wins.
      if (detailsList[i].equals(sql))
        return javaFormatList[i];
    }
    return sql;
  }

  /**
   * mapToSQL
   * Return the mapped SQL phrase given the java phrase.  If no mapping found,
   * return the java phrase.
   * @param java The java phrase
   * @return String The SQL phrase value
   */
  String mapToSQL(String java)
  {
    for (int i = 0; i < javaFormatList.length; i++) 
    {
      // On duplicate Java tokens, the first index wins. For example, "G" always maps back to the
      // first SQL token.
      if (javaFormatList[i].equals(java))
        return detailsList[i];
    }
    return java;
  }

  String[] javaFormatList;

}
