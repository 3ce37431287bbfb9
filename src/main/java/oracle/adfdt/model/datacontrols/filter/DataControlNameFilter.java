package oracle.adfdt.model.datacontrols.filter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import oracle.adf.share.logging.ADFLogger;
import oracle.adfdt.model.DataControlFilter;
import oracle.adfdt.model.DataControlFilterContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.util.DataControlUtil;

/**
 * Shows a data control when its id matches the wildcard filter string.
 */
public class DataControlNameFilter  implements DataControlFilter {

    private String _filterString;
    
    private static ADFLogger _logger = ADFLogger.createADFLogger(DataControlNameFilter.class);
    
    public void setFilterString(String filterValue) {
        _filterString = filterValue;
    }
    
    public String getFilterString() {
        return  _filterString;
    }
    
    
    @Override
    public boolean isDataControlVisible(DataControl dc, DataControlFilterContext dcCtx) {
        
        // A string rejected by isValidSearchString hides every data control.
        if(!DataControlUtil.isValidSearchString(_filterString)) {
            return false;
        }
        
        // if not filter present, everything matches
        if(_filterString != null && _filterString.length() > 0) {
            // filter is done on the DC id without regard to case; the search string
            // is anchored at the start unless it begins with a wildcard,
            // '*' matches any run of characters and '?' any single character
            String regEx = _filterString;
            // Example: "dept*" becomes "^dept.*" and matches "DeptDC". "*dept" becomes ".*dept"
            // and matches anywhere, as in "MyDeptDC".
            if (!(_filterString.startsWith("*") || _filterString.startsWith("?"))) {
                regEx = '^' + _filterString; // match the beginning
            }
            // Other regex characters are not escaped, so a '.' in the filter still matches any
            // character.
            regEx = regEx.replaceAll("\\*", ".*"); //transform wildcard into its regex equivalent
            regEx = regEx.replaceAll("\\?", "."); 
            
            //
            // compare regex
            //
            try {
              Pattern p =  Pattern.compile(regEx, Pattern.CASE_INSENSITIVE);
              Matcher m = p.matcher(dc.getId());
              // find() accepts a match anywhere in the id, so only the added '^' anchors it.
              if(m.find()) {
                  return true;
              }
            } catch(PatternSyntaxException pex) {
                // A filter that does not compile shows the data control instead of hiding it.
                _logger.info(pex); // if we have a syntax error, let it slide.
                return true;
            }
            
            return false;
            
        }
        return true;
    }
}
