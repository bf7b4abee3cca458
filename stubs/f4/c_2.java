// Stand-in for the event bus: hands on to org.greenrobot eventbus-java. c() the default bus,
// o(subscriber) register, q(subscriber) unregister, k(event) post. Methods annotated @f4.m_2 are made
// known to eventbus-java through a subscriber index (it finds only its own annotation by reflection).
package f4;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class c_2 {
    private static c_2 defaultInstance;
    private final EventBus bus = EventBus.builder()
            .addIndex(c_2::subscriberInfo)
            .ignoreGeneratedIndex(false)
            .build();

    public static synchronized c_2 c() {
        if (defaultInstance == null) defaultInstance = new c_2();
        return defaultInstance;
    }

    public void o(Object subscriber) {
        bus.register(subscriber);
    }

    public void q(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void k(Object event) {
        bus.post(event);
    }

    /** The @m_2 methods declared in one class (eventbus-java asks class by class up the hierarchy). */
    private static SubscriberInfo subscriberInfo(Class<?> type) {
        List<SubscriberMethodInfo> methods = new ArrayList<>();
        try {
            for (Method m : type.getDeclaredMethods()) {
                m_2 subscribe = m.getAnnotation(m_2.class);
                if (subscribe != null && m.getParameterCount() == 1
                        && Modifier.isPublic(m.getModifiers()) && !Modifier.isStatic(m.getModifiers())) {
                    methods.add(new SubscriberMethodInfo(m.getName(), m.getParameterTypes()[0],
                            subscribe.threadMode()));
                }
            }
        } catch (LinkageError e) {
            return null; // eventbus-java's own reflection then looks at this class
        }
        if (methods.isEmpty()) return null;
        return new SimpleSubscriberInfo(type, true, methods.toArray(new SubscriberMethodInfo[0]));
    }
}
