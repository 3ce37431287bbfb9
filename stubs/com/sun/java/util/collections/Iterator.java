// Stand-in for the JDK 1.1 collections backport's Iterator: the java.util one under the old package name.
package com.sun.java.util.collections;

public interface Iterator extends java.util.Iterator
{
}
