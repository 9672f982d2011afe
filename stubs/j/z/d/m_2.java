package j.z.d;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/** Stand-in for the shrunk name of kotlin.jvm.internal.MutablePropertyReference1Impl. */
public class m_2 extends MutablePropertyReference1Impl implements j.e0.g_2 {
    public m_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
