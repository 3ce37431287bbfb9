/*
 * Spanish texts for bean properties, each one a display name followed by its description, kept in
 * one flat array that getContents hands to the ArrayResourceBundle base class. Callers pick a text
 * by position, using the public int constants, not by a string key. Constants and array must stay
 * in step: a display-name constant is always even, and its description sits at the next odd index.
 */
package oracle.adfdt.model.resource;

import oracle.jbo.common.ArrayResourceBundle;

/**
 * The _es suffix follows Java's language-suffix naming for resource bundles, so the class name
 * itself must not change.
 */
public class BeanInfoRes_es extends ArrayResourceBundle {
    private static final String nullString = "(null)";

    /**
     * The indices run from 0 to 43 with no gaps, matching the 44 strings in contents. A new entry
     * needs the next free index and a string appended at that same position.
     */
    public static final int ID_DISPLAY_NAME = 0;
    public static final int ID_DESCRIPTION = 1;
    public static final int BEAN_CLASS_DISPLAY_NAME = 2;
    public static final int BEAN_CLASS_DESCRIPTION = 3;
    public static final int TEXT_DISPLAY_NAME = 4;
    public static final int TEXT_DESCRIPTION = 5;
    public static final int ITERATOR_DISPLAY_NAME = 6;
    public static final int ITERATOR_DESCRIPTION = 7;
    public static final int REQUIRES_UPDATE_MODEL_NAME = 8;
    public static final int REQUIRES_UPDATE_MODEL_DESCRIPTION = 9;
    public static final int FACTORY_CLASS_NAME = 10;
    public static final int FACTORY_CLASS_DESCRIPTION = 11;
    public static final int SYNC_MODE_NAME = 12;
    public static final int SYNC_MODE_DESCRIPTION = 13;
    public static final int CONFIGURATION_NAME = 14;
    public static final int CONFIGURATION_DESCRIPTION = 15;
    public static final int FIELD_TYPE_NAME = 16;
    public static final int FIELD_TYPE_DESCRIPTION = 17;
    public static final int MODEL_REFERENCE_NAME = 18;
    public static final int MODEL_REFERENCE_DESCRIPTION = 19;
    public static final int RANGE_SIZE_NAME = 20;
    public static final int RANGE_SIZE_DESCRIPTION = 21;
    public static final int ROWSET_ITERATOR_NAME = 22;
    public static final int ROWSET_ITERATOR_DESCRIPTION = 23;
    public static final int VALUE_NAME = 24;
    public static final int VALUE_DESCRIPTION = 25;
    public static final int NAME_NAME = 26;
    public static final int NAME_DESCRIPTION = 27;
    public static final int FINDMODE_DISPLAY_NAME = 28;
    public static final int FINDMODE_DESCRIPTION = 29;
    public static final int LABEL_DISPLAY_NAME = 30;
    public static final int LABEL_DESCRIPTION = 31;
    public static final int LISTITERATOR_DISPLAY_NAME = 32;
    public static final int LISTITERATOR_DESCRIPTION = 33;
    /**
     * This name lacks the _NAME or _DISPLAY_NAME ending of its neighbours, but it still marks the
     * display-name index 34, with the description at 35.
     */
    public static final int APPLY_VALIDATION = 34;
    public static final int APPLY_VALIDATION_DESCRIPTION = 35;
    public static final int RESULTLOCATION_DISPLAY_NAME = 36;
    public static final int RESULTLOCATION_DESCRIPTION = 37;
    public static final int PACKAGE_NAME = 38;
    public static final int PACKAGE_DESCRIPTION = 39;
    public static final int PRIMARYKEY_LABEL = 40;
    public static final int PRIMARYKEY_DESCRIPTION = 41;
    public static final int TOKENVALIDATION_LABEL = 42;
    public static final int TOKENVALIDATION_DESCRIPTION = 43;

    /**
     * Returns the shared static array, so every instance serves the same strings.
     */
    @Override
    protected Object[] getContents() {
        return contents;
    }

    /**
     * Each pair is written as the name and then the description; the trailing comments mark only a
     * few pairs. Example: NAME_NAME is 26, and counting gives "Nombre" at 26 and "Nombre de
     * Parámetro" at 27. Adding or dropping one string moves every later index onto its neighbour's
     * text.
     */
    private static final Object[] contents = {
        "Identificador", "Identificador Único", // ID_DISPLAY_NAME
        "Clase Bean", "Clase de Modelo Bean", // BEAN_CLASS_DISPLAY_NAME
        "texto", "Texto del botón Acción", // TEXT_DISPLAY_NAME
        "Nombre de Iterador", "Nombre del iterador que proporciona datos a este enlace.",
        "Necesita Actualización de Modelo", "Actualizar el modelo antes de ejecutar esta acción", "Clase de Fábrica",
        "Nombre de clase para la fábrica en tiempo de ejecución", "Modo de Sincronización", "Modo de Sincronización",
        "Configuración", "Configuración de Módulo de Aplicación", "Tipo de Campo", "Tipo de Campo",
        "Referencia de Modelo",
        "Referencia de Modelo", "Tamaño de Rango",
        "Tamaño de Rango",
        "Nombre de Iterador de Juego de Filas",
        "Nombre de Iterador de Juego de Filas",
        "valor", "valor de parámetro", // VALUE_NAME
        "Nombre", "Nombre de Parámetro", // NAME_NAME
        "Modo de Búsqueda", "Cambia el modo por defecto entre verdaderofalso", "Etiqueta", "Etiqueta",
        "Iterador de Lista", "Iterador de Lista", "Aplicar Validación", "Aplicar Validación", "Ubicación de Resultado",
        "Ubicación del valor de retorno de método.", "Paquete", "Paquete del módulo de aplicación.",
        "Clave Primaria", "Atributo de Clave Primaria",
        "Activar Validación de Token", "Activar la validación de la actualidad del iterador durante actualizaciones."
    };
}
