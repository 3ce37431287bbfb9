/**
 * Annotates the model log package declaration with the Exported annotation.
 */
@Exported
package oracle.adfdt.model.log;

import oracle.javatools.annotations.Exported;
