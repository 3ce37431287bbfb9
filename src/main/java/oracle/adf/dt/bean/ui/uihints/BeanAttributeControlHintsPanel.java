/*
 * Control-hints panel that reads UI hint resources of a JUDTGenericAttr into its controls and
 * writes them back, each hint stored under a suffix such as LABEL or FMT_FORMATTER. The on-enter
 * methods fill the controls from the attribute's resources, guarded by bEntered. The on-finish
 * methods clear the resources and store only values that differ from the defaults.
 * initializeControlModels sets the fixed combo choices that the enter and finish methods compare
 * against. When the given attribute is not a JUDTGenericAttr, the hint methods change nothing and
 * the finish methods return true.
 */
package oracle.adf.dt.bean.ui.uihints;

import oracle.adf.dt.objects.JUDTGenericAttr;
import oracle.jbo.dt.objects.DTUIHintManager;
import oracle.jbo.dt.objects.JboAttributeInterface;
import oracle.jbo.dt.ui.main.misc.BaseControlHintsPanel;
import oracle.jbo.dt.ui.main.misc.ControlTypeListModel;
import oracle.jbo.dt.ui.main.misc.FormatterInfo;
import oracle.jbo.dt.ui.main.misc.FormatterListModel;

public class BeanAttributeControlHintsPanel
        extends BaseControlHintsPanel {

  /**
   * Set only when the constructor receives a JUDTGenericAttr; it stays null for the no-argument
   * constructor and for other attribute types.
   */
  protected JUDTGenericAttr attr;

  public BeanAttributeControlHintsPanel(){
      super();
  }

  public BeanAttributeControlHintsPanel(JboAttributeInterface att) {
      super(att);
      if(att instanceof JUDTGenericAttr)
        this.attr = (JUDTGenericAttr)att;
  }

   //**********************************************************
   //
   //   OVERRIDDEN METHOD FROM BaseControlHintsPanel
   //
   //**********************************************************

   public boolean processUIHintsOnFinish() {
       if(this.attr == null) {
          return(true);
       }
       // Trimming makes whitespace-only entries count as empty, so they are not stored.
       String label = txtLabel.getText().trim();
       String tooltip = txtTooltipText.getText().trim();
       String displayHint =
           (String)cmbDisplayHint.getSelectedItem();

       String controlType = (String)cmbControlType.getSelectedItem();
        String displayWidth = txtDisplayWidth.getText().trim();
        String displayHeight = txtDisplayHeight.getText().trim();
        String formType = (String)cmbFormType.getSelectedItem();

        //Now set or clear out attribute resources
        attr.clearAttributeResources();

        // Defaults are not written: empty text, "Display", "Detail", and a control value of "100".
        // Because the resources were just cleared, a default choice leaves that hint unset, and
        // processUIHintsOnEnter shows the same default again.
        if (!label.equals(""))
            attr.setGenericAttributeResourceWithSuffix("LABEL", label);
        if (!tooltip.equals(""))
            attr.setGenericAttributeResourceWithSuffix("TOOLTIP", tooltip);
        if (!(displayHint == null) && !displayHint.equals("") &&
            !displayHint.equals("Display"))
            attr.setGenericAttributeResourceWithSuffix("DISPLAYHINT",
                                           displayHint);
        if (!(controlType == null) && !controlType.equals("")) {
            // The combo holds display names, and DTUIHintManager.getControlTypes maps each name to
            // the value that is stored.
            String controlTypeValue =
                (String)DTUIHintManager.getControlTypes().get(controlType);
            if (!controlTypeValue.equals(String.valueOf(100)))
                attr.setGenericAttributeResourceWithSuffix("CONTROLTYPE",
                                               controlTypeValue);
        }
        if (!(displayWidth == null) && !displayWidth.equals(""))
            attr.setGenericAttributeResourceWithSuffix("DISPLAYWIDTH", displayWidth);
        if (!(displayHeight == null) && !displayHeight.equals(""))
            attr.setGenericAttributeResourceWithSuffix("DISPLAYHEIGHT", displayHeight);
        if (!(formType == null) && !formType.equals("") && !formType.equals("Detail"))
            attr.setGenericAttributeResourceWithSuffix("FORMTYPE",formType);
        return true;

    }

  /**
   * Acts only when a formatter entry is selected. A valid formatter stores its class name and the
   * chosen format, or null when no format is chosen. An invalid entry clears both the formatter
   * and the format.
   */
  public boolean processFormattingOnFinish() {
      if(this.attr == null) {
          return(true);
      }
      //check for null selected item (stopping popup in combo from
      //displaying)
      if (cmbFormatTypes.getSelectedItem() != null) {
          FormatterInfo youritem =
              (FormatterInfo)cmbFormatTypes.getSelectedItem();
          if (youritem.isValid()) {
              attr.setGenericAttributeResourceWithSuffix("FMT_FORMATTER",
                                             youritem.getClassName());
              if (cmbFormat.getSelectedItem() != null)
                  attr.setGenericAttributeResourceWithSuffix("FMT_FORMAT",
                                                 cmbFormat.getSelectedItem().toString());
              else
                  attr.setGenericAttributeResourceWithSuffix("FMT_FORMAT",
                                                 null);
          } else {
              //if no formatter, then clear out format
              attr.setGenericAttributeResourceWithSuffix("FMT_FORMATTER", null);
              attr.setGenericAttributeResourceWithSuffix("FMT_FORMAT", null);
          }
      }
      return true;
  }


  public void processFormattingOnEnter() {
      if (bEntered) {
          return;
      }
      cmbFormatTypes.setModel(new FormatterListModel(this.getJboAttributeIntF()));
      // With a single formatter choice, both combos are locked on that entry and the stored
      // formatter resources are not read.
      if (cmbFormatTypes.getItemCount() == 1) {
          cmbFormatTypes.setEnabled(false);
          cmbFormat.setEnabled(false);
          cmbFormatTypes.setSelectedIndex(0);
          return;
      } else {
          cmbFormatTypes.setEnabled(true);
      }

      //check for values in attribute resources
      String formatter = (attr == null) ? null :
          attr.getGenericAttributeResourceWithSuffix("FMT_FORMATTER");
      String format = (attr == null) ? null :
          attr.getGenericAttributeResourceWithSuffix("FMT_FORMAT");

      if (formatter != null) {

          cmbFormat.setEnabled(true);

          //sync combobox to resources
          for (int i = 0; i < cmbFormatTypes.getItemCount(); i++) {
              FormatterInfo itemAt =
                  (FormatterInfo)cmbFormatTypes.getItemAt(i);
              if (itemAt.getClassName().equals(formatter)) {
                  cmbFormatTypes.setSelectedItem(itemAt);
              }
          }
          //and the format field text
          cmbFormat.setSelectedItem((Object)format);
      } else {
          // With no stored formatter, the format combo is disabled and the first formatter entry
          // is shown.
          cmbFormat.setEnabled(false);
          cmbFormatTypes.setSelectedIndex(0);
      }
  }



  public void processUIHintsOnEnter() {
      if(this.attr == null) {
          return;
      }
      if (bEntered) {
          return;
      }

      String label =
          attr.getGenericAttributeResourceWithSuffix("LABEL");
      String tooltip =
          attr.getGenericAttributeResourceWithSuffix("TOOLTIP");
      String displayHint =
          attr.getGenericAttributeResourceWithSuffix("DISPLAYHINT");

      String controlType =
          attr.getGenericAttributeResourceWithSuffix("CONTROLTYPE");
      String displayWidth =
          attr.getGenericAttributeResourceWithSuffix("DISPLAYWIDTH");
        String displayHeight =
                attr.getGenericAttributeResourceWithSuffix("DISPLAYHEIGHT");
        String formType =
                attr.getGenericAttributeResourceWithSuffix("FORMTYPE");

        // Missing resources appear as empty text or as the default "Display" and "Detail", which
        // mirrors what processUIHintsOnFinish skips storing.
        txtDisplayWidth.setText((displayWidth != null) ? displayWidth : "");
        txtDisplayHeight.setText((displayHeight != null) ? displayHeight : "");
        txtLabel.setText((label != null) ? label : "");
        txtTooltipText.setText((tooltip != null) ? tooltip : "");
        cmbDisplayHint.setSelectedItem
          ((displayHint != null) ? displayHint : "Display");
        cmbFormType.setSelectedItem
              ((formType != null) ? formType : "Detail");

        if (controlType != null) {
          // getValueToTypes maps a stored value back to its display name. With nothing stored, the
          // name for "100" is selected, the same value that finish leaves unstored.
          String controlTypeName =
            (String)DTUIHintManager.getValueToTypes().get
            (controlType);
          cmbControlType.setSelectedItem(controlTypeName);
        } else {
          String controlTypeName =
            (String)DTUIHintManager.getValueToTypes().get
            (String.valueOf(100));
          cmbControlType.setSelectedItem(controlTypeName);
        }
      }

      public void initializeControlModels() {
        // The format-type combo starts disabled; processFormattingOnEnter enables it only when
        // more than one formatter is available.
        cmbFormatTypes.setEnabled(false);

        cmbControlType.setModel(new ControlTypeListModel());

        //for display hint
        cmbDisplayHint.removeAllItems();
        cmbDisplayHint.addItem("Display");
        cmbDisplayHint.addItem("Hide");

        //for formType
        cmbFormType.removeAllItems();
        cmbFormType.addItem("Detail");
        cmbFormType.addItem("Summary");
      }
}
