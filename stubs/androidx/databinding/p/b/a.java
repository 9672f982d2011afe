// Stand-in for the AndroidX data-binding runtime (androidx.databinding, not served by any registry).
package androidx.databinding.p.b;

/** Shrunk name of androidx.databinding.library.baseAdapters.DataBinderMapperImpl. */
public class a extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
