/*
 * Lists the four controller methods of Weather for the request layer and offers one static factory
 * per method to build a dispatch for it. Each Method record ties an id and a phase (VIEW, RESOURCE
 * or ACTION) to a reflected Java method and its declared parameters. A factory passes its record
 * and arguments to the matching Request.create call. DESCRIPTOR collects all four records for the
 * controller plugin.
 */
package examples.tutorial.weather8;

public class Weather_ {

  private static final Class<Weather> TYPE = Weather.class;

  /**
   * indexMethod and indexWithLocationMethod share the id "Weather.index"; the reflected signature,
   * with no arguments or with one String, separates them.
   */
  private static final juzu.impl.request.Method<juzu.request.Phase.View> indexMethod = new juzu.impl.request.Method<juzu.request.Phase.View>( "Weather.index", juzu.request.Phase.VIEW, TYPE, juzu.impl.common.Tools.safeGetMethod(TYPE, "index"), java.util.Arrays.<juzu.impl.request.ControlParameter>asList()
  );

  public static juzu.request.Phase.View.Dispatch index() {
    return juzu.impl.request.Request.createViewDispatch(indexMethod);
  }

  /**
   * getFragment runs in the RESOURCE phase and takes one String, declared as a single-valued
   * "location" parameter.
   */
  private static final juzu.impl.request.Method<juzu.request.Phase.Resource> getFragmentMethod = new juzu.impl.request.Method<juzu.request.Phase.Resource>( "Weather.getFragment", juzu.request.Phase.RESOURCE, TYPE, juzu.impl.common.Tools.safeGetMethod(TYPE, "getFragment", String.class), java.util.Arrays.<juzu.impl.request.ControlParameter>asList( new juzu.impl.request.PhaseParameter("location",String.class, juzu.impl.common.Cardinality.SINGLE, null))
  );

  /**
   * Builds a resource dispatch, not a view dispatch, with location as the parameter value.
   */
  public static juzu.request.Phase.Resource.Dispatch getFragment(String location) {
    return juzu.impl.request.Request.createResourceDispatch(getFragmentMethod, location);
  }

  /**
   * add runs in the ACTION phase under "Weather.add", with one single-valued String "location"
   * parameter.
   */
  private static final juzu.impl.request.Method<juzu.request.Phase.Action> addMethod = new juzu.impl.request.Method<juzu.request.Phase.Action>( "Weather.add", juzu.request.Phase.ACTION, TYPE, juzu.impl.common.Tools.safeGetMethod(TYPE, "add", String.class), java.util.Arrays.<juzu.impl.request.ControlParameter>asList( new juzu.impl.request.PhaseParameter("location",String.class, juzu.impl.common.Cardinality.SINGLE, null))
  );

  /**
   * The location argument fills the action's only declared parameter.
   */
  public static juzu.request.Phase.Action.Dispatch add(String location) {
    return juzu.impl.request.Request.createActionDispatch(addMethod, location);
  }

  /**
   * Declares "location" exactly as getFragmentMethod and addMethod do, but under the VIEW phase.
   */
  private static final juzu.impl.request.Method<juzu.request.Phase.View> indexWithLocationMethod = new juzu.impl.request.Method<juzu.request.Phase.View>( "Weather.index", juzu.request.Phase.VIEW, TYPE, juzu.impl.common.Tools.safeGetMethod(TYPE, "index", String.class), java.util.Arrays.<juzu.impl.request.ControlParameter>asList( new juzu.impl.request.PhaseParameter("location",String.class, juzu.impl.common.Cardinality.SINGLE, null))
  );

  /**
   * Overloads the no-argument index(); the String argument selects this record rather than
   * indexMethod.
   */
  public static juzu.request.Phase.View.Dispatch index(String location) {
    return juzu.impl.request.Request.createViewDispatch(indexWithLocationMethod, location);
  }

  /**
   * Static initializers run top to bottom, so this must stay below the four Method fields, which
   * it lists in declaration order.
   */
  public static final juzu.impl.plugin.controller.descriptor.ControllerDescriptor DESCRIPTOR = new juzu.impl.plugin.controller.descriptor.ControllerDescriptor(TYPE, java.util.Arrays.<juzu.impl.request.Method<?>>asList(indexMethod, getFragmentMethod, addMethod, indexWithLocationMethod));
 }
