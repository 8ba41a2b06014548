/*
 * Stand-in for Google Mobile Ads' internal marker annotation (renamed in this app).
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface AdsInternal {
}
