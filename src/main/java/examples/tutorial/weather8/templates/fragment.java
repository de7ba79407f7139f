/*
 * Ties the weather8 fragment.gtmpl template to a chainable Builder that sets only "location" and
 * "temperature"; unlike the index template it has no "locations" setter. The injected
 * TemplatePlugin and the template path go to Template.
 */
package examples.tutorial.weather8.templates;

import javax.inject.Inject;

public class fragment extends juzu.template.Template {

  @Inject
  public fragment(juzu.impl.plugin.template.TemplatePlugin templatePlugin) {
    super(templatePlugin, "/examples/tutorial/weather8/templates/fragment.gtmpl");
  }

  /**
   * Carries the same path as the constructor, paired with this class and the Groovy stub.
   */
  public static final juzu.impl.plugin.template.metadata.TemplateDescriptor DESCRIPTOR = new juzu.impl.plugin.template.metadata.TemplateDescriptor("/examples/tutorial/weather8/templates/fragment.gtmpl", 6939951511295343548L, fragment.class, juzu.impl.template.spi.juzu.dialect.gtmpl.GroovyTemplateStub.class);

  @Override
  public Builder builder() {
    return new Builder();
  }

  @Override
  public Builder with() {
    return (Builder)super.with();
  }

  /**
   * Bound to the enclosing template through fragment.this in its constructor.
   */
  public class Builder extends juzu.template.Template.Builder {

    public Builder() {
      super(fragment.this);
    }


    /**
     * Stores value under "location" and returns this for chaining.
     */
    public Builder location(Object value) {
      set("location", value);
      return this;
    }

    public Builder temperature(Object value) {
      set("temperature", value);
      return this;
    }

  }
}
