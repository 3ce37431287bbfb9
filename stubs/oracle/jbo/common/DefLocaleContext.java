// Stand-in for the binding runtime's default locale context: the given locale, or the JVM's default one.
package oracle.jbo.common;

import java.util.Locale;

import oracle.jbo.LocaleContext;

public class DefLocaleContext implements LocaleContext
{
  private final Locale _locale;

  public DefLocaleContext()
  {
    this(null);
  }

  public DefLocaleContext(Locale locale)
  {
    _locale = locale;
  }

  public Locale getLocale()
  {
    return _locale == null ? Locale.getDefault() : _locale;
  }
}
