/**
 * Applies the Exported annotation to the whole providers package.
 */
@Exported
package oracle.adfdt.model.providers;

import oracle.javatools.annotations.Exported;
