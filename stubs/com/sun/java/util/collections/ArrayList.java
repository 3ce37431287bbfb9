// Stand-in for the JDK 1.1 collections backport's ArrayList: java.util.ArrayList with the backport's iterator type.
package com.sun.java.util.collections;

public class ArrayList extends java.util.ArrayList
{
  public Iterator iterator()
  {
    final java.util.Iterator iter = super.iterator();
    return new Iterator()
    {
      public boolean hasNext()
      {
        return iter.hasNext();
      }

      public Object next()
      {
        return iter.next();
      }

      public void remove()
      {
        iter.remove();
      }
    };
  }
}
