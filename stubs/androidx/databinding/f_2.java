// Stand-in for the AndroidX data-binding runtime (androidx.databinding, not served by any registry).
package androidx.databinding;

/** Shrunk name of {@link DataBindingComponent}; a sub-type so an f_2 goes where a component is asked. */
public interface f_2 extends DataBindingComponent {
}
