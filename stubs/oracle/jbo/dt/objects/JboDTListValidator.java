// Stand-in for the IDE's business-components design time: a list rule (value in, or with inverse not in, a list).
package oracle.jbo.dt.objects;

import java.util.ArrayList;

public class JboDTListValidator extends JboValidator
{
  private ArrayList _list = new ArrayList();

  public JboDTListValidator(String attributeName, JboResourceOwner owner, JboValidationManager manager)
  {
    super(attributeName, owner, manager);
  }

  public String getXMLElementTag()
  {
    return "ListValidationBean";
  }

  public ArrayList getList()
  {
    return _list;
  }

  public void setList(ArrayList list)
  {
    _list = list == null ? new ArrayList() : list;
  }
}
