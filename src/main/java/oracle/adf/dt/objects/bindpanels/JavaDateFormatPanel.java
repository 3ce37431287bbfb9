/*
 * Supplies a BasePanel with Java date pattern choices. Each FormatInfo pairs a localized category
 * label with the pattern letters offered for it. The two dash-labeled entries serve as dividers
 * with a single empty pattern. Conversion to and from Java format strings returns the input
 * unchanged.
 */
package oracle.adf.dt.objects.bindpanels;

import oracle.bali.share.nls.StringUtils;

//----------------------------------------------------------------------
/**
 *
 * This class provides information on formatting a Java
 * Date class, as FormatInfos listing the pattern letters
 * of each category.
 */

//----------------------------------------------------------------------

class JavaDateFormatPanel
    extends BasePanel
{
    FormatInfo[] fi;

    private void initFormatInfos()
    {
        // Array order fixes the category indices that getDetailsList receives. For example, index
        // 4 is the first divider and index 5 the hour letters H, k and K.
        fi = new FormatInfo[] {
                new FormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_DAY), 
                                new String[]
                                { "dd", "DD", "E", "EEEE" }),
            
                new FormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_MONTH), 
                               new String[]
                               { "M", "MM", "MMMM" }),
            
                new FormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_YEAR), 
                                new String[]
                                {"yy", "yyyy" }),
               
                new FormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_ERA), 
                                new String[]
                                 {"G"}),
                  
                new FormatInfo("-----------", 
                               new String[]
                               {""}),
                          
                new FormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_HOUR),  
                               new String[]
                               {"H", "k", "K"}),
                        
                new FormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_MINUTES),         
                               new String[]{"m"}),
                      
                new FormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_SECONDS),   
                               new String[]{"s"}),
                    
                new FormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_AM_PM),    
                               new String[]{"a"}),
                  
                new FormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_TIMEZONE),    
                               new String[]{"z", "Z"}),
               
                new FormatInfo("-----------", 
                               new String[]
                               {""}),
                    
                new FormatInfo(BindPanelsArb.getString(BindPanelsArb.FORMAT_SEPARATOR), 
                               new String[]
                               { "/", ":", " "})
            
            };
    }

    //-------------------------------------------------------------------
    JavaDateFormatPanel(FormatPanelState state)
    {
        // The format table is built before init(), so any category or detail lookup made during
        // init finds it filled.
        super(state, BindPanelsArb.getString(BindPanelsArb.JAVA_FM_PATTERN));
        initFormatInfos();
        
        init();
        
        initJavaDateFormatPanelAccessibleContexts();
    }

   

    String mapToJavaFormatString(String fmtStr)
    {
        // date patterns are already in Java form
        return fmtStr;
    }
    
    String mapFromJavaFormatString(String fmtStr)
    {
        return fmtStr;
    }
    
    /**
     * selIdx must lie within 0 to 11, or the array access throws. For example, 1 returns M, MM and
     * MMMM.
     */
    String[] getDetailsList(int selIdx)
    {
        return fi[selIdx].detailsList;
    }

    
    /**
     * Builds the category labels from the same table, so list positions line up with
     * getDetailsList indices.
     */
    String[] getCategoryList()
    {
        return FormatInfo.createCategoryList(fi);
    }

    
    //-------------------------------------------------------------------
    //------------------- INITIALIZE ACCESSIBLECONTEXTS -----------------
    //-------------------------------------------------------------------

    void initJavaDateFormatPanelAccessibleContexts()
    {
        //Accessibility Stuff
      getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.JAVADATEFORMATPANEL_ACCESSIBLE_DESCRIPTION)));
    }
}
