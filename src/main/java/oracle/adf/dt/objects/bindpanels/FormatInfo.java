/*
 * Pairs a category name with a list of detail strings; createCategoryList copies the categories of
 * an array, in order, into a new String array.
 */
package oracle.adf.dt.objects.bindpanels;

class FormatInfo   
{
    String category;
    String[] detailsList;
    FormatInfo(String category, String[] detailsList) 
    {
        this.category = category;
        this.detailsList = detailsList;
    }
    
    static String[] createCategoryList(FormatInfo[] fi) 
    {
        String[] tmp = new String[fi.length];
        for (int i=0; i<fi.length; i++) {
            tmp[i] = fi[i].category;          
        }
        return tmp;
    }
}
