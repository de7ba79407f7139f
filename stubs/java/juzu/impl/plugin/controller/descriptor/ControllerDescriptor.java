// Stand-in for the web framework (see README.md).
package juzu.impl.plugin.controller.descriptor;

import java.util.List;

import juzu.impl.request.Method;

/**
 * The methods of a controller, as its companion lists them.
 */
public class ControllerDescriptor {

  private final List<Method<?>> methods;

  public ControllerDescriptor(Class<?> type, List<Method<?>> methods) {
    this.methods = methods;
  }

  public List<Method<?>> getMethods() {
    return methods;
  }
}
