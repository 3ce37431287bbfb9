// Stand-in for the JDK 1.1 collections backport's Set: a java.util set whose iterator has the backport's type.
package com.sun.java.util.collections;

public interface Set extends java.util.Set
{
  Iterator iterator();
}
