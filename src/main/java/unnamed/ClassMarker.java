package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks the classes of this package that take part in signal collection.
 */
@Target(ElementType.TYPE)
public @interface ClassMarker {
}
