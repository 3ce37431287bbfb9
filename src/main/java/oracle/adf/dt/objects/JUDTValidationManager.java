/*
 * Declares an ordered list of validators held by a named owner. The list can be read by position,
 * as an array or as a whole list, and changed by appending, inserting at a position, replacing, or
 * removing by position or by object.
 */
package oracle.adf.dt.objects;

import java.util.ArrayList;

public interface JUDTValidationManager {
    public String getName();

    public int getValidatorsCount();

    public void setValidatorsList(ArrayList iValidatorsList);

    public ArrayList getValidatorsList();

    public JUDTValidator getValidatorAt(int iPosition);

    public JUDTValidator[] getValidatorsArr();

    public void addValidator(JUDTValidator iValidator);

    public void addValidator(JUDTValidator iValidator, int iPosition);

    public void replaceValidator(JUDTValidator iOldValidator,
                                 JUDTValidator iNewValidator);

    public void removeValidatorAt(int iPosition);

    public void removeValidator(JUDTValidator iValidator);        
}
