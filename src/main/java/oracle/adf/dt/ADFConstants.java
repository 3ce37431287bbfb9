package oracle.adf.dt;

/**
 * Constants needed by the adf dt extension 
 */
public final class ADFConstants {
  private ADFConstants() {
  }


  /**
   * Also the client setting key that ADFMigrator migrates.
   */
  public static final String ADF_EXTENSION_ID =
    "oracle.BC4J";

}
