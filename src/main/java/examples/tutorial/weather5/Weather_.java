/*
 * Describes the Weather controller with three method descriptors: the view-phase index(String) and
 * index(), both under the id "Weather.index", and the action-phase add(String). Each has a static
 * factory that wraps it in a dispatch of its own phase, and DESCRIPTOR lists all three.
 */
package examples.tutorial.weather5;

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

  private static final Method<Phase.View> indexWithLocationMethod = new Method<Phase.View>("Weather.index",Phase.VIEW,TYPE,Tools.safeGetMethod(TYPE, "index",String.class),Arrays.<ControlParameter>asList(
    new PhaseParameter("location",String.class,Cardinality.SINGLE,null)));

  public static Phase.View.Dispatch index(String location) {
    return Request.createViewDispatch(indexWithLocationMethod,location);
  }

  /**
   * add is an action-phase method, so its factory calls createActionDispatch instead of
   * createViewDispatch. It takes the same single String location parameter as index(String).
   */
  private static final Method<Phase.Action> addMethod = new Method<Phase.Action>("Weather.add",Phase.ACTION,TYPE,Tools.safeGetMethod(TYPE, "add",String.class),Arrays.<ControlParameter>asList(
    new PhaseParameter("location",String.class,Cardinality.SINGLE,null)));

  public static Phase.Action.Dispatch add(String location) {
    return Request.createActionDispatch(addMethod,location);
  }

  private static final Method<Phase.View> indexMethod = new Method<Phase.View>("Weather.index",Phase.VIEW,TYPE,Tools.safeGetMethod(TYPE, "index"),Arrays.<ControlParameter>asList());

  public static Phase.View.Dispatch index() {
    return Request.createViewDispatch(indexMethod);
  }

  /**
   * Static fields initialize in textual order, so DESCRIPTOR must stay below all three method
   * fields or its list would hold nulls.
   */
  public static final ControllerDescriptor DESCRIPTOR = new ControllerDescriptor(
    TYPE,
    Arrays.asList(indexWithLocationMethod,addMethod,indexMethod)
  );
}
