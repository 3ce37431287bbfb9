// Stand-in for the binding runtime's shared message bundle class, named by the program's persistence errors.
package oracle.jbo;

public class CSMessageBundle
{
}
