// Stand-in for the web framework (see README.md).
package juzu.impl.request;

import juzu.impl.common.Cardinality;

/**
 * A parameter of the method's phase. This stand-in passes every parameter as a single string, so
 * the type, cardinality and alias are not kept.
 */
public class PhaseParameter extends ControlParameter {

  public PhaseParameter(String name, Class<?> type, Cardinality cardinality, String alias) {
    super(name);
  }
}
