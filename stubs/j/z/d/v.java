package j.z.d;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KMutableProperty1;

/** Stand-in for the shrunk name of kotlin.jvm.internal.Reflection: hands each call on to it. */
public final class v {
    private v() {
    }

    public static KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KMutableProperty1 e(MutablePropertyReference1 property) {
        return Reflection.mutableProperty1(property);
    }
}
