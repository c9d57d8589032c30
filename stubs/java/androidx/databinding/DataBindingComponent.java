// Replaces androidx.databinding:databinding-runtime's DataBindingComponent (no registry serves the runtime).
package androidx.databinding;

public interface DataBindingComponent {
}
