/*
 * Stand-in for ButterKnife's runtime (an AAR that Maven can't use here): the annotation that marks
 * a bound field. The bindings themselves are the project's own *_ViewBinding classes.
 */
package butterknife;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface BindView {
    int value();
}
