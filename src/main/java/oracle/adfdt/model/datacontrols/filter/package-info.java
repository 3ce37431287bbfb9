/**
 * Annotates the data control filter package with Exported; it holds no other code.
 */
@Exported
package oracle.adfdt.model.datacontrols.filter;

import oracle.javatools.annotations.Exported;
