/*
 * Supplies Portuguese display names and descriptions for bean properties, stored in one array that
 * ArrayResourceBundle indexes by the int constants declared here. A lookup passes a constant such
 * as FIELD_TYPE_NAME and receives the string at that position of the array from getContents. Each
 * property takes two adjacent slots, its display name at an even index and its description at the
 * next odd index, so the order of the array must match the constant values.
 */
package oracle.adfdt.model.resource;

import oracle.jbo.common.ArrayResourceBundle;

public class BeanInfoRes_pt extends ArrayResourceBundle
{

  /**
   * Hands ArrayResourceBundle the static array itself instead of a copy, and the constants index
   * into that array.
   */
  protected Object[] getContents()
  {
    return contents;
  }


  private static final String nullString = "(null)";

  /**
   * Positions 0 and 1 hold "ID" and "Identificador Exclusivo.", so ID_DISPLAY_NAME and
   * ID_DESCRIPTION resolve to those strings.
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

  /**
   * Name and description can share identical text, as at indices 12 and 13, which both give "Modo
   * de Sincronização", though they remain separate keys.
   */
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
   * Although the DISPLAY_NAME suffix is missing, index 34 is an even display-name slot and returns
   * "Aplicar Validação".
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
   * Position is the only link between a string and its key. Dropping "valor" would make VALUE_NAME
   * (24) return "valor do parâmetro" and shift every key after it. The highest constant is 43, so
   * the array has to keep at least 44 strings.
   */
  private static final Object[] contents =
  {
    "ID",
    "Identificador Exclusivo.",
    "Classe do Bean",
    "Classe do Modelo do Bean",
    "texto",
    "Texto do botão de ação",
    "Nome do Iterador",
    "Nome do iterador que fornece dados a esta associação.",
    "Requer a Atualização do Modelo",
    "Atualize o modelo antes de executar esta ação",
    "Classe da Factory",
    "Nome da classe da factory de runtime",
    "Modo de Sincronização",
    "Modo de Sincronização",
    "Configuração",
    "Configuração do Módulo da Aplicação",
    "Tipo de Campo",
    "Tipo de Campo",
    "Referência do Modelo",
    "Referência do Modelo",
    "Dimensão do Intervalo",
    "Dimensão do Intervalo",
    "Nome do Iterador do Conjunto de Linhas",
    "Nome do Iterador do Conjunto de Linhas"
    , "valor", "valor do parâmetro",
     "Nome", "Nome do Parâmetro", "Modo de Localização",
    "Alterna o modo por omissão entre truefalse"
    , "Etiqueta", "Etiqueta",
     "Iterador da Lista", "Iterador da Lista", "Aplicar Validação", "Aplicar Validação", "Localização do Resultado", "Localização do valor de retorno do método.", "Pacote", "Pacote do Módulo da Aplicação.", "Chave Primária", "Atributo da Chave Primária", "Ativar Validação do Símbolo", "Ativar validação da atualidade do iterador durante as atualizações."
  };

  /**
   * The constructor has nothing to initialise because all content is static, and its public
   * no-argument form lets the bundle be instantiated from its class name.
   */
  public BeanInfoRes_pt()
  {
  }
}
