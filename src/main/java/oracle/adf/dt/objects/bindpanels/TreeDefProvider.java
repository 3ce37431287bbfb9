package oracle.adf.dt.objects.bindpanels;

import oracle.adf.dt.objects.JUDTIteratorBinding;

interface TreeDefProvider
{
    /**
     * Interface fields are implicitly public static final, so implementers share these constants.
     */
    public final String NONE_ACCESSOR_STRING = "<none>";
    public final String EMPTY_STRING = "";

    // Get Top level ViewDefs names
    public Object[] getViewDefNames();

    // Get accessor names for the given ViewDef (given current selection)
    public Object[] getAccessorList(int n);

    // Get attribute names for the given selection (ViewDef/accessor)
    public Object[] getAttributeList(int n);

    // Get exposed accessor names for the given selection (ViewDef/accessor)
    public Object[] getExposedAccessorList(int n);

    /**
   * Gets ViewDef name of the given object (given a selection of ViewDef/Accessor)
   */
  public String getViewDefName(JUDTIteratorBinding object);
}
