/**
 * Marks the adapter factories package with Exported; no types are declared here.
 */
@Exported
package oracle.adfdt.model.factories.adapter;

import oracle.javatools.annotations.Exported;
