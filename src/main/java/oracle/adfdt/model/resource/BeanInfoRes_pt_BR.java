/*
 * Supplies Brazilian Portuguese display names and descriptions for bean properties as a fixed
 * array that ArrayResourceBundle reads by index, with each index named by an int constant. A
 * caller passes a constant such as CONFIGURATION_NAME and gets the string at that position of the
 * array from getContents. Slots come in pairs, a display name at an even index followed by its
 * description at the odd index, so constant values and array order must stay aligned.
 */
package oracle.adfdt.model.resource;

import oracle.jbo.common.ArrayResourceBundle;

public class BeanInfoRes_pt_BR extends ArrayResourceBundle
{

  /**
   * Returns the shared static array directly rather than a copy, and each constant below points
   * into it.
   */
  protected Object[] getContents()
  {
    return contents;
  }


  private static final String nullString = "(null)";

  /**
   * Index 0 yields "Id" and index 1 yields "Identificador Exclusivo.", forming the ID_DISPLAY_NAME
   * and ID_DESCRIPTION pair.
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
   * Indices 12 and 13 both hold "Modo de Sincronização", so name and description match here while
   * remaining distinct keys.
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
   * This key has no NAME suffix but still occupies even display-name slot 34, resolving to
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
   * Strings bind to keys only by position. Deleting "valor" would make VALUE_NAME (24) return
   * "valor do parâmetro", and every later key would shift too. TOKENVALIDATION_DESCRIPTION is 43,
   * so the array has to keep at least 44 entries.
   */
  private static final Object[] contents =
  {
    "Id",
    "Identificador Exclusivo.",
    "Classe de Bean",
    "Classe de Modelo de Bean",
    "texto",
    "Texto do botão de ação",
    "Nome do Iterador",
    "Nome do iterador que fornece dados a este bind.",
    "Exige Modelo de Atualização",
    "Atualizar modelo antes de executar esta ação",
    "Classe de Factory",
    "Nome da classe do factory de runtime",
    "Modo de Sincronização",
    "Modo de Sincronização",
    "Configuração",
    "Configuração do Módulo de Aplicativo",
    "Tipo de Campo",
    "Tipo de Campo",
    "Referência de Modelo",
    "Referência de Modelo",
    "Tamanho da Faixa",
    "Tamanho da Faixa",
    "Nome do Iterador do Conjunto de Linhas",
    "Nome do Iterador do Conjunto de Linhas"
    , "valor", "valor do parâmetro",
     "Nome",
    "Nome do Parâmetro", "Modo de Localização",
    "Alterna o modo padrão entre verdadeirofalso"
    , "Label", "Label",
     "Iterador de Lista", "Iterador de Lista", "Aplicar Validação", "Aplicar Validação", "Localização do Resultado", "Localização do valor de retorno do método.", "Pacote", "Pacote do Módulo do Aplicativo.", "Chave Primária", "Atributo da Chave Primária", "Ativar Validação de Token", "Ativar validação da moeda do iterador durante as atualizações."
  };

  /**
   * The constructor is empty because the bundle has no instance state, and the public no-argument
   * constructor lets it be created reflectively by class name.
   */
  public BeanInfoRes_pt_BR()
  {
  }
}
