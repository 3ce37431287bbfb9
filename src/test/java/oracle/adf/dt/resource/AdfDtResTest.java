package oracle.adf.dt.resource;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AdfDtResTest
{
  /**
   * The bundle loads itself in its own static initializer, before its static contents is set, so
   * its values must be read lazily, by index.
   */
  @Test
  public void readsValuesByIndexAndFormatsThem()
  {
    assertEquals("Data Controls", AdfDtRes.getString(AdfDtRes.DATA_CONTROLS_FOLDER_TEXT));
    assertEquals("Cannot rename a to  b. The name is already being used by another binding.",
                 AdfDtRes.format(AdfDtRes.ERROR_DUPLICATE_ID, "a", "b"));
  }
}
