// Stand-in for the web framework (see README.md).
package juzu.plugin.asset;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * An asset at its classpath path, served at that same path.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface Asset {
  String value();
}
