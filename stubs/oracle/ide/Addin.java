// Stand-in for the IDE's add-in contract: an extension the IDE creates and initializes at start.
package oracle.ide;

public interface Addin
{
  void initialize();
}
