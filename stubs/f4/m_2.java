// Stand-in for the event bus's subscribe annotation: marks a public one-argument method that receives
// posted events of its argument's type, on the given thread mode. f4.c_2 makes it known to eventbus-java.
package f4;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface m_2 {
    ThreadMode threadMode() default ThreadMode.POSTING;
}
