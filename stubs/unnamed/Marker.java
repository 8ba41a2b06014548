/*
 * Stand-in for an ad SDK's marker annotation on its views (renamed in this app).
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Marker {
}
