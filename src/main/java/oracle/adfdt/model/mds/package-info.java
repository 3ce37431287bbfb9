/**
 * Marks this package with the javatools Exported annotation.
 */
@Exported
package oracle.adfdt.model.mds;

import oracle.javatools.annotations.Exported;
