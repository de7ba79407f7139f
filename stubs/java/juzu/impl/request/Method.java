// Stand-in for the web framework (see README.md).
package juzu.impl.request;

import java.util.List;

import juzu.request.Phase;

/**
 * A controller method: its id, which overloads may share, its phase, the Java method and its
 * parameters in the order of the Java method's arguments.
 */
public class Method<P extends Phase> {

  private final String id;
  private final P phase;
  private final java.lang.reflect.Method method;
  private final List<ControlParameter> parameters;

  public Method(String id, P phase, Class<?> type, java.lang.reflect.Method method, List<ControlParameter> parameters) {
    this.id = id;
    this.phase = phase;
    this.method = method;
    this.parameters = parameters;
  }

  public String getId() {
    return id;
  }

  public P getPhase() {
    return phase;
  }

  public java.lang.reflect.Method getMethod() {
    return method;
  }

  public List<ControlParameter> getParameters() {
    return parameters;
  }
}
