/*
 * Describes the controller methods of Weather to the request layer and gives callers static
 * factories that turn arguments into dispatches. Each controller method gets a static Method
 * record holding an id, a phase, the reflected Java method and its declared parameters. Each
 * factory hands its record and its arguments to Request. DESCRIPTOR gathers the three records for
 * the controller plugin.
 */
package examples.tutorial.weather7;

public class Weather_ {

  private static final Class<Weather> TYPE = Weather.class;

  /**
   * Both indexWithLocationMethod and indexMethod use the id "Weather.index" and differ only by the
   * String parameter, so the reflected signature tells them apart.
   */
  private static final juzu.impl.request.Method<juzu.request.Phase.View> indexWithLocationMethod = new juzu.impl.request.Method<juzu.request.Phase.View>( "Weather.index", juzu.request.Phase.VIEW, TYPE, juzu.impl.common.Tools.safeGetMethod(TYPE, "index", String.class), java.util.Arrays.<juzu.impl.request.ControlParameter>asList( new juzu.impl.request.PhaseParameter("location",String.class, juzu.impl.common.Cardinality.SINGLE, null))
  );

  /**
   * Passes location as the single value of the "location" phase parameter declared in
   * indexWithLocationMethod.
   */
  public static juzu.request.Phase.View.Dispatch index(String location) {
    return juzu.impl.request.Request.createViewDispatch(indexWithLocationMethod, location);
  }

  /**
   * add runs in the ACTION phase under its own id, "Weather.add", but declares the same single
   * String "location" parameter as the index variant.
   */
  private static final juzu.impl.request.Method<juzu.request.Phase.Action> addMethod = new juzu.impl.request.Method<juzu.request.Phase.Action>( "Weather.add", juzu.request.Phase.ACTION, TYPE, juzu.impl.common.Tools.safeGetMethod(TYPE, "add", String.class), java.util.Arrays.<juzu.impl.request.ControlParameter>asList( new juzu.impl.request.PhaseParameter("location",String.class, juzu.impl.common.Cardinality.SINGLE, null))
  );

  /**
   * The location string becomes the value of the action's single "location" parameter.
   */
  public static juzu.request.Phase.Action.Dispatch add(String location) {
    return juzu.impl.request.Request.createActionDispatch(addMethod, location);
  }

  /**
   * Reflected with no argument types and given an empty parameter list, so its dispatch carries no
   * parameters.
   */
  private static final juzu.impl.request.Method<juzu.request.Phase.View> indexMethod = new juzu.impl.request.Method<juzu.request.Phase.View>( "Weather.index", juzu.request.Phase.VIEW, TYPE, juzu.impl.common.Tools.safeGetMethod(TYPE, "index"), java.util.Arrays.<juzu.impl.request.ControlParameter>asList()
  );

  public static juzu.request.Phase.View.Dispatch index() {
    return juzu.impl.request.Request.createViewDispatch(indexMethod);
  }

  /**
   * Static fields initialize in textual order, so DESCRIPTOR must stay below the three Method
   * fields; declared above them it would collect nulls.
   */
  public static final juzu.impl.plugin.controller.descriptor.ControllerDescriptor DESCRIPTOR = new juzu.impl.plugin.controller.descriptor.ControllerDescriptor(TYPE, java.util.Arrays.<juzu.impl.request.Method<?>>asList(indexWithLocationMethod, addMethod, indexMethod));
 }
