/*
 * Describes the Weather controller: one view-phase descriptor for the no-argument index method,
 * exposed through a static dispatch factory and listed in DESCRIPTOR.
 */
package examples.tutorial.weather3;

import java.util.Arrays;

import juzu.impl.common.Tools;
import juzu.impl.plugin.controller.descriptor.ControllerDescriptor;
import juzu.impl.request.ControlParameter;
import juzu.impl.request.Method;
import juzu.impl.request.Request;
import juzu.request.Phase;

public class Weather_ {

  private static final Class<Weather> TYPE = Weather.class;

  /**
   * No control parameters, since the reflected index method is looked up with no argument types.
   */
  private static final Method<Phase.View> indexMethod = new Method<Phase.View>("Weather.index",Phase.VIEW,TYPE,Tools.safeGetMethod(TYPE, "index"),Arrays.<ControlParameter>asList());

  public static Phase.View.Dispatch index() {
    return Request.createViewDispatch(indexMethod);
  }

  public static final ControllerDescriptor DESCRIPTOR = new ControllerDescriptor(
    TYPE,
    Arrays.asList(indexMethod)
  );
}
