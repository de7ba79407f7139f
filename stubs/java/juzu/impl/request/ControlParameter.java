// Stand-in for the web framework (see README.md).
package juzu.impl.request;

/**
 * A controller method parameter, filled from the request parameter of the same name.
 */
public class ControlParameter {

  private final String name;

  public ControlParameter(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
