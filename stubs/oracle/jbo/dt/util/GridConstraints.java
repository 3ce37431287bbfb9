// Stand-in for the IDE's business-components design time: grid-bag constraints built in one call.
package oracle.jbo.dt.util;

import java.awt.GridBagConstraints;
import java.awt.Insets;

public class GridConstraints extends GridBagConstraints
{
  public GridConstraints(int gridx, int gridy, int gridwidth, int gridheight, double weightx,
                         double weighty, int anchor, int fill, Insets insets, int ipadx, int ipady)
  {
    super(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill, insets, ipadx, ipady);
  }
}
