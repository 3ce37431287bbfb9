// Stand-in for the binding runtime's locale context: the locale that labels and hints are read for.
package oracle.jbo;

import java.util.Locale;

public interface LocaleContext
{
  Locale getLocale();
}
