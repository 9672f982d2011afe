// Stand-in for the AndroidX data-binding runtime (androidx.databinding, not served by any registry).
package androidx.databinding;

/** The component handed to bindings; this app's bindings call no instance adapters on it. */
public interface DataBindingComponent {
}
