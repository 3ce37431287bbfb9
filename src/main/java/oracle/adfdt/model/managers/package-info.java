/**
 * Applies Exported to the managers package; this file declares nothing else.
 */
@Exported
package oracle.adfdt.model.managers;

import oracle.javatools.annotations.Exported;
