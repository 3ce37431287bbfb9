/*
 * Creates validator element objects from a type name such as "RangeValidationBean" by looking up
 * the matching class and instantiating it reflectively. The only instance is made lazily by
 * getInstance, and it fills a static name-to-class table when it is constructed.
 */
package oracle.adf.dt.objects;

import java.util.HashMap;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.ide.Ide;
import oracle.javatools.dialogs.ExceptionDialog;

public class JUDTValidatorFactory {
    /**
     * Maps each of the six recognized type names to its validator class. The table is shared by
     * all callers and is filled only by init.
     */
    private static HashMap typeMap =  new HashMap();
    private static JUDTValidatorFactory valFactory = null;

    /**
     * These fields cache the loaded classes, so a class that is already resolved is reused rather
     * than loaded again.
     */
    private static Class compareValidatorClass;
    private static Class rangeValidatorClass;
    private static Class listValidatorClass;
    private static Class lengthValidatorClass;
    private static Class regExpValidatorClass;
    private static Class validatorUsageClass;

    public static JUDTValidatorFactory getInstance() {
        if (valFactory == null) {
          valFactory = new JUDTValidatorFactory();
        }

        return valFactory;
    }

    private JUDTValidatorFactory() {
        init();
    }

    /**
     * Any class that cannot be loaded becomes a NoClassDefFoundError here, so a missing validator
     * class stops construction of the factory.
     */
    private void init(){
        typeMap.put("CompareValidationBean",
                    compareValidatorClass != null ? compareValidatorClass :
                    (compareValidatorClass =
                     classForName("oracle.adf.dt.objects.JUDTCompareValidator")));
        typeMap.put("RangeValidationBean",
                    rangeValidatorClass != null ? rangeValidatorClass :
                    (rangeValidatorClass =
                     classForName("oracle.adf.dt.objects.JUDTRangeValidator")));
        typeMap.put("ListValidationBean",
                    listValidatorClass != null ? listValidatorClass :
                    (listValidatorClass =
                     classForName("oracle.adf.dt.objects.JUDTListValidator")));
        typeMap.put("LengthValidationBean",
                    lengthValidatorClass != null ? lengthValidatorClass :
                    (lengthValidatorClass =
                     classForName("oracle.adf.dt.objects.JUDTLengthValidator")));
        typeMap.put("RegExpValidationBean",
                    regExpValidatorClass != null ? regExpValidatorClass :
                    (regExpValidatorClass =
                     classForName("oracle.adf.dt.objects.JUDTRegExpValidator")));
        //Validation usage
        typeMap.put("ValidationBean",
                    validatorUsageClass != null ? validatorUsageClass :
                    (validatorUsageClass =
                     classForName("oracle.adf.dt.objects.JUDTValidatorUsage")));

    };

    /**
     * An unknown name raises an exception that the same try block catches. Both unknown names and
     * failures of the no-argument instantiation therefore show an exception dialog over the IDE
     * main window and return null.
     */
    public JUDTValidator createValidator(String iValidatorTypeName){
        JUDTValidator val = null;
        Class valClazz = (Class) typeMap.get(iValidatorTypeName)
        ;

        try {
            if(valClazz == null) {
                throw new RuntimeException(AdfDtRes.getString(AdfDtRes.MSG_UNKNOWN_VALIDATOR_TYPE) + iValidatorTypeName);
            };

            val = (JUDTValidator) valClazz.newInstance();
        }
        catch(Exception e){
            ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
        }

        return val;
    };

    /**
     * Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError that carries
     * the same message.
     */
    static Class classForName(String iClssName) {
        try {
            return (Class.forName(iClssName));
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
