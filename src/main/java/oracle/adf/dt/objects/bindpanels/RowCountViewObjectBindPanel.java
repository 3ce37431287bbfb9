/*
 * Builds a panel for choosing a view object and iterator, with an instruction label on top. The
 * ViewObjectBindPanel fills the center, a column holding the estimated-row-count check box sits on
 * the east, and the iterator selection component taken from that same inner panel sits on the
 * south. refresh() first refreshes the inner panel and then shows the check box only when the
 * selected iterator's data control is a JUDTBC4JDataControl. That visibility stays as last
 * computed until refresh() runs again. Iterator-name and base-object calls go straight to the
 * inner panel.
 */
package oracle.adf.dt.objects.bindpanels;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

import oracle.adf.dt.datacontrols.JUDTBC4JDataControl;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.bali.share.nls.StringUtils;
import oracle.ide.controls.JMultiLineLabel;

public class RowCountViewObjectBindPanel 
       extends JPanel 
       implements VetoableChangeListener
{
  /**
   * Both check boxes start selected, and _preferredRows stays 1 until setInstLabel stores a
   * caller's count with a non-null label.
   */
  private void initFields()
  {
    _scrollCurrRow = new JCheckBox(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.CURRENTROW_LABEL)), true);
    _useEstRC = new JCheckBox(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.USEEST_LABEL)), true);
    _preferredRows = 1;
  }

  public RowCountViewObjectBindPanel()
  {
    // Passes a null base object, and setBaseObjectDef can hand one to the inner panel later.
    this(null);
    invokeSetNamesMethod();
  }

  public RowCountViewObjectBindPanel(JUDTBaseObject baseObjectDef)
  {
    // The check boxes must exist before the layout code below sets their mnemonic and visibility.
    initFields();
    setLayout(new BorderLayout());
    
    _aPanel = new ViewObjectBindPanel(false);
    
    JPanel bPanel = new JPanel();
    bPanel.setLayout(new BoxLayout(bPanel, BoxLayout.Y_AXIS));
    bPanel.setBorder(BorderFactory.createEmptyBorder(30,5,5,5));
    
    _useEstRC.setMnemonic(StringUtils.getMnemonicKeyCode(BindPanelsArb.getString(BindPanelsArb.USEEST_LABEL)));
    bPanel.add(_useEstRC);
    // Initially hidden; shown by refresh() or setEstimatedRowCountVisible().
    _useEstRC.setVisible(false);

    _mainLabel = new JMultiLineLabel();
    _mainLabel.setPreferredAspectRatio(0.0f);
   
    _aPanel.setModelTitle(BindPanelsArb.getString(BindPanelsArb.CHOOSE_VIEW));
    // The iterator selection component comes from the inner panel but is added to this panel's
    // south area, outside the inner panel.
    JComponent p = _aPanel.getIteratorSelectPanel(baseObjectDef);
    p.setBorder(BorderFactory.createEmptyBorder(0,0,0,10));

    add(_mainLabel,BorderLayout.NORTH);
    add(_aPanel,BorderLayout.CENTER);
    add(bPanel,BorderLayout.EAST);
    add(p,BorderLayout.SOUTH);
 
    initAccessibleContexts();
    // Runs only after the inner panel is built and added, so the first check-box visibility
    // matches the iterator that panel starts with.
    refresh();
    _aPanel.setName("_aPanel");
    invokeSetNamesMethod();
    bPanel.setName("boxPanel");
    p.setName("iteratorSelectPanel");
  }
  
  public void setScrollToCurrentRow(boolean scrollCurr) { _scrollCurrRow.setSelected(scrollCurr); }
  public boolean getScrollToCurrentRow() { return( _scrollCurrRow.isSelected()); }
  public void setUseEstimatedRowCount(boolean estimated) { _useEstRC.setSelected(estimated); }
  public boolean getUseEstimatedRowCount() { return( _useEstRC.isSelected()); }
  /**
   * Fixed at 330 by 400 whatever the content. getMinimumSize returns the same size, so layouts
   * that honour minimum size never shrink the panel below it.
   */
  public Dimension getPreferredSize()
  {
    return(new Dimension(330,400));
  }

  public Dimension getMinimumSize()
  {
    return(getPreferredSize());
  }
    
  /**
   * The empty body throws nothing, so this listener never vetoes a change.
   */
  public void vetoableChange(PropertyChangeEvent vetoableChangeEvent) 
              throws PropertyVetoException
  {
  }

  public void refresh()
  {
    _aPanel.refresh();
    // Shows the check box only while the selected iterator uses a JUDTBC4JDataControl.
    setEstimatedRowCountVisible(_aPanel.getSelectedIteratorDataControl() instanceof JUDTBC4JDataControl);
  }

  /**
   * A null label changes nothing: neither the text nor the stored row count is updated, so numRows
   * only takes effect together with a label.
   */
  public void setInstLabel(String lab, int numRows)
  {
    if (lab != null)
    {
      _mainLabel.setText(lab);
      _preferredRows = numRows;
    }
  }

  public String getSelectedIteratorName()
  {
    return _aPanel.getSelectedIteratorName();
  }

  public void setSelectedIteratorName(String rowIteratorDef)
  {
    _aPanel.setSelectedIteratorName(rowIteratorDef);
  }

  public void setBaseObjectDef(JUDTBaseObject bod)
  {
    _aPanel.setBaseObjectDef(bod);
  }

  /**
   * Only toggles visibility. The check box keeps its selected state, so getUseEstimatedRowCount
   * can still return true while the box is hidden.
   */
  public void setEstimatedRowCountVisible(boolean visible)
  {
    _useEstRC.setVisible(visible);
  }

  public boolean isEstimatedRowCountVisible()
  {
    return _useEstRC.isVisible();
  }

  void initAccessibleContexts()
  {
    _useEstRC.getAccessibleContext().setAccessibleDescription(StringUtils.stripMnemonic(BindPanelsArb.getString(BindPanelsArb.USEEST_LABEL)));
  }
  
  ViewObjectBindPanel _aPanel;
  JCheckBox _scrollCurrRow;
  JCheckBox _useEstRC;
  private int _preferredRows;
  private JMultiLineLabel _mainLabel;

  void invokeSetNamesMethod()
  {
    _scrollCurrRow.setName("_scrollCurrRow");
    _useEstRC.setName("_useEstRC");
  }
}
