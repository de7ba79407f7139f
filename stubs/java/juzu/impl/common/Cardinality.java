// Stand-in for the web framework (see README.md).
package juzu.impl.common;

/**
 * How many values a parameter takes.
 */
public enum Cardinality {
  SINGLE
}
