// Stand-in for the IDE's expression builder: a panel holding the expression text being edited.
package oracle.jdeveloper.el;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import oracle.ide.Context;
import oracle.jdevimpl.webapp.jsp.el.JspLocation;

public class ELBuilderPanel extends JPanel
{
  private final JTextArea _text = new JTextArea(4, 40);

  public ELBuilderPanel(Context context, JspLocation location, ELType type, boolean readOnly)
  {
    super(new BorderLayout());
    _text.setName("expression");
    _text.setLineWrap(true);
    _text.setEditable(!readOnly);
    add(new JScrollPane(_text), BorderLayout.CENTER);
  }

  public void setExpression(String expression)
  {
    _text.setText(expression);
  }

  public String getExpression()
  {
    return _text.getText();
  }
}
