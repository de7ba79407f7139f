// Stand-in for the web framework that this project is written against (see README.md).
package juzu.impl.common;

/**
 * How many values a parameter takes.
 */
public enum Cardinality {
  SINGLE
}
