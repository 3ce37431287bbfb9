// Stand-in for the IDE's business-components design time: an object that owns translatable resource strings.
package oracle.jbo.dt.objects;

public interface JboResourceOwner
{
  String getResourceString(String key);

  void setResourceString(String key, String value);
}
