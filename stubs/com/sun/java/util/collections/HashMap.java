// Stand-in for the JDK 1.1 collections backport's HashMap: java.util.HashMap whose key set has the backport's types.
package com.sun.java.util.collections;

import java.util.AbstractSet;

public class HashMap extends java.util.HashMap
{
  public Set keySet()
  {
    final java.util.Set keys = super.keySet();
    class KeySet extends AbstractSet implements Set
    {
      public Iterator iterator()
      {
        final java.util.Iterator iter = keys.iterator();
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

      public int size()
      {
        return keys.size();
      }

      public boolean contains(Object o)
      {
        return keys.contains(o);
      }

      public boolean remove(Object o)
      {
        return keys.remove(o);
      }
    }
    return new KeySet();
  }
}
