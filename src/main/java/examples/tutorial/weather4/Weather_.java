/*
 * Describes the Weather controller with two view-phase descriptors that share the id
 * "Weather.index": one for index(String), which takes a location, and one for the no-argument
 * index(). Each has a static factory returning a dispatch, and DESCRIPTOR lists both.
 */
package examples.tutorial.weather4;

import java.util.Arrays;

import juzu.impl.common.Cardinality;
import juzu.impl.common.Tools;
import juzu.impl.plugin.controller.descriptor.ControllerDescriptor;
import juzu.impl.request.ControlParameter;
import juzu.impl.request.Method;
import juzu.impl.request.PhaseParameter;
import juzu.impl.request.Request;
import juzu.request.Phase;

public class Weather_ {

  private static final Class<Weather> TYPE = Weather.class;

  /**
   * location is a single-valued String parameter; the overload is found by reflecting index with
   * one String argument.
   */
  private static final Method<Phase.View> indexWithLocationMethod = new Method<Phase.View>("Weather.index",Phase.VIEW,TYPE,Tools.safeGetMethod(TYPE, "index",String.class),Arrays.<ControlParameter>asList(
    new PhaseParameter("location",String.class,Cardinality.SINGLE,null)));

  public static Phase.View.Dispatch index(String location) {
    return Request.createViewDispatch(indexWithLocationMethod,location);
  }

  private static final Method<Phase.View> indexMethod = new Method<Phase.View>("Weather.index",Phase.VIEW,TYPE,Tools.safeGetMethod(TYPE, "index"),Arrays.<ControlParameter>asList());

  public static Phase.View.Dispatch index() {
    return Request.createViewDispatch(indexMethod);
  }

  /**
   * Must stay after both method fields, because static fields initialize top to bottom.
   */
  public static final ControllerDescriptor DESCRIPTOR = new ControllerDescriptor(
    TYPE,
    Arrays.asList(indexWithLocationMethod,indexMethod)
  );
}
